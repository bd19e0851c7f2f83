/*
 * Loads title-bar navigation icons, either from a theme folder on disk or from packaged mipmaps,
 * choosing between APNG, GIF, a resized bitmap or a plain Glide load, and also paints the
 * title-bar background. Icons loaded with a target are scaled to a fixed height and then passed to
 * positionNavIcon. positionNavIcon adds their widths into shared left and right totals and counts
 * them in loadedNavCount. Once that count reaches totalNavCount, clampNavWidth narrows the stored
 * middle icon so it fits between the wider side, mirrored, and the screen margins. Nothing in this
 * singleton resets the counters or totals.
 */
package com.dravator.basic.main

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.util.Executors
import com.linecorp.apng.decoder.Apng
import com.linecorp.apng.decoder.ApngException
import com.dravator.basic.common.utils.NightMode
import com.dravator.basic.common.utils.ResourceUtil
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.AppConfigStrings
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.model.response.config.FootListBean
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.adapter.FootNavAdapter
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import kotlin.math.max

object CustomTitleUtil {
    /**
     * 加载计数，当所有nav size都加载完后计算width
     */
    @JvmField var loadedNavCount = 0
    /**
     * Number of side icons expected; the middle icon is clamped only once loadedNavCount reaches
     * this value, so with the default 0 the check passes immediately.
     */
    @JvmField var totalNavCount = 0
    /**
     * Pixel sum, over the left icons, of each width plus a 12dp gap.
     */
    @JvmField var navLeftWidth = 0
    /**
     * Pixel sum, over the right icons, of each width plus a 12dp gap.
     */
    @JvmField var navRightWidth = 0
    /**
     * Middle icon waiting for the side icons to be counted; it is cleared after clamping, so each
     * registration is clamped at most once.
     */
    var middleNavIcon: ImageView? = null

    @JvmStatic fun loadNavIconFromFile(
        navIcon: ImageView,
        navIconName: String,
        withTarget: Boolean,
        adjustHMatchElement: Boolean
    ) {
        val navIconPath = AppThemeInstance.getInstance().navIconPath
        // The icon lives directly under navIconPath, so a folder /theme/nav and the name home.png
        // give /theme/nav/home.png.
        val path = navIconPath + File.separator + navIconName
        val navUri = Uri.fromFile(File(path))
        // APNG is detected from the file header before any other case, so an animated PNG never
        // takes the bitmap route; a GIF with withTarget set takes the bitmap branch and shows as a
        // still frame.
        when {
            isApngFile(path) -> {
                FootNavAdapter.loadApngFromFile(navIcon, path, 0)
            }
            withTarget -> {
                val builder = Glide.with(navIcon.context).asBitmap()
                    .load(navUri)
                builder.into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        // The height is 36dp or the title_bar_nav_icon_h dimension, and the width
                        // keeps the aspect ratio using integer division: a 120×60 bitmap at h=108
                        // gives w=120*108/60=216.
                        val h: Int = if (adjustHMatchElement) {
                            SizeUtils.dp2px(36f)
                        } else {
                            navIcon.context.resources.getDimensionPixelSize(R.dimen.title_bar_nav_icon_h)
                        }
                        val w = resource.width * h / resource.height
                        val lp = navIcon.layoutParams
                        lp.width = w
                        lp.height = h
                        navIcon.layoutParams = lp
                        navIcon.setImageBitmap(resource)
                        // Only sized icons reach positionNavIcon, so the nav counters move only in
                        // the withTarget branches.
                        positionNavIcon(navIcon)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
            }
            isGifPath(path) -> {//GIF非Bitmap，暂使用ImageView直接加载
                loadGifIntoView(navIcon, path, navIcon.context, false)
            }
            else -> {
                Glide.with(navIcon)
                    .load(navUri)
                    .into(navIcon)
            }
        }
    }

