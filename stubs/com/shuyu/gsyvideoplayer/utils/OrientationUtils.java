// Stand-in for GSYVideoPlayer (not served here): turns the activity between portrait and landscape for a player, by click or (when enabled) with the device.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private final OrientationOption mOption = new OrientationOption();
    private OrientationEventListener mListener;
    private boolean mEnable = true;
    private int mIsLand;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        mActivity = activity;
        mVideoPlayer = player;
        mListener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                // This stub turns the screen at any sensed angle. The library's listener also
                // holds still while system auto-rotate is off, unless told otherwise, and for
                // upright full-screen video.
                if (!mEnable || rotation < 0) return;
                if (rotation >= mOption.getNormalPortraitAngleEnd() || rotation <= mOption.getNormalPortraitAngleStart()) {
                    if (mIsLand != 0) setLand(0, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else if (rotation >= mOption.getNormalLandAngleStart() && rotation <= mOption.getNormalLandAngleEnd()) {
                    if (mIsLand != 1) setLand(1, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (rotation > mOption.getReverseLandAngleStart() && rotation < mOption.getReverseLandAngleEnd()) {
                    if (mIsLand != 2) setLand(2, ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
            }
        };
        mListener.enable();
    }

    private void setLand(int land, int orientation) {
        mIsLand = land;
        mActivity.setRequestedOrientation(orientation);
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
        if (mListener == null) return;
        if (enable) mListener.enable();
        else mListener.disable();
    }

    public boolean isEnable() {
        return mEnable;
    }

    public void releaseListener() {
        if (mListener != null) {
            mListener.disable();
            mListener = null;
        }
    }
}
