package com.dravator.basic.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.PermissionFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Permission request hooks: explains why before asking (when a rationale is set), and when the
 * user has denied for good offers to open the app's settings page, reporting the outcome to the
 * request's callback on return.
 */
public class PermissionInterceptor implements IPermissionInterceptor {
    /** Main-thread handler the dialogs are shown from. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** Text shown before the request; null or empty asks at once. */
    public String rationale;
    /** The same text under the name some callers set. */
    public String permissionRationale;
    /** Run when the user cancels the go-to-settings dialog. */
    public Function0<?> dialogCallback;

    public PermissionInterceptor() {
    }

    public PermissionInterceptor(Function0<?> dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    public String rationaleText() {
        return !TextUtils.isEmpty(rationale) ? rationale : permissionRationale;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        String text = rationaleText();
        if (TextUtils.isEmpty(text) || activity.isFinishing()) {
            PermissionFragment.launch(activity, allPermissions, this, callback);
            return;
        }
        ArrayList<String> permissions = new ArrayList<>(allPermissions);
        handler.post(() -> new AlertDialog.Builder(activity)
                .setTitle("权限说明")
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("确定", new PermissionRationaleClickListener(activity, callback, this, permissions))
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onDenied(permissions, false);
                    }
                })
                .show());
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                        boolean doNotAskAgain, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
        if (!doNotAskAgain || activity == null || activity.isFinishing()) {
            return;
        }
        ArrayList<String> denied = new ArrayList<>(deniedPermissions);
        ArrayList<String> requested = new ArrayList<>(allPermissions);
        handler.post(() -> new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("权限已被拒绝且不再询问，请到设置中手动授予")
                .setPositiveButton("去设置", new PermissionInterceptClickListener(this, activity, denied, callback, requested))
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    if (dialogCallback != null) {
                        dialogCallback.invoke();
                    }
                })
                .show());
    }
}
