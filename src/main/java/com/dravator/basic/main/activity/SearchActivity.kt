/*
 * Runs the app's search screen: an input box, a stored history kept per tool type, and a results
 * container filled with a fragment chosen by that tool type. initData binds views, lets ARouter
 * inject the launch fields, and then either searches at once for a passed search_key or opens the
 * keyboard. Typed searches go through addSearchHistory and initSearchFragment, which swaps in the
 * fragment from getChannelSearchFragment. Focusing the input again hides the results and returns
 * to the history. Voice input, scanning and an ad banner are switched on by site and app config.
 */
package com.dravator.basic.main.activity

import android.os.Bundle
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.service.PangleService
import com.dravator.basic.common.service.SttService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.DeviceUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.common.utils.StringUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.ScanUtils
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.core.widget.media.XYVideoManager
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.model.response.config.AppTheme
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.SearchRecordsAdapter
import com.dravator.basic.main.search.fragment.SearchMainFragment
import com.dravator.basic.main.search.fragment.SearchMainHuiZhouFragment
import com.dravator.basic.main.widget.SearchTypePopMenu

/**
 * app search
 */

@Route(path = "/main/searchActivity")
class SearchActivity : BaseActivity<com.dravator.basic.dao.presenter.BasePresenter<*>>() {

    /**
     * Bound in bindView, which initData calls first; reading any of these before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var etSearchKey: EditText
    private lateinit var tvSearchType: TextView
    private lateinit var ivClear: ImageView
    private lateinit var clearHistory: ImageView
    private lateinit var tvSearch: TextView
    private lateinit var recyclerview: RecyclerView
    private lateinit var flBodySearch: FrameLayout
    private lateinit var emptyView: EmptyLayout
    private lateinit var rlSearchHistory: RelativeLayout
    private lateinit var ivSpeech: ImageView
    private lateinit var ivScan: ImageView
    private lateinit var flBannerContainer: FrameLayout
    /**
     * Injected from the "search_key" extra; when non-empty, initData searches for it at once, and
     * each later search overwrites it with the typed text.
     */
    @JvmField
    @Autowired(name = "search_key")
    var searchKey: String? = null
    /**
     * Passed on as "type" to the rft and politic result fragments; stays 0 when the extra is
     * missing.
     */
    @JvmField
    @Autowired(name = "type")
    var type = 0
    /**
     * Chooses the result fragment and the history storage key "HISTOTY_" + toolType, so each tool
     * type keeps its own history; a null value yields the key "HISTOTY_null".
     */
    @JvmField
    @Autowired(name = "toolType")
    var toolType: String? = null
    /**
     * Forwarded to the news, paipai and community result fragments.
     */
    @JvmField
    @Autowired(name = "channelId")
    var channelId: String? = null

    /**
     * Forwarded only to SearchMainFragment.newInstance for the news tool type.
     */
    @JvmField
    @Autowired(name = "is_home_news")
    var isHomeNews = false

    /**
     * In-memory copy of the stored history, newest first, capped at 10 by addSearchHistory and
     * replaced from storage by initHistory.
     */
    private var historySearch: MutableList<String?> = ArrayList()
    private lateinit var adapter: SearchRecordsAdapter
    /**
     * Built on the first tap on the search-type label and reused after that.
     */
    private var searchTypePopMenu: SearchTypePopMenu? = null

    override fun getContentView() = R.layout.activity_search

