package net.dravator.miniprogram

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

/** The activity behind [context], unwrapping context wrappers; null when there is none. */
fun findActivity(context: Context?): Activity? {
    var c = context
    while (c is ContextWrapper) {
        if (c is Activity) return c
        c = c.baseContext
    }
    return null
}

/** Hides the status and navigation bars (they come back for a while on a swipe from the edge). */
fun enterFullscreen(activity: Activity) {
    setSystemUiFlags(
        activity,
        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    )
}

/** Leaves the fullscreen of [enterFullscreen]: the window flag goes and the action bar comes back. */
fun exitFullscreen(activity: Activity) {
    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    (activity as? AppCompatActivity)?.supportActionBar?.show()
}

fun setSystemUiFlags(activity: Activity, flags: Int) {
    activity.window.decorView.systemUiVisibility = flags
}
