/*
 * Exposes an X5 web view to page JavaScript and carries out the page's requests natively: confirm
 * dialogs, image picking, inline video and sharing. initWidget registers an XyJavaScriptInterface
 * under the name "appJSBridge" and hands it this fragment as its XyJavaScriptInterfaceCallBack, so
 * the on* methods here are the native side of that bridge. The webView, videoPlayer, playTag and
 * mContext fields come from HBaseX5WebViewFragment. One LiveGSYVideoPlayer is reused across videos
 * and placed inside the web view. Every check against the shared GSYVideoManager uses the same
 * play tag, so the fragment only touches playback it started itself.
 */
package com.dravator.xinhuasdk.base.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.umeng.share.ShareManager;
import com.umeng.share.sharePerform.IShareListener;
import com.dravator.gsyplayer.LiveGSYVideoPlayer;
import com.dravator.luck.picture.lib.PictureSelectionModel;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;
import com.dravator.xinhuasdk.widget.webview.XyJavaScriptInterface;
import com.dravator.xinhuasdk.widget.webview.XyJavaScriptInterfaceCallBack;
import com.dravator.xinhuasdk.widget.webview.entity.JsonChooseImageInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonConfirmInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonConfirmParam;
import com.dravator.xinhuasdk.widget.webview.entity.JsonShareInfo;
import com.dravator.xinhuasdk.widget.webview.entity.JsonVideoInfo;

public abstract class HBaseX5WebViewJsFragment extends HBaseX5WebViewFragment implements XyJavaScriptInterfaceCallBack {


