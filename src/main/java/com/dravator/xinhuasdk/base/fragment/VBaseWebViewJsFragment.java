/*
 * Adds a JavaScript bridge to the web-view fragment. initWidget registers an XyJavaScriptInterface
 * under the name "appJSBridge" and passes this fragment as its XyJavaScriptInterfaceCallBack, and
 * the callback methods here handle video, confirm, share, image and read-news requests. Video
 * playback places a LiveGSYVideoPlayer inside the web view at coordinates the page supplies. The
 * player is tagged with playTag, so the read-news handlers pause the shared player manager only
 * when it is playing this fragment's video.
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
import com.umeng.share.ShareManager;
import com.dravator.gsyplayer.LiveGSYVideoPlayer;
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

public abstract class VBaseWebViewJsFragment extends VBaseWebViewFragment implements XyJavaScriptInterfaceCallBack {


    @Override
    public void onPlayVideo(JsonVideoInfo videoInfo) {
        // An existing player is released and then reused, so each fragment holds at most one
        // player instance.
        if (videoPlayer != null) videoPlayer.release();
        if (videoPlayer == null) videoPlayer = new LiveGSYVideoPlayer(context);
        ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // AbsoluteLayout params position the player at page coordinates. The float values are
        // truncated to int, so a left of 12.7 becomes x 12.
        AbsoluteLayout.LayoutParams absoluteLayoutParams = new AbsoluteLayout.LayoutParams(layoutParams);
        absoluteLayoutParams.x = (int) videoInfo.getLeft();
        absoluteLayoutParams.y = (int) videoInfo.getTop();
        absoluteLayoutParams.width = (int) videoInfo.getWidth();
        absoluteLayoutParams.height = (int) videoInfo.getHeight();
        videoPlayer.setLayoutParams(absoluteLayoutParams);

        // The player is added to the web view only when it has no ViewGroup parent. A reused
        // player that is already attached is not added again, because addView throws
        // IllegalStateException for a view that has a parent.
        if (videoPlayer.getParent() instanceof ViewGroup) {

        } else {
            webView.addView(videoPlayer);
        }
        videoPlayer.getBackButton().setVisibility(View.GONE);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // The cover is inflated with a null root. It shows the poster from videoInfo, and its big
        // start button hands clicks to VideoStartClickListener with this fragment.
        View coverView = LayoutInflater.from(context).inflate(R.layout.video_player_cover_default_view, null);
        ImageView ivPlayerCover = coverView.findViewById(R.id.iv_player_cover);
        ImageView ivBigStart = coverView.findViewById(R.id.iv_big_start);
        ivBigStart.setVisibility(View.VISIBLE);
        ivBigStart.setOnClickListener(new VideoStartClickListener(this));
        SingleConfig.ConfigBuilder configBuilder = ImageLoader.with(context);
        configBuilder.cropType = 1;
        configBuilder.model = videoInfo.getPoster();
        configBuilder.load(ivPlayerCover);
        // Setup is lazy, video is cached while playing, and fullscreen is locked to landscape. An
        // empty play tag falls back to the default, and a callback holding this fragment receives
        // playback events.
        gsyVideoOption.setIsTouchWiget(false)
                .setThumbImageView(coverView)
                .setUrl(videoInfo.getUrl())
                .setSetUpLazy(true)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TextUtils.isEmpty(playTag) ? "defultWapPlayTag" : playTag)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new VideoCompletionCallBack(this)).build(videoPlayer);
        // Starts playback through the player's Wi-Fi check instead of starting directly.
        videoPlayer.startPlayLogicJudgeWifi();
    }

    @Override
    public void onConfirm(JsonConfirmInfo jsonConfirmInfo) {
        // The dialog is shown with null title and button texts. Its clicks go to a listener that
        // holds both this fragment and the page's confirm info.
        new CommonDialog.Builder(getActivity()).setTitle((String) null).setConfirmText(null).setCancelText(null)
                .setOnDialogClickListener(new JsConfirmDialogClickListener(this, jsonConfirmInfo)).build().showDialog();
    }

    public void callJsConfirm() {
        String callId = null;
        if (TextUtils.isEmpty(callId)) {
            return;
        }
        JsonConfirmParam confirmParam = new JsonConfirmParam();

        webView.loadUrl("javascript: webJSBridge.confirm(" + new Gson().toJson(confirmParam) + ")");
    }

    @Override
    public void onShare(JsonShareInfo jsonShareInfo) {
        // Opens a share board with rowCount 4 and maxColumn 2, skips the install check, disables
        // H5 actions and ignores share results.
        new ShareManager.Builder(getActivity()).shareData(null, null, null, null).withShareBoard(true).withInstallCheck(false)
                .supportH5Action(false).shareBoardMode(1).rowCount(4).maxColumn(2).shareListener(new NoOpShareListener()).build().performShare();


    }

    /**
     * 跳转到系统相册
     */
    @Override
    public void onChooseImage(JsonChooseImageInfo jsonChooseImageInfo) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(2)
                .previewImage(true)
                .maxSelectNum(jsonChooseImageInfo.getImageCount());
        throw new NullPointerException();
    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        // super runs first so that webView is assigned before the interface is added; page scripts
        // reach the handlers as appJSBridge.
        super.initWidget(savedInstanceState);
        webView.addJavascriptInterface(new XyJavaScriptInterface(this, context, webView), "appJSBridge");
    }

    @Override
    public void onReadNews() {
        // The shared player manager is paused only when its current tag equals this fragment's tag
        // (or the default), so another screen's video keeps playing.
        if (videoPlayer != null) {
            String currentTag = GSYVideoManager.instance().getPlayTag();
            if (currentTag.equals(TextUtils.isEmpty(playTag) ? "defultWapPlayTag" : playTag)) {
                GSYVideoManager.onPause();
            }
        }
    }

    @Override
    public void onReadNewsPlay() {
        // Makes the same tag check as onReadNews and likewise pauses the shared player manager
        // when the tags match.
        if (videoPlayer != null) {
            String currentTag = GSYVideoManager.instance().getPlayTag();
            if (currentTag.equals(TextUtils.isEmpty(playTag) ? "defultWapPlayTag" : playTag)) {
                GSYVideoManager.onPause();
            }
        }
    }

}
