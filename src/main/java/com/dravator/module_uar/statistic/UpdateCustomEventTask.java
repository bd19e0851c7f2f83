/*
 * Calls HttpRequest.updateCustomEvent with no arguments on each run.
 */
package com.dravator.module_uar.statistic;

import com.dravator.module_uar.http.HttpRequest;

class UpdateCustomEventTask implements Runnable {
    @Override
    public final void run() {
        HttpRequest.updateCustomEvent();
    }
}
