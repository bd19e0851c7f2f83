/*
 * Binds a city post video card in the news list. After the parent info holder fills the shared
 * fields, the first attached file is loaded into an XYVideoPlayer with its cover, duration and
 * play tag. Both playback end and playback error go through onVideoEnd. It leaves fullscreen,
 * releases every video through XYVideoManager and, when the config allows auto play, posts an
 * event so the next list position can start.
 */
package com.dravator.basic.core.holder

import android.text.TextUtils
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.dravator.basic.common.widget.extend.hide
import com.dravator.basic.core.R
import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.core.widget.media.XYVideoPlayer
import com.dravator.basic.dao.model.events.NewsListVideoAutoPlayEvent
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.DateUtils
import com.dravator.gsyplayer.builder.GSYNewVideoOptionBuilder
import org.greenrobot.eventbus.EventBus

class NewsCityPostVideoHolder(adapter: NewsListAdapter?) : NewsCityPostInfoHolder(adapter) {

    /**
     * Picks the play tag: the adapter channel id wins, then the post id, else an empty string. The
     * same tag goes on the player and into the auto play event.
     */
    private fun getVideoTag(data: NewsItemBean?): String {
        if (adapter.channel != null) {
            return adapter.channel.id
        }
        if (data?.cityPostBean != null) {
            return data.cityPostBean.id
        }
        return ""
    }

    private fun onVideoEnd(holder: XYBaseViewHolder, data: NewsItemBean?, xyVideoPlayer: GSYBaseVideoPlayer, pos: Int) {
        val isFull = xyVideoPlayer.isIfCurrentIsFullscreen
        // Fullscreen state is read before leaving fullscreen, so the event can still report that
        // playback had been fullscreen.
        if (isFull) {
            xyVideoPlayer.onBackFullscreen()
        }
        XYVideoManager.releaseAllVideos()
        if (ConfigUtils.shouldAutoPlayVideoInNewsList()) {
            // The event names the following item, so a video ending at position 3 asks for
            // position 4.
            EventBus.getDefault().post(NewsListVideoAutoPlayEvent(pos + 1, isFull, getVideoTag(data)))
        }
    }

    override fun bindData(holder: XYBaseViewHolder, data: NewsItemBean, position: Int) {
        super.bindData(holder, data, position)
        val files = data.cityPostBean.files
        if (files.isNullOrEmpty()) return
        val file = files[0]
        val xyVideoPlayer = holder.getView<XYVideoPlayer>(R.id.cityVideo)
        // A player that is already playing is not rebuilt, so rebinding the row does not restart
        // or reset the video.
        if (xyVideoPlayer.currentPlayer.isInPlayingState) {
            return
        }
        val url = file.path
        // Without a cover image, the video url itself is given as the cover source.
        xyVideoPlayer.loadCoverImage(if (TextUtils.isEmpty(file.coverImg)) url else file.coverImg, R.drawable.vc_default_image_16_9, true)
        GSYNewVideoOptionBuilder().setUrl(if (TextUtils.isEmpty(url)) "" else url)
                .setVideoTitle("")
                .setPlayTag(getVideoTag(data))
                .setPlayPosition(holder.layoutPosition)
                .setCacheWithPlay(true)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onAutoComplete(url: String, vararg objects: Any?) {
                        super.onAutoComplete(url, *objects)
                        onVideoEnd(holder, data, xyVideoPlayer, position)
                    }

                    override fun onPlayError(url: String, vararg objects: Any?) {
                        super.onPlayError(url, *objects)
                        onVideoEnd(holder, data, xyVideoPlayer, position)
                    }
                })
                .build(xyVideoPlayer)
        xyVideoPlayer.backButton.hide()
        xyVideoPlayer.fullscreenButton.setOnClickListener { xyVideoPlayer.startWindowFullscreen(holder.context, false, true) }
        // A duration of 0 leaves the duration text blank instead of showing a formatted zero.
        xyVideoPlayer.setCoverDurationTxt(if (file.duration == 0L) "" else DateUtils.formatElapsed(file.duration))
        xyVideoPlayer.setThumbPlay(true)
    }
}
