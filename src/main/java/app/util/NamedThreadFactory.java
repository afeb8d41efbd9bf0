/*
 * Creates threads with the JDK default factory and names each one prefix-N, where N counts up from
 * 0 for each factory instance (e.g. pool-0, pool-1).
 */
package app.util;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCount = new AtomicInteger(0);
    public final ThreadFactory defaultFactory;
    public final String namePrefix;

    public NamedThreadFactory(String namePrefix) {
        this.defaultFactory = Executors.defaultThreadFactory();
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(@NonNull Runnable runnable) {
        Thread newThread = defaultFactory.newThread(runnable);
        // getAndIncrement is atomic, so concurrent calls never get the same number.
        newThread.setName(namePrefix + "-" + threadCount.getAndIncrement());
        return newThread;
    }
}
