/*
 * Runs the search screen: a keyword box with speech input, a stored history list, a hot-word grid,
 * and a container that holds a results fragment chosen by tool type. initData binds the views,
 * injects the routed extras and then loads history. If a search_key extra arrived, it searches at
 * once. Keyboard search, hot-word and history taps, search-type changes, filter events and speech
 * results all lead to initSearchFragment, which checks the key and the network, builds the
 * fragment through getChannelSearchFragment and places it in the container. Focusing the box again
 * removes the results and shows history, which is saved under "HISTOTY_" plus the tool type.
 */
package com.dravator.basic.main.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.service.SttService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.common.utils.StringUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.events.SearchEvent
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.model.response.main.HotWordsBean
import com.dravator.basic.dao.services.NewsService
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.RxUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.EerDuoSiHotWordsAdapter
import com.dravator.basic.main.adapter.EerDuoSiSearchAdapter
import com.dravator.basic.main.search.fragment.SearchMainFragment
import com.dravator.basic.main.widget.SearchTypePopMenu
import com.dravator.xinhuasdk.widget.dialog.CommonDialog

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode


@Route(path = "/main/EerDuoSiSearchActivity")
class EerDuoSiSearchActivity : BaseActivity<com.dravator.basic.dao.presenter.BasePresenter<*>>() {
    
    companion object {
        const val TOOL_TYPE_LIVE_TRAIN = "live_train"
        const val TOOL_TYPE_LIVE_TASK = "live_task"

        /**
         * Builds the results fragment for a tool type. The two live tool types are matched as raw
         * strings before the enum lookup, and they get the keyword inside a Bundle under "bundle".
         * Other types go through AppTheme.ToolType.valueOf, so toolType has to be non-null and
         * match a constant name. Most routes take the keyword as "searchKey", but lighthouse uses
         * "keyword" and community/bbs use "search_key" plus the channel id. Enum constants with no
         * branch return null.
         */
        @JvmStatic
        fun getChannelSearchFragment(
            keyword: String?,
            toolType: String?,
            channelId: String?,
            type: Int,
            isHomeNews: Boolean
        ): Fragment? {
            if (TextUtils.equals(toolType, TOOL_TYPE_LIVE_TRAIN)) {
                val bundle = Bundle()
                bundle.putString("keyword", keyword)
                return ARouter.getInstance().build("/live_train/fragment/LiveListFragment")
                    .withBundle("bundle", bundle)
                    .navigation() as Fragment?
            }
            if (TextUtils.equals(toolType, TOOL_TYPE_LIVE_TASK)) {
                val bundle = Bundle()
                bundle.putString("keyword", keyword)
                return ARouter.getInstance().build("/live_train/activity/LiveTaskFragment")
                    .withBundle("bundle", bundle)
                    .navigation() as Fragment?
            }
            return when (AppTheme.ToolType.valueOf(toolType!!)) {
                // Only the news branch uses isHomeNews. type goes only to the rft and politic
                // routes, and channelId only to news, paipai and community/bbs.
                AppTheme.ToolType.news -> SearchMainFragment.newInstance(channelId, keyword, isHomeNews, true)
                AppTheme.ToolType.topic -> ARouter.getInstance().build("/news/topicFragment")
                    .withString("searchKey", keyword)
                    .navigation() as Fragment?
                AppTheme.ToolType.scene -> ARouter.getInstance().build("/news/liveFragment")
                    .withString("searchKey", keyword)
                    .navigation() as Fragment?
                AppTheme.ToolType.newScene -> ARouter.getInstance().build("/news/LiveNewSearchFragment")
                    .withString("searchKey", keyword)
                    .navigation() as Fragment?
                AppTheme.ToolType.video -> ARouter.getInstance().build("/news/videoFragment")
                    .withString("searchKey", keyword)
                    .navigation() as Fragment?
                AppTheme.ToolType.rft -> ARouter.getInstance().build("/rft/rftSerachFragment")
                    .withString("searchKey", keyword)
                    .withInt("type", type)
                    .navigation() as Fragment?
                AppTheme.ToolType.wemedia -> ARouter.getInstance().build("/subscribe/subscribeSearchFragment")
                    .withString("searchKey", keyword)
                    .navigation() as Fragment?
                AppTheme.ToolType.politic -> ARouter.getInstance().build("/politics/politicSearchFragment")
                    .withString("searchKey", keyword)
                    .withInt("type", type)
                    .navigation() as Fragment?
                AppTheme.ToolType.paipai -> {
                    val bundle = Bundle()
                    bundle.putString("channelId", channelId)
                    bundle.putString("keyword", keyword)
                    ARouter.getInstance().build("/subscribe/PaiFragment")
                        .withBundle("bundle", bundle)
                        .navigation() as Fragment?
                }
                AppTheme.ToolType.lighthouse -> ARouter.getInstance().build("/me/videoListFragment")
                    .withString("keyword", keyword)
                    .navigation() as Fragment?
                AppTheme.ToolType.community, AppTheme.ToolType.bbs ->
                    ARouter.getInstance().build("/community/fragment/CommunitySearchFragment")
                        .withString("channelId", channelId)
                        .withString("search_key", keyword)
                        .navigation() as Fragment?
                else -> null
            }
        }
    }

