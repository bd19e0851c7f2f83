/*
 * Runs deferred work for ClassifySearchActivity: selector 0 opens the TTS dialog, and any other
 * value shows the soft keyboard.
 */
package com.dravator.basic.main.activity;

public final class ClassifySearchRunnable implements Runnable {
    public final int selector;
    public final ClassifySearchActivity activity;

    public ClassifySearchRunnable(ClassifySearchActivity classifySearchActivity, int i) {
        this.selector = i;
        this.activity = classifySearchActivity;
    }

    @Override
    public final void run() {
        // Both helpers are static and receive the activity explicitly.
        switch (selector) {
            case 0:
                ClassifySearchActivity.forwardTtsDialog(activity);
                break;
            default:
                ClassifySearchActivity.forwardShowKeyboard(activity);
                break;
        }
    }
}
