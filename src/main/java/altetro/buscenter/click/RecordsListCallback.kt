/*
 * Gives one held object two roles. As an OkHttp EventListener.Factory, it hands back that same
 * object as the listener for every call. As a pull-to-refresh list callback, it updates the
 * records list activity. Each method casts the object to the type its own role needs.
 */
package altetro.buscenter.click

import com.altetro.android.databinding.XcActivityChengcheJiluListLayoutBinding
import com.altetro.android.ui.buscenter.BusRecordsListActivity
import com.altetro.android.utils.Ext
import com.altetro.android.widget.RVPullBinder
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

// Holds an EventListener when used as a factory, or a BusRecordsListActivity when used as a list callback
class RecordsListCallback(
    private val activity: Any,
) : RVPullBinder.CallBack, EventListener.Factory {
    override fun create(call: Call): EventListener {
        return activity as EventListener
    }

    override fun onLoaded(page: Int, isEmpty: Boolean) {
        val busRecordsListActivity = activity as BusRecordsListActivity
        busRecordsListActivity.pageNum = page
        // After the page number is stored, the empty state view is shown when the loaded page has
        // no items and hidden otherwise.
        if (isEmpty) {
            val emptyView = (BusRecordsListActivity.getActivityBinding(busRecordsListActivity) as XcActivityChengcheJiluListLayoutBinding).loadEmpty.emptyView
            Ext.visible(emptyView)
        } else {
            val emptyView2 = (BusRecordsListActivity.getActivityBinding(busRecordsListActivity) as XcActivityChengcheJiluListLayoutBinding).loadEmpty.emptyView
            Ext.gone(emptyView2)
        }
    }
}
