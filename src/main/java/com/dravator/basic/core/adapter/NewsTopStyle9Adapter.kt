/*
 * Shows each news item's title in a Marquee3TextView and lets partial updates start or stop the
 * marquee without rebinding the text: payload 1010 stops scrolling, 1011 starts it, and other
 * values or non-Int payloads are ignored.
 */
package com.dravator.basic.core.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.core.R
import com.dravator.basic.core.holder.XYBaseViewHolder
import com.dravator.basic.core.widget.marquee.Marquee3TextView
import com.dravator.basic.dao.model.response.news.NewsItemBean

class NewsTopStyle9Adapter : BaseQuickAdapter<NewsItemBean, XYBaseViewHolder>(
    R.layout.news_item_top_news_style_9
) {


    override fun convert(holder: XYBaseViewHolder, item: NewsItemBean) {
        holder.setText(R.id.tv_top_new, item.title)
    }

    override fun convert(holder: XYBaseViewHolder, item: NewsItemBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload is Int) {
                    if (payload == 1010) {
                        // The lookup is typed to Marquee3TextView, so tv_top_new must be that view
                        // in this layout.
                        holder.itemView.findViewById<Marquee3TextView>(R.id.tv_top_new)
                            .stopScroll()
                    } else if (payload == 1011) {
                        holder.itemView.findViewById<Marquee3TextView>(R.id.tv_top_new)
                            .startScroll()
                    }
                }
            }
        }
    }
}
