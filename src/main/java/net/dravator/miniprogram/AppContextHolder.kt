package net.dravator.miniprogram

import android.app.Application
import android.content.Context
import android.content.res.Resources
import com.dravator.basic.common.utils.Utils

/** The application context for the mini programs' code, taken from the Application the app's start set. */
object AppContextHolder {

    private val appContext: Context by lazy { provideContext() }

    @JvmStatic
    fun getContext(): Context = appContext

    @JvmStatic
    fun provideContext(): Context = provideApplication().applicationContext

    @JvmStatic
    fun provideApplication(): Application = Utils.getApp()

    /** The status bar's height in pixels, read once. */
    @JvmStatic
    fun getStatusBarHeight(): Lazy<Int> = WindowUtils.statusBarHeight

    /**
     * The system navigation bar's height in pixels (0 where the system names none): a gap at the
     * bottom of the window up to it plus the status bar is not a keyboard.
     */
    @JvmStatic
    fun getSBottomNavigationMaxHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
