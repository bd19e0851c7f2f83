/*
 * A vertical player that, when a config flag allows it, sends touches on an overlay view to a
 * GestureController and acts on its callbacks. A long press plays at 2x, and swiping down during
 * the press toggles a lock that keeps 2x after release. A tap toggles play and pause, and a move
 * that is not a long press restores speed and hands the gesture back to the parent. Every speed
 * change goes through setPlaybackSpeedInternal, which skips repeated values. Other config flags
 * zero the sample aspect ratio and hide the title while playing.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.shortvideogesture.GestureController;
import com.dravator.basic.dao.utils.ConfigUtils;

public class XYShortVideoPlayer extends XYVerticalPlayer implements GestureController.GestureListener {

    private View gestureOverlay;
    private TextView speedHintTv;

    private GestureController gestureController; // 长按/滑动识别工具类
    private Handler handler;

    /**
     * Set or cleared by a swipe down during a long press, and read on release to choose 2x or 1x;
     * onPrepared clears it so each new video starts unlocked.
     */
    private boolean is2xLocked = false; // 2倍速是否锁定

    private boolean isDuringLongPress = false;
    /**
     * Only setPlaybackSpeedInternal writes this, so it tracks the speeds set through this class.
     */
    private float currentPlaybackSpeed = 1.0f; // 默认1倍

    public XYShortVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public XYShortVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XYShortVideoPlayer(Context context) {
        super(context);
    }

    @Override
    public int getVideoSarDen() {
        // getVideoSarNum checks the same flag, so numerator and denominator are both 0 or both
        // come from the base class, never mixed.
        boolean isShortVideoPlayerForceVerticalVideo = ConfigUtils.isShortVideoPlayerForceVerticalVideo();
        if (isShortVideoPlayerForceVerticalVideo) {
            return 0;
        } else {
            return super.getVideoSarDen();
        }
    }

    @Override
    public int getVideoSarNum() {
        boolean isShortVideoPlayerForceVerticalVideo = ConfigUtils.isShortVideoPlayerForceVerticalVideo();
        if (isShortVideoPlayerForceVerticalVideo) {
            return 0;
        } else {
            return super.getVideoSarNum();
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // 初始化UI组件
        gestureOverlay = findViewById(R.id.view_gesture_overlay);
        speedHintTv = findViewById(R.id.tv_gesture_overlay_tips);

        // Without the flag the overlay gets no touch listener and gestureController and handler
        // stay null, so none of the gesture callbacks below fire.
        if (needGestureController()) {
            // 初始化逻辑
            handler = new Handler(Looper.getMainLooper());
            gestureController = new GestureController(this);

            // 绑定手势事件
            gestureOverlay.setOnTouchListener((v, event) -> gestureController.handleTouchEvent(v, event));
        }
        // 初始隐藏提示
        hideHint();
    }

    public boolean needGestureController() {
        boolean shortVideoSupportLongPressSpeedPlay = ConfigUtils.isShortVideoSupportLongPressSpeedPlay();
        return shortVideoSupportLongPressSpeedPlay;
    }

    // -------------------------- GestureListener接口方法实现 --------------------------
    @Override
    public void onLongPressStart() {
        // 1. 标记长按状态
        isDuringLongPress = true;
        // 2. 显示速度提示
        if (!is2xLocked) {
            // When already locked, the press drops to 1x for its duration; releasing without a
            // swipe then restores 2x in onActionUpOrCancel, because the lock is still set.
            showHint("下滑松手锁定 2 倍速");
            setPlaybackSpeedInternal(2.0f); // 瞬时调整倍速
        } else {
            showHint("下滑松手取消 2 倍速");
            setPlaybackSpeedInternal(1.0f);
        }
        // 3. 确保视频播放
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        }
    }

    @Override
    public void onLongPressSwipeUp() {
        // 上滑不执行锁定，不显示提示，不改变倍速
        Logger.logDebug("XYShortVideoPlayer", "onLongPressSwipeUp: 不执行锁定2x操作");
    }

    @Override
    public void onLongPressSwipeDown() {
        // 1. 处理2倍速锁定/取消
        if (!is2xLocked) {
            // Locking needs no speed change because onLongPressStart already set 2x. Example:
            // locked, press sets 1x, swipe down unlocks and asks for 1x again, so the guard skips
            // setSpeed.
            is2xLocked = true;
            showHint("松手锁定 2 倍速");
            Logger.logDebug("XYShortVideoPlayer", "已锁定2.0x倍速");
        } else {
            is2xLocked = false;
            Logger.logDebug("XYShortVideoPlayer", "已恢复1.0x倍速");
            setPlaybackSpeedInternal(1.0f);
            showHint("松手取消 2 倍速");
        }
    }

    @Override
    public void onTap() {
        // 短按触发播放/暂停
        Logger.logDebug("XYShortVideoPlayer", "onTap: 触发点击事件");
        // clickStartIcon is inherited and toggles playback from the current state.
        clickStartIcon();
        // 短按隐藏提示（如果有）
        hideHint();
    }

    @Override
    public void onActionUpOrCancel(boolean wasLongPressTriggered) {
        // Only a release after a long press changes speed: unlocked goes back to 1x, and locked
        // goes to 2x, which also undoes the temporary 1x set while pressing a locked video.
        isDuringLongPress = false;
        hideHint(); // 隐藏提示
        // 区分长按状态下的倍速恢复策略
        if (wasLongPressTriggered) {
            // 长按触发后：恢复1倍/保持2倍
            if (!is2xLocked) {
                setPlaybackSpeedInternal(1.0f); // 未锁定恢复1倍
                Logger.logDebug("XYShortVideoPlayer", "长按松手且未锁定，恢复1x");
            } else {
                setPlaybackSpeedInternal(2.0f); // 已锁定保持2倍
                Logger.logDebug("XYShortVideoPlayer", "长按松手且已锁定，保持2x");
            }
        } else {
            // 非长按触发：保持当前倍速
            Logger.logDebug("XYShortVideoPlayer", "非长按手势结束（非点击，如父视图接管后触发的ACTION_UP）");
        }
    }

    /**
     * Forwards to this player's parent, while onNonLongPressMove releases the touched view's
     * parent instead.
     */
    @Override
    public void onRequestParentDisallowInterceptTouchEvent(boolean disallow) {
        // 控制父视图是否拦截手势：长按滑动时拦截
        getParent().requestDisallowInterceptTouchEvent(disallow);
    }

    @Override
    public void onNonLongPressMove(View v) {
        // 非长按移动（滑动播放器）：重置拦截、未锁定时恢复倍速
        isDuringLongPress = false;
        hideHint();
        // A locked 2x survives a scroll; an unlocked speed returns to 1x.
        if (!is2xLocked) {
            setPlaybackSpeedInternal(1.0f);
        }
        // Clearing the block lets the parent intercept the rest of the gesture.
        v.getParent().requestDisallowInterceptTouchEvent(false);
        Logger.logDebug("XYShortVideoPlayer", "onNonLongPressMove: 非长按移动");
    }
    // -------------------------- 辅助方法 --------------------------
    private void setPlaybackSpeedInternal(float speed) {
        // Exact float comparison works because only the literals 1.0f and 2.0f are passed; two
        // 1.0f calls in a row produce one setSpeed.
        if (currentPlaybackSpeed != speed) {
            setSpeed(speed); // 调整播放倍速
            currentPlaybackSpeed = speed;
            Logger.logDebug("XYShortVideoPlayer", "Set playback speed to: " + speed);
        }
    }

    /**
     * 提示管理
     */
    private void showHint(String text) {
        // speedHintTv comes from findViewById in init, and init calls hideHint even without
        // gesture support, so the layout must contain this view.
        speedHintTv.setText(text);
        speedHintTv.setVisibility(View.VISIBLE);
        Logger.logDebug("XYShortVideoPlayer", "显示提示: " + text);
    }

    private void hideHint() {
        speedHintTv.setVisibility(View.GONE);
        Logger.logDebug("XYShortVideoPlayer", "隐藏提示");
    }

    @Override
    public void onPrepared() {
        // Resetting after super.onPrepared means a lock or 2x speed from the previous video never
        // carries over.
        super.onPrepared();
        // 播放器加载完成后，确保使用1倍速
        setPlaybackSpeedInternal(1.0f);
        // 重置倍速锁定状态
        is2xLocked = false;
        hideHint();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (needGestureController()) {
            // 清理Handler消息，防止内存泄漏
            if (handler != null && gestureController != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    @Override
    public void setStateAndUi(int newState) {
        super.setStateAndUi(newState);
        boolean isPlayingHideTitle = ConfigUtils.isPlayingHideTitle();
        // Title and expand views are hidden only in the playing state; with the flag off, their
        // visibility is left as the base class set it.
        if (isPlayingHideTitle) {
            if (newState == CURRENT_STATE_PLAYING) {
                getTvTitle().setVisibility(View.GONE);
                getTvExpandCollapse().setVisibility(View.GONE);
            } else {
                getTvTitle().setVisibility(View.VISIBLE);
                getTvExpandCollapse().setVisibility(View.VISIBLE);
            }
        }
    }
}