    /**
     * Shows a CommonDialog with no title and no button drawables. The content-input callback is
     * left empty, so typed text is not used.
     */
    @Override
    public final void onConfirm(final JsonConfirmInfo info) {
        new CommonDialog.Builder(getActivity())
                .setTitle(null)
                .setConfirmDrawable(null)
                .setCancelDrawable(null)
                .setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {

                    // Confirm and cancel both call notifyConfirm, so the page gets a callback
                    // whichever button the user presses.
                    @Override
                    public void onConfirmClick() {
                        info.getClass();
                        notifyConfirm();
                    }

                    @Override
                    public void onCancelClick() {
                        info.getClass();
                        notifyConfirm();
                    }

                    @Override
                    public void onContentInput(String s) {

                    }
                })
                .build()
                .showDialog();

    }

    /**
     * 回调网页 js 的 confirm 方法
     */
    public final void notifyConfirm() {
        if (TextUtils.isEmpty(null)) {
            return;
        }
        JsonConfirmParam confirmParam = new JsonConfirmParam();
        // The call is wrapped in a "javascript:" URL so that loadUrl runs it inside the page. The
        // Gson-serialized parameter object becomes the argument to webJSBridge.confirm.
        final String script = "javascript: webJSBridge.confirm(" + new Gson().toJson(confirmParam) + ")";
        webView.loadUrl(script);
    }


    @Override
    public final void onChooseImage(JsonChooseImageInfo info) {

        // Opens the picture selector with the gallery limited to images and preview turned on.
        PictureSelectionModel selector = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(2)
                .previewImage(true);
        info.getClass();
        selector.maxSelectNum(0);
        throw null;
    }

    /**
     * 暂停当前网页中的视频
     */
    @Override
    public final void onReadNewsPlay() {
        // With no player yet, no video has been started from this page and there is nothing to
        // pause. GSYVideoManager is a shared singleton, so the pause only happens when its current
        // tag is this fragment's tag. "defultX5WapPlayTag" stands in when playTag is empty, and
        // onPlayVideo and onAutoComplete use the same fallback so the strings match.
        if (videoPlayer != null) {
            if (GSYVideoManager.instance().getPlayTag().equals(TextUtils.isEmpty(playTag) ? "defultX5WapPlayTag" : playTag)) {
                GSYVideoManager.onPause();
            }
        }
    }

    /**
     * Plays a video inline over the page. It releases or creates the player, places it in the web
     * view, attaches a cover with a start button, builds the GSY options with this fragment's play
     * tag, and then starts playback.
     */
    @Override
    public final void onPlayVideo(JsonVideoInfo info) {

        // The existing player is released and then reused. A new LiveGSYVideoPlayer is created
        // only the first time, so callbacks and views always point at one instance.
        if (videoPlayer != null)
            videoPlayer.release();

        if (videoPlayer == null) {
            videoPlayer = new LiveGSYVideoPlayer(mContext);
        }

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // AbsoluteLayout params let the player be positioned by x and y inside the web view, on
        // top of the page content.
        AbsoluteLayout.LayoutParams absoluteParams = new AbsoluteLayout.LayoutParams(layoutParams);
        info.getClass();
        absoluteParams.width = (int) 0f;
        absoluteParams.height = (int) 0f;
        absoluteParams.x = (int) 0f;
        absoluteParams.y = (int) 0f;

        videoPlayer.setLayoutParams(absoluteParams);
        // The player is added only when it has no parent, because adding a view that already has a
        // parent throws IllegalStateException. The completion and error callbacks remove it again,
        // so the next call adds it back.
        if (!(videoPlayer.getParent() instanceof ViewGroup)) {
            webView.addView(videoPlayer);
        }

        videoPlayer.getBackButton().setVisibility(View.GONE);

        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        // The cover is inflated without a parent and used as the thumb view. Its big start button
        // starts playback through the same call used at the end of this method.
        final View coverView = LayoutInflater.from(mContext).inflate(R.layout.video_player_cover_default_view, null);
        final ImageView ivPlayerCover = coverView.findViewById(R.id.iv_player_cover);
        final ImageView ivBigStart = coverView.findViewById(R.id.iv_big_start);
        ivBigStart.setVisibility(View.VISIBLE);
        ivBigStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoPlayer.startPlayLogicJudgeWifi();
            }
        });

        SingleConfig.ConfigBuilder coverConfig = ImageLoader.with(mContext);
        coverConfig.cropType = 1;
        coverConfig.load(ivPlayerCover);

        // Touch gestures are off. setUpLazy and cacheWithPlay are on, and the player rotates
        // automatically and locks to landscape in fullscreen. The play tag set here is the one the
        // pause and complete checks compare against.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setThumbImageView(coverView)
                .setUrl(null)
                .setSetUpLazy(true)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TextUtils.isEmpty(playTag) ? "defultX5WapPlayTag" : playTag)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // On completion the player first leaves fullscreen. It then releases all
                    // videos only if the manager still holds this fragment's tag, so another
                    // screen's playback is not stopped. Finally it removes itself from the web
                    // view.
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        if (videoPlayer.isIfCurrentIsFullscreen()) {
                            videoPlayer.onBackFullscreen();
                        }
                        if (GSYVideoManager.instance().getPlayTag().equals(TextUtils.isEmpty(playTag) ? "defultX5WapPlayTag" : playTag)) {
                            GSYVideoManager.releaseAllVideos();
                        }
                        if (videoPlayer.getParent() instanceof ViewGroup) {
                            webView.removeView(videoPlayer);
                        }
                    }

                    // On a playback error the player is only detached from the web view, and the
                    // instance is kept for the next onPlayVideo.
                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        if (videoPlayer.getParent() instanceof ViewGroup) {
                            webView.removeView(videoPlayer);
                        }

                    }
                }).build(videoPlayer);

        videoPlayer.startPlayLogicJudgeWifi();
    }


    /**
     * 暂停当前网页中的视频
     */
    @Override
    public final void onReadNews() {
        // Pauses in the same way as onReadNewsPlay: only when a player exists and the manager's
        // current tag is this fragment's.
        if (videoPlayer != null) {
            if (GSYVideoManager.instance().getPlayTag().equals(TextUtils.isEmpty(playTag) ? "defultX5WapPlayTag" : playTag)) {
                GSYVideoManager.onPause();
            }
        }
    }

    /**
     * Opens the share board with the install check and H5 action turned off. The listener
     * callbacks are empty, so no share result goes back to the page.
     */
    @Override
    public final void onShare(final JsonShareInfo jsonShareInfo) {
        new ShareManager.Builder(getActivity())
                .shareData(null, null, null, null)
                .withShareBoard(true)
                .withInstallCheck(false)
                .supportH5Action(false)
                .shareBoardMode(1)
                .rowCount(4)
                .maxColumn(2)
                .shareListener(new IShareListener() {
                    @Override
                    public void shareStart() {

                    }

                    @Override
                    public void shareSuccess() {

                    }

                    @Override
                    public void shareFailure(String errormsg) {

                    }

                    @Override
                    public void shareCancel() {

                    }

                })
                .build().performShare();
    }


    @Override
    public final void initWidget(Bundle savedInstanceState) {
        // The superclass setup runs before the bridge is registered. The page then reaches these
        // callbacks by calling methods on "appJSBridge".
        super.initWidget(savedInstanceState);
        webView.addJavascriptInterface(new XyJavaScriptInterface(this, mContext, webView), "appJSBridge");
    }

}
