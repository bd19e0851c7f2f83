/*
 * Runs a keyword search over media, lists the results page by page in a pull-to-refresh list, and
 * lets the user follow or unfollow each entry. Pressing the search key forces a refresh, which
 * resets to page 1 and sends a SearchMediaItemLogic request through the presenter; load-more asks
 * for the next page. Results come back through the wrapper View callbacks: handleMediaList fills
 * or clears the adapter, handleError rolls back a failed page, and follow responses update the
 * matching rows. isRefresh, pageNum and the adapter data are the state these callbacks share, and
 * the presenter must exist before any request is sent.
 */
package com.dravator.basic.subscribe.activity

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.widget.EmptyLayout
import com.dravator.basic.core.adapter.BaseRecyclerAdapter
import com.dravator.basic.core.base.BaseActivity
import com.dravator.basic.core.utils.ARouterUtils
import com.dravator.basic.core.utils.UarStatisticsUtils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic
import com.dravator.basic.dao.logic.subscribe.SearchMediaItemLogic
import com.dravator.basic.dao.model.events.SubscribeEvent
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams
import com.dravator.basic.dao.model.response.news.NewsContentResult
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import com.dravator.basic.dao.presenter.subscribe.SubscribeSearchKeywordPresenter
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper
import com.dravator.basic.subscribe.R
import com.dravator.basic.subscribe.adapter.SubscribeListAdapter
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/subscribe/SubsSearchActivity")
class SubsSearchActivity : BaseActivity<SubscribeSearchKeywordPresenter>(), SubscribeSearchKeywordWrapper.View,
    BaseRecyclerAdapter.OnItemClickListener<SubscribeBean> {

    private lateinit var rv_subs: LRecyclerView
    private lateinit var emptyLayout: EmptyLayout
    private lateinit var searchkey: EditText
    private lateinit var delete_key: ImageView
    private lateinit var inputMethodManager: InputMethodManager
    private var presenter: SubscribeSearchKeywordPresenter? = null
    private lateinit var subsMoreListAdapter: SubscribeListAdapter
    private lateinit var mIvClear: View
    /**
     * Set by the refresh and load-more listeners before each request; the result and error
     * handlers read it to tell a first page from a later one.
     */
    private var isRefresh:Boolean = false
    private lateinit var mLeftBtn: View
    /**
     * Filled from the "code" intent extra and sent with every search request.
     */
    @Autowired
    @JvmField
    var code: String? = null


    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_clear -> delete()
            R.id.left_btn -> cancel()
            else->{

            }
        }
    }

    override fun initData() {
        bindView()
        // Views are bound first; injection then fills code, which requestData reads on each
        // search.
        ARouter.getInstance().inject(this)
        // Created once; requestData and followSubscribe dereference it with !!, so it must exist
        // before any listener fires.
        if (presenter == null) {
            presenter = SubscribeSearchKeywordPresenter(this, this)
        }
        rv_subs.layoutManager = LinearLayoutManager(context)
        val list: MutableList<SubscribeBean> = mutableListOf()
        subsMoreListAdapter = SubscribeListAdapter(this, 0)
        rv_subs.adapter = LRecyclerViewAdapter(subsMoreListAdapter)
        // Starts empty, so nothing is listed until the first search result arrives.
        subsMoreListAdapter.addData(list)
        subsMoreListAdapter.itemClickListener = this
        subsMoreListAdapter.itemViewClickListener =
            BaseRecyclerAdapter.OnItemViewClickListener { _, view, position ->
                val bean = subsMoreListAdapter.getItemSafe(position) as SubscribeBean
                if (view.id == R.id.btn_subs) {
                    if (UserCache.getInstance().isLogin) {
                        // An isSubscribe of 1 means already followed, so the click sends an
                        // unfollow; any other value sends a follow.
                        followSubscribe(bean.id, bean.isSubscribe == 1)
                        bean.isSubscribe
                        bean.id
                        UarStatisticsUtils.reportFollowClick()
                    } else {
                        // Without login no request is sent; the login screen opens instead.
                        ARouterUtils.startLoginActivity(activity, null, null)
                    }
                }
            }
        rv_subs.setPullRefreshEnabled(true)
        rv_subs.setLoadMoreEnabled(true)
        rv_subs.setOnRefreshListener {
            // Refresh restarts at page 1; for example, after pages 1 to 3 were loaded, pulling
            // down asks for page 1 again.
            isRefresh = true
            pageNum = 1
            requestData()
        }
        rv_subs.setOnLoadMoreListener {
            isRefresh = false
            // Load-more asks for the following page, e.g. page 2 after the first results;
            // handleError steps it back if that request fails.
            pageNum++
            requestData()
        }
        inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        setSearchListener()
        setSubsListener()
        showKeyboard()
        // Code 18 is the same state handleError sets; it shows before any search has run.
        emptyLayout.setErrorType(18)
    }

    private fun requestData() {
        val params = SearchMediaItemParams()
        // The keyword is trimmed, so surrounding spaces are never sent.
        params.keyword = searchkey.text.toString().trim { it <= ' ' }
        params.pageNum = pageNum
        // The page size sent is fixed at 20.
        params.pageSize = 20
        params.code = code
        presenter!!.requestWithParam(params, SearchMediaItemLogic::class.java)
    }

    private fun bindView() {
        searchkey = rootView.findViewById(R.id.searchkey)
        delete_key = rootView.findViewById(R.id.iv_clear)
        rv_subs = rootView.findViewById(R.id.rv_subs)
        emptyLayout = rootView.findViewById(R.id.empty_view)
        mLeftBtn = rootView.findViewById(R.id.left_btn)
        mIvClear = rootView.findViewById(R.id.iv_clear)
        mLeftBtn.setOnClickListener {
            onViewClicked(it)
        }
        mIvClear.setOnClickListener {
            onViewClicked(it)
        }
    }


    private fun cancel() {
        inputMethodManager.hideSoftInputFromWindow(
            searchkey.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        finish()
    }

    private fun delete() {
        searchkey.setText(null)
        // The list is hidden but the adapter keeps its rows until the next search refresh replaces
        // them.
        delete_key.visibility = View.GONE
        rv_subs.visibility = View.GONE
        showKeyboard()
    }

    private fun setSearchListener() {
        /**
         * 添加编辑框监听
         */
        searchkey.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Whitespace-only text is treated as empty, so the clear button stays as it is.
                if (!TextUtils.isEmpty(searchkey.text.toString().trim { it <= ' ' })) {
                    delete_key.visibility = View.VISIBLE
                }
            }
        })

        /**
         * 添加编辑框行为键监听
         */
        searchkey.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // Code 4 is set before loading; handleMediaList sets the same code on any
                // response.
                emptyLayout.setErrorType(4)
                // Pull-to-refresh is on only around refresh(), so the list reloads page 1 through
                // the refresh listener. Afterwards the user cannot pull to reload, and new
                // searches come only from the search key.
                rv_subs.setPullRefreshEnabled(true)
                rv_subs.refresh()
                rv_subs.setPullRefreshEnabled(false)
                inputMethodManager.hideSoftInputFromWindow(
                    searchkey.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                // False leaves the search action to default handling; other actions return true
                // and count as consumed.
                false
            } else {
                true
            }
        }
    }

    private fun setSubsListener() {

    }

    /**
     * 设置编辑框获取焦点，并显示软键盘
     */
    private fun showKeyboard() {
        searchkey.isFocusable = true
        searchkey.isFocusableInTouchMode = true
        searchkey.requestFocus()
        // The keyboard is shown once after 500 ms on a Timer; the task then cancels its timer so
        // the timer thread ends.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                val inputManager = searchkey.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(searchkey, 0)
                timer.cancel()
            }
        }, 500)
    }

    override fun setPresenter(presenter: SubscribeSearchKeywordWrapper.Presenter) {

    }

    override fun getContentView(): Int {
        return R.layout.activity_subs_search
    }

    override fun itemClick(position: Int, model: SubscribeBean?, view: View?) {
        // The bean comes from the adapter data by position; the model argument is not used.
        val bean =  subsMoreListAdapter.data[position] as SubscribeBean
        ARouterUtils.startMediaDetail(activity,bean)
    }

    override fun handleMediaList(response: SubscribeRecommendListResult?) {
        emptyLayout.setErrorType(4)
        // refreshComplete runs on every response, so the refresh or load-more indicator stops even
        // when the page is empty.
        rv_subs.refreshComplete(pageSize)
        if (response!!.list?.isNotEmpty() == true) {
            rv_subs.visibility = View.VISIBLE
            // isRefresh tells replaceItems whether this page comes from a refresh or from
            // load-more.
            subsMoreListAdapter.replaceItems(response!!.list as MutableList<SubscribeBean>?, isRefresh)
        } else {
            // An empty page after load-more changes nothing; an empty first page clears old
            // results and shows code 7 once no rows remain.
            if(isRefresh){
                subsMoreListAdapter.clearItems()
                if(subsMoreListAdapter.itemCount==0){
                    emptyLayout.setErrorType(7)
                }
            }
        }
    }

    override fun handleError(isException: Boolean, exception: String?,errorCode:Int,msg:String?){
        // Only a failed load-more of a search steps pageNum back, and never below 1, so the next
        // load-more retries that page: if page 3 fails, pageNum returns to 2 and the next
        // load-more asks for 3 again. Failed follow requests and failed refreshes leave it
        // unchanged.
        if (!isRefresh && pageNum > 1 && exception == SearchMediaItemLogic::class.java.name) pageNum--
        rv_subs.refreshComplete(pageSize)
        emptyLayout.setErrorType(18)
    }

    override fun handleDelSubscribe(responses: CommonResponse?, param: FollowMediaParams?) {
        // The media id comes from the params that were sent, so the matching rows are marked as
        // not followed.
        handleFollowSubscribe(param!!.mediaId,false)
    }

    override fun handleAddSubscribe(responses: CommonResponse?, param: FollowMediaParams?) {
        handleFollowSubscribe(param!!.mediaId,true)
    }

    override fun handleStyleCardMediaResult(result: NewsContentResult?) {

    }


    /**
     * isSubscribed is the current state, so true sends the delete request and false the follow
     * request; rows change only when the response arrives.
     */
    private fun followSubscribe(mediaId: String, isSubscribed: Boolean) {
        val followMediaParams = FollowMediaParams()
        followMediaParams.setMediaId(mediaId)
        followMediaParams.setUserId(UserCache.getInstance().getUserId())
        if (isSubscribed) {
            presenter!!.requestWithParam(followMediaParams,
                DelFollowMediaLogic::class.java)
        } else {
            presenter!!.requestWithParam(followMediaParams,
                FollowMediaLogic::class.java)
        }
    }

    private fun handleFollowSubscribe(mediaId: String?, isSubscribed: Boolean) {
        HToast.showToast(getString(if (isSubscribed) R.string.string_focus else R.string.cancle_focus))
        // Every row with the same id is updated, so a media listed twice changes in both places;
        // with no data, only the toast appears.
        if (subsMoreListAdapter.data != null && !subsMoreListAdapter.data
                .isEmpty()
        ) {
            for (i in 0 until subsMoreListAdapter.data.size) {
                val contentItem = subsMoreListAdapter.data[i] as SubscribeBean
                if (mediaId == contentItem.id) {
                    // Stores 1 or 0, the values the follow button click reads back.
                    contentItem.isSubscribe = if (isSubscribed) 1 else 0
                    subsMoreListAdapter.notifyItemChanged(i)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SubscribeHandle(msg: SubscribeEvent) {
        // Only events with target 0 are handled; other targets are ignored.
        if (msg.target == 0) {
            val position: Int = msg.position
            val followMediaParams = FollowMediaParams()
            // Only the media id is set here, while followSubscribe also sets the user id; isSubs
            // true sends a follow and false an unfollow.
            followMediaParams.mediaId = msg.itemId.toString()
            if (msg.isSubs) {
                presenter!!.requestWithParam(followMediaParams,
                    FollowMediaLogic::class.java)
            } else {
                presenter!!.requestWithParam(followMediaParams,
                    DelFollowMediaLogic::class.java)
            }
        }
    }

}
