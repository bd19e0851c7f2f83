/*
 * Routes WebView page events to the shared BridgeHost: titles, load progress, full-screen custom
 * views, geolocation prompts, camera and microphone requests, and file choosing.
 * host.geolocationGranted decides whether a geolocation prompt is refused at once. host.pageLoaded
 * makes onPageLoaded fire once per load. Camera and microphone requests show a dialog that cannot
 * be cancelled, and its accept button hands the requested resources to host.grantPermissions.
 */
package net.dravator.miniprogram;

import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;
import java.util.List;


import com.dravator.basic.common.utils.ChoiceDialogListener;

public final class MiniProgramChromeClient extends WebChromeClient {
    public final BridgeHost host;

    public MiniProgramChromeClient(BridgeHost b) {
        this.host = b;
    }

    public void onHideCustomView() {
        super.onHideCustomView();
        host.exitCustomView();
    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The first prompt goes through the host's own permission flow; refusing it sets
        // geolocationGranted, and later prompts are refused at once.
        if (this.host.geolocationGranted) {
            // Allow and retain are both false, so this origin is refused without WebView
            // remembering the answer, and the next prompt comes back here.
            callback.invoke(origin, false, false);
        } else {
            FileChooserHelper.INSTANCE.requestGeolocationPermission(
                this.host, origin, callback,
                new GeolocationGrantAction(this));
        }
    }

    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // An empty title clears the host title, and so does a title that appears inside the page
        // URL. Example: a title equal to the URL's host part shows blank, while a title not found
        // in the URL is shown as is.
        if (TextUtils.isEmpty(title)) {
            this.host.setTitle("");
        } else if (TextUtils.isEmpty(view.getUrl()) || !view.getUrl().contains(title)) {
            this.host.setTitle(title);
        } else {
            this.host.setTitle("");
        }
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress is applied only while the host still has an activity.
        if (this.host.getActivity() != null) {
            this.host.setProgress(newProgress);
            // A value below 99 re-arms the flag, and the first report of 99 or more calls
            // onPageLoaded once. Example: 30, 99, 100 calls it at 99 only; a later reload that
            // drops below 99 arms it again.
            if (newProgress < 99) {
                this.host.pageLoaded = false;
            } else if (!this.host.pageLoaded) {
                this.host.pageLoaded = true;
                this.host.onPageLoaded();
            }
        }
    }

    public void onPermissionRequest(PermissionRequest request) {
        var resources = request.getResources();
        List resourceList = Arrays.asList(resources);
        boolean hasVideo = resourceList.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        boolean hasAudio = resourceList.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        Uri origin = request.getOrigin();
        // A null origin leaves only the request text; with neither camera nor microphone
        // requested, the message ends there.
        String baseMsg = (
            origin != null ? origin.toString() : "") + "\t\t申请使用你的";
        String msg;
        if (hasVideo && hasAudio) {
            msg = baseMsg + "摄像头和麦克风";
        } else if (hasVideo) {
            msg = baseMsg + "摄像头";
        } else if (hasAudio) {
            msg = baseMsg + "麦克风";
        } else {
            msg = baseMsg;
        }

        var host = this.host;
        // The dialog cannot be cancelled, so the request is answered only through one of its
        // buttons.
        new AlertDialog.Builder(host.activity)
            .setMessage(msg)
            .setCancelable(false)
            .setPositiveButton("同意", (dialog, which) -> {
                dialog.dismiss();
                // Accepting passes the two flags and the original resource array on to the host.
                host.grantPermissions(hasVideo, hasAudio, request, resources);
            })
            .setNegativeButton("拒绝", new ChoiceDialogListener(6, request))
            .show();
    }

    public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback,
            FileChooserParams fileChooserParams) {
        // Returning true tells WebView that the app handles the chooser; with a null WebView no
        // chooser opens and filePathCallback is not called here.
        if (webView == null) {
            return true;
        }
        FileChooserHelper.INSTANCE.openFileChooser(this.host, filePathCallback, fileChooserParams);
        return true;
    }

    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        // super runs first, then the host shows the view together with its callback.
        this.host.showCustomView(view, callback);
    }

    /**
     * Dismisses the dialog, then refuses every resource of the request.
     */
    public static void denyPermission(PermissionRequest request, DialogInterface dialog, int which) {
        dialog.dismiss();
        request.deny();
    }
}
