/*
 * Cover-only variant of the player, a muted preview that hides the top bar, start button and back
 * button. The thumbnail shows while idle or in error and fades out when playing begins. Touch
 * seeking, tap toggling, the progress timer and the mobile-data prompt are all suppressed, and the
 * shared manager gets the play tag "coverVideo" on each prepare.
 */
package com.dravator.basic.core.widget.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.dravator.basic.common.R;

/**
 * 仅封面的video
 */

public class CoverVideoPlayer extends BaseVideoPlayer {

    /**
     * Looked up in init and filled by loadCoverImage through Glide, so loadCoverImage needs init
     * to have run first.
     */
    private ImageView thumbImage;
    private RelativeLayout surface_container;

    public CoverVideoPlayer(Context context) {
        super(context);
    }

    public CoverVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_cover_video;
    }

    public RelativeLayout getSurface_container() {
        return surface_container;
    }

    public ImageView getThumbImage() {
        return thumbImage;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        mTopContainer.setVisibility(GONE);
        mStartButton.setVisibility(GONE);
        mBackButton.setVisibility(GONE);
        thumbImage = (ImageView) findViewById(R.id.thumbImage);
        surface_container = (RelativeLayout) findViewById(R.id.surface_container);

        // A state of -1 counts as idle together with normal and error, so the thumbnail is visible
        // before any playback starts.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 ||
                        mCurrentState == CURRENT_STATE_NORMAL ||
                        mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

    }

    public void loadCoverImage(Context context, String url) {
        Glide.with(context).load(url).into(thumbImage);
    }

    @Override
    public void startPrepare() {
        super.startPrepare();
        getGSYVideoManager().setPlayTag("coverVideo");
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Mute is set on the shared XYVideoManager instance after each prepare.
        XYVideoManager.instance().setNeedMute(true);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        // Touches on the surface container return false, so this player does not handle them.
        if (id == R.id.surface_container) {
            return false;
        }
        return super.onTouch(v, event);
    }

    /**
     * 横向滑动时只标记为拖动进度，不交给父类处理，以屏蔽触摸快进
     */
    @Override
    public void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (!(absDeltaX > mThreshold) && !(absDeltaY > mThreshold)) {
            return;
        }
        int screenWidth = CommonUtil.getScreenWidth(getContext());
        // A horizontal move beyond the threshold that did not start within mSeekEndOffset of the
        // right edge only sets mChangePosition and records the position. touchSurfaceMove and
        // touchSurfaceUp then return early, so no seek ever happens.
        if (absDeltaX >= mThreshold && Math.abs(screenWidth - mDownX) > mSeekEndOffset) {
            mChangePosition = true;
            mDownPosition = getCurrentPositionWhenPlaying();
            return;
        }
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
    }

    @Override
    public void touchSurfaceUp() {
        //不给触摸快进，如果需要，屏蔽下方代码即可
        if (mChangePosition) {
            return;
        }
        super.touchSurfaceUp();
    }

    /**
     * Taps on the player do not toggle any UI.
     */
    @Override
    public void onClickUiToggle(MotionEvent e) {
    }

    @Override
    public void touchSurfaceMove(float deltaX, float deltaY, float y) {
        //不给触摸快进，如果需要，屏蔽下方代码即可
        if (mChangePosition) {
            return;
        }
        super.touchSurfaceMove(deltaX, deltaY, y);
    }

    @Override
    public void startProgressTimer() {
    }

    @Override
    public void changeUiToPreparingShow() {

    }

    @Override
    public void changeUiToPlayingShow() {
        // Fades the thumbnail from full to 0.2 opacity over 500 ms, then makes it invisible.
        if (mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            Animation animation = new AlphaAnimation(1.0f, 0.2f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(500);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mThumbImageViewLayout.setVisibility(INVISIBLE);
                    mThumbImageViewLayout.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mThumbImageViewLayout.startAnimation(animation);
        }
    }

    @Override
    public void hideAllWidget() {
        // While the first prepare is still pending, the widgets are left as they are.
        if (isFirstPrepared) {
            return;
        }
        super.hideAllWidget();
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        mThumbImageViewLayout.setVisibility(VISIBLE);
    }

    /**
     * Only the thumbnail layout takes the requested visibility; every other view is forced to
     * GONE.
     */
    @Override
    public void setViewShowState(View view, int visibility) {
        if (view == null) {
            return;
        }
        if (view == mThumbImageViewLayout) {
            view.setVisibility(visibility);
        } else {
            view.setVisibility(GONE);
        }
    }

    /**
     * Always false, so clickStartIcon starts playback directly and this player never shows the
     * mobile-data overlay.
     */
    @Override
    public boolean isShowNetConfirm() {
        return false;
    }
}
