/*
 * Reads StatBehaviorImpl.INSTANCE, which triggers that class's initialization on first access.
 */
package com.dravator.module_uar.statistic;

class EnsureSchedulerTask implements Runnable {
    @Override
    public final void run() {
        StatBehaviorImpl impl = StatBehaviorImpl.INSTANCE;
        throw null;
    }
}
