/*
 * OrientationEventListener passes in the device angle; the angle is mapped through the
 * controller's sensorListener ranges and, when the mode changes, stored in the controller together
 * with the matching fixed screen orientation. The auto-rotate setting is read anew on each
 * callback, so changing it takes effect right away.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.OrientationEventListener;

/**
 * Turns the screen of an {@link OrientationController}'s activity with the device, while the
 * system's auto-rotate setting is on and the controller is not locked.
 */
public final class OrientationSensor extends OrientationEventListener {
    private final OrientationController controller;
    private final Context settingsContext;

    public OrientationSensor(OrientationController controller, Context context, Context settingsContext) {
        super(context);
        this.controller = controller;
        this.settingsContext = settingsContext;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        // ORIENTATION_UNKNOWN is reported when the device lies flat.
        if (degrees == ORIENTATION_UNKNOWN || controller.locked) {
            return;
        }
        // When the setting cannot be found, 0 is used and the screen does not turn.
        boolean autoRotate = Settings.System.getInt(settingsContext.getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        if (!autoRotate) {
            return;
        }
        int mode = controller.sensorListener.modeFor(degrees);
        // Between the ranges the current mode stays; for example, 45° is not ≤30, within 230–310
        // or within 50–130, so it gives -1. An unchanged mode does not set the orientation again.
        if (mode < 0 || mode == controller.orientationMode) {
            return;
        }
        controller.orientationMode = mode;
        // landscape is true for both landscape modes; for example, 270° gives mode 1 (landscape)
        // and 90° gives mode 2 (reverse landscape).
        controller.landscape = mode != 0;
        if (mode == 0) {
            controller.setOrientationMode(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (mode == 1) {
            controller.setOrientationMode(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            controller.setOrientationMode(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        }
    }
}
