/*
 * Binds news items as full-page cards and picks an article layout or a video layout for each item
 * from its isVideo flag. Article cards load a cover image. Video cards set up a SwitchVideo player
 * with cover, URL, play tag and position, and pass full-screen requests to the onFullScreen
 * callback. Both kinds then fill in title and summary and show either a tip text or an up-slide
 * guidance image depending on the site. After layout, the summary's line count is capped to the
 * height left in the text container. A 999 payload starts playback on a bound video card.
 */
package com.dravator.basic.main.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.widget.extend.hide
import com.dravator.basic.core.widget.media.SwitchUtil
import com.dravator.basic.core.widget.media.SwitchVideo
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.R
import com.dravator.gsyplayer.builder.GSYNewVideoOptionBuilder

/**
 * videoPlayerTag becomes the play tag of every player this adapter builds.
 */
class FlyCardListAdapter(
    videoPlayerTag: String,
    private val onFullScreen: (SwitchVideo, String) -> Unit,
) :
    BaseMultiItemQuickAdapter<NewsItemBean, BaseViewHolderKt>(null) {
    companion object {
        const val DEFAULT_ITEM_TYPE = 0
    }

    private val videoPlayerTag: String = videoPlayerTag

    init {
        // Type 1 is the article card and type 4 the video card; getDefItemViewType returns only
        // these two values.
        addItemType(1, R.layout.item_flycard_article)
        addItemType(4, R.layout.item_flycard_video)
    }

    override fun convert(holder: BaseViewHolderKt, item: NewsItemBean) {
        val itemType = getDefItemViewType(holder.itemPosition)
        when (itemType) {
            1 -> {
                Glide.with(context)
                    .load(item.mCoverImg_s)
                    .apply(RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(context)))
                    .placeholder(R.drawable.vc_default_image_4_3)
                    .into(holder.getView<ImageView>(R.id.ivCover))
            }

            4 -> {
                val videoPlayer: SwitchVideo = holder.getView(R.id.videoPlayer)
                // A player that is already playing is left untouched, so a rebind during playback
                // does not replace its cover, URL or callbacks.
                if (!videoPlayer.currentPlayer.isInPlayingState) {
                    videoPlayer.ivPlayThumb.setImageResource(R.drawable.ic_video_play_red)
                    videoPlayer.loadCoverImage(
                        item.mCoverImg_s,
                        R.drawable.vc_default_image_16_9
                    )
                    val url = item.playUrl
                    // A null or empty playUrl is turned into an empty URL. The play tag together
                    // with layoutPosition identifies this card's player within the list.
                    GSYNewVideoOptionBuilder()
                        .setUrl(if (TextUtils.isEmpty(url)) "" else url)
                        .setVideoTitle(null)
                        .setPlayTag(videoPlayerTag)
                        .setPlayPosition(holder.layoutPosition)
                        .setCacheWithPlay(true)
                        .setThumbPlay(true)
                        .setVideoAllCallBack(object : GSYSampleCallBack() {
                            // On completion, and likewise on error, a full-screen player is first
                            // brought back inline; then all videos are released, so no player
                            // keeps playback after it has ended.
                            override fun onAutoComplete(url: String, vararg objects: Any?) {
                                super.onAutoComplete(url, *objects)
                                if (videoPlayer.isIfCurrentIsFullscreen) {
                                    videoPlayer.onBackFullscreen()
                                }
                                XYVideoManager.releaseAllVideos()
                            }

                            override fun onPlayError(url: String, vararg objects: Any?) {
                                super.onPlayError(url, *objects)
                                if (videoPlayer.isIfCurrentIsFullscreen) {
                                    videoPlayer.onBackFullscreen()
                                }
                                XYVideoManager.releaseAllVideos()
                            }
                        }).build(videoPlayer)

                    SwitchUtil.optionPlayer(
                        videoPlayer,
                        url,
                        true,
                        null
                    )

                    videoPlayer.backButton.hide()
                    // Full screen is not handled here: the player and its URL are handed to the
                    // constructor's onFullScreen callback.
                    videoPlayer.fullscreenButton.setOnClickListener {
                        onFullScreen(videoPlayer, url)
                    }
                }

            }
        }

        // 标题
        val title: TextView = holder.getView(R.id.tvTitle)
        title.text = item.title
        // 描述
        val desc: TextView = holder.getView(R.id.tvDesc)
        desc.text = item.summary
        // 详情
        val detail: TextView? = holder.getViewOrNull(R.id.tvDetail)
        // The detail view exists only in some layouts, which is why getViewOrNull is used; when
        // present it is always hidden.
        detail?.run {
            hide()
        }

        // The tip text and the up-slide guidance image never show together: site U shows the
        // guidance, every other site shows the tip.
        if (SiteUtil.isSiteU()) {
            holder.getView<View>(R.id.tvTip).visibility = View.GONE
            holder.getView<View>(R.id.iv_up_slide_guidance).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.tvTip).visibility = View.VISIBLE
            holder.getView<View>(R.id.iv_up_slide_guidance).visibility = View.GONE
        }


        SiteUtil.isSiteU()

        val contentContainer: LinearLayout = holder.getView(R.id.ll_txt_container)
        // Posted so it runs after layout, when the container and title heights are known. Example:
        // a container 600px high with 20px top and bottom padding and a 100px title leaves 460px;
        // with a lineHeight of 40 the summary gets 11 lines (460 / 40 rounded down), and never
        // fewer than 1 even if the remainder is zero or negative.
        contentContainer.post {
            // 按容器剩余高度限制描述行数
            val lineHeight = desc.lineHeight
            // A lineHeight of 0 would make the integer division throw, so the cap is skipped in
            // that case.
            if (lineHeight > 0) {
                val remaining = contentContainer.height - contentContainer.paddingTop -
                    contentContainer.paddingBottom - title.height
                desc.maxLines = (remaining / lineHeight).coerceAtLeast(1)
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // The item at the position is cast to NewsItemBean; the type depends only on isVideo.
        return if ((getItem(position) as NewsItemBean).isVideo) 4 else 1

    }

    /**
     * Partial rebind path: runs the base handling first, then acts on each payload. Every payload
     * must be an Int, and 999 starts the card's player.
     */
    override fun convert(holder: BaseViewHolderKt, item: NewsItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            when (it as Int) {
                999 -> {
                    val videoPlayer: SwitchVideo = holder.getView(R.id.videoPlayer)
                    videoPlayer.startPlayLogic()
                }
            }
        }


    }

}
