/*
 * Runs deferred work on SmartRobotActivity: selector 0 hides the keyboard, and any other value
 * shows the voice dialog.
 */
package com.dravator.basic.main.activity;

public final class SmartRobotRunnable implements Runnable {
    public final int selector;
    public final SmartRobotActivity activity;

    public SmartRobotRunnable(SmartRobotActivity smartRobotActivity, int i) {
        this.selector = i;
        this.activity = smartRobotActivity;
    }

    @Override
    public final void run() {
        // Both helpers are static and receive the activity explicitly.
        switch (selector) {
            case 0:
                SmartRobotActivity.hideKeyboard(activity);
                break;
            default:
                SmartRobotActivity.showVoiceDialog(activity);
                break;
        }
    }
}
