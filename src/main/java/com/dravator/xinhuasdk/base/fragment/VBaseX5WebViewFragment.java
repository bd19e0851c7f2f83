/*
 * Hosts an X5 WebView inside a title fragment, with a bottom bar of back, refresh and forward
 * buttons, a page-load progress bar and support for fullscreen video. initWidget must run after
 * super.initWidget and wires up the views, the web and chrome clients, the long-press gesture and
 * the progress bar. initData prepares slide animations that switch the bottom bar's visibility.
 * The WebViewClient updates the back and forward icons after every page load. The WebChromeClient
 * moves a page's fullscreen view onto the activity's content view and back, and the lifecycle
 * overrides pass pause, resume, destroy and activity results on to the web view.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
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
import com.dravator.basic.core.widget.comment.CommentTouchListener;
import com.dravator.certification.fragment.CallbackRouter;
import com.dravator.client.count.MultiCallback;
import com.dravator.gsyplayer.LiveGSYVideoPlayer;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.databinding.FragmentBaseX5webviewBinding;
import com.dravator.xinhuasdk.mvp.IPresenter;
import com.dravator.xinhuasdk.rqcode.CodeAnalyzeDialog;
import com.dravator.xinhuasdk.rqcode.CodeUtils;
import com.dravator.xinhuasdk.rqcode.WebLongPressAction;
import com.dravator.xinhuasdk.utils.PermissionTUtils;
import com.dravator.xinhuasdk.widget.webview.HAdvancedWebView;
import com.dravator.xinhuasdk.widget.webview.X5AdvancedWebView;

import java.lang.ref.WeakReference;

public abstract class VBaseX5WebViewFragment<P extends IPresenter> extends VBaseTitleFragment<FragmentBaseX5webviewBinding, P> implements X5AdvancedWebView.Listener, View.OnClickListener, X5AdvancedWebView.PermissionSupport {

    /**
     * Assigned in initWidget and set to null in onDestroy. onPause, onResume and onActivityResult
     * use it without a null check, so they expect initWidget to have run and onDestroy not yet.
     */
    public X5AdvancedWebView webView;

    public LiveGSYVideoPlayer livePlayer;
    public Animation hideAnimation;
    public Animation showAnimation;
    public View bottomView;
    public ImageButton backButton;
    public ImageButton forwardButton;
    public ImageButton refreshButton;
    /**
     * The tag under which this fragment's player is registered with GSYVideoManager. Subclasses
     * compare it with the manager's current tag before they pause or release anything.
     */
    public final String playTag = "defultX5WapPlayTag";
    /**
     * Non-null only while a page's fullscreen view is attached to contentContainer.
     * onShowCustomView checks it to refuse a second fullscreen view.
     */
    public View customView = null;
    /**
     * The activity's android.R.id.content view, looked up in initWidget. It stays null if the
     * fragment is not attached at that point, and then both custom-view callbacks return early.
     */
    public ViewGroup contentContainer;
    public IX5WebChromeClient.CustomViewCallback customViewCallback;

    public ProgressBar progressBar = null;

    public RxPermissions rxPermissions;
    public WebLongPressAction longPressAction;
    /**
     * Created on the first qualifying long press and reused after that, with all its fields
     * assigned again on every press.
     */
    public CodeAnalyzeDialog codeDialog = null;

    public GestureDetector gestureDetector;

    /**
     * Creates RxPermissions on first use. It then requests the permission set that
     * PermissionTUtils returns for this context and subscribes a PermissionResultConsumer that
     * wraps the caller's permissionResult.
     */
    @Override
    public final void requestPermission(final X5AdvancedWebView.RequestPermissionResult permissionResult) {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(getActivity());
        }
        String[] requestPermissions = PermissionTUtils.getRequestPermissions(requireContext());
        rxPermissions.request(requestPermissions)
                .subscribe(new PermissionResultConsumer(permissionResult, 3));
    }

    /**
     * Casts the fragment's context to Activity, so this only works while that context is an
     * Activity.
     */
    @Override
    public final void onExternalPageRequest(String url) {
        HAdvancedWebView.Browsers.openUrl((Activity) context, url);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_out);
        // setFillAfter keeps the slid-out position once the animation ends. The end listener then
        // sets the bar to GONE so it stops taking touches and layout space.
        hideAnimation.setFillAfter(true);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bottomView.setVisibility(View.GONE);
            }
        });
        showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.bottom_in);
        // Unlike the hide animation, the visibility change happens at the start here, so the bar
        // can be seen while it slides in.
        showAnimation.setFillAfter(true);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                bottomView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Hides the title bar and divider created by super.initWidget, which is why the super call
        // must come first.
        titleBar.setVisibility(View.GONE);
        gradientDivider.setVisibility(View.GONE);
        backButton = (ImageButton) findViewById(R.id.wapBack);
        backButton.setOnClickListener(this);
        refreshButton = (ImageButton) findViewById(R.id.wapRefresh);
        refreshButton.setOnClickListener(this);
        forwardButton = (ImageButton) findViewById(R.id.wapForward);
        forwardButton.setOnClickListener(this);
        bottomView = findViewById(R.id.bottomView);
        // Fullscreen video is attached to this container. If the fragment is not attached here,
        // the container stays null and fullscreen requests are ignored.
        if (getActivity() != null && isAdded()) {
            contentContainer = (ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content);

        }
        WebLongPressAction.Builder builder = new WebLongPressAction.Builder();

        // With saveEnabled false, the saveEnabled check in the gesture detector's onLongPress
        // fails, so no code dialog opens until this flag is turned on.
        builder.saveEnabled = false;
        builder.shareEnabled = false;// 关闭分享
        builder.resultCallback = new CallbackRouter(8, this);


        longPressAction = new WebLongPressAction();
        longPressAction.builder = builder;


        webView = (X5AdvancedWebView) findViewById(R.id.webView);
        // The web view holds only a weak reference to the fragment, so that reference does not
        // keep the fragment alive.
        webView.fragmentReference = new WeakReference<>(this);
        webView.listener = this;
        webView.requestCode = 51426;
        webView.setPermissionSupport(this);

        webView.permittedHostnames.clear();
        webView.applySettings();
        webView.setBlockNetworkImageEnabled(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the web view load every URL itself instead of handing it to
                // the app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // A page can finish loading after onDestroy has cleared webView, and this guard
                // stops the icons from being updated on a destroyed view.
                if (webView == null)
                    return;

                // The icons follow the history after each load. For example, after going from page
                // A to page B, canGoBack is true and canGoForward is false, so back gets the
                // enabled drawable and forward the plain one.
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
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                //退出全屏播放
                if (customView == null || contentContainer == null) {
                    return;
                }
                // An exception from the page's callback is swallowed so that the view is still
                // removed and customView is reset.
                try {
                    if (customViewCallback != null) {
                        customViewCallback.onCustomViewHidden();
                    }
                } catch (Exception e) {

                }

                contentContainer.removeView(customView);
                customView = null;
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                //进入全屏播放
                if (contentContainer == null) {
                    return;
                }
                // Only one fullscreen view at a time: a second request is dismissed at once
                // through its own callback, and the first view stays in place.
                if (customView != null) {
                    customViewCallback.onCustomViewHidden();
                    return;
                }
                customView = view;
                VBaseX5WebViewFragment.this.customViewCallback = customViewCallback;
                // The black background and the MATCH_PARENT fullScreenParams make the video cover
                // the whole activity content.
                customView.setBackgroundColor(Color.BLACK);
                contentContainer.addView(customView, fullScreenParams);
            }

        });
        webView.setIScrollChangeListener(new MultiCallback(4));
        webView.setOnTouchListener(new CommentTouchListener(4, this));


        // 初始化手势
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);

                // Each reference is checked because the gesture can arrive after teardown. With
                // saveEnabled false as configured above, this branch is skipped.
                if (webView != null && longPressAction != null && longPressAction.builder != null && longPressAction.builder.saveEnabled) {
                    // Only image hits go on. For an image hit, getHitTestResult().getExtra() holds
                    // the image URL.
                    if (CodeUtils.isImageHitTestTbs(webView)) {

                        // 获取响应链接
                        String imagePath = webView.getHitTestResult().getExtra();
                        WebLongPressAction.Builder builder = longPressAction.builder;
                        boolean shareEnabled = builder.shareEnabled;
                        boolean analyzeEnabled = builder.analyzeEnabled;

                        if (!TextUtils.isEmpty(imagePath)) {

                            if (codeDialog == null) {
                                codeDialog = new CodeAnalyzeDialog(getActivity());
                            }

                            // Every field of the reused dialog is set again before refreshLayout,
                            // so it shows this press's position and image rather than the previous
                            // press's.
                            codeDialog.captureView = webView;
                            codeDialog.offsetX = e.getX();
                            codeDialog.offsetY = e.getY();
                            codeDialog.imageData = imagePath;
                            codeDialog.analyzeEnabled = analyzeEnabled;
                            codeDialog.saveEnabled = builder.saveEnabled;
                            // shareEvent is set to null on every reuse, so no handler from an
                            // earlier press carries over.
                            codeDialog.shareEvent = null;
                            codeDialog.resultCallback = longPressAction.builder.resultCallback;
                            codeDialog.itemClickListener = new ExtraResultCallback(VBaseX5WebViewFragment.this, imagePath, 0);
                            codeDialog.refreshLayout();
                        }

                    }
                }


            }
        });

        // The bar starts hidden, and only showAnimation's start listener makes it visible again.
        bottomView.setVisibility(View.GONE);

        progressBar = (ProgressBar) findViewById(R.id.progressBarWeb);
        // A maximum of 100 matches the percentage that onProgressChanged receives.
        progressBar.setMax(100);
        Resources resources = getResources();
        Drawable pdrawable = resources.getDrawable(R.drawable.color_progressbar);
        progressBar.setProgressDrawable(pdrawable);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onProgressChanged(int pros) {
        // At 100 the bar is hidden. Any lower value, such as 30 when a new page starts loading,
        // shows it again.
        progressBar.setProgress(pros);
        if (pros == 100) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result goes to the web view without filtering, after the superclass has seen it.
        webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity. Back and forward act only when the history allows it,
        // and refresh acts whenever the view exists.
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

    public interface OnTitleReceiveListener {
    }

    @Override
    public final void onDestroy() {
        if (webView != null) {
            // Setting webView to null after destroying it is what lets onPageFinished, onClick and
            // the long-press handler detect that the view is gone.
            webView.onDestroy();
            webView = null;
        }

        super.onDestroy();
    }


    @Override
    public final void onPause() {
        // The web view is paused before the fragment's own pause. onResume does the reverse and
        // resumes it after super.onResume.
        webView.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        webView.onResume();
    }

    /**
     * A field initializer, so it already exists when onShowCustomView first runs. It fills the
     * content container in both directions.
     */
    public final FrameLayout.LayoutParams fullScreenParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

}
