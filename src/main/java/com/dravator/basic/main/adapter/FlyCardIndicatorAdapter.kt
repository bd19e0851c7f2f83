/*
 * Builds the tab strip for a ViewPager2 with the MagicIndicator CommonNavigator, one title view
 * per channel showing its thumbnail and name. getCount sizes the strip from channels and returns 0
 * when the list is null. getIndicator returns null, so no indicator line is drawn. Each title view
 * reacts to selection callbacks: when selected it enlarges a check overlay to 48dp, bolds and
 * themes the name and turns fully opaque. When deselected it shrinks the overlay to 42dp, greys
 * the name and fades to half alpha. Tapping a title sets the pager's current item to that index.
 */
package com.dravator.basic.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.ChannelBean
import com.dravator.basic.main.R

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class FlyCardIndicatorAdapter(
    private val viewPager: ViewPager2,
    private val channels: List<ChannelBean>?,
) : CommonNavigatorAdapter() {

    override fun getCount(): Int {
        return channels?.size ?: 0
    }

    override fun getIndicator(context: Context?): IPagerIndicator? {
        return null
    }

    /**
     * Called once per index; the listeners below close over this call's title, coverCheck and
     * contentView, so each tab restyles only its own views.
     */
    override fun getTitleView(context: Context, index: Int): IPagerTitleView {

        val pagerTitleView = CommonPagerTitleView(context)
        val contentView = LayoutInflater.from(context).inflate(R.layout.item_flycard_indicator, null)
        pagerTitleView.setContentView(contentView)
        val title = contentView.findViewById<TextView>(R.id.tv_title)
        val coverCheck: ImageView = contentView.findViewById(R.id.iv_img_cover)
        val cover: ImageView = contentView.findViewById(R.id.iv_img)

        // The 1:1 placeholder is shown until the channel thumb has loaded.
        Glide.with(cover.context)
            .load(channels?.get(index)?.thumb)
            .placeholder(R.drawable.vc_default_image_1_1)
            .into(cover)

        title.text = channels?.get(index)?.name

        // The theme color is read once, when the view is built, so a later theme change does not
        // recolor tabs that already exist.
        val appThemeColor = AppThemeInstance.getInstance().getAppThemeColor()
        pagerTitleView.onPagerTitleChangeListener =
            object : CommonPagerTitleView.OnPagerTitleChangeListener {
                // Left empty, so the look switches at once on select or deselect rather than
                // blending with the scroll percentage.
                override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                }

                override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                }

                override fun onSelected(index: Int, totalCount: Int) {
                    title.paint.isFakeBoldText = true
                    title.setTextColor(appThemeColor)
                    coverCheck.visibility = View.VISIBLE
                    // Width and height are changed on the same params object, which is then
                    // reassigned so the view lays out at its new size: 48dp when selected, 42dp
                    // when deselected.
                    var layoutParams = coverCheck.layoutParams
                    layoutParams.width = SizeUtils.dp2px(48f)
                    layoutParams.height = SizeUtils.dp2px(48f)
                    coverCheck.layoutParams = layoutParams
                    // The check drawable follows the theme: the blue variant when treadAsBlue() is
                    // true, otherwise the default one.
                    if (AppThemeInstance.getInstance().treadAsBlue()) {
                        coverCheck.setBackgroundResource(R.drawable.ic_channel_check_blue)
                    } else {
                        coverCheck.setBackgroundResource(R.drawable.ic_channel_check)
                    }
                    contentView.alpha = 1f;
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    title.paint.isFakeBoldText = false
                    title.setTextColor(title.context.getColor(R.color.black_80))
                    coverCheck.visibility = View.INVISIBLE
                    var layoutParams = coverCheck.layoutParams
                    layoutParams.width = SizeUtils.dp2px(42f)
                    layoutParams.height = SizeUtils.dp2px(42f)
                    coverCheck.layoutParams = layoutParams;

                    // Unselected tabs are dimmed to half alpha; onSelected restores it to 1.
                    contentView.alpha = 0.5f
                }
            }
        pagerTitleView.setOnClickListener { viewPager.currentItem = index }
        return pagerTitleView
    }
}
