/*
 * Provides the mini program title bar: a left group with back and home buttons, a right group with
 * more and close buttons, and a title between them. Close always finishes the hosting activity,
 * while the back, home and more actions are handed in as callbacks. The bean set through
 * setAppBean is shared state: it decides title and back visibility, supplies share data and gives
 * the code that home reloads. Call setAppBean before setBackVisibility or the home button, because
 * both do nothing while the bean is null. applyStyle recolors the bar and the status bar icons for
 * a light or dark page.
 */
package net.dravator.miniprogram.core

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import net.dravator.miniprogram.MiniAppLoader
import net.dravator.miniprogram.R
import net.dravator.miniprogram.UrlReady
import net.dravator.miniprogram.WindowUtils
import net.dravator.miniprogram.beans.MPAppBean
import net.dravator.miniprogram.beans.MPShareInfo

class MiniProgramNavBar : ConstraintLayout {
    /**
     * Taken by casting the constructor's context, so inflating this view from a context that is
     * not an Activity throws ClassCastException.
     */
    private val activity: Activity
    private val leftContainer: LinearLayout
    private val leftBack: ImageView
    private val leftHome: ImageView
    private val leftLine: View
    val rightContainer: LinearLayout
    private val rightMore: ImageView
    private val rightClose: ImageView
    private val rightLine: View
    private val titleText: TextView

