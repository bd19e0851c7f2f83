package net.dravator.miniprogram

import android.app.Application
import android.content.Context
import com.dravator.basic.common.utils.Utils

/** The application context for the mini programs' code, taken from the Application the app's start set. */
object AppContextHolder {

    @JvmStatic
    val context: Context by lazy { provideContext() }

    @JvmStatic
    fun provideContext(): Context = provideApplication().applicationContext

    @JvmStatic
    fun provideApplication(): Application = Utils.getApp()
}
