// Stand-in for update-app (WVector, not served here): hears the outcome of a version check; by default a newer version shows the update dialog.
package com.vector.update_app;

public class UpdateCallback {
    protected void onBefore() {
    }

    protected void onAfter() {
    }

    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment(updateApp);
    }

    protected void noNewApp(String error) {
    }
}
