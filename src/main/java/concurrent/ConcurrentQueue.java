package concurrent;

import app.data.loader.ConcurrentTask;
import app.data.loader.DataLoader;

/**
 * Runs enqueued tasks side by side through a DataLoader (IO threads, callbacks on the main
 * thread); cancelAll drops every task still running.
 */
public class ConcurrentQueue<T> {

    private DataLoader<T> loader = new DataLoader<>();

    public static class Task<T> {
        private ConcurrentTask<T> concurrentTask;

        public void setConcurrentTask(ConcurrentTask<T> concurrentTask) {
            this.concurrentTask = concurrentTask;
        }
    }

    public void enqueue(Task<T> task) {
        if (task.concurrentTask != null) {
            loader.load(task.concurrentTask);
        }
    }

    public void cancelAll() {
        loader.dispose();
        loader = new DataLoader<>();
    }
}
