// Stand-in for OkGo's HttpParams (OkGo is not served): app/http/HttpClientProvider only declares a field of it.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/** Common request parameters, name to value. */
public class HttpParams extends LinkedHashMap<String, String> {
}
