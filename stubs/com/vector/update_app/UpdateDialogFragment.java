// Stand-in for update-app (WVector, not served here): the update dialog: version notes, then downloading the APK with progress and handing it to the installer.
package com.vector.update_app;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * This stub shows a plain AlertDialog from a static helper, where update-app uses a DialogFragment
 * with its own layout. It also downloads the APK from the dialog's callback, where update-app uses
 * a download service that shows a notification.
 */
public class UpdateDialogFragment {
    /** Whether an update dialog is on screen. */
    public static boolean isShow = false;

    static void show(final UpdateAppManager manager, final UpdateAppBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(manager.mActivity)
                .setTitle(TextUtils.isEmpty(bean.getUpdateDefDialogTitle()) ? "是否升级到" + bean.getNewVersion() + "版本？" : bean.getUpdateDefDialogTitle())
                .setMessage(bean.getUpdateLog())
                .setCancelable(!bean.isConstraint())
                .setPositiveButton("立即升级", (d, w) -> download(manager, bean));
        if (!bean.isConstraint()) {
            builder.setNegativeButton("以后再说", (d, w) -> {
                if (manager.mUpdateDialogFragmentListener != null) {
                    manager.mUpdateDialogFragmentListener.onUpdateNotifyDialogCancel(bean);
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(d -> isShow = false);
        isShow = true;
        dialog.show();
    }

    private static void download(final UpdateAppManager manager, UpdateAppBean bean) {
        String url = bean.getApkFileUrl();
        String name = url.substring(url.lastIndexOf('/') + 1);
        if (name.isEmpty() || name.contains("?")) name = "update_" + bean.getNewVersion() + ".apk";
        final AlertDialog progress = new AlertDialog.Builder(manager.mActivity)
                .setTitle("正在下载")
                .setMessage("0%")
                .setCancelable(false)
                .create();
        manager.mHttpManager.download(url, manager.mTargetPath, name, new HttpManager.FileCallback() {
            @Override
            public void onBefore() {
                if (!manager.mHideDialog) progress.show();
            }

            @Override
            public void onProgress(long totalSize, float fraction) {
                progress.setMessage(Math.round(fraction * 100) + "%");
            }

            @Override
            public void onResponse(File file) {
                progress.dismiss();
                Intent install = new Intent(Intent.ACTION_VIEW);
                // from Android 7 a file leaves the app as a content uri of its file provider
                install.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(manager.mActivity,
                        manager.mActivity.getPackageName() + ".fileProvider", file) : Uri.fromFile(file), "application/vnd.android.package-archive");
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    manager.mActivity.startActivity(install);
                } catch (RuntimeException e) {
                    // no installer here
                }
            }

            @Override
            public void onError(String error) {
                progress.setMessage("下载失败：" + error);
                progress.setCancelable(true);
            }
        });
    }
}
