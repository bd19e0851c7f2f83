/*
 * Holds one process-wide unbounded queue of Runnable tasks; take() blocks until one is available.
 */
package com.dravator.module_uar.statistic;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * 数据统计队列
 */
public class TrackTaskManager {
    /** 任务队列 */
    public final LinkedBlockingDeque tasks;

    private TrackTaskManager() {
        tasks = new LinkedBlockingDeque();
    }

    public static final TrackTaskManager INSTANCE = new TrackTaskManager();

    public Runnable take() {
        try {
            return (Runnable) tasks.take();
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Catching the exception clears the interrupt flag, so it is set again for the caller,
            // and null is returned instead of a task.
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
