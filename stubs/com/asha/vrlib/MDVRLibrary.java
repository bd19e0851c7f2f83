// Stand-in for MD360Player4Android (not served here): keeps the 360° view's modes (display, interactive, projection), camera, texture size and the player's surface, without GL rendering.
package com.asha.vrlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.Surface;

import com.asha.vrlib.model.BarrelDistortionConfig;
import com.asha.vrlib.model.MDPinchConfig;
import com.asha.vrlib.strategy.ModeManager;
import com.asha.vrlib.strategy.interactive.InteractiveModeManager;
import com.asha.vrlib.strategy.projection.IMDProjectionFactory;
import com.asha.vrlib.texture.MD360VideoTexture;

public class MDVRLibrary {
    public static final int INTERACTIVE_MODE_MOTION = 1;
    public static final int INTERACTIVE_MODE_TOUCH = 2;
    public static final int INTERACTIVE_MODE_MOTION_WITH_TOUCH = 3;
    public static final int INTERACTIVE_MODE_CARDBORAD_MOTION = 4;
    public static final int INTERACTIVE_MODE_CARDBORAD_MOTION_WITH_TOUCH = 5;
    public static final int DISPLAY_MODE_NORMAL = 101;
    public static final int DISPLAY_MODE_GLASS = 102;
    public static final int PROJECTION_MODE_SPHERE = 201;
    public static final int PROJECTION_MODE_PLANE_FULL = 209;

    private final ModeManager mDisplayModeManager;
    private final InteractiveModeManager mInteractiveModeManager;
    private final ModeManager mProjectionModeManager;
    private final MD360VideoTexture mTexture;
    private final MDGLScreenWrapper mScreenWrapper;
    private final MDDirectorCamUpdate mDirectorCameraUpdate = new MDDirectorCamUpdate();
    private final RectF mTextureSize = new RectF(0, 0, 1024, 1024);
    private final IGestureListener mGestureListener;

    /**
     * Only director 0's rotation reaches the camera here. Motion delay, pinch settings, the
     * projection factory and barrel distortion stay on the builder unused, while the real library
     * applies them.
     */
    private MDVRLibrary(Builder builder) {
        mDisplayModeManager = new ModeManager(builder.displayMode);
        mInteractiveModeManager = new InteractiveModeManager(builder.interactiveMode);
        mProjectionModeManager = new ModeManager(builder.projectionMode);
        mTexture = builder.texture;
        mScreenWrapper = new MDGLScreenWrapper(builder.glView);
        mGestureListener = builder.gestureListener;
        if (builder.directorFactory != null) {
            MD360Director director = builder.directorFactory.createDirector(0);
            mDirectorCameraUpdate.setPitch(director.getPitch()).setYaw(director.getYaw()).setRoll(director.getRoll());
        }
        if (mTexture != null) mTexture.create();
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * Only records the mode. Unlike the real library, no display or projection strategy is rebuilt
     * and nothing is drawn, since there is no GL rendering.
     */
    public void switchDisplayMode(Context context, int mode) {
        mDisplayModeManager.switchMode(context, mode);
    }

    public int getDisplayMode() {
        return mDisplayModeManager.getMode();
    }

    public int getInteractiveMode() {
        return mInteractiveModeManager.getMode();
    }

    public void switchProjectionMode(Context context, int mode) {
        mProjectionModeManager.switchMode(context, mode);
    }

    public MDDirectorCamUpdate updateCamera() {
        return mDirectorCameraUpdate;
    }

    public void onTextureResize(float width, float height) {
        mTextureSize.set(0, 0, width, height);
    }

    /** Gives the texture's surface to the player again (after a new player was made). */
    public void notifyPlayerChanged() {
        if (mTexture != null) mTexture.notifyChanged();
    }

    /**
     * Every ACTION_UP counts as a click here. Drags and pinches are not tracked, unlike the real
     * library, which turns and zooms the view with them.
     */
    public boolean handleTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mGestureListener != null) {
            mGestureListener.onClick(event);
            return true;
        }
        return false;
    }

    /**
     * Only flags change. The GLSurfaceView is not resumed or paused and no motion sensor is
     * listened to, as the real library would do in motion modes.
     */
    public void onResume(Context context) {
        mInteractiveModeManager.onResume(context);
        mScreenWrapper.onResume();
    }

    public void onPause(Context context) {
        mInteractiveModeManager.onPause(context);
        mScreenWrapper.onPause();
    }

    public void onOrientationChanged(Context context) {
    }

    public void onDestroy() {
        if (mTexture != null) mTexture.release();
    }

    public interface IOnSurfaceReadyCallback {
        void onSurfaceReady(Surface surface);
    }

    public interface INotSupportCallback {
        void onNotSupport(int mode);
    }

    public interface IGestureListener {
        void onClick(MotionEvent e);
    }

    public interface IImageLoadProvider {
    }

    public static class Builder {
        private final Activity activity;
        private int displayMode = DISPLAY_MODE_NORMAL;
        private int interactiveMode = INTERACTIVE_MODE_MOTION;
        private int projectionMode = PROJECTION_MODE_SPHERE;
        private int motionDelay = SensorManager.SENSOR_DELAY_GAME;
        private MD360VideoTexture texture;
        private INotSupportCallback notSupportCallback;
        private IGestureListener gestureListener;
        private boolean pinchEnabled;
        private MDPinchConfig pinchConfig;
        private MD360DirectorFactory directorFactory;
        private IMDProjectionFactory projectionFactory;
        private BarrelDistortionConfig barrelDistortionConfig;
        private GLSurfaceView glView;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder displayMode(int displayMode) {
            this.displayMode = displayMode;
            return this;
        }

        public Builder interactiveMode(int interactiveMode) {
            this.interactiveMode = interactiveMode;
            return this;
        }

        public Builder projectionMode(int projectionMode) {
            this.projectionMode = projectionMode;
            return this;
        }

        public Builder motionDelay(int motionDelay) {
            this.motionDelay = motionDelay;
            return this;
        }

        public Builder asVideo(IOnSurfaceReadyCallback callback) {
            texture = new MD360VideoTexture(callback);
            return this;
        }

        public Builder ifNotSupport(INotSupportCallback callback) {
            notSupportCallback = callback;
            return this;
        }

        public Builder listenGesture(IGestureListener listener) {
            gestureListener = listener;
            return this;
        }

        public Builder pinchEnabled(boolean enabled) {
            pinchEnabled = enabled;
            return this;
        }

        public Builder pinchConfig(MDPinchConfig config) {
            pinchConfig = config;
            return this;
        }

        public Builder directorFactory(MD360DirectorFactory factory) {
            directorFactory = factory;
            return this;
        }

        public Builder projectionFactory(IMDProjectionFactory factory) {
            projectionFactory = factory;
            return this;
        }

        public Builder barrelDistortionConfig(BarrelDistortionConfig config) {
            barrelDistortionConfig = config;
            return this;
        }

        /** Makes the library for the GL view; the motion sensor mode is refused when there is no sensor. */
        public MDVRLibrary build(GLSurfaceView view) {
            glView = view;
            boolean needsSensor = interactiveMode != INTERACTIVE_MODE_TOUCH;
            SensorManager sm = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            if (needsSensor && (sm == null || sm.getDefaultSensor(android.hardware.Sensor.TYPE_ROTATION_VECTOR) == null)
                    && notSupportCallback != null) {
                notSupportCallback.onNotSupport(interactiveMode);
            }
            return new MDVRLibrary(this);
        }
    }
}
