// Stand-in for OkGo's HttpHeaders (OkGo is not served): app/http/HttpClientProvider only declares a field of it.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/** Common request headers, name to value. */
public class HttpHeaders extends LinkedHashMap<String, String> {
}
