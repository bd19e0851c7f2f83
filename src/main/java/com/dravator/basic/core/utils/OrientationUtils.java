/*
 * Follows the device's physical angle through an OrientationEventListener and asks the owning
 * Activity to switch between portrait, landscape and reverse landscape to match. Each reading is
 * sorted into one of three angle ranges taken from OrientationOption. The public flags let outside
 * code hold the screen in place or mark a change as already made, in which case the listener only
 * updates currentOrientation. The listener is enabled as soon as the object is built.
 */
package com.dravator.basic.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.utils.OrientationOption;

import java.lang.ref.WeakReference;

public class OrientationUtils {

    public final OrientationOption orientationOption;
    /**
     * Held weakly; requestOrientation does nothing once the Activity is gone.
     */
    public final WeakReference activityRef;
    public OrientationEventListener orientationListener;

    private static final int ORIENTATION_PROTRAIT = 0;
    private static final int ORIENTATION_LANDSCAPE = 1;
    private static final int ORIENTATION_REVERSE = 2;

    /**
     * 当前屏幕方向：0 竖屏，1 横屏，2 反向横屏
     */
    public int currentOrientation = ORIENTATION_PROTRAIT;
    /**
     * When true, the next accepted reading only records the new orientation and clears the flag,
     * without calling requestOrientation.
     */
    public boolean isPendingChange = false;
    public boolean isLandscapeLocked = false;
    public boolean isForcedOrientation;
    /**
     * Stops the automatic return to portrait. It also keeps readings handled while system
     * auto-rotate is off, provided the screen is not portrait.
     */
    public boolean isOrientationLocked = false;

    public OrientationUtils(Activity activity) {
        activityRef = new WeakReference<>(activity);
        orientationOption = new OrientationOption();
        // The field still holds its initial 0 here, so the start value always comes from the
        // display rotation: ROTATION_0 gives portrait, ROTATION_270 reverse, and 90 or 180
        // landscape.
        if (currentOrientation == ORIENTATION_PROTRAIT) {
            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            if (rotation == Surface.ROTATION_0) {
                currentOrientation = ORIENTATION_PROTRAIT;
            } else if (rotation == Surface.ROTATION_270) {
                currentOrientation = ORIENTATION_REVERSE;
            } else {
                currentOrientation = ORIENTATION_LANDSCAPE;
            }
        }

        Activity ownerActivity = (Activity) activityRef.get();
        if (ownerActivity == null) {
            return;
        }
        Context context = ownerActivity.getApplicationContext();
        orientationListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                // 系统自动旋转关闭时，仅在方向锁定且当前非竖屏时继续处理
                int systemState = Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
                // An ACCELEROMETER_ROTATION value of 1 means auto-rotate is on. Otherwise a locked
                // landscape screen can still turn between landscape and reverse, and every other
                // reading is dropped.
                if (systemState != 1) {
                    if (!isOrientationLocked) {
                        return;
                    }
                    if (currentOrientation == ORIENTATION_PROTRAIT) {
                        return;
                    }
                }
                // 根据角度将orientation转换为0、1、2
                if ((orientation >= 0 && orientation <= orientationOption.getNormalPortraitAngleStart()) || (orientation >= orientationOption.getNormalPortraitAngleEnd())) {
                    if (isPendingChange) {
                        // A currentOrientation above 0 means landscape or reverse. With a pending
                        // change the listener waits there until isLandscapeLocked is set, then
                        // marks the change forced and records portrait.
                        if (currentOrientation > 0 && !isLandscapeLocked) {
                            return;
                        }
                        isForcedOrientation = true;
                        isPendingChange = false;
                        currentOrientation = ORIENTATION_PROTRAIT;
                        return;
                    }

                    // With no pending change the screen turns back to portrait unless it is
                    // locked. The pending flag is cleared in both cases, and while locked
                    // currentOrientation keeps its landscape value.
                    if (currentOrientation > 0) {
                        if (!isOrientationLocked) {
                            requestOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            currentOrientation = ORIENTATION_PROTRAIT;
                        }
                        isPendingChange = false;
                        return;
                    }
                } else if (orientation >= orientationOption.getNormalLandAngleStart() && orientation <= orientationOption.getNormalLandAngleEnd()) {
                    if (isPendingChange) {
                        // A pending change into landscape is accepted only if the screen is
                        // already landscape or an earlier portrait reading set
                        // isForcedOrientation; accepting it sets isLandscapeLocked.
                        if (currentOrientation != ORIENTATION_LANDSCAPE && !isForcedOrientation) {
                            return;
                        }
                        isLandscapeLocked = true;
                        isPendingChange = false;
                        currentOrientation = ORIENTATION_LANDSCAPE;
                        return;
                    }

                    if (currentOrientation != ORIENTATION_LANDSCAPE) {
                        requestOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        currentOrientation = ORIENTATION_LANDSCAPE;
                        isPendingChange = false;
                    }
                } else if (orientation > orientationOption.getReverseLandAngleStart() && orientation < orientationOption.getReverseLandAngleEnd()) {
                    if (isPendingChange) {
                        if (currentOrientation != ORIENTATION_REVERSE && !isForcedOrientation) {
                            return;
                        }
                        isLandscapeLocked = true;
                        isPendingChange = false;
                        currentOrientation = ORIENTATION_REVERSE;
                        return;
                    }

                    if (currentOrientation != ORIENTATION_REVERSE) {
                        requestOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        currentOrientation = ORIENTATION_REVERSE;
                        isPendingChange = false;
                        return;
                    }
                }
            }
        };
        orientationListener.enable();
    }

    public final void requestOrientation(int orientation) {
        Activity ownerActivity = (Activity) activityRef.get();
        if (ownerActivity == null) {
            return;
        }
        try {
            ownerActivity.setRequestedOrientation(orientation);
        } catch (IllegalStateException ex) {
            // On API 26 and 27 the exception is dropped without printing; on other versions its
            // stack trace is printed. In both cases the orientation stays as it was.
            if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O || android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O_MR1) {
                ex.toString();
            } else {
                ex.printStackTrace();
            }
        }
    }
}