    private lateinit var tvSearchType: TextView
    lateinit var etSearchkey: EditText

    private var searchTypePopMenu: SearchTypePopMenu? = null
    private lateinit var ivClear: ImageView
    private lateinit var ivSpeech: ImageView
    private lateinit var tvSearch: TextView
    private lateinit var rv_search_records: RecyclerView
    private lateinit var rv_hot: RecyclerView
    private lateinit var flBodySearch: FrameLayout
    private lateinit var emptyView: EmptyLayout
    private lateinit var rlSearchHistory: RelativeLayout
    private lateinit var tv_delete_all: TextView
    private lateinit var tv_finish: TextView
    private lateinit var iv_history_clear: ImageView
    private lateinit var layout_hot: LinearLayout
    /**
     * The m-prefixed fields hold the same views as the typed fields above, found again by the same
     * ids. They are used only to attach click listeners.
     */
    private lateinit var mTvSearchType: View
    private lateinit var mIvClear: View
    private lateinit var mTvSearch: View
    private lateinit var mIvHistoryClear: View
    private lateinit var mSearchkey: View
    private lateinit var mIvSpeech: View
    private lateinit var mTvFinish: View
    private lateinit var mTvDeleteAll: View
    /**
     * In-memory copy of the stored history, newest first. Loading replaces it, and each add,
     * single removal or clear writes it back with SPUtils.putList under "HISTOTY_" + toolType.
     */
    private var historySearch = mutableListOf<String>()
    /**
     * Holds the latest hot-word response, replaced by an empty list on error. Hot-word item clicks
     * index into this list by position.
     */
    private var hotWords: List<HotWordsBean> = ArrayList()
    private lateinit var hotAdapter: EerDuoSiHotWordsAdapter
    private lateinit var historyAdapter: EerDuoSiSearchAdapter

    /**
     * Holds the last filter event given to initSearchFragment. It is attached to each new results
     * fragment as "search_event".
     */
    @JvmField
    var searchEvent: SearchEvent? = null

    @JvmField
    @Autowired(name = "search_key")
    var searchKey: String? = null

    @JvmField
    @Autowired(name = "toolType")
    var toolType: String? = null

    @JvmField
    @Autowired(name = "channelId")
    var channelId: String? = null

    @JvmField
    @Autowired(name = "is_home_news")
    var isHomeNews: Boolean = false

    @JvmField
    @Autowired(name = "type")
    var type: Int = 0

    override fun getContentView(): Int = R.layout.activity_search_hot_2

