/*
 * Binds a feed of posts whose itemType selects one of four layouts: text only, a single image, an
 * image grid, or an inline video. Every type shares the header, expandable content, topic tags,
 * address, comment count and a praise count whose icon comes from a local praise record; the media
 * block is then filled per type. Grid rows reuse a nested PostImageListAdapter, and video rows
 * configure a player tagged with videoPlayerTag and the row position. A String payload of
 * PAYLOAD_PRAISE lets callers redraw only the praise view, and a video that ends or fails goes
 * through handleVideoOver.
 */
package net.dravator.topics.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.utils.ImageLoaderUtils
import com.dravator.basic.common.widget.ExpandableTextView
import com.dravator.basic.common.widget.divider.GridItemDecoration
import com.dravator.basic.common.widget.extend.hide
import com.dravator.basic.core.holder.PostMediaClickListener
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.gsyplayer.builder.GSYNewVideoOptionBuilder
import net.dravator.topics.R
import net.dravator.topics.widget.topic.PostTopicListView

/**
 * videoPlayerTag is passed, together with the row position, to the builder of every video row in
 * this list.
 */
class PostListAdapter(private val videoPlayerTag: String) :
    BaseMultiItemQuickAdapter<PostData, BaseViewHolderKt>(null) {

    /**
     * Type values 0 to 3 are matched against PostData.itemType. Clicks on praise, the comment
     * count and the single image go to the host's child click listener.
     */
    init {
        addItemType(0, R.layout.topic_item_post_list_text)
        addItemType(1, R.layout.topic_item_post_list_image_one)
        addItemType(2, R.layout.topic_item_post_list_image_multi)
        addItemType(3, R.layout.topic_item_post_list_video)
        addChildClickViewIds(
            R.id.lj_praise,
            R.id.lj_comment,
            R.id.lj_image
        )
    }

    /**
     * Two columns of one-third width each: the screen width minus 28dp, divided by 3 with integer
     * division, times 2. E.g. a 1080px screen at density 3 gives (1080 − 84) / 3 × 2 = 664px.
     */
    private val multiImageWidth =
        (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28f)) / 3 * 2

    override fun convert(holder: BaseViewHolderKt, item: PostData) {
        holder.getView<TextView>(R.id.group_lj_tv_title).text = item.title
        Glide.with(context).load(item.userImg)
            .apply(
                RequestOptions()
                    .onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(context))
            ).placeholder(R.drawable.ic_user_default)
            .into(holder.getView<ImageView>(R.id.group_lj_iv_avatar))
        holder.getView<TextView>(R.id.group_lj_tv_name).text = item.userName
        // The text is refreshed after it is set. Both listeners copy the view's expandTextData
        // into the item, so the item carries the view's latest expand state.
        val tvContent = holder.getView<ExpandableTextView>(R.id.lj_content)
        tvContent.text = item.content
        tvContent.refreshText()
        tvContent.setExpandClickListener {
            it.refreshText()
            item.expandTextData = it.expandTextData
        }
        tvContent.setViewClickListener {
            item.expandTextData = tvContent.expandTextData
        }
        holder.getView<PostTopicListView>(R.id.lj_tag).also {
            it.setTopicList(item.topicIdAndName)
        }
        // INVISIBLE rather than GONE keeps the address line's space when there is no address.
        if (StringUtils.isEmpty(item.address)) {
            holder.getView<TextView>(R.id.lj_address).visibility = View.INVISIBLE
        } else {
            holder.getView<TextView>(R.id.lj_address).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.lj_address).text = item.address
        }
        holder.getView<TextView>(R.id.lj_comment).text =
            item.commentCount.toString()
        // praise icon depends on whether this post was praised locally
        val tvPraise = holder.getView<TextView>(R.id.lj_praise)
        // Any non-positive count shows as 0.
        tvPraise.text = if (item.praiseCount > 0) (item.praiseCount.toString()) else "0"
        val context = tvPraise.context
        // If queryPraise(3, item.id) returns null the post is not praised locally, which gives the
        // unpraised icon. Bounds are set explicitly because setCompoundDrawables uses the
        // drawable's existing bounds.
        val drawable = if (AppDataBase.getInstance(tvPraise.context).postPraiseDao()
                .queryPraise(3, item.id) == null
        ) context.getDrawable(
            R.drawable.topic_ic_topic_no_praise
        ) else context.getDrawable(
            R.drawable.topic__ic_praise
        )
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        tvPraise.setCompoundDrawables(drawable, null, null, null)
        // Only the media part differs by type; type 0 and any other value add nothing.
        when (item.itemType) {
            1 -> {
                val file = item.files
                if (file != null && file.isNotEmpty()) {
                    // A single-image post shows only its first file.
                    val postFileData = file[0]
                    Glide.with(this.context).load(postFileData.path)
                        .apply(
                            RequestOptions()
                                .onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(this.context))
                        )
                        .placeholder(R.drawable.vc_default_image_4_3)
                        .into(holder.getView<ImageView>(R.id.lj_image))
                }
            }
            2 -> {
                val ivImageList = holder.getView<RecyclerView>(R.id.lj_images)
                // Grid posts require a non-null files list.
                val fileList = item.files!!
                // two or four images use a narrower two-column grid
                val targetWidth = if (fileList.size == 2 || fileList.size == 4) {
                    multiImageWidth
                } else {
                    ViewGroup.LayoutParams.MATCH_PARENT
                }
                // Reassigning the same LayoutParams object makes the view request a new layout, so
                // the changed width takes effect.
                ivImageList.layoutParams.width = targetWidth
                ivImageList.layoutParams = ivImageList.layoutParams

                // Span count follows the same rule as the width. 2 or 4 images give a 2×1 or 2×2
                // grid in the narrower width, and other counts use 3 columns; e.g. 5 images fill
                // one row of 3 and one row of 2.
                val targetGridSpanCount = when (fileList.size) {
                    2, 4 -> 2
                    else -> 3
                }
                // The layout manager, decoration and adapter are created once per RecyclerView and
                // reused when the row is recycled. The decoration check keeps spacing from
                // stacking on each rebind.
                if (ivImageList.layoutManager == null) {
                    ivImageList.layoutManager =
                        GridLayoutManager(ivImageList.context, targetGridSpanCount)
                } else {
                    (ivImageList.layoutManager as GridLayoutManager).spanCount = targetGridSpanCount
                }
                if (ivImageList.itemDecorationCount == 0) {
                    ivImageList.addItemDecoration(
                        GridItemDecoration(SizeUtils.dp2px(4f), 0)
                    )
                }
                // A reused adapter just gets the new list. The click listener is set again on
                // every bind, so it refers to the current fileList.
                if (ivImageList.adapter == null) {
                    ivImageList.adapter = PostImageListAdapter(fileList)
                } else {
                    (ivImageList.adapter as PostImageListAdapter).setList(fileList)
                }
                (ivImageList.adapter as PostImageListAdapter).setOnItemClickListener(
                    PostMediaClickListener(fileList, 1)
                )
            }
            3 -> {
                val file = item.files
                if (file != null && file.isNotEmpty()) {
                    val postFileData = file[0]
                    val videoPlayer = holder.getView<XYVideoPlayer>(R.id.lj_video)
                    // A row whose player is already playing is left untouched, so a rebind doesn't
                    // restart the running video. This returns from convert entirely.
                    if (videoPlayer.currentPlayer.isInPlayingState) {
                        return
                    }
                    // cover falls back to the video path
                    videoPlayer.loadCoverImage(
                        if (TextUtils.isEmpty(postFileData.coverImg)) postFileData.path else postFileData.coverImg,
                        R.drawable.vc_default_image_16_9
                    )
                    // The play tag and the layout position are attached to this row's player, and
                    // setCacheWithPlay(true) turns on caching while playing. The cover falls back
                    // to the video path when coverImg is empty.
                    GSYNewVideoOptionBuilder()
                        .setUrl(postFileData.path ?: "")
                        .setVideoTitle("")
                        .setPlayTag(videoPlayerTag)
                        .setPlayPosition(holder.layoutPosition)
                        .setCacheWithPlay(true)
                        .setVideoAllCallBack(object : GSYSampleCallBack() {
                            // The callback keeps its own reference to the row's player, so end and
                            // error handling act on that view.
                            private val player: XYVideoPlayer = videoPlayer
                            override fun onAutoComplete(url: String, vararg objects: Any?) {
                                super.onAutoComplete(url, *objects)
                                handleVideoOver(player)
                            }

                            override fun onPlayError(url: String, vararg objects: Any?) {
                                super.onPlayError(url, *objects)
                                handleVideoOver(player)
                            }
                        }).build(videoPlayer)
                    // The back button is hidden for inline play. The fullscreen button opens
                    // window fullscreen using the adapter's context.
                    videoPlayer.backButton.hide()
                    videoPlayer.fullscreenButton.setOnClickListener {
                        videoPlayer.startWindowFullscreen(this@PostListAdapter.context, false, true)
                    }
                }

            }
            else -> {
                // plain text post: no media
            }
        }
    }

    /**
     * Partial rebind: only String payloads equal to PAYLOAD_PRAISE are handled. They redraw the
     * count and icon as a full bind does, except the count is shown as is, without the
     * non-positive check.
     */
    override fun convert(
        helper: BaseViewHolderKt,
        item: PostData,
        payloads: List<Any>
    ) {
        super.convert(helper, item, payloads)
        for (payload in payloads) {
            if (payload is String) {
                val p = payload
                if (p == "PAYLOAD_PRAISE") {
                    val tvPraise = helper.getView<TextView>(R.id.lj_praise)
                    tvPraise.text = item.praiseCount.toString()
                    val context = tvPraise.context
                    val drawable = if (AppDataBase.getInstance(tvPraise.context).postPraiseDao()
                            .queryPraise(3, item.id) == null
                    ) context.getDrawable(
                        R.drawable.topic_ic_topic_no_praise
                    ) else context.getDrawable(
                        R.drawable.topic__ic_praise
                    )
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tvPraise.setCompoundDrawables(drawable, null, null, null)
                }
            }
        }
    }

    companion object {
        // leave fullscreen and release playback when a video ends or fails
        private fun handleVideoOver(player: XYVideoPlayer) {
            // The fullscreen check comes first, so a fullscreen player is returned via
            // onBackFullscreen before XYVideoManager.releaseAllVideos runs.
            if (player.isIfCurrentIsFullscreen) {
                player.onBackFullscreen()
            }
            XYVideoManager.releaseAllVideos()
        }
    }
}
