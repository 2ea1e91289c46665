package widget;

/**
 * Runs its task at most once, clearing it after success; a task that throws stays set. Errors are
 * swallowed and printed unless they are NoClassDefFoundError, and delay is not read here.
 */
public class DelayedRunnable implements Runnable {
    public long delay;
    public Runnable task;

    public DelayedRunnable(Runnable task, long delay) {
        this.task = task;
        this.delay = delay;
    }

    @Override
    public void run() {
        try {
            if (task != null) {
                task.run();
                task = null;
            }
        } catch (Throwable th) {
            if (!(th instanceof NoClassDefFoundError)) {
                th.printStackTrace();
            }
        }
    }
}
