/*
 * Shows a single loading dialog held in a static field, whose message later calls replace.
 * showDialog builds the dialog on first use for the given activity and adds a LifecycleFragment
 * tagged "life" there. dismissDialog dismisses the dialog and clears the field, so the next show
 * builds a new one for the activity passed then. show and dismiss call these two methods.
 */
package com.altetro.android.widget.loaddialog;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.altetro.android.R;

public class LoadingDialog {
    /**
     * Static, so one dialog is shared across activities; while it is non-null it keeps the
     * activity it was built with.
     */
    public static AlertDialog dialog;


    /**
     * 显示加载框
     */
    public static void showDialog(AppCompatActivity activity, String message) {
        if (activity == null) {
            return;
        }

        try {
            View loadingView = LayoutInflater.from(activity).inflate(R.layout.xc_loading_layout, null, false);
            TextView textView = loadingView.findViewById(R.id.text);
            // The fragment is added only when a dialog is created and the activity has none yet,
            // so each activity gets exactly one.
            if (dialog == null) {
                dialog = new AlertDialog.Builder(activity).setView(loadingView).create();
                if (activity.getSupportFragmentManager().findFragmentByTag("life") == null) {
                    FragmentTransaction mFragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                    LifecycleFragment mFragment = new LifecycleFragment(new LifecycleFragment.LifecycleListener() {

                    });
                    // 以"life"为tag添加Fragment，其销毁时关闭加载框
                    mFragmentTransaction.add(0, mFragment, "life");
                    mFragmentTransaction.commit();
                }
            }
            // A dialog that is already showing only gets its text changed; the block at the end
            // skips it.
            if (dialog.isShowing()) {
                TextView shownText = (TextView) dialog.findViewById(R.id.text);
                if (shownText != null) {
                    shownText.setText(message);
                }
            } else {
                textView.setText(message);
            }
        } catch (Exception e) {
            // On any failure the dialog is dismissed and cleared, so the block below does nothing.
            dismissDialog();
        }

        if (dialog != null && !dialog.isShowing()) {
            // No background and no dimming, so only the inflated layout shows; touches outside do
            // not close it.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().setDimAmount(0f);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ScreenUtils.getScreenWidth();
            dialog.getWindow().setAttributes(params);
        }
    }


    /**
     * 关闭dialog
     */
    public static void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Cleared even when the dialog was not showing; if dismiss throws, the field keeps the
            // old dialog.
            dialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void show(android.content.Context context, String message) {
        // Any context that is not an AppCompatActivity becomes null, so such callers get no
        // dialog.
        showDialog(context instanceof AppCompatActivity ? (AppCompatActivity) context : null, message);
    }

    public static void dismiss() {
        dismissDialog();
    }
}
