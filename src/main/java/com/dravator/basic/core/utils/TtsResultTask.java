/*
 * Runnable that reports a result code to the callback as a Boolean: codes 0 and 1 give TRUE, and
 * code 2 or any other code gives FALSE.
 */
package com.dravator.basic.core.utils;

public final class TtsResultTask implements Runnable {

    public final int resultCode;

    public final TtsOrDownloadCallback callback;

    public TtsResultTask(TtsOrDownloadCallback callback, int resultCode) {
        this.resultCode = resultCode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Not null-checked, so the callback given to the constructor must be non-null or run
        // throws.
        TtsOrDownloadCallback callback = this.callback;
        switch (resultCode) {
            case 0:
                callback.invoke(Boolean.TRUE);
                break;
            case 1:
                callback.invoke(Boolean.TRUE);
                break;
            case 2:
                callback.invoke(Boolean.FALSE);
                break;
            // For example, -1 reports FALSE.
            default:
                callback.invoke(Boolean.FALSE);
                break;
        }
    }

}
