/*
 * Base for full-screen VR video screens: onCreate hides the title and action bar, inflates the
 * layout a subclass names, builds the VR library through createVRLibrary and then calls init. The
 * library in mVRLibrary is then told of each resume, pause, destroy and configuration change, so a
 * subclass must return a non-null library. Camera moves are animated over two seconds by one
 * shared ValueAnimator, and the class also holds preset positions and tables of labels keyed by
 * mode codes.
 */
package com.dravator.basic.news.vr.activity;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.asha.vrlib.MDDirectorCamUpdate;
import com.asha.vrlib.MDDirectorCamera;
import com.asha.vrlib.MDGLScreenWrapper;
import com.asha.vrlib.MDVRLibrary;
import com.asha.vrlib.model.MDPosition;
import com.asha.vrlib.model.position.MDMutablePosition;
import com.asha.vrlib.plugins.MDAbsPlugin;
import com.asha.vrlib.strategy.interactive.AbsInteractiveStrategy;
import com.asha.vrlib.strategy.interactive.InteractiveModeManager;
import com.dravator.basic.news.R;

import java.util.LinkedList;
import java.util.List;

/**
 * base class for activity that play vr video
 */
public abstract class BaseVRActivity extends AppCompatActivity {

    private static final String TAG = "BaseVRActivity";
    public boolean isDragging;
    public int mCurrentBufferPercentage = 0;
    public static final int MESSAGE_SHOW_PROGRESS = 1;
    public static final int MESSAGE_TOUCH_MENU = 3;
    public static final int MESSAGE_START_COUNTDOWN = 4;
    public static final int MESSAGE_PLAY_NEXT = 5;

    public MDVRLibrary mVRLibrary;

    /**
     * Static lookup tables from integer codes to display labels, filled once in the static block;
     * SparseArray returns null for a code not listed.
     */
    private static final SparseArray<String> sDisplayMode = new SparseArray<>();
    private static final SparseArray<String> sInteractiveMode = new SparseArray<>();
    private static final SparseArray<String> sProjectionMode = new SparseArray<>();

    private static final SparseArray<String> sAntiDistortion = new SparseArray<>();
    private static final SparseArray<String> sPitchFilter = new SparseArray<>();
    private static final SparseArray<String> sFlingEnabled = new SparseArray<>();

    static {
        sDisplayMode.put(101, "NORMAL");
        sDisplayMode.put(102, "GLASS");

        sInteractiveMode.put(1, "MOTION");
        sInteractiveMode.put(2, "TOUCH");
        sInteractiveMode.put(3, "M & T");
        sInteractiveMode.put(4, "CARDBOARD M");
        sInteractiveMode.put(5, "CARDBOARD M&T");

        sProjectionMode.put(201, "SPHERE");
        sProjectionMode.put(202, "DOME 180");
        sProjectionMode.put(203, "DOME 230");
        sProjectionMode.put(204, "DOME 180 UPPER");
        sProjectionMode.put(205, "DOME 230 UPPER");
        sProjectionMode.put(212, "STEREO H SPHERE");
        sProjectionMode.put(213, "STEREO V SPHERE");
        sProjectionMode.put(207, "PLANE FIT");
        sProjectionMode.put(208, "PLANE CROP");
        sProjectionMode.put(209, "PLANE FULL");
        sProjectionMode.put(210, "MULTI FISH EYE HORIZONTAL");
        sProjectionMode.put(211, "MULTI FISH EYE VERTICAL");
        sProjectionMode.put(9611, "CUSTOM MULTI FISH EYE");

        sAntiDistortion.put(1, "ANTI-ENABLE");
        sAntiDistortion.put(0, "ANTI-DISABLE");

        sPitchFilter.put(1, "FILTER PITCH");
        sPitchFilter.put(0, "FILTER NOP");

        sFlingEnabled.put(1, "FLING ENABLED");
        sFlingEnabled.put(0, "FLING DISABLED");
    }

    /**
     * Called once in onCreate after the layout is set; the result is dereferenced by every
     * lifecycle override, so it must not be null.
     */
    public abstract MDVRLibrary createVRLibrary();

    public abstract int layoutId();

    public class AndroidProvider implements MDVRLibrary.IImageLoadProvider {

    }

    /**
     * Only one camera animation runs at a time; startCameraAnimation cancels the previous one
     * before replacing this field.
     */
    private ValueAnimator animator;

