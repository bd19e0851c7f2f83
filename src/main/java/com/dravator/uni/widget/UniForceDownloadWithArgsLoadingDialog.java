/*
 * Dismisses a dialog only while it is showing and, when its context is an activity, only while
 * that activity is neither finishing nor destroyed. Any exception thrown during the check or the
 * dismiss is caught and printed, so callers never see it.
 */
package com.dravator.uni.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class UniForceDownloadWithArgsLoadingDialog {


    public static void dismissSafely(Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                // 检查Dialog的Context是否是Activity
                Context context = dialog.getContext();
                // A context that is not an activity, such as an application context, has no
                // lifecycle to check, so the dialog is dismissed directly.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    // 检查Activity是否仍然活动
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        dialog.dismiss();
                    }
                } else {
                    // 如果Context不是Activity，直接dismiss
                    dialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
