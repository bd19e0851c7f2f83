/*
 * Forwards a click inside a post list row to the adapter's item click listener. It passes the
 * expandable text view given at construction, not the view that was clicked, together with the
 * holder's itemPosition.
 */
package topics.adapter.click

import android.view.View
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.widget.ExpandableTextView
import net.dravator.topics.adapter.ScPostListAdapter

class ExpandTextClickListener(
    private val adapter: ScPostListAdapter,
    private val view: ExpandableTextView,
    private val holder: BaseViewHolderKt,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val onItemClickListener = adapter.getOnItemClickListener()
                // Nothing happens when the adapter has no item click listener set.
                onItemClickListener?.onItemClick(adapter, this.view, holder.itemPosition)
            }

            else -> {
                val onItemClickListener2 = adapter.getOnItemClickListener()
                onItemClickListener2?.onItemClick(adapter, this.view, holder.itemPosition)
            }
        }
    }
}
