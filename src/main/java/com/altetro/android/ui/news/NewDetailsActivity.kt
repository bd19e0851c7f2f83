/*
 * Shows one news item: a shareable H5 page is loaded into an AgentWeb WebView while the detail
 * data is fetched over HTTP to fill the view count, favorite count and favorite icon. loadData
 * reads the intent extras and calls loadDetail, which builds both addresses from newsId and
 * newsType; a successful response is stored in detailData and drawn by showDetail. Toggling the
 * favorite changes detailData locally, then calls loadDetail(true), which reloads the page and
 * re-fetches the data. Links tapped in the page open in WebviewActivity, downloads ask before
 * going to a browser, and page video goes full screen through a black container added to the
 * window's decor view. Sharing loads a 100x100 icon on an IO thread and hands it to
 * WeChatShareUtil.
 */
package com.altetro.android.ui.news

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebChromeClient.CustomViewCallback
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.lxj.xpopup.XPopup
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.NewsItemDataBean
import com.altetro.android.bean.ResultBean
import com.altetro.android.bean.UserInfo
import com.altetro.android.databinding.XcNewsDetailLayoutBinding
import com.altetro.android.dialog.Loading
import com.altetro.android.network.http.HttpCallBack
import com.altetro.android.ui.web.WebviewActivity
import com.altetro.android.utils.click
import com.altetro.android.utils.onClick
import com.altetro.android.utils.toShareTitle
import com.altetro.android.utils.visibility
import com.altetro.android.widget.bindAdapter
import com.altetro.android.widget.setup
import com.altetro.android.wxapi.WeChatShareUtil
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.Logger
import java.util.concurrent.ExecutionException

class NewDetailsActivity : BindingActivity<XcNewsDetailLayoutBinding>() {
    private var newsAdapter: NewsAdapter? = null
    /**
     * Assigned in loadDetail before any request is sent; both share methods return while
     * detailData is null, and detailData is only set after loadDetail has run, so h5url is set by
     * the time it is read there.
     */
    private lateinit var h5url: String

    /**
     * Null until the detail request succeeds; the share methods bail out while it is null, and
     * toggleFavorite reads and edits its collectStatus and collectCount.
     */
    private var detailData: NewsDetailViewData? = null
    var agentWeb: AgentWeb? = null
    /**
     * Non-null exactly while a full-screen custom view is showing, so enterFullScreen and
     * exitFullScreen use it as their state flag.
     */
    private var fullScreenContainer: FrameLayout? = null
    private var customViewCallback: CustomViewCallback? = null
    /**
     * Backs newsAdapter; onNewsItemClick indexes it by the clicked position.
     */
    private val newsItems = arrayListOf<NewsItemDataBean>()

    /**
     * Nullable because getStringExtra returns null when the extra is absent; loadDetail finishes
     * the activity for null or empty.
     */
    private var newsId: String? = ""
    private var newsType: String = ""

    override fun initView() {
        binding.titleBar.getLeftView().onClick {
            onBackClick(it)
        }
        // webview
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.llContent, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .createAgentWeb()
            .ready()
            .go(null)
        // webview下载监听
        agentWeb?.webCreator?.webView?.setDownloadListener(downloadListener)
        binding.llNums.visibility()
        // 更多
        newsAdapter = NewsAdapter(newsItems)

        // 设置 Item 点击事件
        newsAdapter!!.setOnItemClickListener { adapter, view, position ->
            onNewsItemClick(adapter, view, position)
        }
        binding.rvNewsMore.setup(newsAdapter, null)
        // 创建随机颜色的线性渐变
        binding.tvMoreText.post {
            // Runs in post because the view height is 0 before layout. Each colour is a random
            // alpha byte shifted into the top 8 bits, ORed with a random 24-bit RGB, e.g. 0.5
            // gives 128 shl 24 = 0x80000000, ORed with 0x123456 gives 0x80123456; the gradient
            // runs vertically from top to bottom of the text.
            val gradient = LinearGradient(
                0f, 0f, 0f, (binding.tvMoreText.height * 1f),
                (256 * Math.random()).toInt() shl 24 or (Math.random() * 0x1000000).toInt(),
                (256 * Math.random()).toInt() shl 24 or (Math.random() * 0x1000000).toInt(),
                Shader.TileMode.CLAMP
            )
            // The shader only takes effect on the next draw, hence the explicit invalidate.
            binding.tvMoreText.paint.shader = gradient
            binding.tvMoreText.invalidate()
        }

        // Uses the plain system back, skipping onBackClick, which would open the news list first.
        binding.tvMore.onClick { onBackPressedClick(it) }
        binding.tvCollect.click(500) { toggleFavorite(it) }
        binding.tvShare1.click(2000) { shareToFriend(it) }
        binding.tvShare2.click(2000) { shareToMoments(it) }
    }


