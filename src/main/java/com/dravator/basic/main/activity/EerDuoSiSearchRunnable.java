/*
 * Runs deferred work on EerDuoSiSearchActivity: selector 0 shows the speech input dialog, and any
 * other value shows the soft keyboard.
 */
package com.dravator.basic.main.activity;

public final class EerDuoSiSearchRunnable implements Runnable {
    public final int selector;
    public final EerDuoSiSearchActivity activity;

    public EerDuoSiSearchRunnable(EerDuoSiSearchActivity eerDuoSiSearchActivity, int i) {
        this.selector = i;
        this.activity = eerDuoSiSearchActivity;
    }

    @Override
    public final void run() {
        // Both helpers are static and receive the activity as an argument.
        switch (selector) {
            case 0:
                EerDuoSiSearchActivity.showSpeechInputDialog(activity);
                break;
            default:
                EerDuoSiSearchActivity.showSoftKeyboard(activity);
                break;
        }
    }
}
