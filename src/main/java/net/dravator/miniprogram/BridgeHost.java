package net.dravator.miniprogram;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.dravator.miniprogram.beans.MPShareInfo;
import org.json.JSONObject;

/**
 * The fragment that shows a mini program's page: its web view, the page state the chrome client
 * and the bridge actions read and set, and the page operations they call.
 */
public abstract class BridgeHost extends CoroutineFragment {
    /** The activity and context the fragment is attached to. */
    public Activity activity;
    public Context context;
    public WebView webView;
    public OrientationController orientationController;
    /** The full-screen view a web page shows, while it shows one. */
    public View overlayView;
    public int savedSystemUiVisibility;
    /** True once the page has reached 99% progress; the chrome client re-arms it below that. */
    public boolean pageLoaded;
    /** True once the user has granted geolocation for this page. */
    public boolean geolocationGranted;
    /** The share parameters the page set through updateAppMessageShareData. */
    public MPShareInfo shareInfo;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = requireActivity();
    }

    /** Closes the mini program's page. */
    public void finish() {
        if (activity != null) {
            activity.finish();
        }
    }

    public abstract void setTitle(String title);

    /** Keeps the share parameters the page set, for the share menu. */
    public void setShareInfo(MPShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public abstract void setProgress(int progress);

    public abstract void onPageLoaded();

    public abstract void showCustomView(View view, WebChromeClient.CustomViewCallback callback);

    public abstract void exitCustomView();

    /** Grants the web page's camera and microphone request once the user has agreed. */
    public abstract void grantPermissions(boolean video, boolean audio, PermissionRequest request, String[] resources);

    /** One option of the page's option list was chosen. */
    public abstract void onOptionSelected(String option, RecyclerView.Adapter adapter, View itemView, int position);

    public abstract boolean handleLongClick(View view);

    /** The loaded mini program's description. */
    public abstract Object getAppInfo();

    public abstract void setActionBarVisibility(boolean visible);

    /** The menu button's bounds, as the page's getMenuButtonBoundingClientRect reports them. */
    public abstract JSONObject getMenuButtonRect();
}
