/*
 * Routes events from the news details screen to its activity. List item clicks go to the
 * activity's item-click handler, while both cancel and confirm from a popup close the activity.
 */
package app.news.listeners

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.altetro.android.ui.news.NewDetailsActivity

/**
 * 新闻详情页面的监听器
 */
class NewDetailsListener(private val activity: NewDetailsActivity) : OnItemClickListener,
    OnConfirmListener, OnCancelListener {

    /**
     * Item clicks are passed on to the activity's item-click handler.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.onNewsItemClick(adapter, view, position)
    }

    /**
     * Cancel and confirm behave the same: each one finishes the activity.
     */
    override fun onCancel() {
        activity.finish()
    }

    override fun onConfirm() {
        activity.finish()
    }
}
