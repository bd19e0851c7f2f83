/*
 * Glide request listener that turns a channel tab title into an icon-only tab. Whichever way the
 * load ends, it clears the title text, makes both text colors transparent and places a drawable to
 * the right of the title. On success that drawable is the loaded image. On failure it is a bundled
 * drawable chosen by the channel alias. When the theme's isSpecialMode is on, the shown drawable
 * is tinted white with SRC_ATOP.
 */
package com.dravator.basic.main.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dravator.basic.common.utils.ResourceUtil
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.widget.Main2ChannelTitleView

internal class ChannelNavIconListener(
    private val titleView: Main2ChannelTitleView,
    private val alias: String,
    private val context: Context
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        titleView.setText("")
        titleView.setSelectedColor(Color.TRANSPARENT)
        titleView.setNormalColor(Color.TRANSPARENT)
        var drawable: Drawable? = null
        // Only these two alias cases have a fallback. Any other alias leaves drawable null, so the
        // tab ends up with no text and no icon.
        if ("nxw" == alias) {
            drawable = ResourceUtil.getDrawableByName(context, "icon_ordos_nxw")
        } else if (SiteUtil.isSiteJ() && "xx" == alias) {
            drawable = ResourceUtil.getDrawableByName(context, "icon_mas_study")
        }
        titleView.setDrawableRight(drawable)
        if (drawable != null && AppThemeInstance.getInstance().isSpecialMode) {
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        }
        // Returning false lets Glide go on to notify its target as usual, so this listener only
        // adds the title changes.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        titleView.setText("")
        titleView.setSelectedColor(Color.TRANSPARENT)
        titleView.setNormalColor(Color.TRANSPARENT)
        titleView.setDrawableRight(resource)
        if (AppThemeInstance.getInstance().isSpecialMode) {
            resource!!.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        }
        return false
    }
}
