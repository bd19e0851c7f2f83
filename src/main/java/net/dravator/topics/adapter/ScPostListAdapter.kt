/*
 * Binds a feed of posts in four layouts chosen by itemType: text, one image, an image grid and a
 * video. A full bind fills the shared header, follow button, expandable text, topic list, counters
 * and praise icon, and then the media for the item's type. The payload bind refreshes only one of
 * those parts. Follow and praise states come from local database lookups made while binding, not
 * from the post data. Every video row gets the same play tag together with its layout position,
 * and its callbacks release all videos when one finishes or fails.
 */
package net.dravator.topics.adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.widget.ExpandableTextView
import com.dravator.basic.common.widget.divider.GridItemDecoration
import com.dravator.basic.common.widget.extend.hide
import com.dravator.basic.common.widget.extend.show
import com.dravator.basic.core.holder.PostMediaClickListener
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.response.strait.PostData
import com.dravator.basic.dao.utils.DateUtils
import com.dravator.basic.subscribe.fragment.DelegatingClickListener
import com.dravator.gsyplayer.builder.GSYNewVideoOptionBuilder
import topics.adapter.click.ExpandTextClickListener
import net.dravator.topics.R
import net.dravator.topics.widget.topic.ScTopicListView

/**
 * videoPlayerTag is shared by every video row this adapter binds. Passing showFollow as false
 * hides the follow button on all rows, including other users' posts.
 */
