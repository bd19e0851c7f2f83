/*
 * Listens for item clicks and swipe-to-refresh on the news list screen. With kind 0, an item click
 * selects a tab. Any other kind forwards the click to the activity's news item handler. Refresh is
 * always forwarded, whatever the kind.
 */
package app.news.listeners

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.altetro.android.ui.news.NewsListActivity

/**
 * 新闻列表页面的监听器
 */
class NewsListListener(private val activity: NewsListActivity, private val kind: Int) : OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
       when(kind){
           0->{
               // The position is stored before the adapter is told to redraw, so a rebind that
               // reads selectedTabPosition sees the new value.
               activity.selectedTabPosition = position
               adapter.notifyDataSetChanged()
               activity.selectTab(position)
           }
           else->NewsListActivity.onNewsItemClick(activity, adapter, view, position)
       }
       }

    override fun onRefresh() {
        NewsListActivity.onSwipeRefresh(activity)
    }
}
