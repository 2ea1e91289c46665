/*
 * method, url and tag are fixed at construction. params, headers and body are filled in afterwards
 * and must be complete before execute builds the request.
 */
package com.app.base.net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request for BaseApiClient: method, url, a tag for cancelTag, query or form params, extra
 * headers and an optional raw JSON body (sent instead of the form params when set).
 */
public class RequestInfo {
    public final String method;
    public final Object tag;
    public final String url;
    /**
     * Insertion-ordered, so params go out in the order they were put; an entry with a null value
     * is skipped when the request is built.
     */
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    public String body;

    public RequestInfo(String method, Object tag, String url) {
        this.method = method;
        this.tag = tag;
        this.url = url;
    }

    /** GET; params go into the query string. */
    public static RequestInfo get(Object tag, String url) {
        return new RequestInfo("GET", tag, url);
    }

    /** POST; params go as a form, or body as JSON when set. */
    public static RequestInfo post(Object tag, String url) {
        return new RequestInfo("POST", tag, url);
    }

    /** PUT with a JSON body (the cart updates). */
    public static RequestInfo custom(Object tag, String url) {
        return new RequestInfo("PUT", tag, url);
    }
}
