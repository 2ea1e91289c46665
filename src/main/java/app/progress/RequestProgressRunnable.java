/*
 * Runnable bound at construction to a request. When run, it reads that request's callback into a
 * local.
 */
package app.progress;

import app.callback.RequestCallback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.a_2;

public class RequestProgressRunnable implements Runnable {

    public final a_2 request;

    public RequestProgressRunnable(a_2 request, Progress progress) {
        this.request = request;
    }

    @Override
    public void run() {
        RequestCallback callback = request.b;
    }
}
