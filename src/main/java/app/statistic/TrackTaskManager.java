/*
 * Moves each queued task to a pool of five threads, on the thread started by
 * StatBehaviorImpl.init; the same pool runs the heartbeat schedule. stop sets the flag and, on an
 * empty queue, adds a no-op so a blocked take returns; run then drains what is left with poll and
 * shuts the pool down.
 */
package app.statistic;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import util.LogUtil;

/**
 * 任务管理者，从队列里获取任务，分发到工作线程池执行
 */
public class TrackTaskManager implements Runnable {
    public static final String threadName = "TrackTaskManagerThread";
    public static final int poolSize = 5;

    public TaskQueue taskQueue;

    public ScheduledExecutorService executor;
    public boolean stopped = false;

    public TrackTaskManager() {
        try {
            taskQueue = TaskQueue.getInstance();
            executor = Executors.newScheduledThreadPool(poolSize);

            //添加一个定时任务，定时上报心跳
            executor.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    StatBehaviorImpl.getInstance().keepAlive();
                }
            }, 60, 300, TimeUnit.SECONDS);
        } catch (Exception e) {
            LogUtil.error(threadName, "TrackTaskManagerThread: " + e);
        }
    }

    public boolean isStopped() {
        return stopped;
    }

    public void stop() {
        stopped = true;
        if (taskQueue.isEmpty()) {
            taskQueue.enqueue(new Runnable() {
                @Override
                public void run() {
                    // 空任务，用于唤醒阻塞中的 take()
                }
            });
        }
    }

    @Override
    public void run() {
        while (!stopped) {
            Runnable data = taskQueue.take();
            // On a scheduled pool, execute wraps the task in a future, so an exception thrown by a
            // report is kept there and never surfaces.
            executor.execute(data);
        }

        while (true) {
            Runnable data = taskQueue.poll();
            if (data == null) {
                break;
            }
            executor.execute(data);
        }
        // Under the default policy, shutdown still runs the tasks already handed over but cancels
        // the periodic heartbeat.
        executor.shutdown();
    }
}
