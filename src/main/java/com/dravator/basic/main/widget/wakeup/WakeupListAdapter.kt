/*
 * Binds each news item into a row with its title, its publish date, its cover and a play or pause
 * icon. The icon follows the shared audio player of XYVideoManager. The row shows pause only when
 * the player's current list entry has the same id as the row and the player is not in the excluded
 * state. The payload overload lets a "PAYLOAD_AUDIO_PLAY_CHANGE" partial refresh redraw just that
 * icon, without rebinding the text and cover. updatePlayIcon sits in the companion object, so it
 * can be called without an adapter instance.
 */
package com.dravator.basic.main.widget.wakeup

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.utils.DateUtils
import com.dravator.basic.main.R

class WakeupListAdapter(list: MutableList<NewsItemBean>) : BaseQuickAdapter<NewsItemBean, XYBaseViewHolder>(R.layout.item_wakeup_list, list) {

    companion object{
        fun updatePlayIcon(holder: XYBaseViewHolder,bean: NewsItemBean){
            val player = XYVideoManager.instance().audioPlayer
            val pauseId = R.drawable.ic_audio_pause_wakeup
            val playId = R.drawable.ic_audio_play_wakeup
            val imgView = holder.getImageView(R.id.ivState)
            // With no player, or an empty play list, every row shows the play icon.
            if(player == null || player.playList.isEmpty()){
                imgView.setImageResource(playId)
            }else{
                // Reads the entry at the player's current position, so at most one row, the one
                // whose id matches, can get the pause icon.
                val playListItem = player.playList[player.playPosition] as NewsItemBean?
                // player state 5 shows the play icon
                if(playListItem != null && TextUtils.equals(playListItem.id,bean.id) && player.currentState != 5) {
                        imgView.setImageResource(pauseId)
                }else{
                    imgView.setImageResource(playId)
                }
            }
        }
    }

    override fun convert(holder: XYBaseViewHolder, item: NewsItemBean) {
        val bean = item
        holder.setText(R.id.tvTitle, bean.title)
        holder.setText(R.id.tvTime, DateUtils.convertDateFormat(bean.publishTime, "yyyy-MM-dd"))
        holder.setImgView(R.id.ivCover, bean.mCoverImg_s, R.drawable.ic_wakeup_default_bg)
        updatePlayIcon(holder,bean)

    }

    /**
     * The payload is compared as a plain string, so it must match the literal sent by the caller.
     * Only the first payload is checked, and unknown payloads leave the row as it is.
     */
    override fun convert(holder: XYBaseViewHolder, item: NewsItemBean, payloads: List<Any>) {
        val bean = item
        super.convert(holder, bean, payloads)
        if(payloads.isNotEmpty()) {
            val action = payloads[0]
            if (action == "PAYLOAD_AUDIO_PLAY_CHANGE") {
                updatePlayIcon(holder, bean)
            }
        }
    }


}