    /**
     * The title bar text is replaced only when a non-empty name was passed; start defaults name to
     * "", so the layout's own title stays.
     */
    override fun loadData() {
        intent?.let {
            newsId = it.getStringExtra("id")
            newsType = it.getStringExtra("type") ?: ""
            val name = it.getStringExtra("name")
            name?.let {
                if (it.isNotEmpty()) {
                    binding.titleBar.setTitle(it)
                }
            }
        }
        loadDetail( false)
    }

    /**
     * Lifecycle calls are forwarded so the WebView pauses, resumes and is torn down together with
     * the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        agentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        agentWeb?.webLifeCycle?.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }

    /**
     * Only the URL is used; user agent, content disposition, MIME type and length are ignored.
     */
    private val downloadListener = DownloadListener { url, _, _, _, _ ->
        showDownloadDialog(url)
    }

  private val webViewClient: WebViewClient  = object : WebViewClient() {

        // The loading shown here is dismissed by onProgressChanged once progress passes 90.
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            Loading.showNetworkLoading()
        }

      // Returning true keeps this WebView on the news page and opens every tapped link in
      // WebviewActivity instead; loadUrl calls do not pass through here, so the initial h5url
      // still loads.
      override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
          val url = request?.url
          Logger.e("$url")
          WebviewActivity.openActivity(context, "$url", "")
          return true
      }
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            // 进入全屏
            enterFullScreen(view, callback)
        }

        override fun onHideCustomView() {
            // 退出全屏
            exitFullScreen()
        }

        // Progress values 91 to 100 close the loading; lower values leave it showing.
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // 加载进度变化
            if (newProgress > 90) {
                // 根据进度更新UI
                Loading.dismiss()
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    // 进入全屏状态
    private fun enterFullScreen(view: View?, callback: CustomViewCallback?) {
        // Only one custom view is hosted at a time; a second request is answered at once with
        // onCustomViewHidden so the WebView does not wait on it.
        if (fullScreenContainer != null) {
            callback?.onCustomViewHidden()
            return
        }

        fullScreenContainer = FrameLayout(context)
        fullScreenContainer?.setBackgroundColor(Color.BLACK)

        customViewCallback = callback
        fullScreenContainer?.addView(view)

        // The container goes on top of the whole window through the decor view, covering the title
        // bar and content.
        val decorView = (context as? Activity)?.window?.decorView as? FrameLayout
        // 设置屏幕方向为传感器控制，自动旋转
        (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

        decorView?.addView(fullScreenContainer)
        HToast.showFormatted("全屏状态可旋转手机调整屏幕方向")
    }

    // 退出全屏状态
    private fun exitFullScreen() {
        // Does nothing when not in full screen, so repeated hide callbacks are harmless.
        if (fullScreenContainer == null) {
            return
        }

        val decorView = (context as? Activity)?.window?.decorView as? FrameLayout
        (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // The container is detached and cleared before the field is nulled, so the next
        // enterFullScreen starts from a fresh container.
        fullScreenContainer?.removeAllViews()
        decorView?.removeView(fullScreenContainer)
        fullScreenContainer = null

        // The WebView is told the custom view is gone only after it has left the layout.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    private fun loadDetail(needRefresh: Boolean) {
        if (newsId.isNullOrEmpty()) {
            HToast.showFormatted("id为空")
            finish()
            return
        }

        // For id "42", an empty type gives "news/detail/view/42" and type "3" gives
        // "news/dept/detail/view/42".
        val httpInterface = "news/${if (newsType.isEmpty()) "" else "dept/"}detail/view/$newsId"

        // With id "42" and type "3" the page address ends in "?i=42&type=3"; an empty type leaves
        // only the id parameter.
        h5url = "https://h5.news.example/share/news/?i=" + newsId
        if (newsType.isNotEmpty()) {
            h5url = "https://h5.news.example/share/news/?i=" + newsId + "&type=" + newsType
        }
        Logger.e(h5url)
        // The page starts loading before the API call, so it appears even if the detail request
        // fails.
        agentWeb?.webCreator?.webView?.loadUrl(h5url)

        // The type is sent as a query parameter only for non-empty types, matching the dept path
        // above.
        impl.get(httpInterface, if (newsType.isEmpty()) null else mapOf("type" to newsType), object : HttpCallBack(false) {
            override fun onFailed(bean: ResultBean) {
                super.onFailed(bean)
                // The failure dialog shows the raw ResultBean as JSON, the cancel button is
                // hidden, and both confirm and cancel close the activity.
                val popupView = XPopup.Builder(context).asConfirm("数据异常", GsonUtils.toJson(bean), null, null, { finish() }, { finish() }, false)
                popupView.isHideCancel = true
                popupView.show()
                popupView.show()
            }

            override fun onSuccess(bean: ResultBean) {
                detailData = bean.getData(NewsDetailViewData::class.java)
                showDetail(needRefresh)
            }
        })
    }

    private fun showDetail(needRefresh: Boolean) {
        if (binding == null) {
            return
        }
        binding.tvEditor.text = "【责任编辑: null】"
        binding.tvViews.text = "${if (detailData != null) 0 else null}人浏览"

        binding.tvCollect.setText(detailData?.collectCount.toString())

        newsAdapter.bindAdapter(null, null)
        if (detailData != null) {
            // Icon xc_ic_fav_s is used for collectStatus "1" and xc_ic_fav_n for any other value;
            // nothing changes when there is no data.
            if (detailData?.collectStatus == "1") {
                val helper = binding.tvCollect.helper
                val drawable = ResourceUtils.getDrawable(R.mipmap.xc_ic_fav_s)
                helper.setIconNormalLeft(drawable)
            } else {
                val helper = binding.tvCollect.helper
                val drawable = ResourceUtils.getDrawable(R.mipmap.xc_ic_fav_n)
                helper.setIconNormalLeft(drawable)
            }
        }
    }

    /**
     * Goes to NewsListActivity through startWithCode, then closes this screen.
     */
    override fun onBackClick(view: View) {
        NewsListActivity.startWithCode(14, null, context)
        finish()
    }

    private fun onBackPressedClick(view: View) {
        super.onBackPressed()
    }

    /**
     * Opens the clicked item with the current newsType and finishes this screen, so the back stack
     * does not grow with each related item.
     */
    fun onNewsItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        start(context, newsItems[position].newsId, newsType)
        finish()
    }

    /**
     * 收藏/取消收藏
     * @param view
     */
    private fun toggleFavorite(view: View) {
        // Only an exact "0" takes the add path; any other status, including a null detailData,
        // falls to the delete request.
        if (detailData?.collectStatus == "0") {
            val module = mapOf(
                "commodityId" to newsId,
                "type" to "1",
                "userId" to UserInfo.get().userId
            )
            impl.post2("favorite/add", module, object : HttpCallBack() {
                override fun onSuccess(bean: ResultBean) {
                    detailData?.collectStatus = "1"
                    // collectCount must parse as a number, else toLong throws; "5" becomes "6".
                    // The loadDetail call below then re-fetches and replaces these local values.
                    detailData?.collectCount = (detailData?.collectCount!!.toLong() + 1).toString()
                    HToast.showFormatted(bean.msg)
                    loadDetail(true)
                }
            })
        } else {
            // Removal is by the favoriteId from the detail data, not by news id.
            impl.get("favorite/delete/${detailData?.favoriteId}", null, object : HttpCallBack() {
                override fun onSuccess(bean: ResultBean) {
                    HToast.showFormatted(bean.msg)
                    detailData?.collectStatus = "0"
                    detailData?.collectCount = (detailData?.collectCount!!.toLong() - 1).toString()
                    // Keeps the count from going negative, e.g. "0" minus 1 gives -1, which is
                    // reset to "0".
                    if (detailData?.collectCount?.toLong()!! < 0) {
                        detailData?.collectCount = "0"
                    }
                    loadDetail(true)
                }
            })
        }
    }

    /**
     * 显示下载提示对话框
     */
    private fun showDownloadDialog(url: String?) {
        // Confirm hands the URL to any app that handles ACTION_VIEW; cancel does nothing.
        XPopup.Builder(context).asConfirm(
            "下载提示",
            "是否打开浏览器进行下载?", null, null,
            { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
            { }, false
        ).show()
    }

    /**
     * 转发到朋友圈
     *
     * @param view
     */
    fun shareToMoments(view: View?) {
        detailData ?: return
        // 无分享图片地址与标题
        val imageUrl: String? = null
        var title: String? = null
        Logger.e(imageUrl, title)
        // With title null here, the fallback text is always used.
        if (title.isNullOrEmpty()) {
            title = "点击查看详情"
        }
        val finalTitle = title
        Loading.showShareLoading()
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Drawable>() {
            // Glide's get() blocks, which is why it runs inside executeByIo rather than on the
            // main thread.
            @Throws(InterruptedException::class, ExecutionException::class)
            override fun doInBackground(): Drawable {
                // imageUrl is null here, so the bundled xc_ic_logo_share resource is loaded at
                // 100x100.
                return if (!imageUrl.isNullOrEmpty() && imageUrl.isNotEmpty()) {
                    // 图片网址不为空
                    Glide.with(context).load(imageUrl).submit(100, 100).get()
                } else {
                    Glide.with(context).load(R.mipmap.xc_ic_logo_share).submit(100, 100).get()
                }
            }

            override fun onSuccess(result: Drawable) {
                // Drawable转换成Bitmap
                val iconBitmap = (result as BitmapDrawable).bitmap
                // Differs from shareToFriend only in the last argument, 1 here and 0 there, which
                // WeChatShareUtil receives.
                WeChatShareUtil.register(context).shareWebpage(h5url, null, iconBitmap, finalTitle?.toShareTitle(), 1)
                Loading.dismiss()
            }
        })
    }

    /**
     * 转发给朋友
     *
     * @param view
     */
    fun shareToFriend(view: View?) {
        // Same flow as shareToMoments; only the final share argument differs.
        detailData ?: return
        // 无分享图片地址与标题
        val imageUrl: String? = null
        var title: String? = null
        Logger.e(imageUrl, title)
        if (title.isNullOrEmpty()) {
            title = "点击查看详情"
        }
        val finalTitle = title
        Loading.showShareLoading()
        ThreadUtils.executeByIo(object : ThreadUtils.SimpleTask<Drawable>() {
            @Throws(InterruptedException::class, ExecutionException::class)
            override fun doInBackground(): Drawable {
                // imageUrl is null here, so the bundled logo resource is loaded at 100x100.
                return if (!imageUrl.isNullOrEmpty() && imageUrl.isNotEmpty()) {
                    // 图片网址不为空
                    Glide.with(context).load(imageUrl).submit(100, 100).get()
                } else {
                    Glide.with(context).load(R.mipmap.xc_ic_logo_share).submit(100, 100).get()
                }
            }

            override fun onSuccess(result: Drawable) {
                // Drawable转换成Bitmap
                val iconBitmap = (result as BitmapDrawable).bitmap
                // Passes 0 as the last argument where shareToMoments passes 1.
                WeChatShareUtil.register(context).shareWebpage(h5url, null, iconBitmap, finalTitle?.toShareTitle(), 0)
                Loading.dismiss()
            }
        })
    }
    companion object {

        /**
         * @param type 类型，空字符串为普通新闻，非空为部门新闻
         */
        fun start(context: Context, id: String, type: String = "", name: String = "") {
            // The extras written here are the keys loadData reads back: id, name and type.
            val intent = Intent(context, NewDetailsActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("name", name)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        /**
         * Opens a news item by id; type as for start.
         */
        @JvmStatic
        @JvmOverloads
        fun open(context: Context?, id: String?, type: String = "") {
            // Null context or id drops the call silently; JvmOverloads lets Java callers omit
            // type, which then defaults to "".
            if (context == null || id == null) return
            start(context, id, type)
        }
    }
}
