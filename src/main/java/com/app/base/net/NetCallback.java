/*
 * On a parsed envelope, execute calls exactly one of the outcome hooks, then onFinish. A cancelled
 * call gets neither. Each onFailed is preceded by the matching logFailureApiIfNeeded.
 */
package com.app.base.net;

import com.google.gson.reflect.TypeToken;

/**
 * What BaseApiClient.execute needs from a callback: the type to parse the body into, the success
 * test on the parsed envelope, and the hooks it calls on the main thread (onStart before the
 * request, then onSuccess or onFailed, then onFinish).
 */
public interface NetCallback {

    /** Gson type of the whole response envelope, e.g. ApiResponse&lt;CartInfo&gt;. */
    TypeToken<?> getTypeToken();

    void onStart();

    /** Receives the parsed envelope when isSuccessful(envelope) is true. */
    void onSuccess(Object response);

    /** Receives the parsed envelope when isSuccessful(envelope) is false. */
    void onFailed(Object response);

    /** A failure with no envelope: transport errors ("timeout", "NetworkConnectionError"), HTTP codes. */
    void onFailed(String code, String message);

    void onFinish();

    boolean isSuccessful(Object response);

    /**
     * Gets the parsed envelope before onFailed(envelope); the String form gets the raw body text,
     * possibly empty, when parsing gave no envelope.
     */
    void logFailureApiIfNeeded(int httpCode, String url, Object response);

    void logFailureApiIfNeeded(int httpCode, String url, String body);
}
