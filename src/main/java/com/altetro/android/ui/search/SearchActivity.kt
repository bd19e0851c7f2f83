/*
 * Runs a search screen with two views: a label panel with saved search history and server-supplied
 * hot labels, and a result panel whose two pages hold service and news results. Tapping search,
 * tapping a label, or a refresh or load-more request from a result page sets the shared page
 * counter and calls searchOnline. searchOnline requests results for the current input text and
 * hands them to both fragments. On success it also saves the text to the history stored under
 * "searchData". Back, clearing the input, or a failed request returns the screen to the label
 * panel.
 */
package com.altetro.android.ui.search

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.ResultBean
import com.altetro.android.bean.SearchHotBean
import com.altetro.android.bean.SearchResult
import com.altetro.android.databinding.XcActivitySearchLayoutBinding
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.utils.Ext
import com.altetro.android.utils.GridSpacingItemDecoration
import com.altetro.android.widget.LBaseAdapter
import com.altetro.android.widget.LFragmentAdapter
import com.altetro.android.widget.RVBinder

class SearchActivity : BindingActivity<XcActivitySearchLayoutBinding>() {
    private lateinit var labels1Adapter: LBaseAdapter<String>
    private lateinit var labels2Adapter: LBaseAdapter<String>

    /**
     * Created in initView; both are needed because each search response is split between them.
     */
    private var newsFragment: SearchNewsResultFragment? = null
    private var serviceFragment: SearchServiceResultFragment? = null

    /**
     * One page counter serves both result fragments, so paging in either one moves the shared
     * query forward.
     */
    private var page = 1

    private val labels1List = arrayListOf<String>()
    private val labels2List = arrayListOf<String>()
    override fun loadData() {
        getHotLabels()
        loadLocalLabels()
    }

    /**
     * While results are showing, back only returns to the label panel; a second press leaves the
     * screen.
     */
    override fun onBackPressed() {
        if (Ext.isShow(binding.groupResult)){Ext.hide(binding.groupResult)
            Ext.show(binding.groupLabel)
            return}
        super.onBackPressed()
    }
    private fun loadLocalLabels() {
        // A missing key, a null parse result or any parse error all give an empty history, so the
        // history grid is simply cleared.
        val list: MutableList<String> = try {
            JSON.parseArray(SPUtils.getInstance().getString("searchData", null), String::class.java)
        } catch (e: Exception) {
            arrayListOf<String>()
        } ?: arrayListOf()
        RVBinder.bind(binding.labels1, labels1Adapter, list)
    }

    /**
     * Keeps the history newest-first without duplicates, for example ["a","b","c"] saving "b"
     * gives ["b","a","c"], then rebinds the grid.
     */
    private fun saveLocalLabels(text: String) {
        val list: MutableList<String> = try {
            JSON.parseArray(SPUtils.getInstance().getString("searchData", null), String::class.java)
        } catch (e: Exception) {
            arrayListOf<String>()
        } ?: arrayListOf()
        val repeat = list.filter { it == text }
        // remove drops only the first match; because every save follows this path, the stored list
        // never holds more than one copy.
        if (repeat.isNotEmpty()) list.remove(text)
        list.add(0, text)
        // Written with Gson and read back with fastjson; both treat it as a plain JSON array of
        // strings.
        SPUtils.getInstance().put("searchData", GsonUtils.toJson(list))
        loadLocalLabels()
    }

    private fun getHotLabels() {
        // On success, only the names of the hot entries are shown; a null result or list leaves
        // the hot-label grid unchanged.
        impl.httpGet("search/list", null, object : HttpCallBack() {
            override fun onSuccess(result: ResultBean?) {
                val list = result?.getList(SearchHotBean::class.java)?.map { it.name }
                list?.let {
                    RVBinder.bind(binding.labels2, labels2Adapter, it)
                }
            }
        })
    }

