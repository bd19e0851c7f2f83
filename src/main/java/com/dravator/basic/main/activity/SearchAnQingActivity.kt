/*
 * Hosts a search screen where the query can come from route extras, typed text, a history chip,
 * the keyboard search key or speech input, and every path ends in doSearch. doSearch saves the
 * query to a history list stored per toolType through SPUtils and puts a result fragment from
 * SearchActivity into fl_body_search. fl_hot_search holds a web fragment of hot searches. Focusing
 * the input again clears the results and shows history and hot searches again. The right-hand text
 * button cancels or searches depending on its current label.
 */
package com.dravator.basic.main.activity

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

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dravator.basic.common.service.SttService
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.common.utils.StringUtils
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.SystemBarUtils
import com.dravator.basic.core.widget.flow.FlowLayoutManager
import com.dravator.basic.dao.AppConfigBooleans
import com.dravator.basic.dao.AppConfigChecks
import com.dravator.basic.dao.model.events.RemoveFeedbackToastEvent
import com.dravator.basic.dao.model.others.WebBean
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.basic.dao.utils.SiteUtil
import com.dravator.basic.main.R
import com.dravator.basic.main.adapter.HotSearchRecordsAdapter
import com.dravator.basic.main.fragment.UrlFragment

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus


@Route(path = "/main/SearchAnQingActivity")
class SearchAnQingActivity : BaseActivity<com.dravator.basic.dao.presenter.BasePresenter<*>>() {
    /**
     * Route extras filled in by the generated injector. toolType also forms the history storage
     * key "HISTOTY_$toolType", and the string template turns a null value into the key
     * HISTOTY_null.
     */
    @Autowired(name = "toolType")
    @JvmField
    var toolType: String? = null

    @Autowired(name = "channelId")
    @JvmField
    var channelId: String? = null

    @Autowired(name = "type")
    @JvmField
    var type = 0

    @Autowired(name = "is_home_news")
    @JvmField
    var isHomeNews = false

    /**
     * A non-empty value passed in starts a search at once in initData instead of focusing the
     * input.
     */
    @Autowired(name = "search_key")
    @JvmField
    var searchKey: String? = null

    @Autowired(name = "pageType")
    @JvmField
    var pageType = 0

    private var etSearchKey: EditText? = null
    /**
     * Holds the newest query first, with at most ten entries, and is replaced whole each time
     * initHistory reloads it from storage.
     */
    private var historySearch: MutableList<String> = ArrayList()

    private lateinit var searchRecordsAdapter: HotSearchRecordsAdapter
    private lateinit var ivClear: ImageView
    private lateinit var tvSearch: TextView
    private lateinit var ivSpeech: ImageView
    private lateinit var rvSearchRecords: RecyclerView
    private lateinit var flBodySearch: FrameLayout
    private lateinit var emptyView: EmptyLayout
    private lateinit var rlSearchHistory: RelativeLayout
    private lateinit var mIvHistoryClear: View
    private lateinit var flHotSearch: FrameLayout

    override fun getContentView(): Int {
        return R.layout.activity_search_hot_aq
    }

    override fun fullScreen(): Boolean {
        return true
    }

