/*
 * Runs a per-tool search screen with three parts: a history list saved through SPUtils, a hot-news
 * list, and a body frame that swaps between fragments. initData binds the views and injects the
 * route extras. With no incoming key it then shows the history and hot list; otherwise it searches
 * the incoming key. doSearch(true) puts an AuxiliarySearchFragment of suggestions in the body
 * frame, and a chosen suggestion comes back through onAuxiliaryClick. doSearch(false) records
 * history, shows ClassifySearchPageFragment and reports the keyword. The needAuxiliarySearch flag
 * decides whether edits in the search box trigger suggestions.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.service.SttService
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.common.utils.StringUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.params.main.SearchKeywordSaveParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.news.NewsItemBean
import com.dravator.basic.dao.services.MainService
import com.dravator.basic.dao.utils.ParseNewsUtils
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.HotSearchListAdapter
import com.dravator.basic.main.adapter.SearchRecordsAdapter
import com.dravator.basic.main.search.fragment.AuxiliarySearchFragment
import com.dravator.basic.main.search.fragment.ClassifySearchPageFragment
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

@Route(path = "/main/ljSearchActivity")
class ClassifySearchActivity : BaseActivity<com.dravator.basic.dao.presenter.BasePresenter<*>>(), AuxiliarySearchFragment.OnAuxiliarySearchClickListener {

    /**
     * Holds the newest search first and at most 10 entries. It is stored under "HISTOTY_" plus
     * toolType, and initHistory replaces it with the stored copy.
     */
    private var historySearch: MutableList<String> = mutableListOf()
    lateinit var etSearchkey: EditText
    private lateinit var ivClear: ImageView
    private lateinit var tvSearch: TextView
    private lateinit var rvSearchRecords: RecyclerView
    private lateinit var rvHotSearch: RecyclerView
    private lateinit var flBodySearch: FrameLayout
    private lateinit var emptyView: EmptyLayout
    private lateinit var rlSearchHistory: RelativeLayout
    private lateinit var ivSpeech: ImageView
    private lateinit var tvHotSearch: TextView
    @JvmField
    @Autowired(name = "toolType")
    internal var toolType: String? = null
    @JvmField
    @Autowired(name = "search_key")
    internal var searchKey: String? = null

    private lateinit var searchRecordsAdapter: SearchRecordsAdapter
    /**
     * While this is null, hotSearchListAdapter?.itemCount == 0 evaluates to false, so the empty
     * state 18 is never set from that check.
     */
    private var hotSearchListAdapter: HotSearchListAdapter? = null

    override fun getContentView(): Int {
        return R.layout.activity_search_lj
    }

    /**
     * Moves the key to the front of the history. Example: with [a,b,c], searching "c" gives
     * [c,a,b]. With 10 entries and a new key, the oldest entry is dropped so the list stays at 10.
     */
    private fun addSearchHistory() {
        val searchKey = this.searchKey
        if (!searchKey.isNullOrEmpty()) {
            // The history row is shown as soon as the first entry is about to be added.
            if (historySearch.isEmpty()) {
                rlSearchHistory.visibility = View.VISIBLE
            }
            
            if (historySearch.contains(searchKey)) {
                historySearch.remove(searchKey)
                historySearch.remove(searchKey)
            }

            // A repeated key was already removed above, so a repeated key never reaches this cap.
            if (historySearch.size == 10) {
                historySearch.removeAt(9)
            }
            historySearch.add(0, searchKey)
            // Every change is written back at once, so other screens using the same toolType read
            // the new list.
            SPUtils.putList(context, "HISTOTY_$toolType", historySearch)
        }
    }

    /**
     * bindView must run before any view is used. inject must run before searchKey is read below.
     */
    override fun initData() {
        bindView(rootView)
        ARouter.getInstance().inject(this)
        emptyView.setErrorType(2)
        tvSearch.text = "取消"
        if(SiteUtil.isSiteLowerK().not()){
            tvHotSearch.text = "热搜"
        }
        etSearchkey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // While the flag is set, erasing the text acts like tapping the clear icon. Any
                // non-empty text refreshes the suggestions on each keystroke.
                if (needAuxiliarySearch) {
                    if (TextUtils.isEmpty(charSequence)) {
                        ivClear.performClick()
                    } else {
                      doSearch(true)   
                    }
                }
            }

            // Non-empty text switches the button to "搜索", so a tap submits the search instead of
            // finishing the screen. Empty text only hides the clear icon and leaves the label as
            // it is.
            override fun afterTextChanged(editable: Editable?) {
                if (TextUtils.isEmpty(editable)) {
                    ivClear.visibility = View.GONE
                } else {
                    tvSearch.text = "搜索"
                    ivClear.visibility = View.VISIBLE
                }
            }
        })
        etSearchkey.setOnEditorActionListener(forwardEditorAction(this))
        etSearchkey.isFocusable = true
        etSearchkey.isFocusableInTouchMode = true
        // Focus is requested before the listener is set on the next line, so this first focus gain
        // does not run handleFocusChange.
        etSearchkey.requestFocus()
        etSearchkey.onFocusChangeListener = forwardFocusChange(this)
        // The hot list loads only when the screen opens without a key. Otherwise
        // hotSearchListAdapter stays null.
        if (TextUtils.isEmpty(searchKey)) {
            // The keyboard opens 200 ms later, after the view has been posted.
            etSearchkey.postDelayed(forwardShowKeyboard(this), 200)
            initSearchRecords()
            requestHotList()
        } else {
            initSearchRecords()
            // setText runs the TextWatcher while needAuxiliarySearch is still true, so
            // doSearch(true) runs first. doSearch(false) then replaces the suggestions with
            // results.
            etSearchkey.setText(searchKey)
            doSearch(false)   
        }
    }

    override fun onDestroy() {
        // If no SttService is registered, the safe call skips the release.
        ARouter.getInstance().navigation(SttService::class.java)?.releaseTtsDialog()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        ARouter.getInstance().navigation(SttService::class.java)?.pauseTtsDialog()
    }

    /**
     * Reads the key from the edit box on every call. true shows suggestions only; false records
     * history, shows results, clears focus and reports the keyword.
     */
    private fun doSearch(needAuxiliarySearch: Boolean) {
        searchKey = StringUtils.getText(etSearchkey)
        val key = searchKey
        this.needAuxiliarySearch = needAuxiliarySearch
        if (needAuxiliarySearch) {
            val args = Bundle()
            args.putString("search_key", key)
            val auxiliarySearchFragment = AuxiliarySearchFragment()
            auxiliarySearchFragment.arguments = args
            auxiliarySearchFragment.searchClickListener = this
            replaceFragment(R.id.fl_body_search, auxiliarySearchFragment)
            flBodySearch.visibility = View.VISIBLE
        } else {
            // addSearchHistory skips empty keys, and initSearchFragment shows a toast for them
            // instead.
            addSearchHistory()
            initSearchFragment()
            etSearchkey.clearFocus()
            ivClear.visibility = View.GONE
            saveSearchKeyword()
        }
    }

    private fun initHistory() {
        // Reloads the history from preferences each time and replaces the in-memory list.
        historySearch = SPUtils.getList(context, String::class.java, "HISTOTY_$toolType") as MutableList<String>
        if (historySearch.isEmpty()) {
            rlSearchHistory.visibility = View.GONE
            // The empty state needs both an empty history and a hot list that has loaded with zero
            // items.
            if (hotSearchListAdapter?.itemCount == 0) {
                emptyView.setErrorType(18)
            }
        } else {
            emptyView.setErrorType(4)
            searchRecordsAdapter.setList(historySearch)
        }
    }

    /**
     * Handles three cases: an empty key shows a toast; no network sets error type 1 and returns
     * before the button is re-enabled; otherwise the result fragment opens.
     */
    private fun initSearchFragment() {
        if (TextUtils.isEmpty(searchKey)) {
            HToast.showToast("搜索内容不能为空")
        } else if (!NetWorkUtil.isNetworkAvailable(this)) {
            emptyView.setErrorType(1)
            return
        } else {
            KeyboardUtils.hideSoftInput(this)
            emptyView.setErrorType(4)
            flBodySearch.visibility = View.VISIBLE
            // Setting the label back to "取消" makes the next tap close the screen.
            tvSearch.text = "取消"
            val args = Bundle()
            args.putString("search_type", toolType)
            args.putString("search_key", searchKey)
            val fragment: Fragment = ClassifySearchPageFragment()
            fragment.arguments = args
            replaceFragment(R.id.fl_body_search, fragment)
            flBodySearch.visibility = View.VISIBLE
        }
        tvSearch.isEnabled = true
    }

    /**
     * All five click listeners route into onViewClicked. onViewClicked has no branch for
     * R.id.searchkey, so taps on the edit box do nothing there.
     */
    private fun bindView(rootView: View) {
        etSearchkey = rootView.findViewById(R.id.searchkey)
        ivClear = rootView.findViewById(R.id.iv_clear)
        tvSearch = rootView.findViewById(R.id.tv_search)
        rvSearchRecords = rootView.findViewById(R.id.rv_search_records)
        rvHotSearch = rootView.findViewById(R.id.rv_hot_search)
        flBodySearch = rootView.findViewById(R.id.fl_body_search)
        emptyView = rootView.findViewById(R.id.empty_view)
        rlSearchHistory = rootView.findViewById(R.id.rl_search_history)
        ivSpeech = rootView.findViewById(R.id.iv_speech)
        tvHotSearch = rootView.findViewById(R.id.tv_hot_search)

        rootView.findViewById<View>(R.id.iv_clear).setOnClickListener(forwardClearClick(this))
        rootView.findViewById<View>(R.id.tv_search).setOnClickListener(forwardSearchClick(this))
        rootView.findViewById<View>(R.id.iv_history_clear).setOnClickListener(forwardHistoryClearClick(this))
        rootView.findViewById<View>(R.id.searchkey).setOnClickListener(forwardSearchKeyClick(this))
        rootView.findViewById<View>(R.id.iv_speech).setOnClickListener(forwardSpeechClick(this))
    }

    private fun initSearchRecords() {
        searchRecordsAdapter = SearchRecordsAdapter()
        rvSearchRecords.adapter = searchRecordsAdapter
        rvSearchRecords.layoutManager = FlowLayoutManager()
        // Tapping a history chip puts it in the box and runs a full search on it.
        searchRecordsAdapter.setOnItemClickListener { adapter, view, position ->
            searchKey = adapter.getItem(position) as String
            etSearchkey.setText(searchKey)
            doSearch(false)
        }
        // Must run after searchRecordsAdapter is created, because initHistory fills that adapter.
        initHistory()
    }

    /**
     * Only the IME search action submits, and it returns false so the event is not consumed. Every
     * other action returns true and is consumed.
     */
    fun handleEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch(false)
            return false
        }
        return true
    }

    /**
     * Gaining focus clears the result or suggestion body and shows the history again. Losing focus
     * sets the flag again so that later typing shows suggestions.
     */
    private fun handleFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (!TextUtils.isEmpty(etSearchkey.text.toString())) {
                ivClear.visibility = View.VISIBLE
            } else {
                ivClear.visibility = View.GONE
            }

            flBodySearch.removeAllViews()
            flBodySearch.visibility = View.GONE
            initHistory()
        } else {
            needAuxiliarySearch = true
            ivClear.visibility = View.GONE
        }
    }

    private fun showKeyboard() {
        DeviceUtils.showKeyboard(this, etSearchkey)
    }

    private fun showTtsDialog() {
        // A non-empty voice result replaces the text and moves the cursor to the end. It then
        // reopens the keyboard after 200 ms and shows suggestions.
        ARouter.getInstance().navigation(SttService::class.java)?.showTtsDialog(context) { content ->
            if (!TextUtils.isEmpty(content) && etSearchkey != null) {
                etSearchkey.setText(content)
                etSearchkey.setSelection(content.length)
                etSearchkey.postDelayed(forwardShowKeyboard(this), 200)
                doSearch(true)
            }
        }
    }

    fun handleHotItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Each hot-list row holds a NewsItemBean, which is opened through ARouterUtils.
        val newsBean = adapter.getItem(position) as NewsItemBean
        ARouterUtils.openNewsWithAudio(this, newsBean, null)
    }

    /**
     * Handles the clear icon, search button, history-clear icon and microphone by view id.
     */
    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_clear -> {
                if (!TextUtils.isEmpty(etSearchkey.text)) {
                    etSearchkey.setText("")
                }
                flBodySearch.removeAllViews()
                flBodySearch.visibility = View.GONE
                initHistory()
            }
            R.id.tv_search -> {
                // What the button does depends on its label: "取消" closes the screen and "搜索" runs
                // a full search. afterTextChanged and initSearchFragment set the label.
                if (tvSearch.text.toString() == "取消") {
                    finish()
                } else if (tvSearch.text.toString() == "搜索") {
                    doSearch(false)
                }
            }
            R.id.iv_history_clear -> {
                // Memory, adapter and stored preferences are cleared together so they stay in
                // step.
                historySearch.clear()
                searchRecordsAdapter.setList(null)
                SPUtils.putList(context, "HISTOTY_$toolType", historySearch)
                rlSearchHistory.visibility = View.GONE
                if (hotSearchListAdapter?.itemCount == 0) {
                    emptyView.setErrorType(18)
                }
            }
            R.id.iv_speech -> {
                // The keyboard is hidden first, and the voice dialog opens 200 ms later.
                KeyboardUtils.hideSoftInput(this)
                ivSpeech.postDelayed(forwardTtsDialog(this), 200)
            }
        }
    }

    /**
     * Called only from initData when there is no incoming key, so the divider decoration is added
     * once. The JSON is fetched on the IO thread, delivered on the main thread and tied to the
     * activity lifecycle.
     */
    private fun requestHotList() {
        hotSearchListAdapter = HotSearchListAdapter()
        rvHotSearch.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .showLastDivider()
                .sizeResId(R.dimen.dimen20)
                .colorResId(R.color.transparent)
                .build()
        )
        rvHotSearch.adapter = hotSearchListAdapter
        hotSearchListAdapter?.setOnItemClickListener { adapter, view, position ->
            handleHotItemClick(adapter, view, position)
        }
        RetrofitManager.getInstance().retrofit.create(MainService::class.java)
            .requestHotNewsList("https://media.example//upload/citycard/json/content/hot/hotMonthlyFocus.json")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindActivityLifecycle(this))
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(responseBody: ResponseBody) {
                    val newsContentResult: NewsContentResult = ParseNewsUtils.parseNewsContent(responseBody)
                    // A non-null list reveals the hot section. A null list sets state 18 only if
                    // the history is also empty. Errors are ignored, so the hot views keep their
                    // layout visibility.
                    if (newsContentResult.list != null) {
                        tvHotSearch.visibility = View.VISIBLE
                        rvHotSearch.visibility = View.VISIBLE
                        hotSearchListAdapter?.setList(newsContentResult.list)
                        emptyView.setErrorType(4)
                    } else if (historySearch.isEmpty()) {
                        emptyView.setErrorType(18)
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * Picking a suggestion runs a full search on that keyword.
     */
    override fun onAuxiliaryClick(keyword: String) {
        etSearchkey.setText(keyword)
        doSearch(false)
    }

    private fun saveSearchKeyword() {
        // Reports the keyword to statistics, then saves it on the server; the response and any
        // error are discarded.
        AppStatisticUtils.getInstance().search(searchKey!!)
        val params: BaseParam = SearchKeywordSaveParams(searchKey)
        RetrofitManager.getInstance().retrofit.create(MainService::class.java)
            .searchKeywordSave(params.mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindActivityLifecycle(this))
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(result: Any) {}

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    } 

    /**
     * When true, text edits show suggestions. doSearch stores its argument here, and losing focus
     * sets it back to true.
     */
    private var needAuxiliarySearch = true

    /**
     * Each helper wraps an activity method in a listener or Runnable. Every click helper forwards
     * to onViewClicked, which dispatches by view id.
     */
    companion object {
        @JvmStatic private fun forwardEditorAction(activity: ClassifySearchActivity): TextView.OnEditorActionListener {
            return TextView.OnEditorActionListener { v, i, e -> activity.handleEditorAction(v, i, e) }
        }

        @JvmStatic private fun forwardClearClick(activity: ClassifySearchActivity): View.OnClickListener {
            return View.OnClickListener { v -> activity.onViewClicked(v) }
        }

        @JvmStatic private fun forwardFocusChange(activity: ClassifySearchActivity): View.OnFocusChangeListener {
            return View.OnFocusChangeListener { v, hasFocus -> activity.handleFocusChange(v, hasFocus) }
        }

        @JvmStatic private fun forwardSearchKeyClick(activity: ClassifySearchActivity): View.OnClickListener {
            return View.OnClickListener { v -> activity.onViewClicked(v) }
        }

        @JvmStatic private fun forwardSearchClick(activity: ClassifySearchActivity): View.OnClickListener {
            return View.OnClickListener { v -> activity.onViewClicked(v) }
        }

        @JvmStatic private fun forwardHistoryClearClick(activity: ClassifySearchActivity): View.OnClickListener {
            return View.OnClickListener { v -> activity.onViewClicked(v) }
        }

        @JvmStatic private fun forwardSpeechClick(activity: ClassifySearchActivity): View.OnClickListener {
            return View.OnClickListener { v -> activity.onViewClicked(v) }
        }

        @JvmStatic private fun forwardTtsDialog(activity: ClassifySearchActivity): Runnable {
            return Runnable { activity.showTtsDialog() }
        }

        @JvmStatic private fun forwardShowKeyboard(activity: ClassifySearchActivity): Runnable {
            return Runnable { activity.showKeyboard() }
        }
    }
}
