/*
 * Turns RequestInfo objects into OkHttp calls and reports each outcome to a NetCallback. init must
 * run first. It builds the client once from the overridable timeout, retry and logging getters, so
 * later changes to those getters apply only after the next init. execute builds the request,
 * enqueues it, and parses the body with Gson into the callback's type off the main thread. It then
 * posts the result to the main thread. cancelTag finds calls by request tag.
 */
package com.app.base.net;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Runs RequestInfo objects on OkHttp: default headers from getDefaultHeaders(), timeouts and retries
 * from the overridable getters, the request's tag for cancelTag, the body parsed by Gson into the
 * callback's type token, and every callback hook on the main thread.
 */
public class BaseApiClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public Application mApplication;
    /**
     * Built by init and replaced by each later init; cancelTag only sees calls made through the
     * current one.
     */
    private OkHttpClient client;
    private final Gson gson = new Gson();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaseApiClient(Application application) {
        mApplication = application;
    }

    /**
     * Builds the HTTP client from the current settings; callers pass null certificates, which keeps
     * the platform's trust store.
     */
    public void init(InputStream[] certificates) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(getConnectTimeOut(), TimeUnit.SECONDS)
                .readTimeout(getReadTimeOut(), TimeUnit.SECONDS)
                .writeTimeout(getReadTimeOut(), TimeUnit.SECONDS);
        // A request is tried at most retryCount + 1 times: with the default 1, an I/O failure is
        // retried once, and a second failure goes to onFailure.
        final int retryCount = getRetryCount();
        if (retryCount > 0) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    for (int attempt = 0; ; attempt++) {
                        try {
                            return chain.proceed(chain.request());
                        } catch (IOException e) {
                            // A cancelled call is not retried, so cancelTag ends the loop; only
                            // IOException is ever retried.
                            if (attempt >= retryCount || chain.call().isCanceled()) {
                                throw e;
                            }
                        }
                    }
                }
            });
        }
        if (isShowHttpLog()) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Log.d("BaseApiClient", message);
                }
            });
            // BODY level logs the headers and full bodies of every request and response.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        client = builder.build();
    }

    /** Extra attempts after an I/O failure. */
    public int getRetryCount() {
        return 1;
    }

    /** Seconds. */
    public int getConnectTimeOut() {
        return 30;
    }

    /** Seconds, also used for writes. */
    public int getReadTimeOut() {
        return 30;
    }

    public Map<String, String> getDefaultHeaders() {
        return new HashMap<>();
    }

    public boolean isShowHttpLog() {
        return false;
    }

    /**
     * Sends the request. callback.onStart runs now; onSuccess/onFailed and onFinish run later on the
     * main thread. A request cancelled through cancelTag reports nothing.
     */
    public void execute(RequestInfo info, final NetCallback callback) {
        // The request is built before onStart, so anything buildRequest throws leaves the callback
        // untouched.
        final Request request = buildRequest(info);
        callback.onStart();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                // The same strings as ErrorCode.SocketTimeout and ErrorCode.NetworkConnectionError.
                final String code = e instanceof SocketTimeoutException ? "timeout" : "NetworkConnectionError";
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // String.valueOf turns a null message into the text "null" rather than
                        // passing null.
                        callback.onFailed(code, String.valueOf(e.getMessage()));
                        callback.onFinish();
                    }
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                final int httpCode = response.code();
                final String message = response.message();
                final String url = request.url().toString();
                String text = "";
                Object parsed = null;
                try {
                    // Reading or parsing failures leave the envelope null. Gson yields null for an
                    // empty body, so a 500 with an empty body ends as onFailed("500", status
                    // message).
                    text = response.body() == null ? "" : response.body().string();
                    parsed = gson.fromJson(text, callback.getTypeToken().getType());
                } catch (IOException | RuntimeException e) {
                    parsed = null;
                } finally {
                    // Closed on every path, so the connection is released even when reading fails.
                    response.close();
                }
                final String body = text;
                final Object envelope = parsed;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again on the main thread, because cancelTag may run between the
                        // network response and this post.
                        if (call.isCanceled()) {
                            return;
                        }
                        // The HTTP code is not checked here. A 500 whose body parses as an
                        // envelope is routed by isSuccessful like a 200. A 404 with an HTML body
                        // that fails to parse gives onFailed("404", status message).
                        if (envelope == null) {
                            callback.logFailureApiIfNeeded(httpCode, url, body);
                            callback.onFailed(String.valueOf(httpCode), message);
                        } else if (callback.isSuccessful(envelope)) {
                            callback.onSuccess(envelope);
                        } else {
                            callback.logFailureApiIfNeeded(httpCode, url, envelope);
                            callback.onFailed(envelope);
                        }
                        callback.onFinish();
                    }
                });
            }
        });
    }

    /** Cancels every queued or running request whose RequestInfo carried this tag. */
    public void cancelTag(Object tag) {
        // Before init, or with a null tag, nothing is cancelled; tags match by equals, so requests
        // with equal tags are cancelled together.
        if (tag == null || client == null) {
            return;
        }
        // Queued and running calls are scanned separately, so calls not yet started are cancelled
        // too.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private Request buildRequest(RequestInfo info) {
        HttpUrl.Builder url = HttpUrl.parse(info.url).newBuilder();
        Request.Builder builder = new Request.Builder().tag(info.tag);
        // Per-request headers overwrite defaults of the same name, and a null value drops that
        // header entirely, even one a default set.
        Map<String, String> headers = new HashMap<>(getDefaultHeaders());
        headers.putAll(info.headers);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        if ("GET".equals(info.method) || info.body != null) {
            // Params ride in the query string; a JSON body, when set, is the whole payload.
            for (Map.Entry<String, String> param : info.params.entrySet()) {
                if (param.getValue() != null) {
                    url.addQueryParameter(param.getKey(), param.getValue());
                }
            }
        }
        // Example: a POST with params {a=1} and no body sends a=1 as a form. The same POST with
        // body set sends ?a=1 in the url and the JSON as the body. A GET without body sends ?a=1
        // and no body.
        RequestBody body = null;
        if (info.body != null) {
            body = RequestBody.create(JSON, info.body);
        } else if (!"GET".equals(info.method)) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : info.params.entrySet()) {
                if (param.getValue() != null) {
                    form.add(param.getKey(), param.getValue());
                }
            }
            body = form.build();
        }
        return builder.url(url.build()).method(info.method, body).build();
    }
}
