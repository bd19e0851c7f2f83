/*
 * Shows a bottom dialog with a paged list of on-demand programs for one programId, and supports
 * pull-to-refresh and load-more. dataList can be filled by showList before the views exist, and
 * initWidget passes it to the adapter. After that, requestOnDemandList fetches the page set by
 * pageNum, pageSize, sort and programId. It either replaces or appends rows depending on
 * isRefresh, then copies the adapter's rows back into dataList. The refresh, load-more, item-click
 * and close listeners each receive this dialog instance.
 */
package com.dravator.basic.rft.widget

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.dravator.basic.common.base.BaseBottomDialog
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.dao.model.params.rft.VodProgramListParams
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult
import com.dravator.basic.dao.services.RTFService
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.rft.R
import com.dravator.basic.rft.adapter.RtfOnDemandListAdapter
import com.dravator.basic.rft.fragment.OnDemandSelectionListener
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class
OnDemandListDialog : BaseBottomDialog() {

	var sort = 0
	lateinit var refreshLayout: SmartRefreshLayout
	lateinit var emptyLayout: EmptyLayout
	var selectionListener: OnDemandSelectionListener? = null
	var selectedId: String? = null
	var programId: String? = null
	// This is the page to request next. A successful response overwrites it with the server's page
	// number, and a failed load-more decrements it.
	var pageNum = 1
	var pageSize = 50
	// This flag selects replace or append in onNext, and decides whether onError rolls pageNum
	// back.
	var isRefresh = true
	// This list holds rows handed in before the view exists, and mirrors the adapter after each
	// successful load.
	val dataList = ArrayList<VodProgramBean>()
	val adapter by lazy { RtfOnDemandListAdapter() }

	interface OnDemandListener {
		fun onListLoaded()
	}
	private var onDemandListener: OnDemandListener? = null
	fun setOnDemandListener(listener: OnDemandListener) {
		onDemandListener = listener
	}
	override fun getBgColorRes(): Int {
		return R.color.login_register_bg
	}

	override fun getContentLayoutId(): Int {
		return R.layout.rtf_dialog_layout_on_demand
	}

	override fun initWidget(savedInstanceState: Bundle?) {
		emptyLayout = rootView.findViewById(R.id.empty_view)
		emptyLayout.setOnLayoutClickListener(DialogClickListener(this, 0))

		refreshLayout = rootView.findViewById(R.id.refresh_layout)
		refreshLayout.setOnRefreshListener(OnDemandListListener(this))
		refreshLayout.setOnLoadMoreListener(OnDemandListListener(this))
		rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener(DialogClickListener(this, 1))
		//底部列表
		val recyclerView = rootView.findViewById<RecyclerView>(R.id.recyclerView)
		val builder = HorizontalDividerItemDecoration.Builder(context)
		builder.sizeResId(R.dimen.dimen6)
		builder.colorResId(R.color.trans)
		builder.positionInsideItem = true
		builder.showLastDivider = true
		val dividerItemDecoration = builder.build()


		recyclerView.addItemDecoration(dividerItemDecoration)
		adapter.setOnItemClickListener(OnDemandListListener(this))
		adapter.playingId = selectedId
		recyclerView.adapter = adapter
		// With nothing preloaded, the empty view's click listener is fired in code, which is the
		// same path as a user tap. Its error type is then set to 2.
		if (dataList.isEmpty()) {
			emptyLayout.performClick()
			emptyLayout.setErrorType(2)
		} else {
			emptyLayout.setErrorType(4)
			adapter.setList(dataList)
		}
	}

	fun showList(list: List<VodProgramBean>?) {
		dataList.clear()
		if (list?.isNotEmpty() == true) {
			dataList.addAll(list)
		}
		// emptyLayout is assigned before refreshLayout in initWidget, so this check confirms both
		// views exist. Before that, only dataList is filled, and initWidget shows it later.
		if (::refreshLayout.isInitialized) {
			if (dataList.isEmpty()) {
				emptyLayout.performClick()
				emptyLayout.setErrorType(2)
			} else {
				emptyLayout.setErrorType(4)
				adapter.setList(dataList)
			}
		}
	}

	// A null id is ignored. playingId is updated even when no row matches, but rows are redrawn,
	// with payload 1 across the whole range, only when some loaded item has this id.
	fun highlightItem(id: String?) {
		if (id != null) {
			adapter.playingId = id
			if (adapter.itemCount > 0) {
				for (vodProgramBean in adapter.data) {
					if (TextUtils.equals(id, vodProgramBean.id)) {
						adapter.notifyItemRangeChanged(0, adapter.itemCount, 1)
					}
				}
			}
		}
	}

	fun requestOnDemandList() {
		val mapNotNull = VodProgramListParams().apply {
			pageNum = this@OnDemandListDialog.pageNum
			pageSize = this@OnDemandListDialog.pageSize
			programId = this@OnDemandListDialog.programId
			sort = this@OnDemandListDialog.sort
		}.mapNotNull
		// Runs on the IO scheduler and delivers results on the main thread, bound to the context's
		// lifecycle. FinishRefreshAction runs after either success or error.
		RetrofitManager.getInstance().retrofit.create(RTFService::class.java)
				.getProgramVodList(mapNotNull)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(RxUtils.bindLifecycle(context))
				.doFinally(FinishRefreshAction(this))
				.subscribe(object : Observer<VodProgramListResult> {
					override fun onSubscribe(disposable: Disposable) {}
					override fun onNext(result: VodProgramListResult) {
						// The error type is reset to 4 before isSuccess is checked. An
						// unsuccessful result leaves the rows and pageNum unchanged.
						emptyLayout.setErrorType(4)
						if (result.isSuccess) {
							val list = result.list
							if (isRefresh) {
								adapter.setList(list)
							} else {
								// When loading more, a null list throws here.
								adapter.addData(list!!)
							}
							dataList.clear()
							dataList += adapter.data
							onDemandListener?.onListLoaded()
							// A non-positive page number from the server keeps the local value.
							// For example, result.pageNum 0 with a local pageNum of 3 stays 3.
							pageNum = result.pageNum.takeIf { it > 0 } ?: pageNum
							if (adapter.itemCount == 0) {
								emptyLayout.setErrorType(9)
							}
						}
					}

					// A failed list offers to load again (a tap on the empty view); a failed further
					// page is asked for again by the next load-more.
					override fun onError(throwable: Throwable) {
						if (adapter.itemCount == 0) emptyLayout.setErrorType(1)
						if (!isRefresh) pageNum--
					}
					override fun onComplete() {}
				})
	}
}
