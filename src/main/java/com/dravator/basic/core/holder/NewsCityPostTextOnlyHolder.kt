/*
 * Binds a text-only city post: it adds nothing to the base binding, so only the shared header,
 * title and counts appear.
 */
package com.dravator.basic.core.holder

import com.dravator.basic.core.adapter.NewsListAdapter
import com.dravator.basic.dao.model.response.news.NewsItemBean

class NewsCityPostTextOnlyHolder(adapter: NewsListAdapter?) : NewsCityPostInfoHolder(adapter) {
    override fun bindData(helper: XYBaseViewHolder, data: NewsItemBean, adapterPosition: Int) {
        super.bindData(helper, data, adapterPosition)
    }
}
