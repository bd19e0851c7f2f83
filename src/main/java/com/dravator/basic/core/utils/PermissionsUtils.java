/*
 * Asks for Android runtime permissions and, when they stay denied, points the user to the app's
 * system settings. requestStoragePermission and requestPermissionsWithDialog show an inform dialog
 * while RxPermissions runs the system request, and a refusal falls through to requestPermissions.
 * requestPermissions builds a ConfirmPopTitleView for the first ungranted permission that needs a
 * settings visit and stores it in the static confirmPopup, which the listener classes later
 * dismiss. Results reach the caller only through IPermissionListener.
 */
package com.dravator.basic.core.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.ConfirmPopTitleView;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog;

public class PermissionsUtils {


    public static void requestPermissions(Activity activity, String msg, IPermissionListener listener, String... permissions) {
        // title is always null here, so action is always the fixed fallback label passed to every
        // popup.
        String title = null;
        String content = null;
        String action = TextUtils.isEmpty(title) ? "取消" : title;
        // Permissions are checked in the given order, and the first one that qualifies decides the
        // popup; later ones are not examined.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // An ungranted storage permission gets the settings popup straight away, whatever
                // the rationale flag says.
                if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    String type = "存储";
                    msg = TextUtils.isEmpty(msg) ? type : msg;
                    // The format string receives the app label, the permission type and msg; msg
                    // falls back to the type when the caller gave none.
                    content = Utils.getApp().getString(R.string.core_permission_content, getAppName(activity), type, msg);
                    confirmPopup = new ConfirmPopTitleView(activity, "存储权限申请", content, action, new StoragePermissionConfirmListener(listener, activity));
                    if (!confirmPopup.isShowing()) {
                        confirmPopup.showPopupWindow();
                    }
                    return;
                }
                // false here means the system will not show a rationale, as after a "don't ask
                // again" refusal or before any request. When a rationale is still allowed, the
                // loop moves on without a popup.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    // A permission outside this chain keeps an empty type, so the title becomes
                    // just the suffix.
                    String type = "";
                    if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                        type = "手机状态";
                    } else if (permission.equals(Manifest.permission.CALL_PHONE)) {
                        type = "拨打电话";
                    } else if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION) || permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        type = "定位";
                    } else if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE) || permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        type = "存储";
                    } else if (permission.equals(Manifest.permission.CAMERA)) {
                        type = "相机";
                    } else if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
                        type = "麦克风";
                    }
                    msg = TextUtils.isEmpty(msg) ? type : msg;
                    content = Utils.getApp().getString(R.string.core_permission_content, getAppName(activity), type, msg);
                    confirmPopup = new ConfirmPopTitleView(activity, type + "权限申请", content, action, new OtherPermissionConfirmListener(listener, activity));
                    if (!confirmPopup.isShowing()) {
                        confirmPopup.showPopupWindow();
                    }
                    return;
                }
            }
        }
        // Reached only when this call opened no popup. The field may still hold a popup from an
        // earlier call, because it is static; this call's listener is still answered.
        if (confirmPopup != null && confirmPopup.isShowing()) {
            listener.permissionDenied(false);
            return;
        }
        // Every path that opens no popup ends by reporting permissionDenied(false), including the
        // case where all permissions are already granted.
        listener.permissionDenied(false);
    }
    
    /**
     * Returns true only when the app may draw overlays and the SMALL_VIDEO_SWITCH preference is
     * false. Otherwise it opens the overlay settings screen, or shows a toast and routes to the
     * settings activity, and then returns false.
     */
    public static boolean checkFloatVideoPermission(Context context) {
        if (!Settings.canDrawOverlays(Utils.getApp())) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:"
                    + Utils.getApp().getPackageName()));
            context.startActivity(intent);
            return false;
        } else if (SPUtils.getBoolean(Utils.getApp(), "SMALL_VIDEO_SWITCH")) {
            HToast.showToast(context.getString(R.string.start_float_video));
            ARouter.getInstance().build("/me/activity/SettingActivity").navigation();
            return false;
        }
        return true;
    }
    
    
    @SuppressLint("CheckResult")
    public static void requestStoragePermission(BaseActivity activity, String msg, IPermissionListener listener, String... permissions) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        PermissionApplyInformDialog dialog = new PermissionApplyInformDialog(activity, "申请存储权限", ConfigUtils.getStoragePermissionRationale());
        dialog.show();
        // RxPermissions emits one boolean, and it is true only when every requested permission is
        // granted.
        rxPermissions.request(permissions).subscribe(granted -> {
            try {
                // A dismiss error is swallowed so that the result still reaches the listener.
                dialog.dismiss();
            } catch (Exception e) {
            }
            if (granted) {
                listener.permissionGranted();
            } else {
                // A refusal falls back to requestPermissions, which either opens the settings
                // popup or reports permissionDenied(false).
                requestPermissions(activity, msg, listener, permissions);
            }
        });
    }

    
    @SuppressLint("CheckResult")
    public static void requestPermissionsWithDialog(String title, String content, FragmentActivity activity, String msg, IPermissionListener listener, String... permissions) {
        // Same flow as requestStoragePermission, but the caller supplies the dialog title and
        // text, and any FragmentActivity works.
        RxPermissions rxPermissions = new RxPermissions(activity);
        PermissionApplyInformDialog dialog = new PermissionApplyInformDialog(activity, title, content);
        dialog.show();
        rxPermissions.request(permissions).subscribe(granted -> {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            }
            if (granted) {
                listener.permissionGranted();
            } else {
                requestPermissions(activity, msg, listener, permissions);
            }
        });
    }
    
    /**
     * Returns the app's label text, or null when the package info lookup fails.
     */
    public static String getAppName(Activity activity) {
        PackageManager packageManager = activity.getPackageManager();
        int labelRes = 0;
        try {
            labelRes = packageManager.getPackageInfo(activity.getPackageName(), 0).applicationInfo.labelRes;
            return activity.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
    
    
    /**
     * Callback for every request method here. permissionSetting has an empty default, so only
     * callers that care about the settings jump need to implement it.
     */
    public interface IPermissionListener {
    
        void permissionGranted();
    
        void permissionDenied(boolean shouldShowRequestPermissionRationale);
    
        default void permissionSetting() {
        }
        
    }
    
    /**
     * Holds the most recently created popup. Each new popup overwrites it, and the confirm
     * listeners dismiss through it.
     */
    public static ConfirmPopTitleView confirmPopup;
}
