/*
 * Bottom dialog that lists plates and lets the user pick one. initWidget wires everything up. The
 * empty layout starts loading through ChoosePlateClickListener kind 0, which fetches the root
 * channel list through viewModel. The close icon uses kind 1, which dismisses the dialog. Paging
 * is switched off, so the list comes from a single request. A tap on a row stores the name in
 * selectPlateName, calls plateListener and dismisses the dialog.
 */
package net.dravator.topics.widget.dialog

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.base.BaseBottomDialog
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import net.dravator.topics.R
import net.dravator.topics.adapter.ChoosePlateAdapter
import net.dravator.topics.viewmodel.SideViewModel

class ChoosePlateDialog : BaseBottomDialog() {

    /**
     * Null until a row is tapped. It is assigned before onChooseCommunity fires, so the listener
     * can read it inside that callback.
     */
    var selectPlateName: String? = null
    override fun getBackgroundColorId(): Int {
        return R.color.login_register_bg
    }

    override fun getContentLayoutId(): Int {
        return R.layout.topic_dialog_layout_choose_topic
    }

    override fun initWidget(savedInstanceState: Bundle?) {
        mRootView.findViewById<TextView>(R.id.tv_title).text = getString(R.string.choose_bbs)
        emptyLayout = mRootView.findViewById(R.id.empty_view)
        // Kind 0 makes a tap on the empty or error view request the list again.
        emptyLayout.setOnLayoutClickListener(ChoosePlateClickListener(this, 0))
        mRootView.findViewById<SmartRefreshLayout>(R.id.refresh_layout).apply {
            // With both refresh and load-more off, the only way to reload is through the empty
            // layout.
            setEnableLoadMore(false)
            setEnableRefresh(false)
        }
        mRootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener(ChoosePlateClickListener(this, 1))
        mRootView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            addItemDecoration(HorizontalDividerItemDecoration.Builder(mContext)
                .sizeResId(R.dimen.dimen6)
                .colorResId(R.color.trans)
                .showLastDivider()
                .showFirstDivider()
                .build())
            plateAdapter.setOnItemClickListener { _, _, position ->
                if (position < 0 || position >= plateAdapter.data.size) {
                    // Ignores positions that fall outside the adapter's current data.
                    return@setOnItemClickListener
                }
                selectPlateName = plateAdapter.data[position].name
                plateListener?.onChooseCommunity()
                // When the dialog is resumed, it is dismissed at once. Otherwise dismiss is
                // deferred through post.
                if (isResumed) {
                    dismiss()
                } else {
                    post { dismiss() }
                }
            }
            adapter = plateAdapter
        }
        // the empty layout's click listener starts the first load
        emptyLayout.performClick()
        emptyLayout.setErrorType(2)
    }

    var plateListener: OnChoosePlateListener? = null

    /**
     * Created lazily on first use, which happens inside initWidget.
     */
    val plateAdapter: ChoosePlateAdapter by lazy { ChoosePlateAdapter() }

    lateinit var emptyLayout: EmptyLayout
    /**
     * Scoped to this dialog. ChoosePlateClickListener reaches it as dialog.viewModel.
     */
    val viewModel: SideViewModel by viewModels()

    interface OnChoosePlateListener {
        fun onChooseCommunity()
    }
}
