/*
 * Shows a voice-message style player: a bar whose width grows with the recording's length, a
 * seconds label, and a frame animation that runs only while playing. Players coordinate over
 * EventBus. Starting one posts its URL as a String, each registered player stores the last posted
 * String in keyTag, and a later start whose URL equals keyTag pauses instead, so tapping the
 * playing item toggles it off. Registration happens on construction and on attach; it is dropped
 * on detach and release.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XYRecordPlayer extends StandardGSYVideoPlayer {

    /**
     * URL from the last setUp; posted on EventBus when this player starts.
     */
    private String playTag;
    /**
     * Last String received from EventBus. It equals playTag only while this player's URL is the
     * most recent one started, and is cleared by a toggle-off pause or by completion.
     */
    private String keyTag;
    private LinearLayout ll_record_parent;
    private TextView tv_record_duration;
    private ImageView iv_record_play;
    private int screenWidth;
    private AnimationDrawable animation;


    public XYRecordPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        EventBus.getDefault().register(this);
    }

    public XYRecordPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        EventBus.getDefault().register(this);
    }

    public XYRecordPlayer(Context context) {
        super(context);
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_record;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        initView();
    }

    private void initView() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        tv_record_duration = findViewById(R.id.tv_record_duration);
        iv_record_play = findViewById(R.id.iv_record_play);
        ll_record_parent = findViewById(R.id.ll_record_parent);
        tv_record_duration.setText("0\"");
        // Theme code 0 selects the default animation and any other code the red one; either
        // background must be an AnimationDrawable for the cast below.
        if (AppThemeInstance.getInstance().getThemeColorCode() == 0) {
            iv_record_play.setBackground(mContext.getDrawable(R.drawable.anim_record_play));
        } else {
            iv_record_play.setBackground(mContext.getDrawable(R.drawable.anim_record_play_red));
        }
        animation = (AnimationDrawable) iv_record_play.getBackground();
    }

    public void setData(int duration) {
        this.measureWidth(DisplayUtil.dp2px(45f), duration);
    }

    public void setData(int duration, int dpWidth) {
        this.measureWidth(DisplayUtil.dp2px(dpWidth), duration);
    }

    /**
     * Durations of 3 or less, including 0 and negatives, get one fifth of the screen, and 120 or
     * more get the full width minus 50dp. Example: at a width of 1080, an offset of 135 px and 60
     * s, the width is 216 + (864-135)*60/120 = 216 + 364 = 580 with integer division.
     */
    private void measureWidth(int offsetPx, int duration) {
        tv_record_duration.setText(String.valueOf(duration) + "\"");
        ViewGroup.LayoutParams layoutParams = ll_record_parent.getLayoutParams();
        if (duration > 3 && duration < 120) {
            layoutParams.width = screenWidth / 5 + (screenWidth * 4 / 5 - offsetPx) * duration / 120;
        } else if (duration >= 120) {
            layoutParams.width = screenWidth - DisplayUtil.dp2px(50f);
        } else {
            layoutParams.width = screenWidth / 5;
        }
        layoutParams.height = DisplayUtil.dp2px(40f);
        ll_record_parent.setLayoutParams(layoutParams);
    }

    /**
     * 获取当前进度TextView
     */
    public TextView getCurrent() {
        return mCurrentTimeTextView;
    }

    /**
     * 获取全部时长TextView
     */
    public TextView getTotal() {
        return mTotalTimeTextView;
    }

    /**
     * 获取进度条
     */
    public SeekBar getProgress() {
        return mProgressBar;
    }

    /**
     * Keeps the URL so that startPlayLogic can compare it with the last URL announced on EventBus.
     */
    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        playTag = url;
        return super.setUp(url, cacheWithPlay, title);
    }

    /**
     * Stands in for the start icon: while playing the animation runs; in any other state it snaps
     * back to frame 0 and stops.
     */
    @Override
    public void updateStartImage() {
        if (animation != null) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {//播放中
                animation.start();
            } else {
                animation.selectDrawable(0);
                animation.stop();
            }
        }
    }

    /**
     * If this URL was the last one posted, the tap pauses and clears keyTag, so the next tap plays
     * again. Otherwise the URL is posted first, which also sets this player's own keyTag through
     * getUrl, and then playback starts.
     */
    @Override
    public void startPlayLogic() {
        if (TextUtils.equals(playTag, keyTag)) {
            onVideoPause();
            keyTag = "";
        } else {
            EventBus.getDefault().post(playTag);
            super.startPlayLogic();
        }
    }

    /**
     * Clearing keyTag after playback ends makes the next tap start again instead of pausing.
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        keyTag = "";
    }

    /**
     * The bottom bar and start button stay visible even while the other controls are hidden.
     */
    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        setViewShowState(this.mBottomContainer, VISIBLE);
        setViewShowState(this.mStartButton, VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * Gets every String posted on the default EventBus, not only URLs from these players.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUrl(String keyTag) {
        if (!TextUtils.equals(this.keyTag, keyTag)) {
            this.keyTag = keyTag;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again after a detach, since onDetachedFromWindow unregisters; the check avoids
        // a second registration on top of the constructor's.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        super.setVideoAllCallBack(videoAllCallBack);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);
    }


}
