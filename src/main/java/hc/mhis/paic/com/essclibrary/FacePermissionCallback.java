/*
 * Handles permission results for the face-recognition path. When every requested permission is
 * granted, it opens the face-detection screen with the stored request string and listener. On
 * denial, it shows the library's permission tips dialog on the stored activity.
 */
package hc.mhis.paic.com.essclibrary;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

import essclib.permissions.OnPermissionCallback;

import hc.mhis.paic.com.essclibrary.activity.ESSCFaceDetectActivity;
import hc.mhis.paic.com.essclibrary.listener.PingAnFaceLitener;
import hc.mhis.paic.com.essclibrary.utils.PermissionUtils;

import java.util.List;

@Keep
class FacePermissionCallback implements OnPermissionCallback {

    @Keep
    final EsscSDK sdk;
    @Keep
    final PingAnFaceLitener pingAnFaceLitener;
    @Keep
    final String faceReq;
    @Keep
    final Activity context;


    @Keep
    public FacePermissionCallback(EsscSDK pSdk, Activity pActivity, String pFaceReq, PingAnFaceLitener pPingAnFaceLitener) {
        this.sdk = pSdk;
        this.context = pActivity;
        this.faceReq = pFaceReq;
        this.pingAnFaceLitener = pPingAnFaceLitener;
    }

    @Keep
    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        // A partial grant (all false) does nothing, so the face screen opens only when every
        // requested permission came through.
        if (all) {
            //成功拿到权限
            //开启面部识别
            ESSCFaceDetectActivity.toNextActivity(context, faceReq, pingAnFaceLitener);
        }
    }


    @Override
    @Keep
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        // The interface's default denial handling runs first, then the tips dialog is shown
        // through the activity's platform fragment manager.
        OnPermissionCallback.super.onDenied(permissions, never);
        //拒绝权限
        PermissionUtils.showPermissionTipsDialog(context.getFragmentManager());

    }
}
