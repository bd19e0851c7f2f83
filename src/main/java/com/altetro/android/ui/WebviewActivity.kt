/*
 * Shows a web page in an embedded AgentWeb view, taking the URL and an optional title from the
 * intent extras "url" and "title" that openActivity writes. loadData reads those extras, sets the
 * title bar and builds the web view inside binding.llwebView. Pause, resume and destroy are
 * forwarded to the web lifecycle, and the back key steps through browser history first. Page
 * callbacks show and hide a loading indicator, and the page's own title fills the bar only when no
 * title was passed in.
 */
package com.altetro.android.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.altetro.android.base.BindingActivity
import com.altetro.android.databinding.ActivityWebviewLayoutBinding
import com.altetro.android.dialog.Loading
import com.altetro.android.network.NetUrl
import com.altetro.android.utils.Ext

class WebviewActivity : BindingActivity<ActivityWebviewLayoutBinding>() {

    /**
     * Stays null when the URL extra is empty, so every later use goes through safe calls.
     */
    private var mAgentWeb: AgentWeb? = null

    private var url = ""
    private var titleStr = ""

    override fun initView() {
        Ext.click(binding.titleBar.leftView) {
            finish()
        }
    }

    override fun loadData() {
        intent?.extras?.let { bundle ->
            url = bundle.getString("url", "")
            titleStr = bundle.getString("title", "")
        }
        if (titleStr.isNotEmpty()) {
            binding.titleBar.setTitle(titleStr)
        }
        LogUtils.e("url:$url \n title:${getTitle()}")
        // With an empty URL no web view is created, leaving only the title bar.
        if (url.isNotEmpty())
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.llwebView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件。
                .closeIndicator()
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                .go(url)
    }

    /**
     * Each press pops one history entry while the page can go back; the activity closes only when
     * there is no history or no web view.
     */
    override fun onBackPressed() {
        val webView = mAgentWeb?.webCreator?.webView
        if (webView?.canGoBack() == true) {
            webView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            Loading.showLoading()
        }
    }

    private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Dismisses at any progress above 90 rather than waiting for 100, so it can be called
            // several times per page.
            if (newProgress > 90) Loading.dismissLoading()
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (titleStr.isEmpty()) binding?.titleBar?.setTitle(title)
        }
    }


    companion object {

        @JvmStatic
        fun openActivity(context: Context, url: String?, title: String = "") {
            // A null or empty URL starts nothing. Without a given title, the three known agreement
            // URLs get fixed titles, and other URLs let the page supply one.
            if (url.isNullOrEmpty()) return
            var tempTitle = title
            if (title.isEmpty()) {
                when (url) {
                    NetUrl.AGREEMENT_YINSI -> tempTitle = "用户隐私协议"
                    NetUrl.AGREEMENT_SHIYONG -> tempTitle = "用户使用协议"
                    NetUrl.AGREEMENT_CHENGCHEMA -> tempTitle = "乘车码业务服务协议"

                }
            }
            val intent = Intent(context, WebviewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", tempTitle)
            context.startActivity(intent)
        }


    }

}
