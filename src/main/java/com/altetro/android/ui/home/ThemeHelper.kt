/*
 * Keeps display settings in SharedPreferences (the gray filter, the care flag and the theme name
 * under "APP_STYLE") and applies them to the home screen. getTheme maps the stored name to a Theme
 * and falls back to STYLE_DEFAULT. The instance method init styles a FragmentHomeLayoutBinding for
 * that theme and then runs gray on the activity window. Night mode is read through a different
 * SPUtils class under "night", and three aliases return that same value. The setters only write
 * preferences, so init or gray must be called again before a change shows on screen.
 */
package com.altetro.android.ui.home

import android.app.Activity
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SPUtils
import com.altetro.android.R
import com.altetro.android.databinding.FragmentHomeLayoutBinding
import com.altetro.android.utils.Ext

class ThemeHelper {
    companion object {
        /**
         * Single shared instance. Callers reach init through get(), because init is not in the
         * companion.
         */
        private val ins: ThemeHelper = ThemeHelper()

        fun get() = ins

        @JvmStatic
        fun gray(activity: Activity) {
            val paint = Paint()
            val colorMatrix = ColorMatrix()
            colorMatrix.setSaturation(
                if (isGray) {
                    0f
                } else {
                    1f
                }
            )
            //view层
            paint.colorFilter = ColorMatrixColorFilter(colorMatrix)
            activity.window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
        }

        /**
         * Read from preferences on every access, defaulting to false. Setting it has no visible
         * effect until gray runs again.
         */
        var isGray: Boolean
            get() = SPUtils.getInstance().getBoolean("isGray", false)
            set(value) {
                SPUtils.getInstance().put("isGray", value)
            }

        /**
         * The app's night mode (stored under "night"), which dark pop-ups follow.
         */
        @JvmStatic
        fun isNightMode(): Boolean = com.dravator.basic.common.utils.SPUtils.getBoolean(com.blankj.utilcode.util.Utils.getApp(), "night")

        /**
         * isDarkMode, isDarkTheme and getPopupTheme all return isNightMode, so they always agree.
         */
        @JvmStatic
        fun isDarkMode(): Boolean = isNightMode()

        @JvmStatic
        fun isDarkTheme(): Boolean = isNightMode()

        @JvmStatic
        fun getPopupTheme(): Boolean = isNightMode()

        /**
         * Stored the same way as isGray under "isCare", defaulting to false. Nothing in this class
         * reads it.
         */
        var isCare: Boolean
            get() = SPUtils.getInstance().getBoolean("isCare", false)
            set(value) {
                SPUtils.getInstance().put("isCare", value)
            }

        /**
         * Exchanges two elements in place. An index outside the list throws
         * IndexOutOfBoundsException.
         */
        fun MutableList<Int>.swap(index1: Int, index2: Int) {
            val tmp = this[index1]
            this[index1] = this[index2]
            this[index2] = tmp
        }

        /**
         * Returns the raw stored name, which is "default" when nothing has been saved yet.
         */
        fun getThemeName(): String {
            var numbers = mutableListOf(1,2,3)
            numbers.swap(0,2)
            return SPUtils.getInstance().getString("APP_STYLE", Theme.STYLE_DEFAULT.value)
        }

        /**
         * Finds the enum entry whose value exactly matches the stored string, including case. For
         * example, "inkWind" gives STYLE_INK, while "inkwind" or any unknown string falls back to
         * STYLE_DEFAULT.
         */
        fun getTheme(): Theme {
            val namestring: String = getThemeName()
            var theme: Theme? = null
            for (t in Theme.values()) {
                if (t.value == namestring) {
                    theme = t
                    break
                }
            }
            if (theme == null) {
                theme = Theme.STYLE_DEFAULT
            }
            LogUtils.e(theme.value)
            return theme
        }

        /**
         * Only persists the value. The home screen stays styled as before until init runs again.
         */
        fun setTheme(style: Theme) {
            SPUtils.getInstance().put("APP_STYLE", style.value)
            LogUtils.e(style.value)
        }
    }

