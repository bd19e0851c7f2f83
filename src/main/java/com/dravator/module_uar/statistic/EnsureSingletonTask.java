/*
 * Reads StatBehaviorImpl.INSTANCE, running its class initialization if not done yet.
 */
package com.dravator.module_uar.statistic;

class EnsureSingletonTask implements Runnable {
    @Override
    public final void run() {
        StatBehaviorImpl impl = StatBehaviorImpl.INSTANCE;
        throw null;
    }
}
