/*
 * Keeps the orientation state for one activity, held through a WeakReference so the controller
 * does not keep that activity alive. The constructor picks a starting mode from the display
 * rotation, then builds and enables an OrientationSensor on the application context with this
 * controller passed in. setOrientationMode forwards a requested orientation to the activity, and
 * setSensorEnabled switches the sensor on or off. OrientationCallback writes the landscape and
 * orientationMode fields directly.
 */
package net.dravator.miniprogram;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Surface;

import java.lang.ref.WeakReference;


public final class OrientationController {
    public boolean flag;
    public int orientationMode = 0;
    public boolean locked = false;
    public boolean sensorEnabled = false;
    public boolean landscape = false;
    public final WeakReference activityRef;
    public final OrientationSensorListener sensorListener;
    public OrientationSensor orientationSensor;

    /**
     * Sets the starting mode from the display rotation: ROTATION_0 maps to mode 0, ROTATION_270
     * maps to mode 2, and any other value maps to mode 1.
     */
    public OrientationController(Activity activity) {
        sensorListener = new OrientationSensorListener();
        activityRef = new WeakReference(activity);
        // orientationMode still holds its initial 0 here, so the rotation is always read.
        if (orientationMode == 0) {
            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            if (rotation == Surface.ROTATION_0) {
                orientationMode = 0;
            } else if (rotation == Surface.ROTATION_270) {
                orientationMode = 2;
            } else {
                orientationMode = 1;
            }
        }
        var activity2 = (Activity) activityRef.get();
        // If the reference is already empty, no sensor is created and orientationSensor stays
        // null.
        if (activity2 == null) {
            return;
        }
        Context app = activity2.getApplicationContext();
        orientationSensor = new OrientationSensor(this, app, app);
        orientationSensor.enable();
    }

    public final void setOrientationMode(int mode) {
        Activity activity = (Activity) activityRef.get();
        if (activity != null) {
            try {
                activity.setRequestedOrientation(mode);
            } catch (IllegalStateException e) {
                // The exception never propagates: on API 26 and 27 it is only turned into a
                // string, and on other levels its stack trace is printed.
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O
                        && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
                    e.printStackTrace();
                } else {
                    e.toString();
                }
            }
        }
    }

    public final void setSensorEnabled(boolean enabled) {
        if (enabled) {
            // This needs the sensor from the constructor, which exists only if the activity was
            // still reachable at that time.
            orientationSensor.enable();
        } else {
            orientationSensor.disable();
        }
    }
}
