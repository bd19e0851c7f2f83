/*
 * Runs one of the activity's two dialog methods when executed: index 0 shows the change dialog and
 * every other index shows the apply dialog, and it keeps the activity reachable until it runs.
 */
package com.dravator.certification.activity;

public final class AuthPermissionListRunnable implements Runnable {
    public final int runIndex;
    public final AuthPermissionListActivity activity;

    public AuthPermissionListRunnable(final AuthPermissionListActivity activity, final int runIndex) {
        this.runIndex = runIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (runIndex) {
            case 0:
                activity.showChangeDialog();
                break;
            default:
                activity.showApplyDialog();
                break;
        }
    }
}
