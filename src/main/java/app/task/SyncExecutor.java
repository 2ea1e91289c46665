/*
 * Declares an executor that takes a Task of T and returns a T.
 */
package app.task;

public interface SyncExecutor {
    <T> T runTask (Task<T> task);

    interface Task <T> {
        T execute();
    }
}
