/*
 * Binds the channel indicator strip of a multi-channel card: style picks the row layout and width
 * rule, and the row at selectedPosition gets the theme-colored look. A full bind sets the width,
 * title, cover image, selection look and optional text size. A partial bind with payloads only
 * restyles selection, reading each payload as a selected position and comparing it with the
 * holder's position. Style 3 gets no selection styling in either path.
 */
package com.dravator.basic.core.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.Utils
import com.dravator.basic.core.R
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean
import com.dravator.basic.dao.utils.SiteUtil

class NewsStyleCardMultiChannelIndicatorAdapter(
    private val style: Int,
    private val spanCount: Int,
    private val textSize: String? = null
) : BaseQuickAdapter<PhotoCarouselCardBean, BaseViewHolderKt>(
    when (style) {
        2 -> R.layout.news_item_style_card_multi_channel_indicator_2
        /**
         * Style 3 uses a separate layout on sites where SiteUtil.isLvliang() is true.
         */
        3 -> if (SiteUtil.isLvliang()) {
            R.layout.news_item_style_card_multi_channel_indicator_lvliang
        } else {
            R.layout.news_item_style_card_multi_channel_indicator_3
        }

        else -> R.layout.news_item_style_card_multi_channel_indicator
    }, null
) {

    // Compared with layoutPosition on full binds; @JvmField exposes it to Java as a plain field.
    @JvmField var selectedPosition = 0
    val margin = Utils.getApp().resources.getDimensionPixelSize(R.dimen.list_item_margin)

    @SuppressLint("UseCompatLoadingForDrawables", "UseCompatLoadingForColorStateLists")
    override fun convert(holder: BaseViewHolderKt, item: PhotoCarouselCardBean) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        // 根据样式和条目数量计算条目宽度
        val itemWidth = when(style) {
            // Two items per row. The width is the screen minus both margins and SizeUtils.dp2px(8f),
            // halved.
            2-> {
                ((DeviceUtils.getScreenWidthAsFloat(context) - (margin * 2)) - SizeUtils.dp2px(8f)).toInt() / 2
            }
            // With more than five items and spanCount not 2, five and a half rows fit across. For
            // example, (1080 - 60) / 5.5 gives 185 px; otherwise each row fills the parent.
            3 -> {
                if (spanCount != 2 && itemCount > 5) {
                    ((DeviceUtils.getScreenWidthAsFloat(context) - (margin * 2)) / 5.5f).toInt()
                } else {
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            else -> {
                // Exactly four items get a quarter of 4.25 shares of the width, e.g. (1080 - 60) /
                // 4.25 = 240 px; any other count wraps its content.
                if (itemCount == 4) {
                    ((DeviceUtils.getScreenWidthAsFloat(context) - (margin * 2)) / 4.25f).toInt()
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }

        // Width is set on every bind because it depends on itemCount, which a recycled row may
        // have been sized for differently.
        holder.itemView.updateLayoutParams { width = itemWidth }
        tvName.text = item.title
        Glide.with(context).load(item.coverImg_s).placeholder(R.drawable.vc_default_image_1_1).into(ivIcon)
        val ivBack = holder.getViewOrNull<ImageView>(R.id.ivBack)
        // Unselected rows are reset to the gray background, normal weight and black_80 text so a
        // recycled selected row loses its highlight; style 3 skips this.
        if (holder.layoutPosition == selectedPosition) {
            applySelectedStyle(ivBack, tvName, ivIcon)
        } else if (style != 3) {
            val drawable = if (style == 2) {
                context.getDrawable(R.drawable.ic_multi_channel_gray_bg_2)
            } else {
                context.getDrawable(R.drawable.ic_multi_channel_gray_bg)
            }
            ivBack?.background = drawable
            tvName.paint.isFakeBoldText = false
            tvName.setTextColor(context.getColor(R.color.black_80))
            ivIcon.setColorFilter(Color.TRANSPARENT)
        }
        // textSize is parsed as dp on each bind; an unparseable value falls back to 12 dp, and
        // null leaves the layout's size.
        textSize?.run {
            try {
                tvName.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, toFloat()
                )
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                tvName.setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 12f
                )
            }
        }
    }

    // The selected look is a background tinted with the theme color using SRC_ATOP, a bold title,
    // and title and icon colors chosen by site flags; style 3 returns before any change.
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun applySelectedStyle(ivBack: ImageView?, tvName: TextView, ivIcon: ImageView) {
        if (style == 3) return
        val appThemeColor = AppThemeInstance.getInstance().appThemeColor
        val multiChannelDrawable = if (style == 2) {
            context.getDrawable(R.drawable.ic_multi_channel_bg_2)
        } else {
            context.getDrawable(R.drawable.ic_multi_channel_bg)
        }
        multiChannelDrawable?.setColorFilter(appThemeColor, PorterDuff.Mode.SRC_ATOP)
        ivBack?.background = multiChannelDrawable
        tvName.paint.isFakeBoldText = true
        // White text only for style 1 on sites that ask for it; otherwise the theme color.
        if (SiteUtil.useWhiteSelectedText() && style == 1) {
            tvName.setTextColor(Color.WHITE)
        } else {
            tvName.setTextColor(appThemeColor)
        }
        if (SiteUtil.tintSelectedIcon()) {
            ivIcon.setColorFilter(
                appThemeColor
            )
        } else {
            ivIcon.setColorFilter(Color.TRANSPARENT)
        }
    }

    // Each payload is cast to Int; matching rows get the selected look and others the unselected
    // one, and with several payloads the last one decides.
    override fun convert(
        holder: BaseViewHolderKt,
        item: PhotoCarouselCardBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // payload为选中的位置，据此刷新选中状态
        for (payload in payloads) {
            val ivBack = holder.getViewOrNull<ImageView>(R.id.ivBack)
            val tvName = holder.getView<TextView>(R.id.tvName)
            val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
            if (payload as Int == holder.layoutPosition) {
                applySelectedStyle(ivBack, tvName, ivIcon)
            } else {
                if (style == 3) continue
                val drawable = if (style == 2) {
                    context.getDrawable(R.drawable.ic_multi_channel_gray_bg_2)
                } else {
                    context.getDrawable(R.drawable.ic_multi_channel_gray_bg)
                }
                ivBack?.background = drawable
                tvName.paint.isFakeBoldText = false
                tvName.setTextColor(context.getColor(R.color.black_80))
                ivIcon.setColorFilter(Color.TRANSPARENT)
            }
        }
    }
}
