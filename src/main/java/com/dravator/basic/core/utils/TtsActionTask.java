/*
 * Runnable that invokes one of the static callbacks held by SystemTTSManager, picked by actionId:
 * 1 is done, 2 is error, 3 is start, 0 does nothing, and any other value is done. The callback is
 * read when run executes, not at construction, so whichever is set at that moment fires. A null
 * callback is skipped.
 */
package com.dravator.basic.core.utils;

import com.dravator.basic.core.js.XhJsCallbackSupplier;

public final class TtsActionTask implements Runnable {

    public final int actionId;

    public TtsActionTask(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final void run() {
        switch (actionId) {
            case 0: {
                // nothing to run for this action
                return;
            }
            case 1: {
                // Read once into a local, so the null check and the invoke use the same reference.
                XhJsCallbackSupplier doneCallback = SystemTTSManager.doneCallback;
                if (doneCallback != null) {
                    doneCallback.invoke();
                }
                return;
            }
            case 2: {
                XhJsCallbackSupplier errorCallback = SystemTTSManager.errorCallback;
                if (errorCallback != null) {
                    errorCallback.invoke();
                }
                return;
            }
            case 3: {
                XhJsCallbackSupplier startCallback = SystemTTSManager.startCallback;
                if (startCallback != null) {
                    startCallback.invoke();
                }
                return;
            }
            // Unknown ids, such as 7, fall back to the done callback.
            default: {
                XhJsCallbackSupplier doneCallback = SystemTTSManager.doneCallback;
                if (doneCallback != null) {
                    doneCallback.invoke();
                }
                return;
            }
        }
    }
}
