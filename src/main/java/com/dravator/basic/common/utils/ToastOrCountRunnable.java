/*
 * Runnable that shows one message when it runs. Mode 0 shows it with HToast; every other mode,
 * negatives included, passes it to XYCloudCountManager.showMessageToast.
 */
package com.dravator.basic.common.utils;

import com.dravator.client.count.XYCloudCountManager;

public final class ToastOrCountRunnable implements Runnable {
    public final int mode;
    public final String message;

    public ToastOrCountRunnable(String message, int mode) {
        this.mode = mode;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                HToast.showToast(this.message);
                return;
            default:
                XYCloudCountManager.showMessageToast(this.message);
                return;
        }
    }
}
