/*
 * Handles permission results for the scan path. It opens ESSCScanCodeActivity for a result only
 * when all requested permissions are granted. Any denial shows the permission tips dialog on the
 * stored activity.
 */
package hc.mhis.paic.com.essclibrary;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

import essclib.permissions.OnPermissionCallback;

import hc.mhis.paic.com.essclibrary.activity.ESSCScanCodeActivity;
import hc.mhis.paic.com.essclibrary.utils.PermissionUtils;

import java.util.List;

@Keep
class ScanPermissionCallback implements OnPermissionCallback {

    @Keep
    final EsscSDK sdk;

    @Keep
    final Activity context;

    @Keep
    public ScanPermissionCallback(EsscSDK pSdk, Activity pActivity) {
        this.sdk = pSdk;
        this.context = pActivity;
    }

    @Keep
    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        // With only some permissions granted nothing happens, and the scanner is not opened.
        if (all) {
            ESSCScanCodeActivity.toScanActivity(context);
        }
    }

    @Keep
    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        OnPermissionCallback.super.onDenied(permissions, never);
        //拒绝权限
        PermissionUtils.showPermissionTipsDialog(context.getFragmentManager());

    }
}
