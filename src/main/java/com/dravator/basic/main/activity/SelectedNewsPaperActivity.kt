/*
 * Shows recent newspaper periods in a grid and opens the e-paper page for a tapped one. initData
 * binds views, builds the grid and adapter, lets ARouter inject openList, reads openType and
 * starts the PaperService request. That request refills the adapter on the main thread. Its
 * Disposable is kept so onDestroy can cancel it. The companion starters launch the screen with a
 * "papers" extra and optionally an openType.
 */
package com.dravator.basic.main.activity

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.model.params.subscribe.CommonParams
import com.dravator.basic.dao.model.response.paper.LastPeriodBean
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult
import com.dravator.basic.dao.services.PaperService
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.ReadNewsGradViewAdapter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Route(path = "/main/SelectedNewsPaperActivity")
class SelectedNewsPaperActivity : BaseActivity<com.dravator.basic.dao.presenter.BasePresenter<*>>() {
    private lateinit var rec_read: LRecyclerView
    private lateinit var adapter: ReadNewsGradViewAdapter
    private lateinit var mLRecyclerViewAdapter: LRecyclerViewAdapter
    private lateinit var ivBack: ImageView
    /**
     * A value of 1 keeps the close button; any other value, including the default 0 when the extra
     * is missing, hides it and shows the back arrow.
     */
    private var openType = 0
    /**
     * Replaced by each non-null list the period request returns.
     */
    private var papers: List<LastPeriodBean> = mutableListOf()
    private var periodDisposable: Disposable? = null
    private lateinit var tvTitle: TextView

    /**
     * ARouter.inject in initData fills this from the "openList" extra.
     */
    @JvmField
    @Autowired
    var openList = false
    private lateinit var btnClose: ImageButton
    override fun getContentView(): Int {
        return R.layout.activity_selected_read_news_paper
    }

    override fun initData() {
        bindView(rootView)
        // The adapter must exist before the period request starts, since the response goes
        // straight into adapter.replaceItems.
        initRecyclerview()
        ARouter.getInstance().inject(this)
        // Read directly from the intent rather than through ARouter injection; a missing extra
        // gives 0.
        openType = intent.getIntExtra("openType", 0)
        requestPaperLastPeriod()
        if (openType != 1) {
            btnClose.visibility = View.GONE
            ivBack.visibility = View.VISIBLE
        }
        btnClose.setOnClickListener { finish() }
        ivBack.setOnClickListener { finish() }
    }

    private fun bindView(view: View) {
        ivBack = view.findViewById(R.id.iv_back)
        rec_read = view.findViewById(R.id.rec_read)
        btnClose = view.findViewById(R.id.btn_close)
        tvTitle = view.findViewById(R.id.tv_title)
        // Site A swaps in the read_papers title; other sites keep the layout's title.
        if (SiteUtil.isSiteA()) {
            tvTitle.setText(R.string.read_papers)
        }
    }


    private fun initRecyclerview() {
        // Two columns on site A, three elsewhere, both laid out vertically.
        val staggeredGridLayoutManager: LinearLayoutManager = if (SiteUtil.isSiteA()) {
            GridLayoutManager(context, 2)
        } else {
            GridLayoutManager(context, 3)
        }
        staggeredGridLayoutManager.orientation = RecyclerView.VERTICAL
        rec_read.layoutManager = staggeredGridLayoutManager
        adapter = ReadNewsGradViewAdapter(context)
        mLRecyclerViewAdapter = LRecyclerViewAdapter(adapter)
        rec_read.adapter = mLRecyclerViewAdapter
        adapter.itemClickListener = com.dravator.basic.core.adapter.BaseRecyclerAdapter.OnItemClickListener { position, data, view ->
            openPaperPeriod(position, data, view)
        }
    }

    // Opens the e-paper page for the tapped period
    private fun openPaperPeriod(position: Int, data: Any?, view: View?) {
        // The tapped item is cast to Parcelable and passed under the "lastPeriod" key.
        ARouter.getInstance().build("/main/epaperActivity").withParcelable("lastPeriod", data as Parcelable?).navigation()
    }

    private fun requestPaperLastPeriod() {
        // The call runs on the io scheduler and its result is delivered on the main thread, where
        // the adapter can be updated.
        RetrofitManager.getInstance().retrofit.create(PaperService::class.java)
            .requestPaperRecentPeriod(CommonParams().mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PaperLastPeriodResult> {
                override fun onSubscribe(d: Disposable) {
                    periodDisposable = d
                }
                override fun onNext(paperLastPeriodResult: PaperLastPeriodResult) {
                    // A null list leaves the grid showing what it already had.
                    paperLastPeriodResult.list?.let {
                        papers = it
                        adapter.replaceItems(papers, true)
                    }

                }

                // Failures are only printed; the grid keeps its current items and no retry
                // happens.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {}
            })
    }

    override fun onDestroy() {
        // Disposing before super stops a late response from reaching the adapter after the
        // activity is destroyed.
        periodDisposable?.dispose()
        super.onDestroy()
    }

    companion object {

        @JvmStatic
        fun startPaperActivity(activity: Activity?, papers: ArrayList<LastPeriodBean>?) {
            val intent = Intent(
                activity,
                SelectedNewsPaperActivity::class.java
            )
            intent.putExtra("papers", papers)
            activity?.startActivity(intent)
        }

        @JvmStatic
        fun startPaperActivity(
            activity: Activity?,
            papers: ArrayList<LastPeriodBean>?,
            openType: Int
        ) {
            val intent = Intent(
                activity,
                SelectedNewsPaperActivity::class.java
            )
            intent.putExtra("papers", papers)
            intent.putExtra("openType", openType)
            activity?.startActivity(intent)
        }
    }
}
