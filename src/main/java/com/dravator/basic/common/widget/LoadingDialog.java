/*
 * Shows a modal loading dialog whose text comes from the dialog_loading layout, and dismisses it
 * later. The one most recent Dialog is kept in the shared static field. Each show method
 * overwrites that field, so dismissLoading acts only on the latest one. dismissLoading skips the
 * dismiss call when the owning Activity is finishing or destroyed, but it always clears the field
 * once it was set.
 */
package com.dravator.basic.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.basic.common.R;

public  class LoadingDialog {

    /**
     * Set by both show methods and cleared by dismissLoading; null means no dialog is tracked.
     */
    public static Dialog dialog = null;

    public static void dismissLoading() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                // A Dialog built with a theme wraps its Activity in a ContextThemeWrapper, so
                // getBaseContext recovers the Activity passed to the show method.
                Context context = ((ContextWrapper) dialog.getContext()).getBaseContext();
                if (context instanceof Activity) {
                    // The dialog is dismissed only while its Activity is still alive.
                    if (!((Activity) context).isFinishing() && !(((Activity) context).isDestroyed())) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                    }
                } else {
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                }

            }

            // Cleared even when no dismiss ran, so a second call does nothing.
            dialog = null;
        }

    }


    public static Dialog showLoading(Activity activity, String message) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
        TextView text = view.findViewById(R.id.id_tv_loading_dialog_text);
        // A null or empty message falls back to the default loading text.
        if (TextUtils.isEmpty(message)) {
            text.setText("加载中...");
        } else {
            text.setText(message);
        }
        dialog = new Dialog(activity, R.style.CustomProgressDialog);
        // The back key cancels the dialog; touches outside it do not.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        dialog.show();
        return dialog;
    }

    public static Dialog showLoadingWithOptions(Activity activity, String message, boolean cancelable, DialogInterface.OnDismissListener onDismissListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
        TextView text = view.findViewById(R.id.id_tv_loading_dialog_text);
        // Unlike showLoading, the message is used as given, with no default for null or empty.
        text.setText(message);

        dialog = new Dialog(activity, R.style.CustomProgressDialog);
        // The cancelable argument controls only the back key; outside touches never cancel.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The listener also runs when dismissLoading closes the dialog.
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dims the content behind the dialog to 40 percent; the window only applies the change
        // once setAttributes writes it back.
        lp.dimAmount = 0.4f;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        dialog.show();
        return dialog;
    }


}