    /**
     * 安装包内加载icon
     */
    @JvmStatic fun loadNavIconByName(
        navIcon: ImageView,
        navIconName: String,
        withTarget: Boolean,
        adjustHMatchElement: Boolean
    ) {
        // Everything from the first dot onward is dropped, so "home.v2.png" becomes "home" and the
        // mipmap looked up is "navhome".
        val name = if (navIconName.contains(".")) {
            navIconName.substring(0, navIconName.indexOf("."))
        } else {
            navIconName
        }
        val context = navIcon.context
        // An id of 0, which the branch below treats as missing, makes isApngResource return false
        // because opening that resource throws.
        val navResId = ResourceUtil.getMipmapId(context, "nav" + name)
        when {
            isApngResource(context, navResId) -> {
                FootNavAdapter.loadApngFromResource(context, navIcon, navResId, 0)
                return
            }
            // The drawable shortcut covers only names ending in .png, .jpg, .jpeg or .webp (in any
            // case) whose drawable has a positive intrinsic size; all other names fall through to
            // the Glide loads below.
            !TextUtils.isEmpty(navIconName) &&
                    (navIconName.lowercase().endsWith(".png") ||
                            navIconName.lowercase().endsWith(".jpg") ||
                            navIconName.lowercase().endsWith(".jpeg") ||
                            navIconName.lowercase().endsWith(".webp")) -> {
                if (navResId != 0) {
                    val dr = context.getDrawable(navResId)
                    if (dr != null && dr.intrinsicWidth > 0 && dr.intrinsicHeight > 0) {
                        // Without a target, the drawable is shown at the view's existing size and
                        // positionNavIcon is not called.
                        if (!withTarget) {
                            navIcon.setImageDrawable(dr)
                            return
                        }
                        val h: Int = if (adjustHMatchElement) {
                            SizeUtils.dp2px(36f)
                        } else {
                            navIcon.context.resources.getDimensionPixelSize(R.dimen.title_bar_nav_icon_h)
                        }
                        val w = dr.intrinsicWidth * h / dr.intrinsicHeight
                        val lp = navIcon.layoutParams
                        lp.width = w
                        lp.height = h
                        navIcon.layoutParams = lp
                        navIcon.setImageDrawable(dr)
                        positionNavIcon(navIcon)
                        return
                    }
                }
            }
        }

        // Reached whenever the drawable shortcut did not return; Glide then loads the same
        // resource id.
        if (withTarget) {
            val builder = Glide.with(context)
                .asBitmap()
                .load(navResId)
            builder.into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    val h: Int = if (adjustHMatchElement) {
                        SizeUtils.dp2px(36f)
                    } else {
                        navIcon.context.resources.getDimensionPixelSize(R.dimen.title_bar_nav_icon_h)
                    }
                    val w = resource.width * h / resource.height
                    val lp = navIcon.layoutParams
                    lp.width = w
                    lp.height = h
                    navIcon.layoutParams = lp
                    navIcon.setImageBitmap(resource)
                    positionNavIcon(navIcon)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        } else if (isGifPath(navIconName)) {//GIF非Bitmap，暂使用ImageView直接加载
            // The GIF is looked up again by its mipmap name, because loadGifIntoView resolves
            // "nav"+name itself when fromResource is true.
            loadGifIntoView(
                navIcon,
                "nav" + name,
                navIcon.context,
                true
            )
        } else {
            Glide.with(navIcon)
                .load(navResId)
                .into(navIcon)
        }
    }

