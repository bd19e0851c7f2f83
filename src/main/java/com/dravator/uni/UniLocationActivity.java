/*
 * Shows an invisible, screen-on activity whose behavior is chosen by intent extras. With
 * KEY_NO_SERVICE it shows a non-cancelable dialog that offers the system location settings.
 * Otherwise, with KEY_NO_PERMISSION, it requests coarse and fine location permission. With neither
 * extra it shows nothing. finish clears the static locationPageActive flag.
 */
package com.dravator.uni;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.altetro.android.ui.home.HomeClickListener;
import com.dravator.basic.common.widget.dialog.OpenLocationDialog;
import com.dravator.basic.core.base.BaseActivityKt;
import com.dravator.basic.dao.presenter.user.ActionDispatcher;
import com.dravator.basic.main.launch.task.flows.DismissAction;
import com.dravator.basic.subscribe.fragment.ActionClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class UniLocationActivity extends BaseActivityKt {
    /**
     * Static, so one value is shared by all instances; finish resets it to false.
     */
    public static boolean locationPageActive;

    public static void onManagerClick(View view) {
        UniManager.getInstance().getClass();
    }

    public final void openLocationSettings(View view) {
        // The view argument is not used; the method only launches the system location source
        // settings screen.
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Override
    public final void finish() {
        super.finish();
        locationPageActive = false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window2 = getWindow();
        WindowManager.LayoutParams attributes = window2.getAttributes();
        // Assigning replaces every existing window flag with FLAG_KEEP_SCREEN_ON. Zero alpha
        // hides the window so that only the dialog shows.
        attributes.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        attributes.alpha = 0.0f;
        window2.setAttributes(attributes);
        // Both boolean extras default to false, so an intent without them skips both branches and
        // leaves only the invisible window.
        final boolean booleanExtra = getIntent().getBooleanExtra("KEY_NO_SERVICE", false);
        final boolean booleanExtra2 = getIntent().getBooleanExtra("KEY_NO_PERMISSION", false);
        // Read only for the log line written after the permission result arrives.
        final String stringExtra = getIntent().getStringExtra("KEY_OPEN_LOCATION");
        // KEY_NO_SERVICE is checked first, so when both flags are set only the dialog is shown and
        // the return skips the permission request.
        if (booleanExtra) {
            OpenLocationDialog openLocationDialog = new OpenLocationDialog();
            openLocationDialog.setCancelable(false);
            openLocationDialog.title = "温馨提示";
            openLocationDialog.message = "需要打开系统定位开关，用于提供精确的定位类服务";
            ActionClickListener positiveListener = new ActionClickListener(9, this);
            openLocationDialog.positiveText = "设置";
            openLocationDialog.positiveListener = positiveListener;
            HomeClickListener negativeListener = new HomeClickListener(28);
            openLocationDialog.negativeText = "取消";
            openLocationDialog.negativeListener = negativeListener;
            openLocationDialog.dismissListener = new DismissAction(1, this);
            openLocationDialog.showDialog(getSupportFragmentManager());
            return;
        } else if (booleanExtra2) {
            // RxPermissions emits true only when both permissions are granted, and the log records
            // that value with the KEY_OPEN_LOCATION extra; doFinally runs its action after the
            // stream completes or fails.
            new RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).observeOn(AndroidSchedulers.mainThread()).doFinally(new ActionDispatcher(2, this)).subscribe(granted -> com.dravator.basic.common.utils.Logger.logInfo("openSystemLocation：" + stringExtra + " 定位权限：" + granted));
        }
    }
}