    /**
     * Must run before any lateinit view is used. Every clickable view sends its click to
     * onViewClicked, which switches on the view id.
     */
    private fun bindView(view: View) {
        tvSearchType = view.findViewById(R.id.tv_search_type)
        etSearchkey = view.findViewById(R.id.searchkey)
        ivClear = view.findViewById(R.id.iv_clear)
        iv_history_clear = view.findViewById(R.id.iv_history_clear)
        tvSearch = view.findViewById(R.id.tv_search)
        rv_search_records = view.findViewById(R.id.rv_search_records)
        rv_hot = view.findViewById(R.id.rv_hot)
        flBodySearch = view.findViewById(R.id.fl_body_search)
        emptyView = view.findViewById(R.id.empty_view)
        rlSearchHistory = view.findViewById(R.id.rl_search_history)
        ivSpeech = view.findViewById(R.id.iv_speech)
        tv_delete_all = view.findViewById(R.id.tv_delete_all)
        tv_finish = view.findViewById(R.id.tv_finish)
        layout_hot = view.findViewById(R.id.layout_hot)
        mTvSearchType = view.findViewById(R.id.tv_search_type)
        mIvClear = view.findViewById(R.id.iv_clear)
        mTvSearch = view.findViewById(R.id.tv_search)
        mIvHistoryClear = view.findViewById(R.id.iv_history_clear)
        mSearchkey = view.findViewById(R.id.searchkey)
        mIvSpeech = view.findViewById(R.id.iv_speech)
        mTvFinish = view.findViewById(R.id.tv_finish)
        mTvDeleteAll = view.findViewById(R.id.tv_delete_all)
        mTvSearchType.setOnClickListener { onViewClicked(it) }
        mIvClear.setOnClickListener { onViewClicked(it) }
        mTvSearch.setOnClickListener { onViewClicked(it) }
        mIvHistoryClear.setOnClickListener { onViewClicked(it) }
        mSearchkey.setOnClickListener { onViewClicked(it) }
        mIvSpeech.setOnClickListener { onViewClicked(it) }
        mTvFinish.setOnClickListener { onViewClicked(it) }
        mTvDeleteAll.setOnClickListener { onViewClicked(it) }
    }

