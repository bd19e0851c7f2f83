/*
 * Custom title bar for a mini-program web page, inflated from its layout, with back and home
 * buttons on the left, more and close buttons on the right, and a title between them. setAppBean
 * stores the current app data. Title visibility, shareInfo, setBackVisibility and the home button
 * all read that data, so setAppBean should be called before them. applyStyle picks one of three
 * colour schemes and wires or hides the right-hand buttons. The set*ClickListener methods let the
 * host page attach behaviour, while close finishes the hosting activity.
 */
package com.dravator.basic.core.widget.web.miniprogram

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.dravator.basic.common.widget.extend.hide
import com.dravator.basic.common.widget.extend.show
import com.dravator.basic.core.R
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.dao.model.others.ShareInfo
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.sdk27.coroutines.onClick

class MiniProgramNavBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * The cast throws at construction if the view is created with a non-Activity context, such as
     * an application context.
     */
    private val activity = context as Activity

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
     * Null until setAppBean is called; while null, shareInfo returns null, and setBackVisibility
     * and the home click do nothing.
     */
    private var currentAppBean: AppBean? = null

    fun getAppBean(): AppBean? = currentAppBean

    /**
     * Only the title reacts here: showNav 0 hides it and any other value shows it, while the other
     * views read the stored bean later.
     */
    fun setAppBean(appBean: AppBean) {
        currentAppBean = appBean
        // 判断是否显示小程序 Nav
        if (appBean.showNav == 0) {
            titleText.hide()
        } else {
            titleText.show()
        }
    }

    init {
        inflate(context, R.layout.mini_program_nav_bar, this)

        leftContainer = findViewById(R.id.leftContainer)
        leftBack = findViewById(R.id.leftBack)
        leftHome = findViewById(R.id.leftHome)
        leftLine = findViewById(R.id.leftLine)
        rightContainer = findViewById(R.id.rightContainer)
        rightMore = findViewById(R.id.rightMore)
        rightClose = findViewById(R.id.rightClose)
        rightLine = findViewById(R.id.rightLine)
        titleText = findViewById(R.id.titleText)

        // Close is wired once at inflation and cannot be rewired from outside, since rightClose is
        // private.
        rightClose.onClick {
            activity.finish()
        }
    }

    /**
     * 初始化风格
     *
     * @param mode 风格：2 白色边框，3 通用边框，其余为黑色边框（默认 [DEFAULT_MODE]）
     * @param hideRightContainer [rightContainer] View 是否隐藏
     * @param hideClose 关闭按钮 View
     * @param hideMore More（分享）按钮 View
     * @param setMoreListener 是否设置 More（分享）按钮监听
     */
    fun applyStyle(
        mode: Int,
        hideRightContainer: Boolean,
        hideClose: Boolean,
        hideMore: Boolean,
        setMoreListener: Boolean,
    ) {
        // Each flag only hides; passing false never re-shows a view hidden by an earlier call.
        if (hideRightContainer) rightContainer.hide()
        // The divider between more and close is hidden whenever either button is hidden, so no
        // stray line remains beside a single button.
        if (hideClose) {
            rightClose.hide()
            rightLine.hide()
        }
        if (hideMore) {
            rightMore.hide()
            rightLine.hide()
        }
        // rightMore keeps only the last listener set, so this call and setShareClickListener
        // override each other in call order.
        if (setMoreListener) {
            rightMore.setOnClickListener(MoreClickListener())
        }
        // Modes 2 and 3 both switch to light status-bar icons and white tints, and differ only in
        // border drawable and divider alpha.
        when (mode) {
            2 -> {
                SystemBarUtils.clearStatusBarDarkMode(context as Activity)
                leftContainer.backgroundResource = R.drawable.mini_program_shape_border_white
                leftBack.setColorFilter(Color.WHITE)
                leftHome.setColorFilter(Color.WHITE)

                rightContainer.backgroundResource = R.drawable.mini_program_shape_border_white
                rightMore.setColorFilter(Color.WHITE)
                rightClose.setColorFilter(Color.WHITE)

                leftLine.setBackgroundResource(R.color.white_p20)
                rightLine.setBackgroundResource(R.color.white_p20)

                titleText.setTextColor(Color.WHITE)
            }
            3 -> {
                SystemBarUtils.clearStatusBarDarkMode(context as Activity)
                leftContainer.backgroundResource = R.drawable.mini_program_shape_border_general
                leftBack.setColorFilter(Color.WHITE)
                leftHome.setColorFilter(Color.WHITE)

                rightContainer.backgroundResource = R.drawable.mini_program_shape_border_general
                rightMore.setColorFilter(Color.WHITE)
                rightClose.setColorFilter(Color.WHITE)

                leftLine.setBackgroundResource(R.color.white_p40)
                rightLine.setBackgroundResource(R.color.white_p40)

                titleText.setTextColor(Color.WHITE)
            }

            else -> {
                // A transparent colour filter leaves the icons in their drawn colours, undoing any
                // white tint from an earlier call.
                SystemBarUtils.setStatusBarDarkMode(context as Activity)
                leftContainer.backgroundResource = R.drawable.mini_program_shape_border_black
                leftBack.setColorFilter(Color.TRANSPARENT)
                leftHome.setColorFilter(Color.TRANSPARENT)

                rightContainer.backgroundResource = R.drawable.mini_program_shape_border_black
                rightMore.setColorFilter(Color.TRANSPARENT)
                rightClose.setColorFilter(Color.TRANSPARENT)

                leftLine.setBackgroundResource(R.color.black_p6)
                rightLine.setBackgroundResource(R.color.black_p6)

                titleText.setTextColor(Color.BLACK)
            }
        }
    }

    /**
     * Built anew on every read from the current bean; the icon fills both sharePic and miniIcon.
     */
    val shareInfo: ShareInfo?
        get() {
            return currentAppBean?.let {
                ShareInfo().apply {
                    type = 55
                    shareTitle = it.appName
                    shareSummary = it.shareInfo
                    shareUrl = it.shareUrl
                    sharePic = it.icon
                    miniIntroduction = it.introduction
                    miniIcon = it.icon
                }
            }
        }

    fun setBackClickListener(backCallback: () -> Unit) {
        leftBack.onClick {
            backCallback()
        }
    }

    fun setBackVisibility(visibility: Int) {
        currentAppBean?.let {
            // Back visibility changes only when showNav is 1; with no bean or any other value the
            // call is ignored.
            if (it.showNav == 1) {
                leftBack.visibility = visibility
            }
        }
    }

    fun setHomeClickListener(urlCallback: (String) -> Unit) {
        leftHome.onClick {
            // With no bean stored, a tap does nothing.
            currentAppBean?.let {
                // Only the Ready state's URL goes on to urlCallback.
                MiniProgramManager.resolveLocalPath(context, it.code, StateForwardCallback(3, urlCallback))
                // 点击Home按钮后，隐藏Home按钮，更改Back基线
                setHomeVisibility(View.GONE)
            }
        }
    }

    /**
     * Home and its divider share one visibility; the back button is 32dp wide when home is VISIBLE
     * and 20dp for both INVISIBLE and GONE, so after a home tap it shrinks to 20dp.
     */
    fun setHomeVisibility(visibility: Int) {
        leftHome.visibility = visibility
        leftLine.visibility = visibility
        val layoutParams = leftBack.layoutParams
        layoutParams.width = if (visibility == View.VISIBLE) SizeUtils.dp2px(32f) else SizeUtils.dp2px(20f)
        leftBack.layoutParams = layoutParams
    }

    fun setShareClickListener(shareCallback: (
        view: View
    ) -> Unit) {
        // The callback receives the more button view itself.
        rightMore.onClick {
            shareCallback(rightMore)
        }
    }

    fun setTitle(title: String) {
        titleText.text = title
    }
}
