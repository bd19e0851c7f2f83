/*
 * Runs a search screen with a text box, stored query history, a hot-search web page and a results
 * pane. initData binds views, lets ARouter fill the @Autowired fields, wires listeners and loads
 * history. A preset searchKey is searched at once; otherwise the box takes focus and the
 * hot-search page loads. Every search runs doSearch → addSearchHistory → initSearchFragment, and
 * the button label doubles as state: "取消" closes the screen, "搜索" searches. History is kept newest
 * first through SPUtils under "HISTOTY_" plus toolType.
 */
package com.dravator.basic.main.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.common.utils.StringUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.HotSearchRecordsAdapter
import com.dravator.basic.main.fragment.UrlFragment

@Route(path = "/main/SearchHuiZhouActivity")
class SearchHuiZhouActivity : BaseActivity<com.dravator.basic.dao.presenter.BasePresenter<*>>() {
    private var rvSearchRecords: RecyclerView? = null
    private var rlSearchHistory: RelativeLayout? = null
    private var flBodySearch: FrameLayout? = null
    private var flHotSearch: FrameLayout? = null
    private var emptyView: EmptyLayout? = null
    @JvmField
    @Autowired
    var type: Int = 0
    @JvmField
    @Autowired
    var pageType: Int = 0
    @JvmField
    @Autowired(name = "toolType")
    var toolType: String? = null
    @JvmField
    @Autowired(name = "channelId")
    var channelId: String? = null

    @JvmField
    @Autowired(name = "search_key")
    var searchKey: String = ""

    @JvmField
    @Autowired(name = "is_home_news")
    var isHomeNews: Boolean = false
    /**
     * Assigned in bindView, which initData calls first; touching any of these earlier throws.
     */
    private lateinit var tvSearch: TextView
    private lateinit var ivClear: ImageView
    private lateinit var tvHotSearch: TextView
    private lateinit var ivSpeech: ImageView
    private lateinit var etSearchkey: EditText
    private lateinit var mIvClear: View
    private lateinit var mTvSearch: View
    private lateinit var mIvHistoryClear: View
    private lateinit var mSearchkey: View
    private lateinit var mIvSpeech: View
    private var searchRecordsAdapter: HotSearchRecordsAdapter? = null

    /**
     * In-memory copy of the persisted history, newest first; initHistory replaces it with whatever
     * SPUtils returns.
     */
    private var historySearch: MutableList<String>? = mutableListOf()
    override fun getContentView(): Int {
        return R.layout.activity_search_hot
    }

