/*
 * Adds an activity-card carousel below the title handling of NewsStyleCardTitleHolder. The holder
 * creates one Carousel3Adapter on its first non-empty bind, and later binds only replace that
 * adapter's items. Side padding, which depends on the card count, is set only when the adapter is
 * created. Autoplay and infinite scrolling are turned on only for more than one card.
 * setImgBlurOnly loads an image through Glide and sets a blurred copy as the view's background.
 */
package com.dravator.basic.core.holder

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.util.Executors
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.widget.carousel.CarouselView4
import com.dravator.basic.core.widget.carousel.OverlayTransformer3
import com.dravator.basic.core.widget.carousel.StyleCardActivityCreator
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.StyleCardActivityBean
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.carousel.Carousel3Adapter
import com.dravator.module_uar.util.Utils

/**
 * 活动卡片轮播
 */
class NewsStyleCardActivityHolder(adapter: NewsListAdapter?) : NewsStyleCardTitleHolder(adapter) {

    /**
     * Used as the carousel's left padding, and also as its right padding when there is a single
     * card.
     */
    private val dpLeft: Int =
        Utils.getContext().resources.getDimensionPixelSize(R.dimen.list_item_margin)
    /**
     * Right padding of 24dp for two cards, and dp32 for three or more.
     */
    private val dpTwo = SizeUtils.dp2px(24F)
    private val dp32 = SizeUtils.dp2px(32F)

    /**
     * Shared across binds of this holder. Its click listener captures the holder passed to the
     * first bind that created it.
     */
    private var mAdapter: Carousel3Adapter<StyleCardActivityBean>? = null

    /**
     * Returns at once when the view belongs to a destroyed Activity, because Glide refuses to
     * start loads for one.
     */
    fun setImgBlurOnly(view: ImageView, imgUrl: String?, defaultResource: Int) {
        if (view.context is Activity && (view.context as Activity).isDestroyed) {
            return
        }
        // When ImageLoaderUtils.shouldSkipLoad returns true, the request is served only from cache
        // and fails otherwise, which sends it to onLoadFailed.
        val builder: RequestBuilder<Drawable> = Glide.with(view.context).asDrawable().load(imgUrl)
            .apply(
                RequestOptions()
                    .onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(view.context))
            )
            .placeholder(defaultResource)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    any: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false lets Glide go on to notify the target as usual.
                    view.setImageResource(defaultResource)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any,
                    target: Target<Drawable>, dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Only bitmap-backed results are blurred. Any other drawable leaves the
                    // background unchanged. If blurring throws, the default resource becomes the
                    // background instead.
                    if (resource is BitmapDrawable) {
                        try {
                            val bitmap = (resource as BitmapDrawable).bitmap
                            val tmpList =
                                ConfigUtils.trustedDomains
                            val blurBitmap: Bitmap
                            // fastBlur is called with a scale of 0.08 and a radius of 25.
                            blurBitmap = ImageUtils.fastBlur(bitmap, 0.08f, 25F)
                            view.background = BitmapDrawable(view.resources, blurBitmap)
                        } catch (e: Exception) {
                            view.setBackgroundResource(defaultResource)
                        }
                    }
                    return false
                }
            })
        // The target ignores the drawable. The load exists only to trigger the listener, which
        // sets the background.
        builder.into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        super.bindData(holder, data, position)
        // Without a styleCardBean, only the parent's binding applies.
        val styleCardBean = data.styleCardBean ?: return
        val activityList = styleCardBean.activityList

        val carousel = holder.getView<CarouselView4>(R.id.carousel)
        if (SiteUtil.isSiteLowerE()) {
            carousel.setDuration(2000)
        }
        // Autoplay is stopped first so that a recycled row does not keep scrolling. It is
        // restarted below only when there is more than one card.
        carousel.stopAutoPlay()
        if (activityList.isNullOrEmpty()) {
            carousel.visibility = View.GONE
        } else {
            carousel.visibility = View.VISIBLE
            if (mAdapter == null) {
                mAdapter = StyleCardActivityCreator(
                    R.layout.layout_style_card_activity_carousel, activityList).apply {
                    onItemClickListener = com.dravator.carousel.OnItemClickListener<StyleCardActivityBean> { bean, itemPosition ->
                        onActivityItemClick(holder, bean, itemPosition)
                    }
                }
                // The right padding follows the card count: 1 card gives dpLeft, 2 give 24dp, 3 or
                // more give 32dp. Since this runs only when the adapter is created, a later bind
                // with a different count keeps the first padding.
                carousel.setPreviewPadding(dpLeft, if (activityList.size == 1) dpLeft else if (activityList.size == 2) dpTwo else dp32)
                carousel.setPageTransformers(OverlayTransformer3())
            }

            // The adapter is non-null here because the branch above creates it when it is missing.
            mAdapter!!.setItems(activityList)
            carousel.adapter = mAdapter!!
            // A single card neither autoplays nor loops.
            if (activityList.size > 1) {
                carousel.startAutoPlay()
                carousel.setIsInfinite(true)
            } else {
                carousel.setIsInfinite(false)
            }
        }
    }

    companion object {
        /**
         * Opens the card's url through ARouterUtils, using the holder's context.
         */
        @JvmStatic fun onActivityItemClick(holder: XYBaseViewHolder, bean: StyleCardActivityBean, position: Int) {
            ARouterUtils.openUrl(holder.context, bean.url)
        }
    }
}