    override fun initView() {
        // Refresh restarts at page 1 and load-more advances the shared counter before querying
        // again.
        serviceFragment = SearchServiceResultFragment { isFlush, isLoadMore ->
            if (isFlush) {
                page = 1
                searchOnline()
            }
            if (isLoadMore) {
                page++
                searchOnline()
            }
        }
        newsFragment = SearchNewsResultFragment { isFlush, isLoadMore ->
            if (isFlush) {
                page = 1
                searchOnline()
            }
            if (isLoadMore) {
                page++
                searchOnline()
            }
        }
        val fragments = arrayOf<Fragment>(serviceFragment!!, newsFragment!!)
        Ext.show(binding.groupLabel)
        Ext.show(binding.groupResult)
        Ext.click(binding.titleBar.leftView) { onBackPressed() }
        Ext.click(binding.ivClear) {
            SPUtils.getInstance().remove("searchData")
            loadLocalLabels()
        }
        Ext.click(binding.tvSearch) {
            page = 1
            searchOnline()
        }

        // Swiping is turned off, so pages change only through the radio group listener below.
        binding.mViewPager.setCanSwipe(false)
        binding.mViewPager.adapter = LFragmentAdapter(supportFragmentManager, fragments)
        binding.mViewPager.setCurrentItem(0, false)

        // The screen opens on the label panel; the result panel appears only once a search starts.
        Ext.show(binding.groupLabel)
        Ext.hide(binding.groupResult)

        binding.rgTab.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_tab1 -> binding.mViewPager.setCurrentItem(0, false)
                R.id.rb_tab2 -> binding.mViewPager.setCurrentItem(1, false)
            }
        }
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Emptying the input, whether by typing or through ivDelete, hides the clear icon
                // and goes back to the label panel.
                if (binding.etInput.text.toString().isEmpty()) {
                    Ext.hide(binding.ivDelete)
                    Ext.show(binding.groupLabel)
                    Ext.hide(binding.groupResult)
                } else Ext.show(binding.ivDelete)
            }

        })
        Ext.click(binding.ivDelete) {
            binding.etInput.setText("")
        }


        labels1Adapter = object : LBaseAdapter<String>(R.layout.xc_item_label_layout, labels1List) {
            override fun convert(holder: BaseViewHolder?, data: String?) {
                holder?.setText(R.id.tv_text, data)
            }
        }
        // setText fires the TextWatcher first, which shows the clear icon, and then a fresh page-1
        // search runs with the label text.
        labels1Adapter.setOnItemClickListener { _, _, position ->
            binding.etInput.setText(labels1List[position])
            page = 1
            searchOnline()
        }
        RVBinder.init(binding.labels1, labels1Adapter).apply {
            // Four columns with 5dp spacing; the same layout is used for the hot-label grid.
            layoutManager = GridLayoutManager(this@SearchActivity.context, 4)
            addItemDecoration(GridSpacingItemDecoration(4, ConvertUtils.dp2px(5f), false))
        }
        labels2Adapter = object : LBaseAdapter<String>(R.layout.xc_item_label_layout, labels2List) {
            override fun convert(holder: BaseViewHolder?, data: String?) {
                holder?.setText(R.id.tv_text, data)
            }
        }
        labels2Adapter.setOnItemClickListener { _, _, position ->
            binding.etInput.setText(labels2List[position])
            page = 1
            searchOnline()
        }
        RVBinder.init(binding.labels2, labels2Adapter).apply {
            layoutManager = GridLayoutManager(this@SearchActivity.context, 4)
            addItemDecoration(GridSpacingItemDecoration(4, ConvertUtils.dp2px(5f), false))
        }
    }

    /**
     * Switches to the result panel before the request is sent, so the results appear in place when
     * the response arrives.
     */
    private fun searchOnline() {
        val binding = binding ?: return
        Ext.hide(binding.groupLabel)
        Ext.show(binding.groupResult)
        // The text is read once, so the saved history entry is exactly the query that was sent,
        // even if the input changes while the request is pending.
        val text = binding.etInput.text.toString()
        impl.httpGet("search", mapOf(Pair("key", text), Pair("pageNum", page)), object : HttpCallBack() {
            override fun onSuccess(result: ResultBean?) {
                val response = result?.getData(SearchResult::class.java)
                // Runs on every successful page, so a load-more request also moves the query to
                // the front of the history.
                saveLocalLabels(text)
                // Passing page lets each fragment tell a first page from a later page.
                serviceFragment?.updateData(response?.icon, page)
                newsFragment?.updateData(response?.news, page)
                // Tabs are chosen only for a first page while the service tab is showing; checking
                // a radio button moves the ViewPager through the listener.
                if (page == 1 && binding.mViewPager.currentItem == 0) {
                    binding.rgTab.check(binding.rbTab1.id)
                    // When one result list is empty, switch to the tab that has results
                    if (response?.icon?.isEmpty() == true
                        || response?.news?.isEmpty() == true
                    ) {
                        // For example, with no icons and three news items the news tab is chosen;
                        // if both lists are empty the service tab stays selected.
                        if (response?.icon?.isNotEmpty() == true) {
                            binding.rgTab.check(binding.rbTab1.id)
                        }
                        if (response?.news?.isNotEmpty() == true) {
                            binding.rgTab.check(binding.rbTab2.id)
                        }
                    }
                }
            }

            override fun onFailed(error: ResultBean?) {
                super.onFailed(error)
                // A failed request restores the label panel so the user can search again.
                Ext.show(binding.groupLabel)
                Ext.hide(binding.groupResult)
            }
        })
    }
}
