/*
 * Static helpers that show and hide the shared loading dialog by posting each action to
 * XHttp.handler. Callers on any thread can use them, and the actions run in the order they were
 * posted. The show variants differ only in their message and in which activity they use, and
 * failures while showing are caught and printed.
 */
package com.altetro.android.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.altetro.android.network.http.XHttp;
import com.altetro.android.widget.loaddialog.LoadingDialog;

public class Loading {
    /**
     * Posted the same way as the shows, so a dismiss issued after a show runs after it.
     */
    public static void dismiss() {
        XHttp.handler.post(new Runnable() {
            @Override
            public void run() {
                LoadingDialog.dismissDialog();
            }
        });
    }

    public static void showNetworkLoading() {
        XHttp.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // The topmost activity is cast to AppCompatActivity. If the cast or the dialog
                    // fails, the exception is printed and no dialog appears.
                    LoadingDialog.showDialog((AppCompatActivity) ActivityUtils.getTopActivity(), "网络请求中...");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void showShareLoading() {
        XHttp.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LoadingDialog.showDialog((AppCompatActivity) ActivityUtils.getTopActivity(), "分享中...");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void showLoading() {
        // Default message for the generic loading dialog.
        showLoading("加载中...");
    }

    public static void showLoading(final String message) {
        XHttp.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LoadingDialog.showDialog((AppCompatActivity) ActivityUtils.getTopActivity(), message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void dismissLoading() {
        // Same effect as dismiss.
        dismiss();
    }

    /**
     * The loading dialog on the given page (for work that is no network call, e.g. sharing).
     */
    public static void show(final Context context) {
        // Unlike the other show methods, this one puts the dialog on the given context rather than
        // the top activity. The context must be an AppCompatActivity, or the caught cast error
        // leaves no dialog.
        XHttp.handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LoadingDialog.showDialog((AppCompatActivity) context, "加载中...");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
