/*
 * Binds news items into short-video cells, showing a cover image loaded with Glide and a praise
 * count looked up by item id in the properties map given at construction. The payload overload
 * re-reads the same map and updates only the count label, so a caller can change a map entry and
 * then notify the item with the matching payload instead of rebinding the whole cell.
 */
package com.dravator.basic.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.dravator.basic.common.utils.StringUtils
import com.dravator.basic.core.adapter.BaseVBQuickAdapter
import com.dravator.basic.core.adapter.VBViewHolder
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean
import com.dravator.basic.main.R
import com.dravator.basic.main.databinding.LayoutChannelVideoItemBinding

class ShortVideoChannelAdapter(propertiesMap: java.util.HashMap<String?, NewsPropertiesBean>) :
    BaseVBQuickAdapter<NewsItemBean, LayoutChannelVideoItemBinding>() {

    /**
     * Holds the caller's map reference rather than a copy, so later changes to its entries show up
     * on the next bind or payload refresh.
     */
    private val propertiesById = propertiesMap;

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LayoutChannelVideoItemBinding {
        return LayoutChannelVideoItemBinding.inflate(inflater, parent, false)
    }

    /**
     * The count label stays empty when the map has no entry for the id or the count is zero or
     * negative; the like icon is reset to the unpraised image on every full bind.
     */
    override fun convert(holder: VBViewHolder<LayoutChannelVideoItemBinding>, item: NewsItemBean) {
        item.let {
            Glide.with(context).load(it.articleBean.mCoverImg_s).into(holder.vb.coverIv)
            val properties = propertiesById[it.id]
            var praiseCount = ""
            properties?.let {
                if (properties.praiseCount > 0) {
                    praiseCount = StringUtils.formatCount(properties.praiseCount, "")
                }
            }
            holder.vb.likeNumTv.text = praiseCount
            holder.vb.likeIv.setImageResource(R.drawable.ic_unpraise_white_30)
        }
    }

    override fun convert(
        holder: VBViewHolder<LayoutChannelVideoItemBinding>,
        item: NewsItemBean,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Payload values other than the Int handled below are skipped, and this path never touches
        // the cover image or the like icon.
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                // payload 666 refreshes only the praise count
                if (it is Int && it == 666) {
                    val properties = propertiesById[item.id]
                    var praiseCount = ""
                    properties?.let {
                        if (properties.praiseCount > 0) {
                            praiseCount = StringUtils.formatCount(properties.praiseCount, "")
                        }
                    }
                    holder.vb.likeNumTv.text = praiseCount
                }

            }
        }

    }

    companion object
}
