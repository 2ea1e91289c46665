// Stand-in for OkGo's CacheMode (OkGo is not served); only the value app/http/HttpClientProvider uses.
package com.lzy.okgo.cache;

/** How a request may use the response cache; the app only ever asks for none. */
public enum CacheMode {
    /**
     * The library's enum also has DEFAULT and several modes that read the cache.
     */
    NO_CACHE
}
