/*
 * Connects a web page's script calls to native features: initWidget registers an
 * XyJavaScriptInterface under the name "appJSBridge", and because this fragment is passed in as
 * its callback, page calls come back to the on* methods here. onPlayVideo creates or reuses the
 * inherited videoPlayer, places it inside webView, configures it and starts it; its completion and
 * error callbacks take it out of webView again. GSYVideoManager is one shared manager, so every
 * play, pause and release step first resolves the play tag (playTag, or "defultWapPlayTag" when
 * empty) and acts only when the manager's current tag matches. Sharing and confirm dialogs are
 * built against the host activity.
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

public abstract class HBaseWebViewJsFragment extends HBaseWebViewFragment implements XyJavaScriptInterfaceCallBack {

    @Override
    public final void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        XyJavaScriptInterface webJSBridge = new XyJavaScriptInterface(this, mContext, webView);
        // "appJSBridge" is the global name page scripts use to reach the bridge, so renaming it
        // breaks every page that calls it; replies sent back by sendConfirmResult target a
        // page-side object with a different name, webJSBridge.
        webView.addJavascriptInterface(webJSBridge, "appJSBridge");
    }

    @Override
    public final void onReadNews() {
        if (videoPlayer != null) {
            // The tag check keeps this fragment from pausing a video that another screen started
            // under a different tag; the empty-tag fallback must match the one passed to
            // setPlayTag in onPlayVideo, or the check never matches.
            String pTag = TextUtils.isEmpty(playTag) ? "defultWapPlayTag" : playTag;
            if (GSYVideoManager.instance().getPlayTag().equals(pTag)) {
                GSYVideoManager.onPause();
            }
        }
    }

    @Override
    public final void onReadNewsPlay() {
        if (videoPlayer != null) {
            String pTag = TextUtils.isEmpty(playTag) ? "defultWapPlayTag" : playTag;
            if (GSYVideoManager.instance().getPlayTag().equals(pTag)) {
                GSYVideoManager.onPause();
            }
        }
    }

    @Override
    public final void onPlayVideo(final JsonVideoInfo info) {
        // A previous player is released before reuse so the old stream stops; the same instance is
        // then reconfigured below, so a new player is only created on the first call.
        if (videoPlayer != null) {
            videoPlayer.release();
        }

        if (videoPlayer == null) {
            videoPlayer = new LiveGSYVideoPlayer(mContext);
        }

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Absolute params position the player by x and y inside its parent; here it is pinned at
        // the origin.
        AbsoluteLayout.LayoutParams params = new AbsoluteLayout.LayoutParams(layoutParams);
        params.y = 0;
        params.x = 0;
        params.height = 0;
        params.width = 0;
        videoPlayer.setLayoutParams(params);
        // A view that already has a parent cannot be added again (Android throws
        // IllegalStateException), so the player is only re-added after the completion or error
        // callbacks have removed it.
        if (!(videoPlayer.getParent() instanceof ViewGroup)) {
            webView.addView(videoPlayer);
        }

        videoPlayer.getBackButton().setVisibility(View.GONE);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // The cover view is handed to the player as its thumbnail; its big start button is shown
        // so the user can start playback by hand.
        final View cover = LayoutInflater.from(mContext).inflate(R.layout.video_player_cover_default_view, null);
        ImageView coverImageView = cover.findViewById(R.id.iv_player_cover);
        ImageView coverStartView = cover.findViewById(R.id.iv_big_start);
        coverStartView.setVisibility(View.VISIBLE);
        // Tapping the cover's start button uses the same start call as the automatic start at the
        // end of this method.
        coverStartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoPlayer.startPlayLogicJudgeWifi();
            }
        });
        //加载封面图片
        SingleConfig.ConfigBuilder option = ImageLoader.with(mContext);
        option.cornerRadius = 1;
        option.model = null;
        option.load(coverImageView);
        // Setup is lazy and the play tag uses the same fallback as the tag checks elsewhere in
        // this fragment, so the manager's current tag can be compared later.
        gsyVideoOption.setIsTouchWiget(false)
                .setThumbImageView(cover)
                .setUrl(null)
                .setSetUpLazy(true)
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TextUtils.isEmpty(playTag) ? "defultWapPlayTag" : playTag)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // Leaving fullscreen first brings the player back to its inline place
                        // before it is released and removed from webView.
                        if (videoPlayer.isIfCurrentIsFullscreen()) {
                            videoPlayer.onBackFullscreen();
                        }
                        //需要主动释放，这里播放完成
                        String pTag = TextUtils.isEmpty(playTag) ? "defultWapPlayTag" : playTag;
                        // Videos are released only if the shared manager still holds this
                        // fragment's tag, so playback owned by another screen is left alone.
                        if (GSYVideoManager.instance().getPlayTag().equals(pTag)) {
                            GSYVideoManager.releaseAllVideos();
                        }
                        if (videoPlayer.getParent() instanceof ViewGroup) {
                            webView.removeView(videoPlayer);
                        }
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        //播放失败
                        if (videoPlayer.getParent() instanceof ViewGroup) {
                            webView.removeView(videoPlayer);
                        }
                    }
                }).build(videoPlayer);

        // Playback starts right after the options are applied; build must come first so the player
        // has its settings.
        videoPlayer.startPlayLogicJudgeWifi();
    }

    //分享接口
    @Override
    public final void onShare(final JsonShareInfo jsonShareInfo) {
        // The share is bound to the host activity and shown through a share board laid out with
        // the given row and column counts.
        ShareManager.Builder builder = new ShareManager.Builder(getActivity());
        builder.shareData(null, null, null, null);
        builder.withShareBoard(true).withInstallCheck(false).supportH5Action(false).shareBoardMode(1).rowCount(4).maxColumn(2);
        builder.shareListener(new IShareListener() {
        });
        builder.build().performShare();
    }

    //选择图片
    @Override
    public final void onChooseImage(final JsonChooseImageInfo chooseImageInfo) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(2)
                .previewImage(true)
                .maxSelectNum(0);
        throw null;
    }

    @Override
    public final void onConfirm(final JsonConfirmInfo jsonConfirmInfo) {
        // Both the confirm and the cancel button call sendConfirmResult, so the page gets the same
        // reply either way; text input from the dialog is ignored.
        CommonDialog.Builder builder = new CommonDialog.Builder(getActivity());
        CommonDialog dialog = builder.setTitle(null)
                .setContent(null)
                .setConfirmText(null)
                .setCancelText(null)
                .setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onConfirmClick() {
                        sendConfirmResult();
                    }

                    @Override
                    public void onCancelClick() {

                        sendConfirmResult();
                    }

                    @Override
                    public void onContentInput(String inputText) {

                    }
                })
                .build();
        // Showing a dialog on a finishing activity can throw a window token error, so it is
        // skipped in that case.
        if (!getActivity().isFinishing()) {
            dialog.showDialog();
        }
    }

    public final void sendConfirmResult() {
        if (TextUtils.isEmpty(null)) {
            return;
        }
        //返回一个确认消息
        JsonConfirmParam jsonParam = new JsonConfirmParam();
        // The reply reaches the page by loading a javascript: URL that calls webJSBridge.confirm
        // with the parameter object serialized to JSON by Gson.
        webView.loadUrl("javascript: webJSBridge.confirm(" + new Gson().toJson(jsonParam) + ")");
    }
}
