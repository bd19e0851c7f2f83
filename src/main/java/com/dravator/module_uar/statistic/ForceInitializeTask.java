/*
 * Reads StatBehaviorImpl.INSTANCE so that its class initialization has run.
 */
package com.dravator.module_uar.statistic;

class ForceInitializeTask implements Runnable {
    @Override
    public final void run() {
        StatBehaviorImpl impl = StatBehaviorImpl.INSTANCE;
        throw null;
    }
}
