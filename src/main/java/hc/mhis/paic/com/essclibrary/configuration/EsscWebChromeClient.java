/*
 * Connects a WebView to its host Activity. The Java methods send a page's file-upload request
 * either to UploadFileUtils.upLoadVideo or to an UpLoadPicSelectDialog. Title, progress,
 * geolocation and media permissions, fullscreen custom views, console messages and activity
 * results go to native methods. The constructor keeps the progress bar, title view, Activity and
 * WebView for all of them. Upload requests are held in two callback fields: mUploadCallbackBelow
 * is filled by the openFileChooser overloads and mUploadCallbackAboveL by onShowFileChooser. Both
 * fields are always passed to the picker together.
 */
package hc.mhis.paic.com.essclibrary.configuration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.annotation.Keep;

import essclib.pingan.ai.request.biap.net.LogUtils;

import hc.mhis.paic.com.essclibrary.dialog.UpLoadPicSelectDialog;
import hc.mhis.paic.com.essclibrary.utils.UploadFileUtils;

@Keep
public class EsscWebChromeClient extends WebChromeClient {

    @Keep
    private ProgressBar progressBar;
    @Keep
    private TextView mtvTitle;
    @Keep
    private Activity mActivity;

    /**
     * Single-Uri callback, assigned by the two Java openFileChooser overloads; onShowFileChooser
     * forwards whatever value it holds alongside the array callback.
     */
    @Keep
    private ValueCallback<Uri> mUploadCallbackBelow;
    /**
     * Multi-Uri callback, replaced by each onShowFileChooser call before the picker is chosen.
     */
    @Keep
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    @Keep
    private View customView;
    @Keep
    private FrameLayout fullscreenContainer;
    @Keep
    private CustomViewCallback customViewCallback;
    /**
     * A view given these params fills its parent in both directions.
     */
    @Keep
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Package-visible so that PermissionRequestCallback and PermissionRequestDenyCallback can call
     * goBack on it when a permission is denied.
     */
    @Keep
    WebView mWebView;

    @Override
    @Keep
    public native void onReceivedTitle(WebView webView, String str);

    @Override
    @Keep
    public native void onProgressChanged(WebView webView, int i);

    @Keep
    private native void lowRequest(Intent data);

    @Keep
    private native void chooseBelow(int requestCode, Intent data);

    @Keep
    private native void hightRequest(Intent data);

    @Keep
    private native void chooseAbove(int requestCode, Intent data);

    @Override
    @RequiresApi
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Stored before branching because both paths read the field, not the parameter.
        mUploadCallbackAboveL = filePathCallback;
        String  type=  fileChooserParams.getAcceptTypes()[0];
        if(!TextUtils.isEmpty(type)&&type.contains("video")){
            UploadFileUtils.upLoadVideo(mActivity, mActivity, mUploadCallbackBelow, mUploadCallbackAboveL);
        }else{
            UpLoadPicSelectDialog upLoadPicSelectDialog = new UpLoadPicSelectDialog(mUploadCallbackBelow, mUploadCallbackAboveL);
            upLoadPicSelectDialog.show(mActivity.getFragmentManager(), null);
        }
        return true;
    }

    /**
     * Variant without an accept type, so it always opens the photo dialog and never the video
     * picker.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        LogUtils.e("openFileChoose", "openFileChoose(ValueCallback<Uri> uploadMsg)");
        mUploadCallbackBelow = uploadMsg;
        UpLoadPicSelectDialog upLoadPicSelectDialog = new UpLoadPicSelectDialog(mUploadCallbackBelow, mUploadCallbackAboveL);
        upLoadPicSelectDialog.show(mActivity.getFragmentManager(), null);

    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        LogUtils.e("openFileChoose", "openFileChoose(ValueCallback<Uri> uploadMsg, String acceptType, String capture)" + acceptType + "-->" + capture);
        mUploadCallbackBelow = uploadMsg;
        if(acceptType.contains("video")){
            UploadFileUtils.upLoadVideo(mActivity, mActivity, mUploadCallbackBelow, mUploadCallbackAboveL);
        }else{
            UpLoadPicSelectDialog upLoadPicSelectDialog = new UpLoadPicSelectDialog(mUploadCallbackBelow, mUploadCallbackAboveL);
            upLoadPicSelectDialog.show(mActivity.getFragmentManager(), null);
        }
    }

    /**
     * mActivity is used by every chooser path, either for getFragmentManager or as the arguments
     * to upLoadVideo, so it must be set for uploads to work.
     */
    public EsscWebChromeClient(ProgressBar progressBar, TextView tvTitle, Activity activity, WebView webView) {
        this.progressBar=progressBar;
        this.mtvTitle=tvTitle;
        mActivity=activity;
        mWebView=webView;
    }

    @Override
    @Keep
    public native void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback);

    @Override
    @Keep
    public native void onGeolocationPermissionsHidePrompt();


    @Override
    @Keep
    public native void onShowCustomView(View view, CustomViewCallback callback);

    @Keep
    public native void pauseKeepStatusBar();

    @Override
    @Keep
    public native void onHideCustomView();


    /**
     * 权限请求回调
     */
    @Override
    @Keep
    public native void onPermissionRequest(PermissionRequest request);

    @Keep
    public native void setStatusBarVisibility(boolean z);

    @Keep
    private native void requestAudioPermission(PermissionRequest request);

    @Override
    @Keep
    public native void onPermissionRequestCanceled(PermissionRequest request);

    @Keep
    public native void openFileChooser(ValueCallback valueCallback, String str);

    @Override
    @Keep
    public native boolean onConsoleMessage(ConsoleMessage consoleMessage);

    @Keep
    private native void showCustomView(View view, CustomViewCallback customViewCallback);

    @Keep
    public native void hideCustomView();

    @Override
    @Keep
    public native Bitmap getDefaultVideoPoster();

    @Override
    @Keep
    public native View getVideoLoadingProgressView();





    /**
     * Black-filled FrameLayout; its touch handling is the native onTouchEvent below.
     */
    @Keep
    public static class FullscreenHolder extends FrameLayout {


        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }


        @Override
        @Keep
        public native boolean onTouchEvent(MotionEvent motionEvent);
    }

    /**
     * Takes the same arguments as Activity.onActivityResult and is public, so the host can hand
     * its results to this client.
     */
    @Keep
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Keep
    public native void ErrorCancle();
}