    /**
     * With a null binding nothing happens, not even the gray filter. A null activity skips only
     * the filter.
     */
    fun init(binding: FragmentHomeLayoutBinding?, activity: Activity?) {
        val theme = getTheme()
        LogUtils.e("theme", theme.value, isGray)
        binding?.apply {

            // STYLE_GTAY has no branch, so it falls into the empty else and leaves every view as
            // it was.
            when (theme) {
                Theme.STYLE_DEFAULT -> {
                    // Colour 0 is fully transparent ARGB, the same value as the Color.TRANSPARENT
                    // used in the ink branch.
                    viewTopBar.setBackgroundColor(
                        0
                    )
                    run {
                        tvCity.setTextColor(ColorUtils.getColor(R.color.white))
                        tvWeather.setTextColor(ColorUtils.getColor(R.color.white))
                        ivNotification.setImageResource(R.mipmap.xc_ic_notification)
                        tvCity.helper.setIconNormalLeft(ResourceUtils.getDrawable(R.mipmap.xc_ic_loc))
                        topBanner.setPadding(
                            0, 0, 0, 0
                        )
                        // The default branch sets clIconbg's margins back to 0, so the 15sp
                        // margins from an earlier red or ink call do not remain after switching
                        // back.
                        llBody.setPadding(
                            0, ConvertUtils.dp2px(0F), 0, 0
                        )
                        (clIconbg.layoutParams as LinearLayout.LayoutParams).leftMargin =
                            ConvertUtils.sp2px(0F)
                        (clIconbg.layoutParams as LinearLayout.LayoutParams).rightMargin =
                            ConvertUtils.sp2px(0F)
                        clIconbg.helper.setBackgroundColorNormal(
                            ColorUtils.getColor(R.color.white)
                        )
                    }
                    // Each branch shows its own pair of flag views and hides the other four, so
                    // exactly one pair is visible for the three handled themes.
                    Ext.show(viewFlagDefaultZhuanqu)
                    Ext.show(viewFlagDefaultTask)
                    Ext.hide(viewFlagRedZhuanqu)
                    Ext.hide(viewFlagRedTasks)
                    Ext.hide(viewFlagInkZhuanqu)
                    Ext.hide(viewFlagInkTasks)

                    // ivNewsTabBg is shown only by the red branch. The other two branches hide it.
                    Ext.hide(ivNewsTabBg)
                }

                Theme.STYLE_RED -> {
                    viewTopBar.setBackgroundColor(
                        0
                    )
                    run {
                        tvCity.setTextColor(ColorUtils.getColor(R.color.white))
                        tvWeather.setTextColor(ColorUtils.getColor(R.color.white))
                        ivNotification.setImageResource(R.mipmap.xc_ic_notification)
                        tvCity.helper.setIconNormalLeft(ResourceUtils.getDrawable(R.mipmap.xc_ic_loc))
                        topBanner.setPadding(0, 0, 0, 0)
                        // Red differs from default in the side margins of clIconbg and the shown
                        // news tab background.
                        llBody.setPadding(
                            0, ConvertUtils.dp2px(0F), 0, 0
                        )
                        (clIconbg.layoutParams as LinearLayout.LayoutParams).leftMargin =
                            ConvertUtils.sp2px(15F)
                        (clIconbg.layoutParams as LinearLayout.LayoutParams).rightMargin =
                            ConvertUtils.sp2px(15F)
                        clIconbg.helper.setBackgroundColorNormal(
                            ColorUtils.getColor(R.color.white)
                        )
                    }

                    Ext.hide(viewFlagDefaultZhuanqu)
                    Ext.hide(viewFlagDefaultTask)
                    Ext.show(viewFlagRedZhuanqu)
                    Ext.show(viewFlagRedTasks)
                    Ext.hide(viewFlagInkZhuanqu)
                    Ext.hide(viewFlagInkTasks)

                    Ext.show(ivNewsTabBg)
                }

                Theme.STYLE_INK -> {
                    viewTopBar.setBackgroundColor(Color.TRANSPARENT)
                    run {
                        tvCity.setTextColor(ColorUtils.getColor(R.color.white))
                        tvWeather.setTextColor(ColorUtils.getColor(R.color.white))
                        ivNotification.setImageResource(R.mipmap.xc_ic_notification)
                        tvCity.helper.setIconNormalLeft(ResourceUtils.getDrawable(R.mipmap.xc_ic_loc))
                        topBanner.setPadding(0, 0, 0, 0)

                        llBody.setPadding(
                            0, ConvertUtils.dp2px(0F), 0, 0
                        )
                        (llBody.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                            ConvertUtils.sp2px(12F)
                        (clIconbg.layoutParams as LinearLayout.LayoutParams).leftMargin =
                            ConvertUtils.sp2px(15F)
                        (clIconbg.layoutParams as LinearLayout.LayoutParams).rightMargin =
                            ConvertUtils.sp2px(15F)
                        // Ink uses a background drawable for clIconbg where the other themes use
                        // plain white.
                        clIconbg.helper.setBackgroundDrawableNormal(
                            ResourceUtils.getDrawable(R.mipmap.xc_icon_bg_ink)
                        )
                    }

                    Ext.hide(viewFlagDefaultZhuanqu)
                    Ext.hide(viewFlagDefaultTask)
                    Ext.hide(viewFlagRedZhuanqu)
                    Ext.hide(viewFlagRedTasks)
                    Ext.show(viewFlagInkZhuanqu)
                    Ext.show(viewFlagInkTasks)
                    Ext.hide(ivNewsTabBg)
                }

                else -> {

                }
            }


            // Runs after the theme styling, so a change to isGray takes effect on the next init.
            activity?.apply {
                gray(this)
            }
        }
    }

    /**
     * value is the string stored under "APP_STYLE". Changing a value makes selections already
     * saved under the old string fall back to STYLE_DEFAULT.
     */
    enum class Theme(var value: String) {
        STYLE_DEFAULT("default"),
        STYLE_RED("newYear"),
        STYLE_INK("inkWind"),
        STYLE_GTAY("GRAY");

    }
}
