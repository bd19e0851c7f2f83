/*
 * Takes a JSON value with width and height, in the form WebView returns from JavaScript
 * evaluation, and locks the activity to sensor landscape or sensor portrait to match its shape.
 * The chosen side is written to host.orientationController as the landscape flag and as
 * orientationMode, 1 for landscape and 0 for portrait.
 */
package net.dravator.miniprogram;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.webkit.ValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrientationCallback implements ValueCallback {
    public final BridgeHost host;

    public OrientationCallback(BridgeHost host) {
        this.host = host;
    }

    @Override
    public final void onReceiveValue(Object value) {
        var json = (String) value;
        try {
            // A string result arrives wrapped in quotes with its inner quotes escaped; both are
            // removed so the text parses as a JSON object.
            if (json != null && json.startsWith("\"") && json.endsWith("\"")) {
                json = json.substring(1, json.length() - 1).replace("\\\"", "\"");
            }
            var data = new JSONObject(json);
            // An error key, or a missing width or height, leaves the orientation unchanged.
            if (!data.has("error") && data.has("width") && data.has("height")) {
                int width = data.getInt("width");
                int height = data.getInt("height");
                Activity activity = host.activity;
                // Zero or negative sizes are skipped, as is a host that has no activity.
                if (activity != null && height > 0 && width > 0) {
                    int orientation;
                    // Example: 1920 by 1080 gives 1.78, so landscape and mode 1; 720 by 1280 gives
                    // portrait and mode 0; a square also gives portrait, because the ratio must be
                    // above 1.
                    if ((float) width / height > 1.0f) {
                        orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                    } else {
                        orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                    }
                    activity.setRequestedOrientation(orientation);

                    boolean isLandscape = orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                    host.orientationController.landscape = isLandscape;
                    host.orientationController.orientationMode = isLandscape ? 1 : 0;
                }
            }
        } catch (JSONException | NullPointerException e) {
            // Malformed JSON, a non-numeric size or null input is only logged, and the orientation
            // stays as it was.
            e.printStackTrace();
        }
    }
}
