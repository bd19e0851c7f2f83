/*
 * Keeps one shared video player laid over a web view at absolute page coordinates. It plays a URL
 * with statistics reporting, and scroll events can pin a landscape player to the top. The play
 * overloads fill in defaults and post playSafe to the Activity's UI thread. playSafe creates the
 * player once and afterwards reuses it, stopping and detaching it first. Completion or a playback
 * error removes the player from the web view, while release(true) also drops the instance so the
 * next play builds a new one.
 */
package com.dravator.basic.core.js.tools;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.core.widget.web.X5BridgeWebView;
import com.dravator.gsyplayer.builder.GSYNewVideoOptionBuilder;

import java.util.HashMap;

/**
 * 视频播放单例
 */

public class JsVideoPlay {
    public static final String VIDEO_PLAY_TAG = "Js-Video";
    private static final JsVideoPlay INSTANCE = new JsVideoPlay();
    /**
     * Created lazily by playSafe and cleared only by release(true); release(false) keeps it for
     * reuse.
     */
    private XYVideoPlayer videoPlayer;
    private boolean isPinned = false;//置顶标志
    /**
     * Starts at -1, so the first non-negative scroll value always counts as a change.
     */
    private int lastScrollY = -1;//最后滚动位置
    /**
     * The y passed to the latest playSafe; videoPinTop compares scroll offsets against it.
     */
    private int originalY;//原始位置

    public static JsVideoPlay getInstance() {
        return INSTANCE;
    }


    /**
     * Plays with no cover image, an empty content id and live mode off.
     */
    public void play(X5BridgeWebView webView, String url, int x, int y, int width, int height) {
        play(webView,url,null,x,y,width,height);
    }
    /**
     * 处理置顶逻辑
     *
     * @param lScrollY y方向滑动距离
     */
    public void videoPinTop(int lScrollY) {
        //1.landscape video check
        if (videoPlayer!=null && videoPlayer.getWidth() >= videoPlayer.getHeight()) {
            // Repeated scroll values are ignored, and portrait players, with height above width,
            // are never moved. Once the scroll reaches originalY, the player is offset by how far
            // the scroll has passed it: with originalY 300, a scroll of 450 moves it by 150.
            // Scrolling back above 300 resets the offset to 0.
            if (lScrollY != lastScrollY) {
                lastScrollY = lScrollY;
                if (lScrollY >= originalY) {
                    //2.pin to top
                    if (!isPinned) {
                        isPinned = true;
                    }
                    videoPlayer.setTranslationY(lScrollY - originalY);
                } else {
                    //2.unPin
                    if (isPinned) {
                        isPinned = false;
                    }
                    videoPlayer.setTranslationY(0);
                }
            }
        }
    }

    public void play(X5BridgeWebView webView, String url, String ctl, int x, int y, int width, int height) {
        play(webView, url, ctl, x, y, width, height, "");
    }

