package hc.mhis.paic.com.essclibrary.configuration;

import android.webkit.GeolocationPermissions;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;

import essclib.permissions.OnPermissionCallback;
import essclib.pingan.ai.request.biap.net.LogUtils;

import java.util.List;

/**
 * 定位权限请求回调
 */
@Keep
class GeolocationPermissionCallback  implements OnPermissionCallback{


    @Keep
    final EsscWebChromeClient webChromeClient;

    @Keep
    final GeolocationPermissions.Callback callback;

    @Keep
    final String origin;

    @Keep
    boolean answered;

    @Keep
    public GeolocationPermissionCallback(EsscWebChromeClient webChromeClient, GeolocationPermissions.Callback callback, String origin) {
        this.webChromeClient = webChromeClient;
        this.callback = callback;
        this.origin = origin;
    }

    /**
     * A denial answers with retain=false, so WebView will ask again on the next request from this
     * origin.
     */
    @Override
    @Keep
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        // The default denial handling runs before the page is answered.
        OnPermissionCallback.super.onDenied(permissions, never);
        LogUtils.e("拒绝权限");
        // A partial grant has already been answered in onGranted.
        if (answered) {
            return;
        }
        callback.invoke(origin, false,false);
    }

    @Override
    @Keep
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        LogUtils.e("同意权限");
        answered = true;
        // retain=true asks WebView to remember the grant for this origin; a partial grant (such
        // as approximate location only) is not remembered.
        callback.invoke(origin, true, all);
    }
}
