/*
 * Singleton unbounded FIFO of report tasks: any thread adds through enqueue, and
 * TrackTaskManager's dispatcher removes tasks with take while running and with poll when draining.
 */
package app.statistic;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * 任务队列，外部可以往队列里丢任务，也可以从队列中获取任务
 */
public class TaskQueue {
    public static final TaskQueue instance = new TaskQueue();

    public final LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();

    public static TaskQueue getInstance() {
        return instance;
    }

    /**
     * 入队，统计关闭时丢弃任务
     */
    public void enqueue(Runnable task) {
        if (StatConfig.isEnabled()) {
            try {
                // The deque is unbounded, so put never waits for space.
                queue.put(task);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    /**
     * 非阻塞方式获取出队数据
     */
    public Runnable poll() {
        try {
            // Returns null at once when the queue is empty, which ends the drain loop in
            // TrackTaskManager.
            return queue.poll();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 阻塞方式获取出队数据，如果没有则一直阻塞
     */
    public Runnable take() {
        try {
            // Returns null if the waiting thread is interrupted.
            return queue.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
