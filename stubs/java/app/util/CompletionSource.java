// Stand-in for the task completion source the Crashlytics data-collection switch waits on:
// completes once; waiters see the result.
package app.util;

import java.util.concurrent.CountDownLatch;

public class CompletionSource<T> {

    public final CountDownLatch latch = new CountDownLatch(1);

    public T result;

    public void complete(T value) {
        result = value;
        latch.countDown();
    }

    public boolean isComplete() {
        return latch.getCount() == 0;
    }
}
