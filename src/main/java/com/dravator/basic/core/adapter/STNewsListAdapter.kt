/*
 * Extends the news list with a live style: items whose contentType is 502 get the live layout and
 * holder, and all others keep the parent's choice.
 */
package com.dravator.basic.core.adapter

import android.content.Context
import com.dravator.basic.core.R
import com.dravator.basic.core.holder.NewsSTLiveHolder
import com.dravator.basic.dao.model.response.news.NewsItemBean

class STNewsListAdapter(context: Context) : NewsListAdapter(context) {

    companion object {
        const val STYLE_LIVE = 502
    }

    init {
        registerHolder(STYLE_LIVE, R.layout.news_item_style_live, NewsSTLiveHolder::class.java)
        addChildClickViewIds(R.id.group_iv_operate_first)
    }

    override fun resolveItemType(item: NewsItemBean?): Int {
        // A null item or null contentType maps to -1, which never matches 502, so the parent
        // resolves it.
        val newsListpattern = item?.contentType ?: -1
        return when (newsListpattern) {
            STYLE_LIVE -> STYLE_LIVE
            else -> super.resolveItemType(item)
        }
    }
}
