/*
 * Holds the shared card-stack view and the recommendation listener. removeStackCardView takes the
 * stack off its parent, either at once or after a 500 ms fade, and then clears the shared field.
 * addSpecialRecommendView adds a text or image entry at the parent's right edge and wires its
 * clicks to recommendListener. It also fires the listener itself on the first call of each day.
 */
package com.dravator.basic.main.utils

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.beyondsw.lib.widget.StackCardsView
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.core.utils.SplashCallback
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.R
import java.util.Calendar
import org.jetbrains.anko.sdk27.coroutines.onClick

object StackCardsMainUtil {
    /**
     * Invoked with the news list both when the entry is clicked and on the first call each day;
     * while it is null, neither does anything.
     */
    @JvmField
    var recommendListener: SplashCallback? = null
    @JvmField
    var stackCardsView: StackCardsView? = null

    @JvmStatic
    fun removeStackCardView(animate: Boolean) {
        stackCardsView?.let { view->
            if (view.animation != null && view.animation.hasStarted()) {
                return@let
            }
            // Without animation the view leaves at once, and the field is cleared only when the
            // view had a parent.
            if (!animate) {
                (view.parent as ViewGroup?)?.let {
                    it.removeView(view)
                    stackCardsView = null
                }
                return@let
            }

            val animation = AlphaAnimation(1F, 0F)
            animation.duration = 500
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Reads the field again, because the view may already have been removed and
                    // the field cleared during the fade.
                    stackCardsView?.let { view->
                        (view.parent as ViewGroup?)?.let {
                            it.removeView(stackCardsView)
                            stackCardsView = null
                        }
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            view.startAnimation(animation)
        }
    }

    @JvmStatic
    fun addSpecialRecommendView(parentView: RelativeLayout, list: List<NewsItemBean>?) {
        if (SiteUtil.isCustomSite()) {
            val textView = TextView(parentView.context)
            textView.background = parentView.context.getDrawable(R.drawable.icon_specially_recommended_aq)
            textView.text = "特别推荐";
            // One em wide, so the label's characters wrap one per line and read vertically inside
            // the 28 by 102 dp badge.
            textView.setEms(1);
            textView.setTextColor(Color.WHITE)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            textView.paint.isFakeBoldText = true
            textView.gravity = Gravity.CENTER
            textView.setPadding(DeviceUtils.dpToPxSystem(6F).toInt(), 0, DeviceUtils.dpToPxSystem(6F).toInt(), 0)
            textView.tag = list
            textView.onClick {
                recommendListener?.invoke(list)
            }
            val lp = RelativeLayout.LayoutParams(
                DeviceUtils.dpToPxSystem(28F).toInt(),
                DeviceUtils.dpToPxSystem(102F).toInt()
            )
            lp.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            // Puts the badge's bottom edge near mid-screen; for example, with a 2000 px screen and
            // 90 dp converting to 270 px, the margin is 1000 - 270 = 730 px.
            lp.bottomMargin =
                DeviceUtils.getScreenHeight(parentView.context) / 2 - DeviceUtils.dpToPxSystem(90F).toInt()
            parentView.addView(textView, lp)
        } else {
            val imageView = ImageView(parentView.context)
            imageView.setImageResource(R.mipmap.icon_specially_recommended)
            imageView.tag = list
            imageView.setOnClickListener {
                recommendListener?.invoke(list)
            }
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            parentView.addView(imageView, layoutParams)
        }

        // Calendar.MONTH counts from 0, so the key is not a standard date, but it is only compared
        // with the value stored here and still changes once per day.
        val stringOrEmpty =
            SPUtils.getStringOrEmpty(parentView.context, "show_stack_card_date")
        val calendar = Calendar.getInstance()
        val nowStr = "${calendar.get(Calendar.YEAR)}-${calendar.get(Calendar.MONTH)}-${
            calendar.get(
                Calendar.DAY_OF_MONTH
            )
        }"
        // If the stored value is missing or from another day, the recommendations open once and
        // today is recorded, so later calls that day only add the entry.
        if (!TextUtils.equals(nowStr, stringOrEmpty)) {
            recommendListener?.invoke(list)
            SPUtils.putString2(parentView.context, "show_stack_card_date", nowStr)
        }
    }
}