    fun loadGifIntoView(
        navIcon: ImageView,
        gifPathOrName: String,
        context: Context,
        fromResource: Boolean
    ) {
        // Downloads the source to a cache file first; once that is ready, it loads the file as an
        // animated GIF with a circle crop into navIcon. A failure leaves the view unchanged, and
        // returning false from both callbacks lets Glide continue its default handling.
        Glide.with(context).downloadOnly()
            .load(if (fromResource) ResourceUtil.getMipmapId(
                context,
                gifPathOrName
            ) else gifPathOrName)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    val builder = Glide.with(context).asGif()
                    // shared circle-crop options
                    builder
                        .apply(
                            RequestOptions.circleCropTransform()
                        )
                        .load(resource)
                        .into(navIcon)
                    return false
                }

            })
            .preload()
    }

    @JvmStatic fun positionNavIcon(navIcon: ImageView) {
        // Falls back to 30dp when the layout width is zero or negative, which includes constants
        // such as WRAP_CONTENT.
        val w = if (navIcon.layoutParams.width > 0) {
            navIcon.layoutParams.width
        } else SizeUtils.dp2px(30f)
        // Each side icon adds its width plus a 12dp gap: left icons of 90px and 72px with a 36px
        // gap give navLeftWidth 234. The middle icon is only remembered and is not counted.
        if (navIcon.id == R.id.iv_nav_top_1 || navIcon.id == R.id.iv_nav_top_2
        ) {
            loadedNavCount ++
            navLeftWidth += (SizeUtils.dp2px(12f) + w)
        } else if (navIcon.id == R.id.iv_nav_top_right_1 || navIcon.id == R.id.iv_nav_top_right_2
        ) {
            loadedNavCount ++
            navRightWidth += (SizeUtils.dp2px(12f) + w)
        } else if (navIcon.id == R.id.iv_nav_top_middle
        ) {
            middleNavIcon = navIcon
        }
        // Runs on every call, so the middle icon is clamped whenever both it has arrived and the
        // count is complete, whichever happens last.
        if (loadedNavCount >= totalNavCount) {
            middleNavIcon?.let {
                clampNavWidth(it)
                middleNavIcon = null
            }
        }
    }

    fun isApngResource(context: Context, resId: Int): Boolean {
        return try {
            // Any failure, including a missing resource or an id of 0, is reported as not APNG.
            context.resources.openRawResource(resId).buffered().use { stream ->
                try {
                    Apng.isApng(stream)
                } catch (e: ApngException) {
                    false
                }
            }
        } catch (e: Exception) {
            false
        }
    }

    fun isApngFile(filePath: String): Boolean {
        return try {
            // Reads through an 8 KB buffer; a missing or unreadable file yields false.
            BufferedInputStream(FileInputStream(File(filePath)), 8192).use { stream ->
                try {
                    Apng.isApng(stream)
                } catch (e: ApngException) {
                    false
                }
            }
        } catch (e: Exception) {
            false
        }
    }

    fun isGifPath(name: String): Boolean {
        if (TextUtils.isEmpty(name)) return false
        val processedName = name
        // Matches "gif" or "GIF" anywhere in the name rather than only in the extension; mixed
        // case such as "Gif" does not match.
        return if (processedName.contains("gif") || processedName.contains("GIF")) {
            true
        } else {
            false
        }
    }

    @JvmStatic fun clampNavWidth(navIcon: ImageView) {
        if (loadedNavCount >= totalNavCount) {
            // The wider side is doubled so the middle icon keeps equal room on both sides. With a
            // 1080px screen, left 234, right 150 and 12dp=36px, maxW is 1080-468-72=540.
            val w = max(navLeftWidth, navRightWidth) * 2
            val lp = navIcon.layoutParams
            val maxW = ScreenUtils.getAppScreenWidth() - w - SizeUtils.dp2px(12f) * 2//margin 12
            // The width is only ever reduced, never enlarged.
            if (maxW < lp.width) {
                lp.width = maxW
                navIcon.layoutParams = lp
            }
        }
    }

    @JvmStatic fun addHpbBackground(group: ViewGroup, item: AppTheme, index: Int): Boolean {
        // Only tab index 0 with isOpenHpb equal to 1 and a non-empty hpbUrl gets the image.
        val backgroundSet = index == 0 && item.isOpenHpb == 1 && !TextUtils.isEmpty(item.hpbUrl)
        if (backgroundSet) {
            val image = ImageView(group.context)
            when {
                SiteUtil.isSiteLowerV() -> image.scaleType = ImageView.ScaleType.FIT_XY
                SiteUtil.isSiteLowerC() -> image.scaleType = ImageView.ScaleType.FIT_START
                else -> image.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // Inserted at child index 0 so the image sits behind the group's other children and
            // fills the group.
            group.addView(image, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
            Glide.with(group.context).load(item.hpbUrl)
                .into(image)
        }
        return backgroundSet
    }

    @JvmStatic fun applyTitleBarBackground(titleBarLayout: ViewGroup, tab: AppTheme?, tabIndex: Int) {
        // Site C0 gets a transparent bar and skips every other rule.
        if (SiteUtil.isSiteLowerC0()) {
            titleBarLayout.setBackgroundColor(Color.TRANSPARENT)
            return
        }

        val context = titleBarLayout.context
        // A null tab leaves the background untouched. The branches below are tried in order, and
        // only the first match applies.
        tab?.let {
            when {
                NightMode.SingleHolder.INSTANCE.nightMode -> titleBarLayout.setBackgroundColor(
                    context.getColor(com.dravator.basic.core.R.color.color_1d1d1e))
                !ConfigUtils.shouldCustomizeFestiveTitleBarBg()
                        && (AppThemeInstance.getInstance().isFestive
                        || ConfigUtils.isNewFestive()) -> {
                    // tabIndex must be a valid index into footList; for a burst tool type the
                    // background is left as it is.
                    if (!TextUtils.equals((it.footList[tabIndex] as FootListBean).toolType, AppTheme.ToolType.burst.name)) {
                        //節日主題默认标题栏背景（特定站点除外）
                        titleBarLayout.setBackgroundResource(com.dravator.basic.core.R.drawable.status_bar_bg)
                    }
                }
                // For site C, short-circuiting skips addHpbBackground; otherwise a colour is
                // applied only when no hpb image was added.
                SiteUtil.isSiteLowerC()
                        || !addHpbBackground(titleBarLayout, it, tabIndex) -> {//首页hpb背景
                    // && binds tighter than ||, so white applies to the white theme on any tab, or
                    // to site Z on tab 2 only.
                    val color = if (AppThemeInstance.getInstance().isWhiteTheme
                        || SiteUtil.isSiteLowerZ() && tabIndex == 2
                    ) {
                        Color.WHITE //亮色主题，背景色为固定值白色
                    } else {
                        if (SiteUtil.isSiteLowerF()) {
                            Color.parseColor("#0279F3")
                        } else if (AppConfigChecks.has("getCustomTitleBarBackgroundColor")) {
                            val customColor = AppConfigStrings.getString("getCustomTitleBarBackgroundColor")
                            try {
                                Color.parseColor(customColor)
                            } catch (e: Exception) {
                                // A custom colour that cannot be parsed becomes 0.
                                0
                            }
                        } else if (!SiteUtil.isSiteO()) {
                            AppThemeInstance.getInstance().appThemeColor
                        } else {
                            0
                        }
                    }
                    // 0 means no colour, so site O and unparsable custom values keep the existing
                    // background.
                    if (color != 0) {
                        titleBarLayout.setBackgroundColor(color)
                    }
                }
            }
        }
    }
}
