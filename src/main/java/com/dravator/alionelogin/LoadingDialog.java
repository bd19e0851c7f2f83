/*
 * Holds one full-width, undimmed loading AlertDialog in a static field shared by all callers. show
 * builds it once with the caller's activity and attaches a LifecycleFragment, so that activity's
 * view destruction calls dismiss. dismiss closes the dialog and clears the field, so the next show
 * builds a fresh dialog for whichever activity calls it.
 */
package com.dravator.alionelogin;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;

public class LoadingDialog {
    /**
     * Null until the first show and again after each dismiss; while non-null, it stays bound to
     * the activity that built it.
     */
    public static AlertDialog dialog;

    // 创建显示等待动画的对话框
    public static void show(AppCompatActivity activity) {
        if (activity == null) {
            return;
        }
        try {
            View v = LayoutInflater.from(activity).inflate(R.layout.wdxc_loading_layout, null, false);
            TextView textView = v.findViewById(R.id.text);
            // A LifecycleFragment tagged "life" is attached only when the dialog is first built
            // and the activity does not already hold one.
            // This ties dismissal to that activity's view lifecycle.
            if (dialog == null) { // 首次使用创建系统对话框
                dialog = new AlertDialog.Builder(activity)
                        .setView(v)
                        .create();
                // 设置对话框关联的Activity生命周期实例
                FragmentManager fm = activity.getSupportFragmentManager();
                if (fm.findFragmentByTag("life") == null) {
                    FragmentTransaction fragmentTransaction = fm.beginTransaction();
                    fragmentTransaction.add(0,
                            new LifecycleFragment(new LifecycleFragment.LifecycleListener() {
                            }), "life");
                    fragmentTransaction.commit();
                }
                textView.setText("加载中");
            } else {
                textView.setText("加载中");
            }
        } catch (Exception e) {
            // Any failure while inflating or building clears the dialog, so the display block
            // below is skipped.
            LoadingDialog.dismiss();
        }
        // A dialog that is already showing is left as it is.
        if (dialog != null && !dialog.isShowing()) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); //设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，你可以设置其他背景，替换默认的背景。
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            dialog.getWindow().setDimAmount(0f);//去背景遮盖
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // The width is set to the full screen width after show, on the attributes of the
            // now-displayed window.
            WindowManager.LayoutParams windowManagerParams = dialog.getWindow().getAttributes();
            windowManagerParams.width = ScreenUtils.getScreenWidth();
            dialog.getWindow().setAttributes(windowManagerParams);
        }
    }


    // 关闭等待动画的对话框
    public static void dismiss() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The field is cleared even when the dialog was not showing, which forces the next
            // show to rebuild it.
            dialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