    /**
     * 小程序的附加信息
     */
    private var appBean: MPAppBean? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        activity = context as Activity
        // The layout is inflated into this view, so every lookup below depends on these ids
        // existing in mp_layout_nav_bar.
        inflate(context, R.layout.mp_layout_nav_bar, this)
        leftContainer = findViewById(R.id.leftContainer)
        leftBack = findViewById(R.id.leftBack)
        leftHome = findViewById(R.id.leftHome)
        leftLine = findViewById(R.id.leftLine)
        rightContainer = findViewById(R.id.rightContainer)
        rightMore = findViewById(R.id.rightMore)
        rightClose = findViewById(R.id.rightClose)
        rightLine = findViewById(R.id.rightLine)
        titleText = findViewById(R.id.titleText)
        rightClose.setOnClickListener { activity.finish() }
    }

    fun getAppBean(): MPAppBean? {
        return appBean
    }

    fun setAppBean(appBean: MPAppBean) {
        this.appBean = appBean
        // 显示后退菜单(Backmenu) 0不显示 1显示
        if (appBean.showNav == 0) {
            titleText.visibility = GONE
        } else {
            titleText.visibility = VISIBLE
        }
    }

    /**
     * Returns null until setAppBean has run. The type is always 1, and the app icon fills both
     * sharePic and miniIcon.
     */
    fun getShareInfo(): MPShareInfo? {
        return appBean?.let {
            val shareInfo = MPShareInfo()
            shareInfo.type = 1
            shareInfo.shareTitle = it.appName
            shareInfo.shareSummary = it.shareInfo
            shareInfo.shareUrl = it.shareUrl

            shareInfo.sharePic = it.icon
            shareInfo.miniIntroduction = it.introduction
            shareInfo.miniIcon = it.icon

            shareInfo
        }
    }

    private fun getBackClickListener(backCallback: () -> Unit): OnClickListener {
        return OnClickListener { backCallback() }
    }

    fun setBackClickListener(backCallback: () -> Unit) {
        leftBack.setOnClickListener(getBackClickListener(backCallback))
    }

    /**
     * Requests are dropped while no bean is set or showNav is not 1, so the back button keeps its
     * layout visibility in those cases.
     */
    fun setBackVisibility(visibility: Int) {
        if (appBean != null && appBean!!.showNav == 1) {
            leftBack.visibility = visibility
        }
    }

    fun setHomeClickListener(urlCallback: (String?) -> Unit) {
        leftHome.setOnClickListener(getHomeClickListener(urlCallback))
    }

    /**
     * The divider follows the home button. The back button is 32dp wide when home is VISIBLE and
     * 20dp for GONE or INVISIBLE.
     */
    fun setHomeVisibility(visibility: Int) {
        leftHome.visibility = visibility
        leftLine.visibility = visibility
        val params = leftBack.layoutParams
        params.width = if (visibility == VISIBLE) {
            WindowUtils.dpToPx(context, 32.0f)
        } else {
            WindowUtils.dpToPx(context, 20.0f)
        }

        leftBack.layoutParams = params
    }

    /**
     * Clicks do nothing without a bean. Otherwise the app is reloaded by its code, and only
     * UrlReady states reach the callback; every other load state is ignored. The home button is
     * hidden right after loadApp is called, without waiting for the URL.
     */
    private fun getHomeClickListener(urlCallback: (String?) -> Unit): OnClickListener {
        return OnClickListener {
            if (appBean != null) {
                // 重新加载小程序首页，拿到地址后回调
                MiniAppLoader.loadApp(context, appBean!!.code) { state ->
                    if (state is UrlReady) {
                        urlCallback(state.url)
                    }
                }
                setHomeVisibility(GONE)
            }
        }
    }

    fun setShareClickListener(shareCallback: (View) -> Unit) {
        rightMore.setOnClickListener(getShareClickListener(shareCallback))
    }

    private fun getShareClickListener(shareCallback: (View) -> Unit): OnClickListener {
        // The callback always receives the more button itself.
        return OnClickListener { shareCallback(rightMore) }
    }

    fun setTitle(title: String) {
        titleText.text = title
    }

    /**
     * The flags only hide views and never show them again, so a later call with false keeps
     * earlier hides. The right divider hides when either close or more is hidden.
     * rightMoreListener swaps any share listener for a no-op, and a later setShareClickListener
     * call replaces that no-op again, so call order decides which one wins.
     */
    fun applyStyle(style: Int,
                   rightContainerHide: Boolean,
                   rightCloseHide: Boolean,
                   rightMoreHide: Boolean,
                   rightMoreListener: Boolean) {
        if (rightContainerHide) {
            rightContainer.visibility = GONE
        }
        if (rightCloseHide) {
            rightClose.visibility = GONE
            rightLine.visibility = GONE
        }
        if (rightMoreHide) {
            rightMore.visibility = GONE
            rightLine.visibility = GONE
        }
        if (rightMoreListener) {
            // 点击更多按钮不做任何处理
            rightMore.setOnClickListener { }
        }
        // Styles 2 and 3 both give light status bar icons and white controls and differ only in
        // border drawable and divider alpha. Every other value, 0 and 1 included, gives dark
        // status bar icons and a black title.
        when (style) {
            2 -> {
                WindowUtils.setMiuiDarkStatusBar(context as Activity, false)
                WindowUtils.setMeizuDarkStatusBarIcon(context as Activity, false)
                WindowUtils.setLightStatusBarFlag(context as Activity, false)
                leftContainer.setBackgroundResource(R.drawable.mp_shape_border_white)
                leftBack.setColorFilter(Color.WHITE)
                leftHome.setColorFilter(Color.WHITE)
                rightContainer.setBackgroundResource(R.drawable.mp_shape_border_white)
                rightMore.setColorFilter(Color.WHITE)
                rightClose.setColorFilter(Color.WHITE)
                leftLine.setBackgroundResource(R.color.white_p20)
                rightLine.setBackgroundResource(R.color.white_p20)
                titleText.setTextColor(Color.WHITE)
            }
            3 -> {
                WindowUtils.setMiuiDarkStatusBar(context as Activity, false)
                WindowUtils.setMeizuDarkStatusBarIcon(context as Activity, false)
                WindowUtils.setLightStatusBarFlag(context as Activity, false)
                leftContainer.setBackgroundResource(R.drawable.mp_shape_border_general)
                leftBack.setColorFilter(Color.WHITE)
                leftHome.setColorFilter(Color.WHITE)
                rightContainer.setBackgroundResource(R.drawable.mp_shape_border_general)
                rightMore.setColorFilter(Color.WHITE)
                rightClose.setColorFilter(Color.WHITE)
                leftLine.setBackgroundResource(R.color.white_p40)
                rightLine.setBackgroundResource(R.color.white_p40)
                titleText.setTextColor(Color.WHITE)
            }
            else -> {
                WindowUtils.setMiuiDarkStatusBar(context as Activity, true)
                WindowUtils.setMeizuDarkStatusBarIcon(context as Activity, true)
                WindowUtils.setLightStatusBarFlag(context as Activity, true)
                leftContainer.setBackgroundResource(R.drawable.mp_shape_border_black)
                // A transparent filter in the default SRC_ATOP mode leaves the icons in their
                // drawable colors, which undoes an earlier white tint.
                leftBack.setColorFilter(Color.TRANSPARENT)
                leftHome.setColorFilter(Color.TRANSPARENT)
                rightContainer.setBackgroundResource(R.drawable.mp_shape_border_black)
                rightMore.setColorFilter(Color.TRANSPARENT)
                rightClose.setColorFilter(Color.TRANSPARENT)
                leftLine.setBackgroundResource(R.color.black_p6)
                rightLine.setBackgroundResource(R.color.black_p6)
                titleText.setTextColor(Color.BLACK)
            }
        }
    }
}