    override fun initData() {
        bindView(rootView)
        // Injection comes after view binding and before initHistory, because the history key
        // depends on the injected toolType.
        ARouter.getInstance().inject(this)
        emptyView.setErrorType(2)

        // The action button starts with the label 取消. onViewClicked treats that label as "close
        // the screen".
        tvSearch.text = "取消"
        val configList = ConfigUtils.configList
        // The search-type toggle is hidden when SiteUtil.isSiteB() is true. Otherwise its label
        // follows the stored KEY_IS_TITLE_SEARCH flag.
        if (SiteUtil.isSiteB()) {
            tvSearchType.visibility = View.GONE
        } else {
            tvSearchType.visibility = View.VISIBLE
            val searchTypeTextRes = if (SPUtils.getBoolean(
                    context,
                    "KEY_IS_TITLE_SEARCH"
                )
            ) {
                R.string.str_title
            } else {
                R.string.full_text
            }
            tvSearchType.text = getString(searchTypeTextRes)
        }
        // Adapters have to exist before initHistory calls historyAdapter.setList.
        initRecycleview()
        initHistory()

        etSearchkey.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    ivClear.visibility = View.GONE
                } else {
                    ivClear.visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any change to the text leaves history edit mode and hides the per-item cancel
                // icons.
                historyDoFinish()
            }
        })
        // Only the IME search action starts a search, and it returns false. Every other action
        // returns true.
        etSearchkey.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                return@OnEditorActionListener false
            }
            true
        })
        etSearchkey.isFocusable = true
        etSearchkey.isFocusableInTouchMode = true
        etSearchkey.requestFocus()
        // Gaining focus drops the results container and fragment and reloads history from storage.
        // Losing focus only hides the clear icon.
        etSearchkey.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (!TextUtils.isEmpty(etSearchkey.text.toString())) {
                    ivClear.visibility = View.VISIBLE
                } else {
                    ivClear.visibility = View.GONE
                }
                flBodySearch.visibility = View.GONE
                hideFragment(mFragment)
                mFragment = null
                initHistory()
            } else {
                ivClear.visibility = View.GONE
            }
        }
        // Without a launch keyword, the keyboard opens after 200 ms. With one, the text is filled
        // in and searched at once.
        if (TextUtils.isEmpty(searchKey)) {
            etSearchkey.postDelayed({
                DeviceUtils.showKeyboard(this, etSearchkey)
            }, 200)
        } else {
            etSearchkey.setText(searchKey)
            doSearch()
        }
    }

    /**
     * 语音输入内容作为关键字搜索
     */
    private fun showSpeechInputDialog() {
        // If navigation yields no STT service, the safe call shows nothing. Recognized text comes
        // back through handleSpeechResult.
        val service = ARouter.getInstance().navigation(SttService::class.java) as SttService?
        service?.showTtsDialog(context, ::handleSpeechResult)
    }

    private fun handleSpeechResult(text: String) {
        // Empty recognition results are ignored. Otherwise the text replaces the field, the cursor
        // moves to its end, and the text is searched.
        if (!TextUtils.isEmpty(text)) {
            if (etSearchkey != null) {
                etSearchkey.setText(text)
                etSearchkey.setSelection(text.length)
                etSearchkey.postDelayed({
                    DeviceUtils.showKeyboard(this, etSearchkey)
                }, 200)
                doSearch()
            }
        }
    }

    override fun onDestroy() {
        (ARouter.getInstance().navigation(SttService::class.java) as SttService?)?.releaseTtsDialog()
        // Resets SearchMainFragment's static currentPage to 0 before teardown, so paging state
        // doesn't carry over to another search screen.
        SearchMainFragment.currentPage = 0
        super.onDestroy()
    }

    
    override fun onStop() {
        super.onStop()
        (ARouter.getInstance().navigation(SttService::class.java) as SttService?)?.pauseTtsDialog()
    }
    /**
     * A filter event delivered on the main thread reruns the current searchKey with that event.
     * Null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchFilterEvent(searchEvent: SearchEvent?) {
        if (searchEvent != null) {
            initSearchFragment(searchEvent)
        }
    }

    private fun doSearch() {
        // The button is disabled here and re-enabled by initSearchFragment on each of its return
        // paths. That includes the empty-key and offline paths.
        tvSearch.isEnabled = false
        searchKey = StringUtils.getText(etSearchkey)
        addSearchHistory()
        initSearchFragment(searchEvent)
        // Clearing focus means the next tap on the field focuses it again. The focus listener
        // turns that into a return to history.
        etSearchkey.clearFocus()
        ivClear.visibility = View.GONE
    }

    private fun historyDoFinish() {
        // Leaves history edit mode. The finish and delete-all controls hide, the edit icon comes
        // back, and the adapter redraws without cancel icons.
        tv_finish.visibility = View.GONE
        tv_delete_all.visibility = View.GONE
        iv_history_clear.visibility = View.VISIBLE

        historyAdapter.showCancelIcon = false
        historyAdapter.notifyDataSetChanged()
    }

    private fun initHistory() {
        // Replaces the in-memory list with the stored one for this tool type.
        historySearch = SPUtils.getList(context, String::class.java, "HISTOTY_" + toolType) as MutableList<String>
        // A non-empty list sets error type 4 and fills the adapter. An empty one hides the history
        // block and sets type 18. Only addSearchHistory makes the block visible again.
        if (!historySearch.isEmpty()) {
            emptyView.setErrorType(4)
            historyAdapter.setList(historySearch)
        } else {
            rlSearchHistory.visibility = View.GONE
            emptyView.setErrorType(18)
        }
    }

    private fun initHot() {
        // Requests hot words on the IO scheduler and handles them on the main thread. RxUtils
        // binds the request to the activity lifecycle. Success and failure both end in initLayout.
        RetrofitManager.getInstance()
            .retrofit
            .create(NewsService::class.java)
            .requestHotWord()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxUtils.bindActivityLifecycle(this))
            .subscribe(object : Observer<List<HotWordsBean>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(list: List<HotWordsBean>) {
                    hotWords = list
                    initLayout()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    hotWords = ArrayList()
                    initLayout()
                }

                override fun onComplete() {}
            })
    }

    private fun initLayout() {

        // With hot words, the grid is shown and error type 4 is set. Without them, the grid hides,
        // and type 18 is set only when history is also empty.
        if (hotWords != null && !hotWords.isEmpty()) {
            hotAdapter.setList(hotWords)
            layout_hot.visibility = View.VISIBLE
            emptyView.setErrorType(4)
        } else {
            layout_hot.visibility = View.GONE
            if (historySearch.isEmpty())
                emptyView.setErrorType(18)
        }

    }

    private fun initRecycleview() {
        hotAdapter = EerDuoSiHotWordsAdapter()
        // Both grids use two columns. A tapped hot word or history item is searched directly:
        // initSearchFragment runs first, then addSearchHistory moves the entry to the front.
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(this, 2)
        rv_hot.layoutManager = layoutManager
        rv_hot.adapter = hotAdapter
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            if (hotWords != null && !hotWords.isEmpty()) {
                searchKey = hotWords[position].name
                etSearchkey.setText(searchKey)
                initSearchFragment(searchEvent)
                etSearchkey.clearFocus()
                ivClear.visibility = View.GONE
                addSearchHistory()
            }
        }
        historyAdapter = EerDuoSiSearchAdapter()
        val historyLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(this, 2)
        rv_search_records.layoutManager = historyLayoutManager
        rv_search_records.adapter = historyAdapter
        historyAdapter.setOnItemClickListener { adapter, view, position ->
            val content = adapter.getItem(position) as String
            searchKey = content
            etSearchkey.setText(searchKey)
            initSearchFragment(searchEvent)
            etSearchkey.clearFocus()
            ivClear.visibility = View.GONE
            addSearchHistory()
        }
        // The child-click listener below fires for the per-item cancel icon, whose id is
        // registered here.
        historyAdapter.addChildClickViewIds(R.id.iv_cancel)
        historyAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_cancel -> {
                    // Depends on the adapter listing historySearch in the same order, so one
                    // position removes the same entry from both. The shorter list is then saved.
                    historySearch.removeAt(position)
                    adapter.remove(position)
                    adapter.notifyDataSetChanged()
                    SPUtils.putList(this@EerDuoSiSearchActivity.context, "HISTOTY_" + toolType, historySearch)
                    // Removing the last entry hides the history block and sets the same error type
                    // as initHistory does for empty history.
                    if (adapter.data.size <= 0) {
                        rlSearchHistory.visibility = View.GONE
                        emptyView.setErrorType(18)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Central search step. An empty key only shows a toast. When offline, it sets error type 1 and
     * returns early with the button re-enabled. Otherwise it hides the keyboard, builds a new
     * fragment for the tool type with the current key, stores the filter event in that fragment's
     * arguments, puts it in fl_body_search and logs the search.
     */
    private fun initSearchFragment(searchEvent: SearchEvent?) {
        // Leaves history edit mode first, even when the search is then rejected.
        historyDoFinish()
        // Stores the event before any check, so a later search reuses it even if this one is
        // rejected.
        this.searchEvent = searchEvent

        if (TextUtils.isEmpty(searchKey)) {
            HToast.showToast("搜索内容不能为空")
        } else {
            if (!NetWorkUtil.isNetworkAvailable(this)) {
                emptyView.setErrorType(1)
                tvSearch.isEnabled = true
                return
            }
            KeyboardUtils.hideSoftInput(this)
            emptyView.setErrorType(4)
            tvSearch.text = "取消"
            val channelSearchFragment = getChannelSearchFragment(searchKey, toolType, channelId, type, isHomeNews)
            // The routed fragment has to carry an arguments bundle already; the event is added to
            // it.
            channelSearchFragment!!.arguments!!.putSerializable("search_event", searchEvent)
            replaceFragment(R.id.fl_body_search, channelSearchFragment)
            flBodySearch.visibility = View.VISIBLE
            // searchKey was checked non-empty above, so the assertion holds on this path.
            AppStatisticUtils.getInstance().search(searchKey!!)
        }
        tvSearch.isEnabled = true
    }

    /**
     * Called from the pop menu. Only an actual change updates the label, saves KEY_IS_TITLE_SEARCH
     * and, when the field has text, reruns the search. The menu is dismissed either way.
     */
    fun onSearchTypeSelected(isTitleSearch: Boolean) {
        if (isTitleSearch != SPUtils.getBoolean(context, "KEY_IS_TITLE_SEARCH")) {
            val titleRes = if (isTitleSearch) {
                R.string.str_title
            } else {
                R.string.full_text
            }
            tvSearchType.text = resources.getString(titleRes)
            SPUtils.putBoolean2(context, "KEY_IS_TITLE_SEARCH", isTitleSearch)
            if (!TextUtils.isEmpty(etSearchkey.text)) {
                initSearchFragment(searchEvent)
            }
        }
        searchTypePopMenu?.dismiss()
    }

    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.tv_search_type -> {
                // The menu is built on first use and then reused. Its dismiss listener restores
                // the expand arrow that opening the menu swaps for the collapsed one.
                if (searchTypePopMenu == null) {
                    searchTypePopMenu = SearchTypePopMenu(context).apply {
                        listener = SearchTypePopMenu.OnMenuClickListener { isTitleSearch -> onSearchTypeSelected(isTitleSearch) }
                        setOnDismissListener {
                            tvSearchType.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                context.getDrawable(R.mipmap.ic_full_text_expand),
                                null
                            )
                        }
                    }
                }
                tvSearchType.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.mipmap.ic_full_text_collapsed), null)
                searchTypePopMenu?.showAsDropDown(tvSearchType)
            }
            R.id.iv_clear -> {
                // Clearing the text also hides the results and reloads history.
                etSearchkey.setText("")
                flBodySearch.visibility = View.GONE
                initHistory()
            }
            R.id.tv_search -> {
                // The button acts by its label. 取消 closes the screen, and 搜索 searches the raw
                // field text. Any other label does nothing.
                if (tvSearch.text.toString().equals("取消")) {
                    finish()
                } else if (tvSearch.text.toString().equals("搜索")) {
                    tvSearch.isEnabled = false
                    searchKey = etSearchkey.text.toString()
                    addSearchHistory()
                    initSearchFragment(searchEvent)
                }
            }
            R.id.iv_history_clear -> {
                // Enters history edit mode: the finish and delete-all controls appear, and the
                // adapter draws a cancel icon on each item.
                tv_finish.visibility = View.VISIBLE
                tv_delete_all.visibility = View.VISIBLE
                iv_history_clear.visibility = View.GONE

                historyAdapter.showCancelIcon = true
                historyAdapter.notifyDataSetChanged()
            }
            R.id.tv_delete_all -> {
                // Clearing all history asks for confirmation first. On confirm, the list, the
                // adapter and the stored copy are emptied together.
                val appThemeColor = AppThemeInstance.getInstance().appThemeColor
                val dialog = CommonDialog.Builder(this).dialog
                dialog.content = "是否清空搜索历史"
                dialog.cancelColor = Color.BLACK
                dialog.confirmColor = appThemeColor
                dialog.cancelText = "取消"
                dialog.confirmText = "确认"
                dialog.clickListener = object : CommonDialog.OnDialogClickListener {
                    override fun onConfirmClick() {
                        historySearch.clear()
                        historyAdapter.setList(ArrayList())
                        SPUtils.putList(context, "HISTOTY_" + toolType, historySearch)
                        rlSearchHistory.visibility = View.GONE
                        emptyView.setErrorType(18)
                    }

                    override fun onCancelClick() {}

                    override fun onContentInput(content: String?) {}
                }
                dialog.showDialog()
            }
            R.id.tv_finish -> {
                historyDoFinish()
            }
            R.id.iv_speech -> {
                // Leaves edit mode and hides the keyboard. The speech dialog opens 200 ms later.
                historyDoFinish()
                KeyboardUtils.hideSoftInput(this)
                ivSpeech.postDelayed({
                    showSpeechInputDialog()
                }, 200)
            }
        }
    }

    /**
     * Moves the key to the front and drops any earlier copy of it. When the list already holds 10
     * entries, index 9 (the oldest) is removed first. Example: 10 entries plus a new key means
     * remove index 9, insert at 0, still 10. A repeated key is removed before the size check, so
     * 10 entries shrink to 9 and nothing else is evicted.
     */
    private fun addSearchHistory() {
        if (!TextUtils.isEmpty(searchKey)) {
            // The first entry makes the block visible again, since initHistory hides it when
            // history is empty.
            if (historySearch.isEmpty()) {
                rlSearchHistory.visibility = View.VISIBLE
            }
            if (historySearch.contains(searchKey)) {
                historySearch.remove(searchKey)
                historySearch.remove(searchKey)
            }
            if (historySearch.size == 10) {
                historySearch.removeAt(9)
            }
            historySearch.add(0, searchKey!!)
            SPUtils.putList(context, "HISTOTY_" + toolType, historySearch)
        }
    }

}