@Suppress("LABEL_NAME_CLASH")
class ScPostListAdapter(private val videoPlayerTag: String, private val showFollow: Boolean = true) :
    BaseMultiItemQuickAdapter<PostData, BaseViewHolderKt>(null) {

    /**
     * The layout ids registered here are keyed by itemType 0 to 3, which must match the when
     * branches in convert. Type 0, text only, needs no media step.
     */
    init {
        addItemType(0, R.layout.sc_item_post_list_text)
        addItemType(1, R.layout.sc_item_post_list_image_one)
        addItemType(2, R.layout.sc_item_post_list_image_multi)
        addItemType(3, R.layout.sc_item_post_list_video)
        // Taps on these views go to the adapter's child-click listener instead of the item click.
        // The praise, share and comment views are also refreshed by the payload bind.
        addChildClickViewIds(
            R.id.group_sc_iv_avatar,
            R.id.sc_follow,
            R.id.sc_image,
            R.id.sc_share,
            R.id.sc_praise,
            R.id.sc_comment
        )
    }

    /**
     * Integer width for the two-column grid. For example, a 1080px screen at density 3 gives (1080
     * - 84) / 3 * 2 = 332 * 2 = 664px, about two thirds of the usable width.
     */
    private val itemImageWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28f)) / 3 * 2

    override fun convert(
        holder: BaseViewHolderKt,
        item: PostData
    ) {
        Glide.with(context).load(item.userImg).placeholder(R.drawable.ic_user_default)
            .into(holder.getView<ImageView>(R.id.group_sc_iv_avatar))
        holder.getView<TextView>(R.id.group_sc_tv_name).text = item.userName
        holder.getView<TextView>(R.id.group_sc_tv_time).text =
            DateUtils.formatRelativeTime(item.createtime)

        // The follow state is decided again on every bind because views are recycled. The same
        // logic is repeated in the PAYLOAD_ATTENTION branch, so the two must be changed together.
        val follow = holder.getView<TextView>(R.id.sc_follow)
        if (!TextUtils.equals(UserCache.getInstance().userId, item.userId) && showFollow) {
            follow.show()
            // This database query returns its result directly during binding. A null result means
            // there is no local attention record, so the button shows the unfollowed style.
            val attention = AppDataBase.getInstance(follow.context).attentionDao()
                .queryAttention(1, item.userId)
            if (attention == null) {
                follow.setText(R.string.follow)
                follow.setBackgroundResource(R.drawable.sc_shape_follow)
                follow.setTextColor(follow.context.getColor(R.color.black))
            } else {
                follow.setText(R.string.followed)
                follow.setBackgroundResource(R.drawable.sc_shape_followed)
                follow.setTextColor(follow.context.getColor(R.color.black_p40))
            }
        } else {
            follow.hide()
        }

        val content = holder.getView<ExpandableTextView>(R.id.sc_content)
        content.text = item.content
        content.refresh()
        // The click listener is replaced on each bind so that it refers to this holder and content
        // view and not to a recycled row's. The full bind passes ZERO, while the content payload
        // passes 1.
        content.setViewClickListener(
            ExpandTextClickListener(
                this, content,
                holder, ZERO
            )
        )

        val topicList = holder.getView<ScTopicListView>(R.id.sc_view_topic_list)
        topicList.setTopicList(item.topicIdAndName)
        holder.getView<TextView>(R.id.sc_share).text = item.shareCount.toString()
        holder.getView<TextView>(R.id.sc_comment).text = item.commentCount.toString()
        holder.getView<TextView>(R.id.sc_praise).apply {
            text = item.praiseCount.toString()
            // The post counts as praised when the local praise table holds a row for it. Otherwise
            // the outline icon is used.
            val praised = AppDataBase.getInstance(context).postPraiseDao()
                .queryPraise(3, item.id) != null
            val praiseDrawable = context.getDrawable(if (praised) R.drawable.sc_ic_praised_list else R.drawable.sc_ic_praise_list)
            // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
            // applied first.
            praiseDrawable?.setBounds(0, 0, praiseDrawable.minimumWidth, praiseDrawable.minimumHeight)
            setCompoundDrawables(praiseDrawable, null, null, null)
        }

        // Only types 1 to 3 have a media step. Types 0 and any unregistered value fall through and
        // keep just the common fields.
        when (item.itemType) {
            1 -> {
                // Only the first file is shown, and a null or empty list skips loading.
                val files = item.files
                if (files != null && files.isNotEmpty()) {
                    val image = files[0]
                    Glide.with(context).load(image.path)
                        .placeholder(R.drawable.vc_default_image_4_3)
                        .into(holder.getView<ImageView>(R.id.sc_image))
                }
            }
            2 -> {
                val images = holder.getView<RecyclerView>(R.id.sc_images)
                // A type 2 item must carry a non-null file list, or this line throws.
                val files = item.files!!
                // Two or four images use a narrower two-column grid, so 4 images form a 2x2 block
                // at itemImageWidth. Any other count, such as 3 or 5, uses three columns at full
                // width.
                if (files.size == 2 || files.size == 4) {
                    images.layoutParams.width = itemImageWidth
                } else {
                    images.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                // Assigning layoutParams back to the view requests a new layout, so the width
                // changed above takes effect on a recycled view.
                images.layoutParams = images.layoutParams
                val spanCount = if (files.size == 2 || files.size == 4) 2 else 3

                // 防止重复添加
                if (images.layoutManager == null) {
                    images.layoutManager = GridLayoutManager(images.context, spanCount)
                } else {
                    (images.layoutManager as GridLayoutManager).spanCount = spanCount
                }
                // Decorations stack if added again, so the 4dp spacing is added only once per grid
                // view.
                if (images.itemDecorationCount == 0) {
                    images.addItemDecoration(GridItemDecoration(SizeUtils.dp2px(4f), 0))
                }

                // The inner adapter is reused on recycled grids, and setList swaps in this post's
                // files.
                if (images.adapter == null) {
                    val imageAdapter = PostImageListAdapter(files)
                    images.adapter = imageAdapter
                } else {
                    (images.adapter as PostImageListAdapter).setList(files)
                }

                (images.adapter as PostImageListAdapter).setOnItemClickListener(
                    PostMediaClickListener(
                        files,
                        2
                    )
                )
            }
            3 -> {
                val files = item.files
                if (files != null && files.isNotEmpty()) {
                    val video = files[0]
                    val videoPlayer: XYVideoPlayer = holder.getView(R.id.sc_video)
                    // A row whose player is already playing returns early, so a rebind does not
                    // reset the running video. This skips the cover and option setup below.
                    if (videoPlayer.currentPlayer.isInPlayingState) {// 说明视频正在播放
                        return
                    }

                    // Uses the cover image when there is one. Otherwise the video path is passed
                    // as the cover source.
                    videoPlayer.loadCoverImage(
                        if (TextUtils.isEmpty(video.coverImg))
                            video.path
                        else
                            video.coverImg, R.drawable.vc_default_image_16_9
                    )
                    // The shared tag plus the row's layout position tie the playback to this list
                    // row. An empty path becomes an empty URL.
                    GSYNewVideoOptionBuilder()
                        .setUrl(if (TextUtils.isEmpty(video.path)) "" else video.path)
                        .setVideoTitle("")
                        .setPlayTag(videoPlayerTag)
                        .setPlayPosition(holder.layoutPosition)
                        .setCacheWithPlay(true)
                        .setVideoAllCallBack(object : GSYSampleCallBack() {
                            // Leaves fullscreen before releasing all videos, so a clip that
                            // finishes in fullscreen returns to the list.
                            override fun onAutoComplete(url: String, vararg objects: Any) {
                                super.onAutoComplete(url, *objects)
                                if (videoPlayer.isIfCurrentIsFullscreen) {
                                    videoPlayer.onBackFullscreen()
                                }
                                XYVideoManager.releaseAllVideos()
                            }

                            // Handles a playback error the same way as completion: exits
                            // fullscreen, then releases every video.
                            override fun onPlayError(url: String, vararg objects: Any) {
                                super.onPlayError(url, *objects)
                                if (videoPlayer.isIfCurrentIsFullscreen) {
                                    videoPlayer.onBackFullscreen()
                                }
                                XYVideoManager.releaseAllVideos()
                            }
                        }).build(videoPlayer)

                    // The back button is hidden because the player runs inline inside a list row.
                    videoPlayer.backButton.hide()
                    // Fullscreen taps go through a delegating listener that gets the player and
                    // this adapter.
                    videoPlayer.fullscreenButton.setOnClickListener(
                        DelegatingClickListener(16, videoPlayer, this@ScPostListAdapter)
                    )
                }
            }
        }
    }

    /**
     * Partial rebind. Each String payload refreshes one part of the row without touching media, so
     * a playing video or a loaded grid is left as is. Non-String payloads and unknown strings are
     * ignored, and several payloads are applied in order.
     */
    override fun convert(holder: BaseViewHolderKt, item: PostData, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            if (payload is String) {
                when (payload) {
                    "PAYLOAD_ATTENTION" -> {
                        val follow = holder.getView<TextView>(R.id.sc_follow)
                        if (!TextUtils.equals(UserCache.getInstance().userId, item.userId) && showFollow) {
                            follow.show()
                            val attention = AppDataBase.getInstance(follow.context).attentionDao()
                                .queryAttention(1, item.userId)
                            if (attention == null) {
                                follow.setText(R.string.follow)
                                follow.setBackgroundResource(R.drawable.sc_shape_follow)
                                follow.setTextColor(follow.context.getColor(R.color.black))
                            } else {
                                follow.setText(R.string.followed)
                                follow.setBackgroundResource(R.drawable.sc_shape_followed)
                                follow.setTextColor(follow.context.getColor(R.color.black_p40))
                            }
                        } else {
                            follow.hide()
                        }
                    }
                    "PAYLOAD_CONTENT" -> {
                        val content = holder.getView<ExpandableTextView>(R.id.sc_content)
                        content.text = item.content
                        content.refresh()
                        content.setViewClickListener(
                            ExpandTextClickListener(
                                this, content,
                                holder, 1
                            )
                        )
                    }
                    "PAYLOAD_PRAISE" -> {
                        holder.getView<TextView>(R.id.sc_praise).apply {
                            text = item.praiseCount.toString()
                            val praised = AppDataBase.getInstance(context).postPraiseDao()
                                .queryPraise(
                                    3,
                                    item.id
                                ) != null
                            val praiseDrawable =
                                context.getDrawable(if (praised) R.drawable.sc_ic_praised_list else R.drawable.sc_ic_praise_list)
                            praiseDrawable?.setBounds(
                                0,
                                0,
                                praiseDrawable.minimumWidth,
                                praiseDrawable.minimumHeight
                            )
                            setCompoundDrawables(praiseDrawable, null, null, null)
                        }
                    }
                    "PAYLOAD_SHARE" -> {
                        holder.getView<TextView>(R.id.sc_share).text = item.shareCount.toString()
                    }
                }
            }
        }
    }

    /**
     * ZERO is the last ExpandTextClickListener argument in the full bind.
     */
    private companion object {
        private const val ZERO = 0
    }


}