    override fun initData() {
        // Binds every lateinit view first, because each later step here uses them.
        bindView(rootView)
        SystemBarUtils.setStatusBarDarkMode(this)
        SystemBarUtils.addStatusBarPadding(
            context,
            findViewById<View>(R.id.rl_title)
        )
        // Injection must come before initSearchRecords, which reads toolType for the history key,
        // and before the searchKey check below.
        ARouter.getInstance().inject(this)
        // The button starts as 取消 (cancel), and the text watcher changes it to 搜索 (search) once
        // the input has text.
        tvSearch.text = "取消"
        (mIvHistoryClear as ImageView).setImageResource(R.mipmap.icon_search_history_clear_aq)
        initSearchRecords()

        //根据内容是否有值来判断是否显示清除按钮
        etSearchKey!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Only the non-empty branch changes the label, so clearing the input leaves it at 搜索
            // until initSearchFragment sets it back to 取消.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s)) {
                    ivClear.visibility = View.GONE
                } else {
                    tvSearch.text = "搜索"
                    ivClear.visibility = View.VISIBLE
                }
            }
        })

        //设置搜索按钮的点击事件
        etSearchKey!!.setOnEditorActionListener { v, actionId, event -> handleEditorAction(v, actionId, event) }

        //设置输入框获得焦点
        etSearchKey!!.isFocusable = true
        etSearchKey!!.isFocusableInTouchMode = true
        etSearchKey!!.setOnFocusChangeListener { v, hasFocus -> handleSearchFocus(v, hasFocus) }
        // With a preset query the search runs at once. Otherwise the input is focused after 200 ms
        // and the keyboard opened, and gaining focus fires handleSearchFocus.
        if (!TextUtils.isEmpty(searchKey)) {
            etSearchKey!!.setText(searchKey)
            doSearch()
        } else {
            etSearchKey!!.postDelayed({ handleFocusSearchInput() }, 200)
        }
        //搜索页语音搜索开关
        var hideSpeech = true
        // Speech starts hidden and stays hidden while the safe-mode flag is set; the config and
        // site checks run only when it is not set.
        if (!SPUtils.getBooleanWithDefault(this, "KEY_IS_OPEN_SAFE_MODE", false)) {
            val inDomain = ConfigUtils.trustedDomains

            //有配置项时按配置决定是否隐藏，否则按站点判断
            hideSpeech = if (AppConfigChecks.has("hideSpeechSearch")) {
                // An explicit hideSpeechSearch entry decides. Without it the icon hides only when
                // isSiteLowerE or isSiteQ is true.
                AppConfigBooleans.getBoolean("hideSpeechSearch")
            } else {
                SiteUtil.isSiteLowerE() || SiteUtil.isSiteQ()
            }
        }
        // The early return leaves ivSpeech as the layout defines it, and only the hidden case
        // reaches the GONE line.
        if (!hideSpeech) {
            return
        }
        ivSpeech.visibility = View.GONE
    }

    /**
     * Disabling the button stops repeated taps from starting overlapping searches, and
     * initSearchFragment enables it again on every path.
     */
    private fun doSearch() {
        tvSearch.isEnabled = false
        // The query is read back from the input box, so callers set the text before calling.
        searchKey = StringUtils.getTextString(etSearchKey)
        addSearchHistory()
        //显示搜索出来的fragment
        initSearchFragment()
        // Clearing focus means a later tap on the input regains focus and runs handleSearchFocus,
        // which brings back the history.
        etSearchKey!!.clearFocus()
        ivClear.visibility = View.GONE
    }

    /**
     * A repeated query moves to the front instead of being duplicated. For example, with ten
     * stored entries and a new query, index 9 is dropped and the new query goes in at 0, keeping
     * ten, and then the whole list is saved.
     */
    private fun addSearchHistory() {
        if (!TextUtils.isEmpty(searchKey)) {
            if (historySearch.isEmpty()) {
                // The first entry shows the history panel that initHistory hid when storage was
                // empty.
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
            SPUtils.putList(context, "HISTOTY_$toolType", historySearch)
        }
    }

    /**
     * Replaces the in-memory list with the stored one for the current toolType. Only the first
     * five entries are shown, although up to ten are kept.
     */
    private fun initHistory() {
        //展示历史记录
        historySearch = SPUtils.getList(
            context,
            String::class.java,
            "HISTOTY_$toolType"
        ) as MutableList<String>
        // The empty branch only hides the panel and leaves the adapter's items as they were.
        if (historySearch.isEmpty()) {
            rlSearchHistory.visibility = View.GONE
        } else {
            emptyView.setErrorType(4)
            searchRecordsAdapter.setList(historySearch.subList(0, Math.min(5, historySearch.size)))
        }
    }

    private fun bindView(v: View) {
        etSearchKey = v.findViewById(R.id.searchkey)
        ivClear = v.findViewById(R.id.iv_clear)
        tvSearch = v.findViewById(R.id.tv_search)
        rvSearchRecords = v.findViewById(R.id.rv_search_records)
        flBodySearch = v.findViewById(R.id.fl_body_search)
        emptyView = v.findViewById(R.id.empty_view)
        rlSearchHistory = v.findViewById(R.id.rl_search_history)
        mIvHistoryClear = v.findViewById(R.id.iv_history_clear)
        flHotSearch = v.findViewById(R.id.fl_hot_search)
        ivSpeech = v.findViewById(R.id.iv_speech)
        // One shared listener sends all four clicks to onViewClicked, which picks the action by
        // view id.
        val onClickListener = View.OnClickListener { view -> onViewClicked(view) }
        ivClear.setOnClickListener(onClickListener)
        tvSearch.setOnClickListener(onClickListener)
        mIvHistoryClear.setOnClickListener(onClickListener)
        ivSpeech.setOnClickListener(onClickListener)
    }


    /**
     * An empty query shows a toast. With no network, the error type is set to 1 and the method
     * returns before any fragment is placed. Otherwise the keyboard hides, the results panel shows
     * and the label goes back to 取消.
     */
    private fun initSearchFragment() {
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
            flBodySearch.visibility = View.VISIBLE
            tvSearch.text = "取消"
            // The result fragment comes from SearchActivity's factory, with the route extras
            // passed through unchanged.
            val fragment =
                SearchActivity.getChannelSearchFragment(searchKey, toolType, channelId, type, isHomeNews)
            replaceFragment(R.id.fl_body_search, fragment)
            // Statistics are recorded only for searches that reach the fragment swap.
            AppStatisticUtils.getInstance().search(searchKey!!)
        }
        // Reached after the empty-query toast and after a successful swap. The no-network branch
        // enables the button itself before returning.
        tvSearch.isEnabled = true
    }

    /*
   初始化搜索记录
 */
    private fun initSearchRecords() {
        searchRecordsAdapter = HotSearchRecordsAdapter()
        rvSearchRecords.setAdapter(searchRecordsAdapter)
        val layoutManager = FlowLayoutManager()
        rvSearchRecords.setLayoutManager(layoutManager)
        searchRecordsAdapter.setOnItemClickListener { adapter, view, position ->
            handleSearchRecordClick(adapter, view, position)
        }
        initHistory()
    }

    fun handleSearchRecordClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The tapped chip's text becomes the query and is written to the input, which doSearch
        // reads back.
        searchKey = adapter.getItem(position) as String?
        etSearchKey!!.setText(searchKey)
        doSearch()
    }

    fun handleEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // When the input is empty, the hint becomes the query unless it equals the default prompt
        // string main_write_search_key. Characters up to and including space are trimmed from both
        // ends before comparing.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //软键盘搜索键
            if (TextUtils.isEmpty(etSearchKey!!.text.toString()) && !TextUtils.equals(
                    getString(R.string.main_write_search_key),
                    etSearchKey!!.hint.toString().trim { it <= ' ' })
            ) {
                searchKey = etSearchKey!!.hint.toString().trim { it <= ' ' }
                etSearchKey!!.setText(searchKey)
            }
            doSearch()
            return false
        }
        return true
    }

    /**
     * Gaining focus returns the screen to its idle state: results are removed, history is
     * reloaded, the hot search web fragment is rebuilt, and a RemoveFeedbackToastEvent is posted
     * on the default EventBus.
     */
    private fun handleSearchFocus(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (!TextUtils.isEmpty(etSearchKey!!.text.toString())) {
                ivClear.visibility = View.VISIBLE
            } else {
                ivClear.visibility = View.GONE
            }
            flBodySearch.removeAllViews()
            flBodySearch.visibility = View.GONE
            initHistory()
            flHotSearch.removeAllViews()
            showHotSearchView()
            EventBus.getDefault().post(RemoveFeedbackToastEvent())
        } else {
            ivClear.visibility = View.GONE
        }
    }

    fun showHotSearchView() {
        // Type 3 and a url key chosen only by isSiteLowerE are passed to UrlFragment.
        val webBean = WebBean()
        webBean.type = 3
        webBean.url =
            if (SiteUtil.isSiteLowerE()) "MediaConvergenceXinhua-anqingSearch" else "MediaConvergenceXinhua-qmtSearch"
        val urlFragment = UrlFragment.newInstance(webBean, false)
        replaceFragment(R.id.fl_hot_search, urlFragment)
    }

    fun onViewClicked(view: View?) {
        when (view?.id) {
            // Setting empty text hides ivClear through the text watcher, and the results are then
            // cleared and the history reloaded.
            R.id.iv_clear -> {
                //清除搜索框按钮
                etSearchKey!!.setText("")
                flBodySearch.removeAllViews()
                flBodySearch.visibility = View.GONE
                initHistory()
            }

            // The label alone decides the action, so these literals must match the ones set by the
            // text watcher and initSearchFragment.
            R.id.tv_search -> {
                //搜索框右侧按钮,取消或搜索
                if (tvSearch.text.toString().equals("取消")) {
                    finish()
                } else if (tvSearch.text.toString().equals("搜索")) {
                    doSearch()
                }
            }

            // Memory, adapter and stored copy are cleared together, so a later initHistory does
            // not bring entries back.
            R.id.iv_history_clear -> {
                //清除全部历史记录
                historySearch.clear()
                searchRecordsAdapter.setList(null)
                SPUtils.putList(
                    context,
                    "HISTOTY_$toolType",
                    historySearch
                )
                rlSearchHistory.visibility = View.GONE
            }

            R.id.iv_speech -> {
                // The keyboard is hidden first, and the speech dialog opens 200 ms later.
                KeyboardUtils.hideSoftInput(this)
                ivSpeech.postDelayed({ handleSpeechSearch() }, 200)
            }
        }
    }

    fun handleFocusSearchInput() {
        etSearchKey!!.requestFocus()
        KeyboardUtils.showSoftInput(etSearchKey!!)
    }

    /**
     * The speech dialog is paused on stop and released before super.onDestroy, and the service
     * lookup result is null-checked each time.
     */
    override fun onStop() {
        super.onStop()
        val sttService = ARouter.getInstance().navigation(SttService::class.java)
        sttService?.pauseTtsDialog()
    }

    override fun onDestroy() {
        val sttService = ARouter.getInstance().navigation(SttService::class.java)
        sttService?.releaseTtsDialog()
        super.onDestroy()
    }

    /**
     * 处理语音搜索按钮点击
     */
    fun handleSpeechSearch() {
        // Without an SttService the click does nothing. A non-empty result is written into the
        // input with the cursor at its end, the keyboard is hidden after 200 ms, and the search
        // runs at once.
        val sttService = ARouter.getInstance().navigation(SttService::class.java)
        if (sttService != null) {
            sttService.showTtsDialog(
                context
            ) { text ->
                if (!TextUtils.isEmpty(text) && etSearchKey != null) {
                    etSearchKey!!.setText(text)
                    etSearchKey!!.setSelection(text.length)
                    etSearchKey!!.postDelayed({ KeyboardUtils.hideSoftInput(this) }, 200)
                    doSearch()
                }
            }
        }
    }
}
