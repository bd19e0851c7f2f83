/*
 * Click action for a single news item that opens that item's detail page through the adapter.
 */
package app.news.listeners

import android.view.View
import com.altetro.android.bean.NewsItemDataBean
import com.altetro.android.ui.news.NewsAdapter

/**
 * 新闻列表页面的事件处理
 */
class NewsItemClickAction(
    private val adapter: NewsAdapter,
    private val item: NewsItemDataBean,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Kind 0 and every other value make the same openNewsDetail call with the same item.
        when (kind) {
            0 -> adapter.openNewsDetail(item)
            else -> adapter.openNewsDetail(item)
        }
    }
}
