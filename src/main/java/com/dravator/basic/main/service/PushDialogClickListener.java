/*
 * Starts the launcher activity from the push dialog's confirm button, using the service, the
 * foreground activity and the raw payload captured when the dialog was built.
 */
package com.dravator.basic.main.service;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

/**
 * Click handler for the in-app push dialog. Confirm opens the launcher with the raw payload in
 * "data". Cancel and input do nothing.
 */
class PushDialogClickListener implements CommonDialog.OnDialogClickListener {
    public final GeTuiIntentService service;
    public final Activity activity;
    public final String data;

    public PushDialogClickListener(GeTuiIntentService service, Activity activity, String data) {
        this.service = service;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onConfirmClick() {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName(activity.getPackageName(), "com.dravator.basic.main.launch.SplashMainActivity");
        intent.setComponent(componentName);
        // NEW_TASK is needed because the activity is started through the service context rather
        // than the held activity; unlike the notification intent, no push action is set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("data", data);
        service.startActivity(intent);
    }

    @Override
    public final void onCancelClick() {
    }

    @Override
    public final void onContentInput(String input) {
    }
}
