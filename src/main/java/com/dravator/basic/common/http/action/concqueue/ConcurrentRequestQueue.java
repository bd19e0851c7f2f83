package com.dravator.basic.common.http.action.concqueue;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the logics' request actions on a fixed set of workers. Actions are taken in the order they
 * were enqueued (first in, first out); up to the worker count run at the same time.
 */
public class ConcurrentRequestQueue {
    public static final int DEFAULT_WORKERS = 4;

    public final ThreadPoolExecutor executor;

    public ConcurrentRequestQueue(int workers) {
        final AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, "request-queue-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        executor = new ThreadPoolExecutor(workers, workers, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), factory);
        executor.allowCoreThreadTimeOut(true);
    }

    public static ConcurrentRequestQueue getInstance() {
        return Holder.INSTANCE;
    }

    public void enqueue(RequestAction action) {
        executor.execute(action);
    }

    public static class Holder {
        public static final ConcurrentRequestQueue INSTANCE = new ConcurrentRequestQueue(DEFAULT_WORKERS);
    }
}
