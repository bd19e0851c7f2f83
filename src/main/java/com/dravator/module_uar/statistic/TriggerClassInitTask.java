/*
 * Reads StatBehaviorImpl.INSTANCE, forcing that class to initialize on first use.
 */
package com.dravator.module_uar.statistic;

class TriggerClassInitTask implements Runnable {
    @Override
    public final void run() {
        StatBehaviorImpl impl = StatBehaviorImpl.INSTANCE;
        throw null;
    }
}
