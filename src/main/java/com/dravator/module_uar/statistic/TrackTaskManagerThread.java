/*
 * Drains TrackTaskManager's queue on whatever thread runs it and hands each task to a five-thread
 * scheduled pool. The constructor also schedules a recurring task on that pool.
 */
package com.dravator.module_uar.statistic;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TrackTaskManagerThread implements Runnable {
    /** 任务管理队列 */
    public TrackTaskManager taskManager;
    /** 任务回调线程池 */
    public ScheduledExecutorService scheduler;

    public TrackTaskManagerThread() {
        try {
            taskManager = TrackTaskManager.INSTANCE;
            scheduler = Executors.newScheduledThreadPool(5);
            // Fixed delay: the first run comes 60 s after construction and each later run 300 s
            // after the previous one ends, so runs never overlap.
            scheduler.scheduleWithFixedDelay(new Runnable() {
                public void run() {
                    StatBehaviorImpl.INSTANCE.getClass();
                }
            }, 60L, 300L, TimeUnit.SECONDS);
        } catch (Exception e) {
            String s = e.toString();
        }
    }

    @Override
    public final void run() {
        while (true) {
            // Blocks until a task is queued, then runs it asynchronously on the pool.
            Runnable runnable = taskManager.take();
            scheduler.execute(runnable);
        }
    }
}
