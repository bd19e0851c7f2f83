/*
 * Adds a JavaScript bridge to the X5 web fragment. initWidget registers an XyJavaScriptInterface
 * under the name appJSBridge, and calls from the page arrive through the
 * XyJavaScriptInterfaceCallBack methods in this class. Those methods pause or start inline video
 * with a LiveGSYVideoPlayer placed inside the web view, and they show a dialog or a share board.
 * All video handling checks playTag against GSYVideoManager's current tag, so only this fragment's
 * player is paused or released in the shared manager.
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

public abstract class VBaseX5WebViewJsFragment extends VBaseX5WebViewFragment implements XyJavaScriptInterfaceCallBack {


    @Override
    public final void onReadNews() {
        // Pauses only when a player exists and the manager's current tag is this fragment's tag,
        // so video owned by another screen keeps playing.
        if (null != livePlayer) {
            String currentTag = GSYVideoManager.instance().getPlayTag();
            if (currentTag.equals(TextUtils.isEmpty(playTag) ? "defultX5WapPlayTag" : playTag)) {
                GSYVideoManager.onPause();
            }
        }
    }


    @Override
    public final void onConfirm(final JsonConfirmInfo info) {
        // Both dialog buttons lead to sendConfirmResult.
        CommonDialog.Builder builder = new CommonDialog.Builder(getActivity());
        CommonDialog dialog = builder.dialog;
        dialog.title = null;
        dialog.confirmText = null;
        dialog.cancelText = null;
        dialog.clickListener = new CommonDialog.OnDialogClickListener() {
            @Override
            public void onConfirmClick() {
                sendConfirmResult();
            }

            @Override
            public void onCancelClick() {
                sendConfirmResult();
            }

            @Override
            public void onContentInput(String data) {

            }
        };

        // The dialog is shown only while the activity is not finishing, so no window opens over an
        // activity that is going away.
        if (!getActivity().isFinishing()) {
            dialog.showDialog();
        }
    }

    public final void sendConfirmResult() {
        if (TextUtils.isEmpty(null)) {
            return;
        }
        JsonConfirmParam param = new JsonConfirmParam();
        Gson gson = new Gson();
        String json = gson.toJson(param);
        webView.loadUrl("javascript: webJSBridge.confirm(" + json + ")");
    }

    @Override
    public final void onPlayVideo(JsonVideoInfo info) {
        // One player is reused across calls. An existing one is released first, and a new one is
        // created only the first time.
        if (livePlayer != null) {
            livePlayer.release();
        }
        if (livePlayer == null) {
            livePlayer = new LiveGSYVideoPlayer(context);
        }
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // AbsoluteLayout params place the player at x and y in the web view's own coordinates.
        AbsoluteLayout.LayoutParams myParams = new AbsoluteLayout.LayoutParams(lp);
        myParams.y = 0;
        myParams.x = 0;
        myParams.height = 0;
        myParams.width = 0;
        livePlayer.setLayoutParams(myParams);
        // The player is added only when it has no parent, so repeated calls never add it to the
        // web view twice. The completion and error callbacks detach it so that it can be added
        // again.
        if (!(livePlayer.getParent() instanceof ViewGroup)) {
            webView.addView(livePlayer);
        }
        livePlayer.getBackButton().setVisibility(View.GONE);
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();

        // The cover view provides the image and a large play button. The button starts playback
        // through the same startPlayLogicJudgeWifi call used at the end of this method.
        View inflate = LayoutInflater.from(context).inflate(R.layout.video_player_cover_default_view, null);
        ImageView mImgCover = inflate.findViewById(R.id.iv_player_cover);
        ImageView mbigPlay = (ImageView) inflate.findViewById(R.id.iv_big_start);
        mbigPlay.setVisibility(View.VISIBLE);
        mbigPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                livePlayer.startPlayLogicJudgeWifi();
            }
        });
        //加载封面
        SingleConfig.ConfigBuilder coverConfig = ImageLoader.with(context);
        coverConfig.cropType = 1;
        coverConfig.model = null;
        coverConfig.load(mImgCover);
        gsyVideoOptionBuilder

                .setIsTouchWiget(false)
                .setThumbImageView(inflate)
                .setUrl(null)
                .setSetUpLazy(true)//延迟加载
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TextUtils.isEmpty(playTag) ? "defultX5WapPlayTag" : playTag)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Leaves fullscreen first. It then releases the manager's videos only if this
                    // fragment's tag is current, and detaches the player so the next onPlayVideo
                    // adds it back.
                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        if (livePlayer.isIfCurrentIsFullscreen()) {
                            livePlayer.onBackFullscreen();
                        }
                        String currentTag = GSYVideoManager.instance().getPlayTag();
                        if (currentTag.equals(TextUtils.isEmpty(playTag) ? "defultX5WapPlayTag" : playTag)) {
                            GSYVideoManager.releaseAllVideos();
                        }
                        if ((livePlayer.getParent() instanceof ViewGroup)) {
                            webView.removeView(livePlayer);
                        }
                    }

                    // On an error the player is only detached, not released. The next onPlayVideo
                    // call releases it before reuse.
                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                        if ((livePlayer.getParent() instanceof ViewGroup)) {
                            webView.removeView(livePlayer);
                        }
                    }
                }).build(livePlayer);
        livePlayer.startPlayLogicJudgeWifi();
    }


    @Override
    public final void onShare(JsonShareInfo info) {
        ShareManager.Builder builder = new ShareManager.Builder(getActivity());
        builder.shareData(null, null, null, null)
                .withShareBoard(true) //是否开启分享dialog
                .withInstallCheck(false)//是否验证微信，QQ客户端是否安装
                .supportH5Action(false)//是否开启对H5平台的回调监听
                .shareBoardMode(1) // 展开模式：1横向展开，0纵向展开
                .rowCount(4)
                .maxColumn(2)	//纵向展开模式时显示列数
                .shareListener(new IShareListener() {
                })
                .build()
                .performShare();
    }


    /**
     * super.initWidget must run first because it assigns webView. Page scripts then reach the
     * bridge object under the global name appJSBridge.
     */
    @Override
    public final void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        webView.addJavascriptInterface(new XyJavaScriptInterface(this, context, webView), "appJSBridge");
    }


    @Override
    public final void onChooseImage(JsonChooseImageInfo info) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(2)
                .previewImage(true)
                .maxSelectNum(0);
        throw new NullPointerException();
    }

    @Override
    public final void onReadNewsPlay() {
        // The same tag-guarded pause as onReadNews: nothing happens without a player, or when
        // another tag owns playback.
        if (null != livePlayer) {
            String currentTag = GSYVideoManager.instance().getPlayTag();
            if (currentTag.equals(TextUtils.isEmpty(playTag) ? "defultX5WapPlayTag" : playTag)) {
                GSYVideoManager.onPause();
            }
        }
    }
}
