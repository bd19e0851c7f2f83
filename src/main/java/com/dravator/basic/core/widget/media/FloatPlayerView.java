package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.dao.launch.BusinessStateManager;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The mini player shown in the {@link FloatWindow} when a video leaves its screen: it goes on
 * playing from where it was, the close button ends it, the full button goes back to the video's
 * screen.
 */
public class FloatPlayerView extends FrameLayout {
    /** Single video page (url). */
    public static final int TYPE_SINGLE_VIDEO = 1000;
    /** Live radio/TV channel. */
    public static final int TYPE_RFT_LIVE = 1001;
    /** Radio/TV replay. */
    public static final int TYPE_RFT_VOD = 1002;
    /** Radio/TV channel without a live stream. */
    public static final int TYPE_RFT_WITHOUT_LIVE = 1003;
    /** Live broadcast (content type 7). */
    public static final int TYPE_LIVE = 7;

    private final FloatingVideo player;
    private String url;
    private String id;
    private int type;

    public FloatPlayerView(Context context) {
        this(context, null);
    }

    public FloatPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new FloatingVideo(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url, String id, int type, String title, long position) {
        setUrl(url, id, type, title, position, false);
    }

    /**
     * Starts url at position (ms; ignored for a live stream) and remembers which screen it came
     * from: id and type.
     */
    public void setUrl(String url, String id, int type, String title, long position, boolean isLive) {
        this.url = url;
        this.id = id;
        this.type = type;
        player.setUp(url, !isLive, title);
        if (!isLive && position > 0) {
            player.setSeekOnStart(position);
        }
        player.startPlayLogic();
    }

    public StandardGSYVideoPlayer getPlayer() {
        return player;
    }

    /** Stops the video and closes the window. */
    public void close() {
        player.release();
        FloatWindow.destroy();
    }

    /** Goes back to the screen the video came from, to go on from here, and closes the window. */
    public void openDetail() {
        Context context = getContext();
        BusinessStateManager.userId = id;
        BusinessStateManager.lastUpdateTime = player.getCurrentPositionWhenPlaying();
        Bundle bundle = new Bundle();
        switch (type) {
            case TYPE_SINGLE_VIDEO:
                bundle.putString("videoUrl", url);
                ARouterUtils.navigate(context, bundle, "/news/videoSingleDetail");
                break;
            case TYPE_RFT_LIVE:
                bundle.putString("channelId", id);
                ARouterUtils.navigate(context, bundle, "/rft/RftLiveDetailActivity");
                break;
            case TYPE_RFT_VOD:
                bundle.putString("channelId", id);
                ARouterUtils.navigate(context, bundle, "/rft/RftVodDetailActivity");
                break;
            case TYPE_RFT_WITHOUT_LIVE:
                bundle.putString("channelId", id);
                ARouterUtils.navigate(context, bundle, "/rft/RftWithOutLiveActivity");
                break;
            case TYPE_LIVE:
                bundle.putString("contentId", id);
                ARouterUtils.navigate(context, bundle, "/news/liveDetail");
                break;
            default:
                ARouterUtils.openNewsWithAudio(context, new NewsItemBean(id, type), null);
                break;
        }
        close();
    }

    /** The player inside the window, laid out by layout_floating_video. */
    public class FloatingVideo extends StandardGSYVideoPlayer {

        public FloatingVideo(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_floating_video;
        }

        @Override
        protected void init(Context context) {
            super.init(context);
            View closeView = findViewById(R.id.iv_small_close);
            if (closeView != null) {
                closeView.setOnClickListener(v -> close());
            }
            View fullView = findViewById(R.id.iv_small_show_full);
            if (fullView != null) {
                fullView.setOnClickListener(v -> openDetail());
            }
            View startView = findViewById(R.id.iv_small_start);
            if (startView != null) {
                startView.setOnClickListener(v -> clickStartIcon());
            }
        }
    }
}