    /**
     * The holders must be named near, eyeZ, pitch, yaw and roll, since the listener reads all five
     * by name and unboxes each to float; a missing name yields null and the cast throws.
     */
    public void startCameraAnimation(final MDDirectorCamUpdate cameraUpdate, PropertyValuesHolder... values) {
        if (animator != null) {
            animator.cancel();
        }

        animator = ValueAnimator.ofPropertyValuesHolder(values).setDuration(2000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float near = (float) animation.getAnimatedValue("near");
                float eyeZ = (float) animation.getAnimatedValue("eyeZ");
                float pitch = (float) animation.getAnimatedValue("pitch");
                float yaw = (float) animation.getAnimatedValue("yaw");
                float roll = (float) animation.getAnimatedValue("roll");

                // All five values are written together on each frame; with the default
                // accelerate-decelerate interpolator, eyeZ going from 0 to 18 is at 9 after 1000
                // ms.
                cameraUpdate.setEyeZ(eyeZ).setNearScale(near).setPitch(pitch).setYaw(yaw).setRoll(roll);
            }
        });
        animator.start();
    }

    private MDVRLibrary.IImageLoadProvider mAndroidProvider = new AndroidProvider();

    private MDPosition logoPosition;
    {
        // Fixed position at z -8 with yaw -90, built once per instance in this initializer.
        MDMutablePosition t = new MDMutablePosition();
        t.setZ(-8f);
        t.setYaw(-90f);
        logoPosition = t;
    }

    /**
     * Nine preset positions. pos6 and pos7 get the same values, except that pos7 also sets angleZ
     * to 45.
     */
    private MDPosition[] positions;
    {
        MDMutablePosition pos0 = new MDMutablePosition();
        pos0.setZ(-8f);
        pos0.setYaw(-45f);

        MDMutablePosition pos1 = new MDMutablePosition();
        pos1.setZ(-18f);
        pos1.setYaw(15f);
        pos1.setAngleX(15);

        MDMutablePosition pos2 = new MDMutablePosition();
        pos2.setZ(-10f);
        pos2.setYaw(-10);
        pos2.setAngleX(-15);

        MDMutablePosition pos3 = new MDMutablePosition();
        pos3.setZ(-10f);
        pos3.setYaw(30);
        pos3.setAngleX(30);

        MDMutablePosition pos4 = new MDMutablePosition();
        pos4.setZ(-10f);
        pos4.setYaw(-30);
        pos4.setAngleX(-30);

        MDMutablePosition pos5 = new MDMutablePosition();
        pos5.setZ(-5f);
        pos5.setYaw(30);
        pos5.setAngleX(60);

        MDMutablePosition pos6 = new MDMutablePosition();
        pos6.setZ(-3f);
        pos6.setYaw(15);
        pos6.setAngleX(-45);

        MDMutablePosition pos7 = new MDMutablePosition();
        pos7.setZ(-3f);
        pos7.setYaw(15);
        pos7.setAngleX(-45);
        pos7.setAngleZ(45f);

        MDMutablePosition pos8 = new MDMutablePosition();
        pos8.setZ(-3f);
        pos8.setYaw(0);
        pos8.setAngleX(90);

        // Array index matches the name, so positions[7] is the rotated copy of positions[6].
        positions = new MDPosition[]{
                pos0, pos1, pos2, pos3, pos4, pos5, pos6, pos7, pos8
        };
    }

    private List<MDAbsPlugin> plugins = new LinkedList<>();

    public void addPlanetMoudle() {
        // Current camera values are the starting points, so the move begins where the camera is;
        // the targets are near -0.5, eyeZ 18, pitch 90, yaw 90 and roll 0.
        MDDirectorCamUpdate cameraUpdate = getVRLibrary().updateCamera();

        startCameraAnimation(cameraUpdate,
                PropertyValuesHolder.ofFloat("near", cameraUpdate.getNearScale(), -0.5f),
                PropertyValuesHolder.ofFloat("eyeZ", cameraUpdate.getEyeZ(), 18f),
                PropertyValuesHolder.ofFloat("pitch", cameraUpdate.getPitch(), 90f),
                PropertyValuesHolder.ofFloat("yaw", cameraUpdate.getYaw(), 90f),
                PropertyValuesHolder.ofFloat("roll", cameraUpdate.getRoll(), 0f));
    }



    public void delPlanetMoudle() {
        // Animates every camera value back to 0 from wherever it is, undoing addPlanetMoudle;
        // calling it mid-animation cancels the running move first.
        MDDirectorCamUpdate cameraUpdate = getVRLibrary().updateCamera();

        startCameraAnimation(cameraUpdate,
                PropertyValuesHolder.ofFloat("near", cameraUpdate.getNearScale(), 0f),
                PropertyValuesHolder.ofFloat("eyeZ", cameraUpdate.getEyeZ(), 0f),
                PropertyValuesHolder.ofFloat("pitch", cameraUpdate.getPitch(), 0f),
                PropertyValuesHolder.ofFloat("yaw", cameraUpdate.getYaw(), 0f),
                PropertyValuesHolder.ofFloat("roll", cameraUpdate.getRoll(), 0f));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Lets the library adjust to the new screen orientation; requires onCreate to have set
        // mVRLibrary.
        mVRLibrary.onOrientationChanged(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The window feature and fullscreen flag are set before super.onCreate and setContentView,
        // since a feature requested after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // The action bar is null when the theme has none, hence the check.
        if (null != getSupportActionBar()) {
            getSupportActionBar().hide();
        }
        setContentView(layoutId());

        // Built after setContentView, so createVRLibrary can look up views of the inflated layout,
        // and before init, which can then use mVRLibrary.
        mVRLibrary = createVRLibrary();
        init();

        List<MDAbsPlugin> plugins = new LinkedList<>();

    }

    public  void busy(){
        // The layout from layoutId must contain a view with id progress; otherwise findViewById
        // returns null and this throws.
        findViewById(R.id.progress).setVisibility(View.VISIBLE);
    }
    public  void cancelBusy(){
        findViewById(R.id.progress).setVisibility(View.GONE);
    }
    public abstract void init();

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the library after the activity's own teardown.
        mVRLibrary.onDestroy();
    }


    /**
     * Returns the data URI the activity was started with, or null when there is no intent or it
     * carries no data.
     */
    public Uri getUri() {
        Intent intent = getIntent();
        if(null!=intent&&null!=intent.getData()){
            return intent.getData();
        }else{
            return null;
        }

    }

    public MDVRLibrary getVRLibrary() {
        return mVRLibrary;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded so the library stops and restarts along with the
        // activity.
        mVRLibrary.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mVRLibrary.onResume(this);
    }
}