    override fun initData() {
        bindView(rootView)

        SystemBarUtils.setStatusBarDarkMode(this)
        SystemBarUtils.addStatusBarPadding(context, findViewById(R.id.rl_title))
        // Injection must come before initSearchRecords and showHotSearchView: toolType picks the
        // history storage key and pageType goes into the hot-search URL.
        ARouter.getInstance().inject(this)
        // The label starts as "取消" because the box is empty; afterTextChanged keeps it in step
        // with the text from here on.
        tvSearch.text = "取消"
        etSearchkey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Non-empty text switches the label to "搜索" and shows the clear icon; emptying the box
            // switches back to "取消" and hides it.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    tvSearch.text = "取消"
                    ivClear.visibility = View.GONE
                } else {
                    tvSearch.text = "搜索"
                    ivClear.visibility = View.VISIBLE
                }
            }
        })
        // Returning true for actions other than search marks them consumed; the search action
        // returns false after running the search.
        etSearchkey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { //搜索
                // With an empty box and a hint that differs from the default prompt string, the
                // trimmed hint becomes the query and is copied into the box, e.g. hint " news "
                // gives query "news".
                if (TextUtils.isEmpty(etSearchkey.text) && !TextUtils.equals(
                        getString(R.string.main_write_search_key),
                        etSearchkey.hint.toString().trim()
                    )
                ) {
                    searchKey = etSearchkey.hint.toString().trim()
                    etSearchkey.setText(searchKey)
                }
                doSearch()
                false
            } else {
                true
            }
        }
        etSearchkey.isFocusable = true;
        etSearchkey.isFocusableInTouchMode = true;
        // Refocusing the box leaves result mode: the results pane is emptied and hidden, history
        // is reloaded and the hot-search page is rebuilt. Losing focus only hides the clear icon.
        etSearchkey.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                //获取焦点
                if (!TextUtils.isEmpty(etSearchkey.getText().toString())) {
                    tvSearch.setText("搜索")
                    ivClear.visibility = View.VISIBLE
                } else {
                    tvSearch.setText("取消")
                    ivClear.visibility = View.GONE
                }


                flBodySearch?.removeAllViews()
                flBodySearch?.visibility = View.GONE
                initHistory()
                flHotSearch?.removeAllViews()
                showHotSearchView()

            } else {
                //失去焦点
                ivClear.visibility = View.GONE
            }
        }
        initSearchRecords()

        if (!TextUtils.isEmpty(searchKey)) {
            etSearchkey.setText(searchKey)
            doSearch()
        } else {
            etSearchkey.postDelayed(
                Runnable {
                    etSearchkey.requestFocus()
                    KeyboardUtils.showSoftInput(etSearchkey)
                }, 200L
            )
            showHotSearchView()
        }
    }

    /**
     * When XYVideoManager.backFromWindowFull returns true, the back press is treated as handled
     * and the activity stays open.
     */
    override fun onBackPressed() {
        if (XYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }
    fun showHotSearchView() {
        if (null == flHotSearch) return
        val webBean = WebBean()
        webBean.type = 21
        var url = "";
        if (SiteUtil.isSiteA()) {
            // The injected pageType is appended to the URL, e.g. pageType 2 gives
            // "...#/?pageType=2"; site A and other sites use different page paths.
            url = "MediaConvergenceXinhua-HuiZhouSearch#/?pageType="+pageType
        } else {
            url = "MediaConvergenceXinhua-qmtSearch#/?pageType="+pageType;
        }
        webBean.url = url
        val fragment: Fragment = UrlFragment.newInstance(webBean, false)
        replaceFragment(R.id.fl_hot_search, fragment)
    }

    /**
     * Several views are looked up twice under two fields (iv_clear, tv_search, searchkey,
     * iv_speech); every click listener set here goes to onViewClicked.
     */
    private fun bindView(view: View) {
        etSearchkey = view.findViewById(R.id.searchkey)
        ivClear =  view.findViewById(R.id.iv_clear)
        tvSearch = view.findViewById(R.id.tv_search)
        rvSearchRecords = view.findViewById(R.id.rv_search_records)
        flBodySearch = view.findViewById(R.id.fl_body_search)
        emptyView = view.findViewById(R.id.empty_view)
        rlSearchHistory = view.findViewById(R.id.rl_search_history)

        ivSpeech = view.findViewById(R.id.iv_speech)
        tvHotSearch = view.findViewById(R.id.tv_hot_search)
        mIvClear = view.findViewById(R.id.iv_clear)
        mTvSearch = view.findViewById(R.id.tv_search)
        mIvHistoryClear = view.findViewById(R.id.iv_history_clear)
        mSearchkey = view.findViewById(R.id.searchkey)
        mIvSpeech = view.findViewById(R.id.iv_speech)
        mIvClear.setOnClickListener { onViewClicked(it) }
        mTvSearch.setOnClickListener { onViewClicked(it) }
        mIvHistoryClear.setOnClickListener { onViewClicked(it) }
        mSearchkey.setOnClickListener { onViewClicked(it) }
        mIvSpeech.setOnClickListener { onViewClicked(it) }
        flHotSearch = view.findViewById(R.id.fl_hot_search)
    }




    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_clear -> {
                etSearchkey.setText("")
                flBodySearch?.removeAllViews()
                flBodySearch?.visibility = View.GONE
                initHistory()
            }
            // This branch acts on the label text, not on the box contents: "取消" closes the screen
            // and "搜索" searches.
            R.id.tv_search -> if (tvSearch.text.toString() == "取消") {
                finish()
            } else if (tvSearch.text.toString() == "搜索") {
                doSearch()
            }
            // Empties the list, persists the empty list under the same toolType key and hides the
            // history row.
            R.id.iv_history_clear -> {
                historySearch!!.clear()
                searchRecordsAdapter?.setList(null)
                SPUtils.putList(context, "HISTOTY_$toolType", historySearch)
                rlSearchHistory?.visibility = View.GONE
            }
        }
    }

    private fun doSearch() { //点击搜索
        // Disabled to block repeated taps; initSearchFragment re-enables it on each of its exit
        // paths.
        tvSearch.isEnabled = false
        searchKey = StringUtils.getInputText(etSearchkey)
        // History is updated before the query is validated; addSearchHistory itself skips an empty
        // key.
        addSearchHistory()
        initSearchFragment()
        // Because focus is cleared, the next tap on the box fires the focus listener, which swaps
        // the results back for history and hot search.
        etSearchkey.clearFocus()
        ivClear.visibility = View.GONE
    }

    private fun initSearchFragment() { //显示搜索结果
        // An empty key shows a toast, and no network sets the empty view's error type. Both cases
        // re-enable the button and leave the results pane unchanged.
        if (TextUtils.isEmpty(searchKey)) {
            HToast.showToast("搜索内容不能为空")
            tvSearch.isEnabled = true
            return
        }
        if (!NetWorkUtil.isNetworkAvailable(this)) {
            emptyView?.setErrorType(1)
            tvSearch.isEnabled = true
            return
        }
        KeyboardUtils.hideSoftInput(this)
        emptyView?.setErrorType(4)
        // The results fragment comes from SearchActivity.getChannelSearchFragment, built from the
        // query plus the injected toolType, channelId, type and isHomeNews. It replaces whatever
        // the results container held.
        flBodySearch?.let {
            it.visibility = View.VISIBLE
            val searchFragment = SearchActivity
                .getChannelSearchFragment(searchKey,toolType,channelId, type,isHomeNews)
            replaceFragment(R.id.fl_body_search, searchFragment)
        }
        // After a search the label reads "取消" again, so the next tap closes the screen unless the
        // text is edited.
        tvSearch.setText("取消")
        AppStatisticUtils.getInstance().search(searchKey)
        tvSearch.isEnabled = true
    }

    private fun initHistory() {
        // Reloads from storage on each call, replacing the in-memory list.
        historySearch =
            SPUtils.getList(context, String::class.java, "HISTOTY_$toolType") as MutableList<String>?
        val list = historySearch
        if (null != list && list.isNotEmpty()) {
            emptyView?.setErrorType(4)
            // At most the first five, newest, entries are shown, e.g. with 8 stored, items 0–4 go
            // to the adapter.
            searchRecordsAdapter?.setList(list.subList(0, Math.min(5, list.size)))
        } else {
            // An empty or missing list hides the history row.
            rlSearchHistory?.visibility = View.GONE
        }
    }

    private fun initSearchRecords() {
        // The adapter is created only once. Tapping a history chip puts it in the box and searches
        // it like typed input.
        if (null == searchRecordsAdapter) {
            searchRecordsAdapter = HotSearchRecordsAdapter().apply {
                rvSearchRecords?.adapter = this
                rvSearchRecords?.layoutManager = FlowLayoutManager()
                setOnItemClickListener { adapter, _, position ->
                    searchKey = adapter.getItem(position) as String
                    etSearchkey.setText(searchKey)
                    doSearch()
                }
            }
        }

        initHistory()
    }

    private fun addSearchHistory() { //添加搜索历史记录
        if (!TextUtils.isEmpty(searchKey)) {
            // The row is shown when the first entry goes into an empty history.
            if (historySearch!!.isEmpty()) {
                rlSearchHistory?.visibility = View.VISIBLE
            }
            // Removing the key first moves a repeated query to the front instead of duplicating
            // it. At exactly ten entries, index 9 is dropped before inserting at 0, so a full list
            // of ten stays at ten.
            historySearch!!.remove(searchKey)
            if (historySearch!!.size == 10) {
                historySearch!!.removeAt(9)
            }
            historySearch!!.add(0, searchKey)
            SPUtils.putList(context, "HISTOTY_$toolType", historySearch)
        }
    }
}
