/*
 * Tracks whether the app as a whole is in the foreground by watching activity resume and pause
 * events from one process-wide instance. A pause does not report background at once. It posts a
 * check 500 ms later, and any resume in that window cancels the check. Switching from one activity
 * to another therefore produces no background or foreground events. Listeners hear onForeground on
 * the first resume after a background period, and onBackground2 when the delayed check finds
 * nothing resumed.
 */
package com.dravator.xinhuasdk.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Set once by install and returned by get, which returns null until install has run.
     */
    public static ForegroundCallbacks instance;
    /**
     * True from the first resume until the delayed check reports background. It lets
     * onActivityResumed tell a return from background apart from an activity switch.
     */
    public boolean resumed;
    /**
     * Starts true and flips on every pause and resume. The delayed check only reports background
     * if no resume has cleared it.
     */
    public boolean paused;
    /**
     * The no-arg Handler binds to the looper of the thread that runs the constructor, so install
     * must be called from a looper thread such as the main thread.
     */
    public Handler handler;
    /**
     * Copy-on-write, so listeners can be added while a callback loop is iterating.
     */
    public CopyOnWriteArrayList<Listener> listeners;
    public CheckRunnable checkRunnable;

    public static ForegroundCallbacks install(Application application) {
        // Repeated calls return the same instance and register the callbacks only once.
        if(instance == null){
            instance = new ForegroundCallbacks();
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static ForegroundCallbacks get() {
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    private ForegroundCallbacks() {
        resumed = false;
        paused = true;
        handler = new Handler();
        listeners = new CopyOnWriteArrayList<>();
        checkRunnable = new CheckRunnable();
    }

    public interface Listener {
        public void onForeground(Activity activity);
        public void onBackground2();
    }

    @Override public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasResumed = resumed;
        resumed = true;
        // Cancels a background check posted by a preceding pause, so an A-to-B switch (A paused, B
        // resumed within 500 ms) is not seen as going to the background.
        if(checkRunnable != null) {handler.removeCallbacks(checkRunnable);}

        // Only a resume after background, or the very first resume, notifies listeners. An
        // exception thrown by one listener is swallowed so the others still run.
        if(!wasResumed) {
            for (Listener l : listeners) {
                try {
                    l.onForeground(activity);
                } catch (Exception e) {}
            }
        }
    }

    @Override public void onActivityPaused(Activity activity) {
        paused = true;
        if(checkRunnable != null){
            // Removes any earlier pending check so only the latest pause schedules one, timed from
            // that pause.
            handler.removeCallbacks(checkRunnable);
            checkRunnable.setActivity(activity);
            // 延迟检查，期间没有Activity恢复则视为进入后台
            handler.postDelayed(checkRunnable, 500);
        }
    }

    @Override public void onActivityDestroyed(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity,
                                                      Bundle outState) {}
    @Override public void onActivityCreated(Activity activity, Bundle bundle) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivityStarted(Activity activity) {}

    public class CheckRunnable implements  Runnable{
        public WeakReference activityRef;

        @Override
        public void run(){
            // Both flags still set means no activity resumed during the 500 ms delay. Resetting
            // resumed makes the next resume count as a return to the foreground.
            if (resumed && paused) {
                resumed = false;
                for (Listener l : listeners) {
                    try {
                        // Listeners are only told if the paused activity has not been garbage
                        // collected; the weak reference keeps this runnable from holding the
                        // activity alive.
                        if(activityRef != null && activityRef.get() != null) {
                            Activity activity = (Activity) activityRef.get();
                            l.onBackground2();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }

        public void setActivity(Activity activity){
            // A null activity leaves the previous reference in place.
            if(activity != null){
                activityRef = new WeakReference(activity);
            }
        }
    }
}
