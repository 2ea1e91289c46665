/*
 * Holds the outcome of an OkHttp call: the call, its response, and either a value or an error. The
 * factories fill only one of the two, so a success has a null error and a failure a null value.
 */
package app.result;

import okhttp3.Call;
import okhttp3.Response;

public final class CallResult<T> {
    public Call call;
    public Response response;
    public Throwable error;

    public T value;

    /**
     * Returns -1 when no response was received, for example when the call failed before a server
     * replied.
     */
    public int getHttpCode() {
        return response == null ? -1 : response.code();
    }

    public static <T> CallResult<T> success(boolean isCache, T value, Call call, Response response) {
        final CallResult<T> rst = new CallResult<>();
        rst.value = value;
        rst.call = call;
        rst.response = response;
        return rst;
    }

    public static <T> CallResult<T> failure(boolean isCache, Call call, Response response, Throwable error) {
        final CallResult<T> rst = new CallResult<>();
        rst.call = call;
        rst.response = response;
        rst.error = error;
        return rst;
    }
}
