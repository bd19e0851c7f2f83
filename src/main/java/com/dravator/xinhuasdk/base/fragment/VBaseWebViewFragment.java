/*
 * Hosts a web page in an HAdvancedWebView with back, refresh and forward buttons, a load progress
 * bar and long-press handling, and leaves the presenter and the concrete page to subclasses.
 * initData loads the bottom bar's slide animations. initWidget then hides the inherited title bar,
 * wires the buttons, looks up the activity's content view as the fullscreen container, configures
 * the web view's clients and listeners, and shows the progress bar. Helpers built with this
 * fragment as an argument (web and chrome clients, animation listeners, long-press handlers) can
 * reach its public fields. The lifecycle callbacks forward pause, resume, destroy and activity
 * results to the web view, which reports back through onProgressChanged, requestPermission and
 * openInSystemBrowser.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dravator.basic.core.base.LongClickHandler;
import com.dravator.certification.fragment.CallbackRouter;
import com.dravator.gsyplayer.LiveGSYVideoPlayer;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseWebviewBinding;
import com.dravator.xinhuasdk.mvp.IPresenter;
import com.dravator.xinhuasdk.rqcode.CodeAnalyzeDialog;
import com.dravator.xinhuasdk.rqcode.WebLongPressAction;
import com.dravator.xinhuasdk.utils.PermissionTUtils;
import com.dravator.xinhuasdk.widget.webview.HAdvancedWebView;
import com.dravator.xinhuasdk.widget.webview.X5AdvancedWebView;

/**
 * <p>
 * 功能: Wap或H5加载界面<br>
 *
 */
