package com.dravator.basic.core.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the stack of live activities and the one most recently resumed. Weak references only, so a
 * destroyed activity is never kept alive here.
 */
object ActivityLifecycleManager : Application.ActivityLifecycleCallbacks {

    private val stack = ArrayList<WeakReference<Activity>>()
    private var resumed: WeakReference<Activity>? = null

    /** The activity last resumed; after it is destroyed, the top of the stack. */
    @JvmStatic
    fun getCurrentActivity(): Activity? {
        val activity = resumed?.get()
        if (activity != null && !activity.isFinishing) {
            return activity
        }
        return getTopActivity()
    }

    /** The newest live activity, or null when the app has none left. */
    @JvmStatic
    fun getTopActivity(): Activity? {
        synchronized(stack) {
            for (i in stack.indices.reversed()) {
                val activity = stack[i].get()
                if (activity != null && !activity.isFinishing) {
                    return activity
                }
            }
        }
        return null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(stack) {
            stack.add(WeakReference(activity))
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(stack) {
            stack.removeAll { it.get() == null || it.get() === activity }
        }
        if (resumed?.get() === activity) {
            resumed = null
        }
    }
}
