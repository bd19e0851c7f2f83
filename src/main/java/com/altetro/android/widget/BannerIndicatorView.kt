/*
 * Draws a line of page indicators as image views inside a linear layout, one shown with the
 * selected size and drawable and the rest with the normal ones. Sizes, spacing and both drawables
 * come from XML attributes read once at construction. createIndicators must run first to build the
 * children, and selectIndicator then restyles those same children in place. The five short
 * wrappers only forward to one of these two.
 */
package com.altetro.android.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.altetro.android.R

class BannerIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {


    private var count = 0
    private val selectWidth: Float
    private val selectHeight: Float
    private val normalWidth: Float
    private val normalHeight: Float
    /**
     * Gap in pixels before every indicator but the first. The init block always replaces this
     * starting value with the attribute, which falls back to 0 when unset.
     */
    private var margins: Float = 10f

    @DrawableRes
    private val selectColorRes: Int

    @DrawableRes
    private val normalColorRes: Int

    init {
        // getDimension returns pixels with the unit already applied, and every size here defaults
        // to 0, so an indicator whose attributes are missing is laid out with zero width or
        // height.
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerIndicatorView)
        selectWidth = array.getDimension(R.styleable.BannerIndicatorView_indicator_select_width, 0f)
        selectHeight = array.getDimension(R.styleable.BannerIndicatorView_indicator_select_height, 0f)
        normalWidth = array.getDimension(R.styleable.BannerIndicatorView_indicator_normal_width, 0f)
        normalHeight = array.getDimension(R.styleable.BannerIndicatorView_indicator_normal_height, 0f)
        margins = array.getDimension(R.styleable.BannerIndicatorView_indicator_margins, 0f)
        selectColorRes =
            array.getResourceId(R.styleable.BannerIndicatorView_indicator_select_color, R.drawable.xc_indicator_select)
        normalColorRes =
            array.getResourceId(R.styleable.BannerIndicatorView_indicator_normal_color, R.drawable.xc_indicator_unselect)
        array.recycle()
    }

    fun setIndicatorCount(count: Int) = createIndicators(count)

    fun initIndicatorCount(count: Int) = createIndicators(count)

    fun changeIndicator(position: Int) = selectIndicator(position)

    fun setSelectedIndex(position: Int) = selectIndicator(position)

    fun setSelectedPosition(position: Int) = selectIndicator(position)

    /**
     * Restyles only the existing children and casts each to AppCompatImageView, so every child
     * must come from createIndicators. With three children and position 1, child 1 gets the select
     * size and drawable, and children 0 and 2 get the normal ones. A position outside 0 until
     * childCount leaves every child normal.
     */
    fun selectIndicator(position: Int) {
        for (index in 0 until childCount) {
            val imageView = getChildAt(index) as AppCompatImageView
            val width = if (index == position) selectWidth else normalWidth
            val height = if (index == position) selectHeight else normalHeight
            // Float sizes are truncated by toInt, so 7.8 px becomes 7 px.
            val layoutParams = LayoutParams(width.toInt(), height.toInt())
            layoutParams.leftMargin = if (index == 0) 0 else margins.toInt()
            imageView.layoutParams = layoutParams
            val colorRes = if (index == position) selectColorRes else normalColorRes
            imageView.setBackgroundResource(colorRes)
        }
    }

    /**
     * Rebuilds the children from scratch: old views are removed first so repeated calls don't
     * append, and index 0 starts selected, matching a later selectIndicator(0). A count of 0 or
     * less leaves the view empty.
     */
    fun createIndicators(count: Int) {
        this.count = count
        val context = context
        removeAllViews()
        for (index in 0 until this.count) {
            val imageView = AppCompatImageView(context)
            val width = if (index == 0) selectWidth else normalWidth
            val height = if (index == 0) selectHeight else normalHeight
            val layoutParams = LayoutParams(width.toInt(), height.toInt())
            layoutParams.leftMargin = if (index == 0) 0 else margins.toInt()
            imageView.layoutParams = layoutParams
            val colorRes = if (index == 0) selectColorRes else normalColorRes
            imageView.setBackgroundResource(colorRes)
            addView(imageView)
        }
    }
}