public abstract class VBaseWebViewFragment<P extends IPresenter> extends VBaseTitleFragment<FragmentBaseWebviewBinding, P>
        implements HAdvancedWebView.Listener, View.OnClickListener, X5AdvancedWebView.PermissionSupport {
    /**
     * Set in initWidget and nulled in onDestroy. onClick and onDestroy check it for null, while
     * onPause, onResume and onActivityResult assume it is present.
     */
    public HAdvancedWebView webView;

    /******************************************Video START******************************************/
    public LiveGSYVideoPlayer videoPlayer;
    /**
     * Video play tag; the JS subclass compares it with the player manager's current tag and falls
     * back to this same text when it is empty.
     */
    public final String playTag = "defultWapPlayTag";
    /******************************************Video END********************************************/
    public RxPermissions rxPermissions;


    public View customView = null;
    /**
     * The activity's content view; it stays null if the fragment was not attached when initWidget
     * ran.
     */
    public FrameLayout fullscreenContainer;
    public WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Progress runs from 0 to 100, and the bar hides once loading reports 100.
     */
    public ProgressBar progressBar = null;

    //Title And Refresh
    public View bottomView;
    public ImageButton backButton, refreshButton, forwardButton;
    public Animation bottomOutAnimation;
    public Animation bottomInAnimation;
    /**
     * Built in initWidget with saving and sharing turned off; its results come back to this
     * fragment through a CallbackRouter.
     */
    public WebLongPressAction longPressAction;
    public CodeAnalyzeDialog codeAnalyzeDialog = null;
    public final FrameLayout.LayoutParams fullscreenLayoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    @Override
    public void initData(Bundle savedInstanceState) {
        //刷新按钮底部弹出Bar==加载动画
        bottomOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
        // Fill-after keeps the bar at the animation's end position instead of snapping back to
        // where it started.
        bottomOutAnimation.setFillAfter(true);
        // The listener receives this fragment so it can reach the fragment's views when the
        // animation starts or ends.
        bottomOutAnimation.setAnimationListener(new BottomOutAnimationListener(this));

        bottomInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
        bottomInAnimation.setFillAfter(true);
        bottomInAnimation.setAnimationListener(new BottomInAnimationListener(this));

    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        titleBar.setVisibility(View.GONE);
        gradientDivider.setVisibility(View.GONE);

        backButton = (ImageButton) findViewById(R.id.wapBack);
        backButton.setOnClickListener(this);
        refreshButton = (ImageButton) findViewById(R.id.wapRefresh);
        refreshButton.setOnClickListener(this);
        forwardButton = (ImageButton) findViewById(R.id.wapForward);
        forwardButton.setOnClickListener(this);
        bottomView = findViewById(R.id.bottomView);

        // getActivity() is null while the fragment is detached, and in that case no fullscreen
        // container is resolved.
        if (this.getActivity() != null && isAdded()) {
            fullscreenContainer = this.getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        }


        WebLongPressAction.Builder builder = new WebLongPressAction.Builder();
        builder.saveEnabled = false;
        builder.shareEnabled = false;
        builder.resultCallback = new CallbackRouter(7, this);
        longPressAction = new WebLongPressAction();
        longPressAction.builder = builder;

        webView = (HAdvancedWebView) findViewById(R.id.webView);
        webView.setListener(this, this);
        webView.setPermissionSupport(this);
        webView.clearPermittedHostname();

        // Network images are not blocked, so pictures load together with the page.
        webView.setBlockNetworkImageEnabled(false);

        webView.setWebViewClient(new NavigationButtonWebViewClient(this));


        webView.setWebChromeClient(new FullscreenVideoChromeClient(this));
        webView.setIScrollChangeListener(new NoOpScrollChangeListener());
        // Long presses on the page are routed through a LongClickHandler that holds this fragment.
        webView.setOnLongClickListener(new LongClickHandler(2, this));

        // The bottom navigation bar starts hidden.
        bottomView.setVisibility(View.GONE);

        progressBar = (ProgressBar) findViewById(R.id.progressBarWeb);
        progressBar.setMax(100);
        // Uses the context field inherited from the base fragment.
        progressBar.setProgressDrawable(context.getDrawable(R.drawable.color_progressbar));
        progressBar.setVisibility(View.VISIBLE);

    }


    /******************************************Title并且加载动画Refresh START******************************************/
    //返回上一页
    //刷新当前页
    //前进下一页
    @Override
    public void onClick(View v) {
        // Buttons are matched by identity. Back and forward act only when the web view exists and
        // its history allows the move, so a tap at either end of the history does nothing.
        if (v == backButton) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            }
        } else if ((v == refreshButton)) {
            if (webView != null) {
                webView.reload();
            }
        } else if (v == forwardButton) {
            if (webView != null && webView.canGoForward()) {
                webView.goForward();
            }
        }
    }

    /******************************************Title并且加载动画Refresh END******************************************/


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Forward results to AdvancedWebView
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwarded after super so the web view receives results of activities it started itself.
        webView.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * The web view is destroyed and nulled before super, so any later null checks see it as gone.
     */
    @Override    /** webview_destroy_graph:周期*/
    public void onDestroy() {
        if (webView != null) {
            webView.onDestroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override    /** webview_pause_graph:周期*/
    public void onPause() {
        // The web view pauses before the fragment and resumes after it, so the two calls mirror
        // each other.
        webView.onPause();
        super.onPause();
    }

    @Override    /** webview_resume_graph:周期*/
    public void onResume() {
        super.onResume();
        webView.onResume();
    }


    @Override//WebChromeClientListener  webViewListener
    public void onProgressChanged(int newProgress) {
        // For example, 40 shows the bar at 40% and 100 hides it; any later value below 100 shows
        // it again.
        progressBar.setProgress(newProgress);
        if (newProgress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestPermission(X5AdvancedWebView.RequestPermissionResult requestPermissionResult) {
        // Created once on the first request and reused afterwards; requireActivity() throws if the
        // fragment is not attached.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(requireActivity());
        }
        // The permission list comes from PermissionTUtils, and the consumer reports the outcome to
        // the web view through requestPermissionResult.
        String[] permissions = PermissionTUtils.getRequestPermissions(requireContext());
        rxPermissions.request(permissions)
                .subscribe(new PermissionResultConsumer(requestPermissionResult,2));
    }

    @Override
    public void openInSystemBrowser(String pUrl) {
        // The context must be an Activity here, otherwise the cast throws ClassCastException.
        HAdvancedWebView.Browsers.openUrl((Activity) context, pUrl);
    }



    public interface OnTitleReceiveLisenter {
    }

}