    override fun initData() {
        // Views must be bound before anything below uses them, and injection must run before
        // toolType and searchKey are read by initHistory and the search branch.
        bindView(rootView)
        ARouter.getInstance().inject(this)
        emptyView.setErrorType(2)
        tvSearch.text = "取消"
        val domains = ConfigUtils.trustedDomains
        // When site config hides the type switch, the label stays gone; otherwise it shows the
        // stored choice, title search or full text.
        if (SiteUtil.isHideSearchType()) {
            tvSearchType.visibility = View.GONE
        } else {
            tvSearchType.visibility = View.VISIBLE
            val isTitleSearch = SPUtils.getBoolean(context, KEY_IS_TITLE_SEARCH)
            tvSearchType.text = getString(if (isTitleSearch) R.string.str_title else R.string.full_text)
        }

        // Creates the adapter that initHistory fills next; swapping these two calls would touch
        // the adapter before it exists.
        initRecyclerview()
        initHistory()
        etSearchKey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (TextUtils.isEmpty(editable))
                    ivClear.visibility = View.GONE
                else ivClear.visibility = View.VISIBLE
            }
        })
        // Only the keyboard's search action starts a search; the listener returns false for it and
        // true for every other action.
        etSearchKey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch()
                return@setOnEditorActionListener false
            }
            true
        }
        etSearchKey.isFocusable = true
        etSearchKey.isFocusableInTouchMode = true
        etSearchKey.requestFocus()
        // Gaining focus switches from results back to history: it hides the result container,
        // drops the current fragment and reloads the history. Losing focus only hides the clear
        // button.
        etSearchKey.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (!TextUtils.isEmpty(etSearchKey.text.toString()))
                    ivClear.visibility = View.VISIBLE
                else ivClear.visibility = View.GONE
                flBodySearch.visibility = View.GONE
                hideFragment(mFragment)
                mFragment = null
                initHistory()
            } else ivClear.visibility = View.GONE
        }

        // Without a preset key the keyboard opens after 200 ms; with one the text is filled in and
        // searched at once, which also stores it in history.
        if (TextUtils.isEmpty(searchKey)) etSearchKey.postDelayed({
            showKeyboardOnInit()
        }, 200)
        else {
            etSearchKey.setText(searchKey)
            doSearch()
        }
        // The speech button is hidden in safe mode. It is also hidden by the "hideSpeechSearch"
        // app config when that key exists, or else by the site's hide-speech or disable-speech
        // setting.
        if (SPUtils.getBooleanWithDefault(context, "KEY_IS_OPEN_SAFE_MODE", false) || (if (AppConfigChecks.has(
                "hideSpeechSearch"
            )
        ) AppConfigBooleans.getBoolean("hideSpeechSearch")
        else SiteUtil.isHideSpeech() || SiteUtil.isDisableSpeech())
        ) ivSpeech.visibility = View.GONE

        // The scan button follows the "showSearchScanButton" app config when present, otherwise
        // the site setting.
        ivScan.visibility = if (if (AppConfigChecks.has("showSearchScanButton")) AppConfigBooleans.getBoolean(
                "showSearchScanButton"
            )
        else SiteUtil.isShowSearchScan()
        ) View.VISIBLE else View.GONE
        // The banner shows only when the site enables it; if the service lookup returns null, the
        // container is made visible but nothing is loaded into it.
        if (SiteUtil.isShowPangleBanner()) {
            flBannerContainer.visibility = View.VISIBLE
            ARouter.getInstance().navigation(PangleService::class.java)?.apply {
                init(this@SearchActivity)
                getApplication()
                showAd()
                initAds()
            }
        }
    }

    private fun showKeyboardOnInit() {
        DeviceUtils.showKeyboard(this, etSearchKey)
    }

    private fun bindView(rootView: View) {
        tvSearchType = rootView.findViewById(R.id.tv_search_type)
        etSearchKey = rootView.findViewById(R.id.searchkey)
        ivClear = rootView.findViewById(R.id.iv_clear)
        clearHistory = rootView.findViewById(R.id.iv_history_clear)
        tvSearch = rootView.findViewById(R.id.tv_search)
        recyclerview = rootView.findViewById(R.id.recyclerview)
        flBodySearch = rootView.findViewById(R.id.fl_body_search)
        emptyView = rootView.findViewById(R.id.empty_view)
        rlSearchHistory = rootView.findViewById(R.id.rl_serarch_history)
        ivSpeech = rootView.findViewById(R.id.iv_speech)
        ivScan = rootView.findViewById(R.id.iv_scan)
        flBannerContainer = rootView.findViewById(R.id.fl_banner_container)

        // Every clickable view goes to onViewClicked, which dispatches on the view id.
        tvSearchType.setOnClickListener { onViewClicked(it) }
        ivClear.setOnClickListener { onViewClicked(it) }
        tvSearch.setOnClickListener { onViewClicked(it) }
        clearHistory.setOnClickListener { onViewClicked(it) }
        etSearchKey.setOnClickListener { onViewClicked(it) }
        ivSpeech.setOnClickListener { onViewClicked(it) }
        ivScan.setOnClickListener { onViewClicked(it) }
    }

    /**
     * Searches a stored entry without calling addSearchHistory, so tapping a history item does not
     * reorder the history.
     */
    private fun onHistoryItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        searchKey = adapter.getItem(position) as String
        etSearchKey.setText(adapter.getItem(position) as String)
        initSearchFragment()
        etSearchKey.clearFocus()
        ivClear.visibility = View.GONE
    }

    /**
     * Reloads the history from preferences under the current tool type. An empty list hides the
     * history section and sets error type 18 on the empty view; otherwise type 4 is set and the
     * adapter shows the entries.
     */
    private fun initHistory() {
        historySearch = SPUtils.getList(
            context,
            String::class.java,
            "HISTOTY_" + toolType
        ) as MutableList<String?>
        if (historySearch.isEmpty()) {
            rlSearchHistory.visibility = View.GONE
            emptyView.setErrorType(18)
        } else {
            emptyView.setErrorType(4)
            adapter.setList(historySearch)
        }
    }

    /**
     * The search button is disabled here and re-enabled at the end of initSearchFragment on every
     * path, including the no-network return.
     */
    private fun doSearch() {
        tvSearch.isEnabled = false
        searchKey = StringUtils.getEditText(etSearchKey)
        addSearchHistory()
        initSearchFragment()
        // With focus dropped, the next tap into the box fires the focus listener and brings back
        // the history view.
        etSearchKey.clearFocus()
        ivClear.visibility = View.GONE
    }

    /**
     * Moves or inserts the key at the front of the history and stores the list. For example, with
     * 10 entries and a new key, index 9 is dropped and the key goes to index 0, keeping 10. A key
     * already in the list is removed first and then put back at the front. Empty keys are never
     * stored.
     */
    private fun addSearchHistory() {
        if (!TextUtils.isEmpty(searchKey)) {
            // The first stored entry reveals the history section that initHistory hid for an empty
            // list.
            if (historySearch.isEmpty()) rlSearchHistory.visibility = View.VISIBLE
            if (historySearch.contains(searchKey)) {
                historySearch.remove(searchKey)
                historySearch.remove(searchKey)
            }
            if (historySearch.size == 10) historySearch.removeAt(9)
            historySearch.add(0, searchKey)
            SPUtils.putList(
                context,
                "HISTOTY_" + toolType, historySearch
            )
        }
    }

    /**
     * An empty key only shows a toast. Without a network, the empty view gets error type 1 and the
     * fragment is left as it is. Otherwise the keyboard hides, the result fragment for the current
     * tool type replaces the container's content, and the search is recorded in statistics.
     */
    private fun initSearchFragment() {
        val key = searchKey
        if (TextUtils.isEmpty(key)) {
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
            // Only searchKey changes between searches; toolType, channelId, type and isHomeNews
            // keep their injected launch values.
            replaceFragment(R.id.fl_body_search, getChannelSearchFragment(searchKey, toolType, channelId, type, isHomeNews))
            flBodySearch.visibility = View.VISIBLE
            AppStatisticUtils.getInstance().search(searchKey!!)
        }
        tvSearch.isEnabled = true
    }

    private fun initRecyclerview() {
        adapter = SearchRecordsAdapter()
        recyclerview.adapter = adapter

        recyclerview.layoutManager = FlowLayoutManager()

        // A tap on a history item goes to onHistoryItemClick with the item's position.
        adapter.setOnItemClickListener { adapter, view, position ->
            onHistoryItemClick(
                adapter,
                view,
                position
            )
        }
    }

    /**
     * 切换标题搜索/全文搜索
     */
    private fun onSearchTypeSelected(isTitleSearch: Boolean) {
        // Acts only when the choice differs from the stored one: it updates the label, saves the
        // choice and runs the search again if the box has text. The menu is dismissed either way;
        // it already exists because this runs from its own listener.
        if (isTitleSearch != SPUtils.getBoolean(context, KEY_IS_TITLE_SEARCH)) {
            tvSearchType.text = resources.getString(if (isTitleSearch) R.string.str_title else R.string.full_text)
            SPUtils.putBoolean2(context, KEY_IS_TITLE_SEARCH, isTitleSearch)
            if (!TextUtils.isEmpty(etSearchKey.text))
                initSearchFragment()
        }
        searchTypePopMenu!!.dismiss()
    }

    /**
     * 语音识别结果回调
     */
    fun setKeywordAndSearch(text: String) {
        // Fills the box with the recognized text, puts the cursor at its end, searches, and
        // reopens the keyboard 200 ms later. Empty text is ignored.
        if (!TextUtils.isEmpty(text) && etSearchKey != null) {
            etSearchKey.setText(text)
            etSearchKey.setSelection(text.length)
            // 延迟弹出键盘
            etSearchKey.postDelayed({
                DeviceUtils.showKeyboard(this, etSearchKey)
            }, 200)
            doSearch()
        }
    }

    private fun showTtsDialog() {
        // Does nothing when the SttService lookup returns null; recognized text comes back through
        // setKeywordAndSearch.
        ARouter.getInstance().navigation(SttService::class.java)?.showTtsDialog(
            context
        ) { text -> setKeywordAndSearch(text) }
    }

    fun onViewClicked(v: View) {
        when (v.id) {
                    R.id.tv_search_type -> {
                        // The popup's dismiss listener restores the expand arrow, which the code
                        // below swaps for the collapse arrow each time the popup opens.
                        if (searchTypePopMenu == null) {
                            searchTypePopMenu = SearchTypePopMenu(context).apply {
                                listener = SearchTypePopMenu.OnMenuClickListener { isTitleSearch ->
                                    onSearchTypeSelected(isTitleSearch)
                                }
                                setOnDismissListener {
                                    tvSearchType.setCompoundDrawablesWithIntrinsicBounds(
                                        null, null, context.getDrawable(
                                            R.mipmap.ic_full_text_expand
                                        ), null
                                    )
                                }
                            }
                        }
                        tvSearchType.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            context.getDrawable(R.mipmap.ic_full_text_collapsed),
                            null
                        )
                        searchTypePopMenu!!.showAsDropDown(tvSearchType)
                    }
                    // Clearing the text also hides the results and reloads the history.
                    R.id.iv_clear -> {
                        etSearchKey.setText("")
                        flBodySearch.visibility = View.GONE
                        initHistory()
                    }
                    R.id.tv_search -> {
                        // The button acts on its label: "取消" closes the screen and "搜索" searches
                        // the box text, storing it in history first.
                        if (tvSearch.text.toString() == "取消") {
                            finish()
                        } else if (tvSearch.text.toString() == "搜索") {
                            tvSearch.isEnabled = false
                            searchKey = etSearchKey.text.toString()
                            addSearchHistory()
                            initSearchFragment()
                        }
                    }
                    R.id.iv_history_clear -> {
                        // Memory, adapter and stored list for the current tool type are cleared
                        // together so they stay in step.
                        historySearch.clear()
                        adapter.setList(null)
                        SPUtils.putList(
                            context,
                            "HISTOTY_" + toolType, historySearch
                        )
                        rlSearchHistory.visibility = View.GONE
                        emptyView.setErrorType(18)
                    }
                    R.id.iv_speech -> {
                        // The keyboard is hidden first and the voice dialog opens 200 ms later.
                        KeyboardUtils.hideSoftInput(this@SearchActivity)
                        ivSpeech.postDelayed({ 
                            showTtsDialog()
                        }, 200)
                    }
                    R.id.iv_scan -> {
                        KeyboardUtils.hideSoftInput(this@SearchActivity)
                        ScanUtils.requestCameraPermission(this@SearchActivity)
                    }
                }
    }

    override fun onBackPressed() {
        // When the video manager returns true, the back press is consumed and the activity stays
        // open.
        if (XYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        ARouter.getInstance().navigation(SttService::class.java)?.releaseTtsDialog()
        // Resets shared static page state on SearchMainFragment so a later search screen does not
        // start from this one's page.
        SearchMainFragment.currentPage = 0
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Pauses the voice dialog when the screen stops; onDestroy releases it.
        ARouter.getInstance().navigation(SttService::class.java)?.pauseTtsDialog()
    }

    companion object {
        /**
         * Preference key for the title or full-text choice, read in initData and
         * onSearchTypeSelected.
         */
        private const val KEY_IS_TITLE_SEARCH = "KEY_IS_TITLE_SEARCH"
        /**
         * Tool types matched as plain strings before any enum lookup in getChannelSearchFragment.
         */
        const val TOOL_TYPE_HUI_ZHOU = "hui_zhou"
        const val TOOL_TYPE_LIVE_TRAIN = "live_train"
        const val TOOL_TYPE_LIVE_TASK = "live_task"

        @JvmStatic
        fun getChannelSearchFragment(
            searchKey: String?,
            toolType: String?,
            channelId: String?,
            type: Int,
            isHomeNews: Boolean
        ): Fragment? {
            // The three string constants are matched first, and every other value goes through
            // AppTheme.ToolType.valueOf, so a null toolType throws NullPointerException at the
            // first enum check. Targets take the key as "search_key", as "keyword" (often inside a
            // bundle) or as "searchKey". For example, "live_train" with key "abc" builds
            // LiveListFragment with a bundle holding keyword=abc. With no match the result is
            // null.
            return if (TextUtils.equals(toolType, TOOL_TYPE_HUI_ZHOU)) {
                val searchMainFragment = SearchMainHuiZhouFragment()
                val bundle = Bundle()
                bundle.putString("search_key", searchKey)
                searchMainFragment.arguments = bundle
                searchMainFragment
            } else if (TextUtils.equals(toolType, TOOL_TYPE_LIVE_TRAIN)) {
                val bundle = Bundle().apply {
                    putString("keyword", searchKey)
                }
                ARouter.getInstance().build("/live_train/fragment/LiveListFragment")
                    .withBundle("bundle", bundle).navigation() as Fragment?
            } else if (TextUtils.equals(toolType, TOOL_TYPE_LIVE_TASK)) {
                val bundle = Bundle().apply {
                    putString("keyword", searchKey)
                }
                ARouter.getInstance().build("/live_train/activity/LiveTaskFragment")
                    .withBundle("bundle", bundle).navigation() as Fragment?
            } else if (AppTheme.ToolType.news == AppTheme.ToolType.valueOf(toolType!!)) {
                SearchMainFragment.newInstance(channelId, searchKey, isHomeNews, false)
            } else if (AppTheme.ToolType.topic == AppTheme.ToolType.valueOf(toolType)) {
                ARouter.getInstance().build("/news/topicFragment").withString(
                    "searchKey",
                    searchKey
                ).navigation() as Fragment?
            } else if (AppTheme.ToolType.scene == AppTheme.ToolType.valueOf(toolType)) {
                ARouter.getInstance().build("/news/liveFragment").withString(
                    "searchKey",
                    searchKey
                ).navigation() as Fragment?
            } else if (AppTheme.ToolType.newScene == AppTheme.ToolType.valueOf(toolType)) {
                ARouter.getInstance().build("/news/LiveNewSearchFragment").withString(
                    "searchKey",
                    searchKey
                ).navigation() as Fragment?
            } else if (AppTheme.ToolType.video == AppTheme.ToolType.valueOf(toolType)) {
                ARouter.getInstance().build("/news/videoFragment").withString(
                    "searchKey",
                    searchKey
                ).navigation() as Fragment?
            } else if (AppTheme.ToolType.rft == AppTheme.ToolType.valueOf(toolType)) {
                ARouter.getInstance().build("/rft/rftSerachFragment").withString(
                    "searchKey",
                    searchKey
                ).withInt("type", type).navigation() as Fragment?
            } else if (AppTheme.ToolType.wemedia == AppTheme.ToolType.valueOf(toolType)) {
                ARouter.getInstance().build("/subscribe/subscribeSearchFragment").withString(
                    "searchKey",
                    searchKey
                ).navigation() as Fragment?
            } else if (AppTheme.ToolType.politic == AppTheme.ToolType.valueOf(toolType)) {
                ARouter.getInstance().build("/politics/politicSearchFragment").withString(
                    "searchKey",
                    searchKey
                ).withInt("type", type).navigation() as Fragment?
            } else if (AppTheme.ToolType.paipai == AppTheme.ToolType.valueOf(toolType)) {
                val bundle = Bundle().apply {
                    putString("channelId", channelId)
                    putString("keyword", searchKey)
                }
                ARouter.getInstance().build("/subscribe/PaiFragment").withBundle("bundle", bundle)
                    .navigation() as Fragment?
            } else if (AppTheme.ToolType.lighthouse == AppTheme.ToolType.valueOf(toolType)) {
                ARouter.getInstance().build("/me/videoListFragment").withString("keyword", searchKey)
                    .navigation() as Fragment?
            } else if (AppTheme.ToolType.community == AppTheme.ToolType.valueOf(toolType) || AppTheme.ToolType.bbs == AppTheme.ToolType.valueOf(
                    toolType
                )
            ) {
                ARouter.getInstance().build("/community/fragment/CommunitySearchFragment")
                    .withString("channelId", channelId)
                    .withString("search_key", searchKey).navigation() as Fragment?
            } else null
        }
    }

}
