/*
 * Hosts a Tencent X5 web view with a bottom back, refresh and forward bar, a load progress bar,
 * page fullscreen video and image long-press handling. initWidget wires every piece: the view's
 * listener sends progress, external page and permission requests back to this fragment, a
 * WebViewClient updates the navigation icons after each load, and a WebChromeClient moves
 * fullscreen views in and out of the activity's content view. fullscreenView being non-null marks
 * that a page view is attached there; onHideCustomView and onDestroy both remove it. Lifecycle and
 * activity results are forwarded to webView, and onDestroy sets webView to null, which is why the
 * callbacks and click handlers check it first.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.dravator.client.count.MultiCallback;
import com.dravator.gsyplayer.LiveGSYVideoPlayer;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.mvp.IPresenter;
import com.dravator.xinhuasdk.rqcode.CodeAnalyzeDialog;
import com.dravator.xinhuasdk.rqcode.CodeUtils;
import com.dravator.xinhuasdk.rqcode.WebLongPressAction;
import com.dravator.xinhuasdk.utils.PermissionTUtils;
import com.dravator.xinhuasdk.widget.webview.HAdvancedWebView;
import com.dravator.xinhuasdk.widget.webview.X5AdvancedWebView;

public abstract class HBaseX5WebViewFragment<p extends IPresenter> extends HBaseTitleFragment<p> implements X5AdvancedWebView.Listener,
        View.OnClickListener, X5AdvancedWebView.PermissionSupport
{
    public X5AdvancedWebView webView;
    public ProgressBar progressBar = null;
    public ImageButton backButton;
    public ImageButton forwardButton;
    public ImageButton refreshButton;
    public View bottomBar;
    public Animation hideAnimation;
    public Animation showAnimation;
    public RxPermissions rxPermissions;

    public WebLongPressAction longPressAction;

    public final String playTag = "defultX5WapPlayTag";
    public LiveGSYVideoPlayer videoPlayer;

    /**
     * Non-null exactly while a page fullscreen view is attached to contentView; onShowCustomView
     * declines a second request while it is set.
     */
    public View fullscreenView = null;
    public final FrameLayout.LayoutParams fullscreenLayoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Callback from the latest onShowCustomView, told in onHideCustomView that the fullscreen view
     * is gone.
     */
    public IX5WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * The activity's android.R.id.content view, where fullscreen views go; it stays null if the
     * fragment was not attached during initWidget, and fullscreen requests are then ignored.
     */
    public ViewGroup contentView;

    /**
     * Created on the first image long press and reused afterwards.
     */
    public CodeAnalyzeDialog codeAnalyzeDialog = null;


    @Override
    public final int getContentLayoutId() {
        return R.layout.fragment_base_x5webview;
    }

    //倒入动画
    @Override
    public final void initData(Bundle savedInstanceState) {
        // setFillAfter keeps the bar where the animation ends; the hide listener sets the bar to
        // GONE at the end so it stops taking touches, and the show listener makes it visible at
        // the start so the slide-in can be seen.
        hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
        hideAnimation.setFillAfter(true);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bottomBar.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
        showAnimation.setFillAfter(true);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                bottomBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The inherited title bar and divider are hidden because this layout supplies its own
        // controls.
        mTitleBar.setVisibility(View.GONE);
        mViewDivider.setVisibility(View.GONE);

        backButton = findViewById(R.id.wapBack);
        backButton.setOnClickListener(this);
        refreshButton = findViewById(R.id.wapRefresh);
        refreshButton.setOnClickListener(this);
        forwardButton = findViewById(R.id.wapForward);
        forwardButton.setOnClickListener(this);
        bottomBar = findViewById(R.id.bottomView);

        // The content view is only looked up while attached; without it, fullscreen video is not
        // shown.
        if (getActivity() != null && isAdded()) {
            contentView = getActivity().getWindow().getDecorView().findViewById(
                    android.R.id.content);
        }

        WebLongPressAction.Builder builder = new WebLongPressAction.Builder();
        // All long-press features start off; since the long-click handler below requires
        // saveEnabled, it does nothing until longPressAction.builder.saveEnabled is set to true.
        builder.saveEnabled = builder.shareEnabled = builder.analyzeEnabled = false;
        builder.resultCallback = new WebLongPressAction.CodeAnalyzeResult() {
            @Override
            public void onCodeAnalyzed(String info) {
                if (!TextUtils.isEmpty(info) && info.contains("http")) {
                    HAdvancedWebView.Browsers.openUrl(mActivity, info);
                }
            }
        };
        longPressAction = new WebLongPressAction();
        longPressAction.builder = builder;

        webView = findViewById(R.id.webView);
        webView.setListener(this, this);
        webView.setRequestCode(51426);
        webView.setPermissionSupport(this);
        // Each fragment starts with an empty hostname list and no cookies.
        webView.permittedHostnames.clear();
        webView.clearCookies();
        // 允许加载网络图片
        webView.setBlockNetworkImageEnabled(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onDestroy sets webView to null, and page callbacks can still arrive after that.
                if (webView == null) {
                    return;
                }
                // The icons are swapped after every finished load so the bar reflects whether
                // history can go forward or back.
                if (webView.canGoForward()) {
                    forwardButton.setImageResource(R.drawable.default_wap_forward_press_enable);
                } else {
                    forwardButton.setImageResource(R.drawable.default_wap_forward_press);
                }

                if (webView.canGoBack()) {
                    backButton.setImageResource(R.drawable.default_wap_back_press_enable);
                } else {
                    backButton.setImageResource(R.drawable.default_wap_back_press);
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false lets webView load every URL itself instead of handing it
                // elsewhere.
                return false;
            }

        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Nothing is attached, so there is nothing to remove.
                if (fullscreenView == null || contentView == null) {
                    return;
                }

                // An error from the callback is swallowed so the view is still removed and the
                // state cleared.
                try {
                    if (customViewCallback != null) {
                        customViewCallback.onCustomViewHidden();
                    }
                } catch (Exception ignored) {
                }

                contentView.removeView(fullscreenView);
                fullscreenView = null;
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                if (contentView == null) {
                    return;
                }

                //为了避免重复创建全屏, 加个非空判断
                if (fullscreenView != null) {
                    callback.onCustomViewHidden();
                    return;
                }

                fullscreenView = view;
                customViewCallback = callback;
                view.setBackgroundColor(Color.BLACK);
                contentView.addView(fullscreenView, fullscreenLayoutParams);
            }
        });

        webView.setIScrollChangeListener(new MultiCallback(4));

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only a long press on an image goes further, and only while saving is enabled.
                if (webView != null && longPressAction != null
                        && longPressAction.builder != null
                        && longPressAction.builder.saveEnabled
                        && CodeUtils.isImageHitTestTbs(webView)) {
                    // The hit test's extra carries the source of the pressed image, which the
                    // dialog then handles.
                    String imageData = webView.getHitTestResult().getExtra();
                    boolean share = longPressAction.builder.shareEnabled;
                    boolean analyze = longPressAction.builder.analyzeEnabled;

                    if (!TextUtils.isEmpty(imageData)) {
                        if (codeAnalyzeDialog == null) {
                            codeAnalyzeDialog = new CodeAnalyzeDialog(getContext());
                        }
                        // The dialog's fields are set again on every long press so changed builder
                        // flags take effect; refreshLayout then applies them.
                        codeAnalyzeDialog.captureView = webView;
                        codeAnalyzeDialog.imageData = imageData;
                        codeAnalyzeDialog.saveEnabled = longPressAction.builder.saveEnabled;
                        codeAnalyzeDialog.analyzeEnabled = analyze;
                        codeAnalyzeDialog.resultCallback =
                                longPressAction.builder.resultCallback;
                        // the decoded link is opened by resultCallback; every item closes the dialog
                        codeAnalyzeDialog.itemClickListener = new CodeAnalyzeDialog.DialogItemClickListener() {
                            @Override
                            public void onItemClick2(CodeAnalyzeDialog dialog, int position) {
                                dialog.dismiss();
                            }
                        };
                        codeAnalyzeDialog.refreshLayout();
                    }

                }
                // Returning false leaves the long click unconsumed, so the web view's own handling
                // still runs.
                return false;
            }
        });


        bottomBar.setVisibility(View.GONE);// 隐藏底部栏
        progressBar = findViewById(R.id.progressBarWeb);
        progressBar.setMax(100);// 设置最大刻度
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.color_progressbar));
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onProgressChanged(int progress) {
        progressBar.setProgress(progress);
        // Only 100 hides the bar; any lower value shows it again, for example when a new page
        // starts loading.
        if (progress == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void requestPermission(final X5AdvancedWebView.RequestPermissionResult requestPermissionResult) {
        // RxPermissions is created on the first request and kept for later ones.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(getActivity());
        }
        // The permission list comes from PermissionTUtils for this context, and the result is
        // handed to the web view's callback through PermissionResultConsumer.
        String[] permissions = PermissionTUtils.getRequestPermissions(requireContext());
        rxPermissions.request(permissions).subscribe(
                new PermissionResultConsumer(requestPermissionResult, 1));
    }

    @Override
    public final void onExternalPageRequest(String url) {
        // Pages the web view routes outside itself are opened with Browsers.openUrl instead of
        // inside this fragment.
        HAdvancedWebView.Browsers.openUrl((Activity) mContext, url);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.webView.onResume();

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on unfiltered after the fragment's own handling.
        webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onPause() {
        this.webView.onPause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // The fullscreen view is removed first so it does not stay in the activity's content after
        // this fragment is gone.
        if (fullscreenView != null && contentView != null) {
            contentView.removeView(fullscreenView);
            fullscreenView = null;
        }
        if (webView != null) {
            this.webView.onDestroy();
            // Clearing the reference makes later page callbacks and button clicks hit their null
            // checks.
            this.webView = null;
        }
        super.onDestroy();
    }


    /**
     * Web底部按钮事件处理
     */
    @Override
    public void onClick(View v) {
        // Buttons are matched by identity with the stored fields; each action checks that webView
        // still exists and, for back and forward, that history allows the move.
        if (v == backButton) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            }

        } else if (v == refreshButton) {
            if (webView != null) {
                webView.reload();
            }
        } else if (v == forwardButton) {
            if (webView != null && webView.canGoForward()) {
                webView.goForward();
            }
        }

    }

    public interface OnTitleReceiveListener {}

}