    public void play(X5BridgeWebView webView, String url, String ctl, int x, int y, int width, int height, String contentId) {
        play(webView, url, ctl, x, y, width, height, contentId, false);
    }
    /**
     * 播放
     *
     * @param webView webView
     * @param url     视频地址
     * @param ctl     封面图地址
     * @param x       左margin
     * @param y       顶部margin
     * @param width   视频宽度
     * @param height  视频高度
     */
    public void play(X5BridgeWebView webView, String url, String ctl, int x, int y, int width, int height, String contentId, boolean isLive) {
        // Nothing plays when the web view's context is not an Activity, because the post to the UI
        // thread goes through the Activity.
        Context context = webView.getContext();
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(() -> playSafe(webView, url, ctl, x, y, width, height, contentId, isLive));
        }
    }

    public void playSafe(X5BridgeWebView webView, String url, String ctl, int x, int y, int width, int height, String contentId, boolean isLive) {
        if (webView==null)return;
        Context context = webView.getContext();
        // A null URL returns before any view work; an empty URL still proceeds and is passed on as
        // "".
        if (url==null)return;
        AbsoluteLayout.LayoutParams params;
        if (this.videoPlayer == null) {
            this.videoPlayer = new XYVideoPlayer(context);
            this.videoPlayer.setContentDescription(context.getString(R.string.video));
            params = new AbsoluteLayout.LayoutParams(width, height, x, y);
        } else {
            // Stops the current playback and detaches the view but keeps the instance, so its
            // existing AbsoluteLayout params can be edited in place.
            release(false);
            params = (AbsoluteLayout.LayoutParams) this.videoPlayer.getLayoutParams();
            params.x = x;
            params.y = y;
            params.height = height;
            params.width = width;
        }

        originalY = y;

        this.videoPlayer.setLayoutParams(params);
        // After release(false) the view has no parent, so it is added again; a new player is added
        // the first time.
        if (!(this.videoPlayer.getParent() instanceof ViewGroup)) {
            webView.addView(this.videoPlayer);
        }
        videoPlayer.loadCoverImage(ctl, R.drawable.vc_default_image_16_9);
        videoPlayer.setContentId(contentId);
        videoPlayer.setLive(isLive);
        if (isLive){
            videoPlayer.hideProgressView();
        }

        // Playback is tagged VIDEO_PLAY_TAG, which release later clears on XYVideoManager, and
        // starts at position 0 without caching while playing.
        new GSYNewVideoOptionBuilder()
                .setUrl(TextUtils.isEmpty(url) ? "" : url)
                .setPlayTag(VIDEO_PLAY_TAG)
                .setPlayPosition(0)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                    }

                    @Override
                    public void onStartPrepared(String url, Object... objects) {
                        super.onStartPrepared(url, objects);
                        //播放数据上报
                        AppStatisticUtils.getInstance().addVisitNewsId(contentId);
                        HashMap map = new HashMap<>();
                        map.put("id", contentId);
                        map.put("video_url", url);
                        AppStatisticUtils.getInstance().videoPlay(map);
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // On natural completion this leaves fullscreen first, releases every GSY
                        // video, detaches the player from this web view and removes the visited
                        // id; onPlayError does the same cleanup.
                        if (videoPlayer.isIfCurrentIsFullscreen()) {
                            videoPlayer.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();

                        if (videoPlayer.getParent() instanceof ViewGroup) {
                            webView.removeView(videoPlayer);
                        }
                        AppStatisticUtils.getInstance().removeVisitNewsId(contentId);
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        if (videoPlayer.isIfCurrentIsFullscreen()) {
                            videoPlayer.onBackFullscreen();
                        }
                        GSYVideoManager.releaseAllVideos();

                        if (videoPlayer.getParent() instanceof ViewGroup) {
                            webView.removeView(videoPlayer);
                        }
                        AppStatisticUtils.getInstance().removeVisitNewsId(contentId);
                    }

                }).build(videoPlayer);

        /**
         * 设置自定义全屏按钮事件
         */
        videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            //直接横屏
            videoPlayer.startWindowFullscreen(context, false, true);
        });
        // The back button is hidden, and setThumbPlay(true) lets a tap on the cover start
        // playback.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.setThumbPlay(true);

        this.videoPlayer.startPlayLogic();
    }

    /**
     * 释放播放
     */
    public void release() {
        release(true);
    }

    /**
     * Clears the manager's play tag, releases playback and removes the view from any parent. Only
     * with isReleaseAll is the player dropped and the pin flag reset; lastScrollY and originalY
     * keep their values.
     */
    public void release(boolean isReleaseAll) {
        if (this.videoPlayer != null) {
            XYVideoManager.instance().setPlayTag("");
            this.videoPlayer.release();
            if (this.videoPlayer.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.videoPlayer.getParent()).removeView(this.videoPlayer);
            }
            if (isReleaseAll) {
                this.videoPlayer = null;
                isPinned = false;
            }
        }
    }
}
