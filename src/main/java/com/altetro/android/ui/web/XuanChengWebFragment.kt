/*
 * Hosts a web page inside a screen fragment and bridges it to native back, close, title,
 * file-picking, location, fullscreen-video and download handling. The page URL, title and auth
 * status come from the fragment's arguments in initBundle, which must run before initWidget builds
 * the web view and loads the URL. The page can call back through a script object named "android".
 * The two web clients, the fullscreen helpers and onResume share the fragment's flags. Those flags
 * decide whether a resume reloads the page and whether location prompts are handled here.
 */
package com.altetro.android.ui.web

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ThreadUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient
import com.lxj.xpopup.XPopup
import okhttp3.HttpUrl
import com.altetro.android.R
import com.altetro.android.databinding.XcFragmentWebBinding
import com.altetro.android.dialog.Loading
import com.altetro.android.utils.PickerItemClickListener
import com.altetro.android.utils.XuanChengWebUtils
import com.altetro.android.utils.hide
import com.altetro.android.utils.show
import com.dravator.basic.common.base.BottomListDialog
import com.dravator.basic.common.http.FixedHostInterceptor
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.base.BaseTitleFragment
import com.dravator.basic.core.base.requestLocationPermission
import com.dravator.basic.dao.utils.ConfigUtils
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog

class XuanChengWebFragment : BaseTitleFragment<XcFragmentWebBinding>() {

    private var mAgentWeb: AgentWeb? = null
    private var url = ""
    /**
     * Passed unchanged to the script bridge when it is built; stays 1 unless the arguments carry
     * another value.
     */
    private var authStatus = 1

    private var fullscreenContainer: FrameLayout? = null
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Set by the file chooser and cleared by the next onResume, so returning from a picker does
     * not reload the page.
     */
    var isChooseFile = false
    /**
     * Becomes true after the user refuses location once; later prompts then go to the library's
     * default handling instead of this fragment's dialog.
     */
    var isConfusedLocationPermissionOnce = false
    private var systemUiVisibility: Int? = null
    /**
     * Lets onResume skip its reload on the first resume, which follows the initial load.
     */
    private var isFirstOpen = true
    var titleStr: String = ""

    /**
     * Reads the same keys that callers put into the bundle given to newInstance; without a bundle
     * the URL stays empty and no page is loaded.
     */
    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        if (bundle != null) {
            url = bundle.getString("url", "").orEmpty()
            authStatus = bundle.getInt("authStatus", 1)
            titleStr = bundle.getString("title", "")
        }
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)

        titleBar.apply {
            // An empty argument title leaves the title bar to onReceivedTitle, which then shows
            // the page's own title.
            if (titleStr.isNotEmpty()) setTitle(titleStr)
            setLeftBtn(R.mipmap.xc_arrow_back) {
                onBackPressed()
            }
            // The right button's image is set only in onPageFinished, but its click always closes
            // the whole activity, whatever the web history holds.
            setRightBtnOnClickListen {
                requireActivity().finish()
            }
        }

        if (url.isNotEmpty()) {
            val activity = activity ?: throw NullPointerException("activity can not be null .")
            mAgentWeb = AgentWeb.with(activity)
                .setAgentWebParent(viewBinding.llContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .createAgentWeb()
                .ready()
                // the code's fixed hosts follow the base-URL setting, as X5WebView's pages do
                .go(HttpUrl.parse(url)?.let { FixedHostInterceptor.moved(it).toString() } ?: url)

            //添加js交互
            mAgentWeb?.webCreator?.webView?.setDownloadListener(downloader)
            // Runs after the page load has started, and registers the bridge on the same AgentWeb
            // instance.
            injecApi(mAgentWeb)

        } else {
            HToast.showFormatted("地址不能为空")
        }
    }


    /**
     * Exposes a JSApi subclass under the name "android", so page scripts can trigger native back,
     * close and title-bar visibility.
     */
    @SuppressLint("JavascriptInterface")
    private fun injecApi(mAgentWeb: AgentWeb?) {
        val agentWebC = mAgentWeb ?: return

        object : JSApi(context, agentWebC, authStatus) {
            override fun onBack(steps: Int) {
                val webView = agentWebC.webCreator.webView
                // Negative steps move back; for example -2 goes back two pages when history
                // allows. If it does not, this falls through to onBackPressed, which may close the
                // activity.
                if (webView.canGoBackOrForward(steps)) {
                    webView.goBackOrForward(steps)
                    return
                }
                onBackPressed()
            }

            override fun onClose() {
                requireActivity().finish()
            }

            override fun onSetTitleBar(show: Boolean) {
                if (show) {
                    titleBar.show()
                } else {
                    titleBar.hide()
                }
            }
        }.apply {
            agentWebC.jsInterfaceHolder.addJavaObject("android", this)
        }
    }

    /**
     * Always reports the press as handled: it goes back one page when the web view has history,
     * and otherwise finishes the activity.
     */
    override fun onBackPressed(): Boolean {
        if (mAgentWeb?.webCreator?.webView?.canGoBack() == true) {
            mAgentWeb?.webCreator?.webView?.goBack()
        } else {
            requireActivity().finish()
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        mAgentWeb?.webLifeCycle?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mAgentWeb?.webLifeCycle?.onPause()
    }

    /**
     * After the first resume, every return to this screen reloads the page. A return from a file
     * picker skips the reload, and so does any page whose URL contains
     * "/pages/myCar/checkLicense".
     */
    override fun onResume() {
        super.onResume()
        mAgentWeb?.webLifeCycle?.onResume()
        if (isFirstOpen) {
            isFirstOpen = false
        } else {
            if (isChooseFile) {
                isChooseFile = false
            } else {
                val webView = mAgentWeb?.webCreator?.webView
                if (webView?.url?.contains("/pages/myCar/checkLicense") != true) {
                    webView?.reload()
                }
            }
        }
    }


    private val mWebViewClient: WebViewClient = object : WebViewClient() {
        // Each page start shows the loading indicator; it is dismissed on page finish or once
        // progress passes 90.
        override fun onPageStarted(view: WebView?, s: String?, bitmap: Bitmap?) {
            Loading.showNetworkLoading()
        }

        override fun onPageFinished(view: WebView?, s: String?) {
            super.onPageFinished(view, s)
            Loading.dismiss()
            // The close image appears only when there is history to leave; an image id of 0 clears
            // it on the first page.
            if (view?.canGoBack() == true) {
                titleBar.setRightBtnOnlyImage(R.mipmap.xc_ic_right_close)
            } else {
                titleBar.setRightBtnOnlyImage(0)
            }
        }

        // Only the one custom scheme is handled here: it is opened as an external intent and this
        // activity is finished. Any other URL goes to AgentWeb's default handling.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.scheme
            if ("iflytekwst" == url) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString()))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    requireActivity().finish()
                } catch (e: Exception) {
                    e.printStackTrace()
                    HToast.showFormatted("您所打开的第三方App未安装！")
                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * 用作于获取Webview的标题，进度条
     */
    private val mWebChromeClient: com.just.agentweb.WebChromeClient = object : com.just.agentweb.WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            // Progress 95 dismisses the loader; progress 90 does not.
            if (newProgress > 90) {
                Loading.dismiss()
            }
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (titleStr.isEmpty()) {
                titleBar.setTitle(title)
            }
        }

        // Returning true means the page's JsResult is settled only through the dialog's two button
        // handlers, so the page script waits until the user picks one.
        override fun onJsAlert(view: WebView?, s: String?, s1: String?, result: JsResult?): Boolean {
            super.onJsAlert(view, s, s1, result)
            XPopup.Builder(context).asConfirm("", s1, null, null, { result?.cancel() }, {
                result?.confirm()
            }, false).show()
            return true
        }

        override fun onJsConfirm(view: WebView?, s: String?, s1: String?, result: JsResult?): Boolean {
            super.onJsConfirm(view, s, s1, result)
            XPopup.Builder(context).asConfirm("", s1, null, null, { result?.confirm() }, {
                result?.cancel()
            }, false).show()
            return true
        }

        override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
            showCustomView(view, callback)
        }

        override fun onHideCustomView() {
            hideCustomView()
        }

        // Returning true claims the request, so every branch below must end by delivering or
        // cancelling filePathCallback. Each branch passes the callback on, and the bottom dialog's
        // cancel path delivers null.
        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
            if (webView == null) return true
            // 标记文件选择弹窗不用重新加载
            isChooseFile = true

            // 拍照根据文件类型走不同的拍照方法
            if (null != fileChooserParams && fileChooserParams.isCaptureEnabled) {
                // A capture request with no accept types has nothing to capture and is cancelled
                // at once; otherwise only the first accept type picks the capture method.
                return if (fileChooserParams.acceptTypes.isEmpty()) {
                    XuanChengWebUtils.cancelCallback(filePathCallback)
                    true
                } else {
                    XuanChengWebUtils.chooseFile(this@XuanChengWebFragment, filePathCallback, fileChooserParams.acceptTypes[0])
                    true
                }
            }
            val isMultiple: Boolean = if (null != fileChooserParams && fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                true
            } else {
                false
            }
            val acceptTypes: Array<String>? = fileChooserParams?.acceptTypes
            if (null != acceptTypes) {
                // A leading dot is stripped, so ".pdf" becomes "pdf" before matching.
                val permissionTypeList = acceptTypes.map {
                    it.removePrefix(".")
                }
                if (permissionTypeList.size != 1 || !(permissionTypeList[0].contains("image") || permissionTypeList[0].contains("video"))) {
                    // 其他类型文件  直接先申请权限
                    XuanChengWebUtils.requestMediaPermissions(this@XuanChengWebFragment, filePathCallback, permissionTypeList.toTypedArray(), isMultiple)
                } else {
                    val permissionType: String = permissionTypeList[0]
                    //照片和视频时弹窗
                    BottomListDialog.Builder(requireActivity())
                        .apply {
                            dialog.apply {
                                this.cancelable = true
                                this.canceledOnTouchOutside = true
                            }
                        }
                        .addItem(BottomListDialog.BottomData("拍摄"))
                        .addItem(BottomListDialog.BottomData("从相册选择"))
                        .addItem(BottomListDialog.BottomData("取消"))
                        .setOnItemClickListener(PickerItemClickListener(this@XuanChengWebFragment, filePathCallback, permissionType, isMultiple))
                        .build().apply { cancelListener = DialogInterface.OnCancelListener { filePathCallback?.onReceiveValue(null) } }
                        .showDialog()
                }
            } else {
                XuanChengWebUtils.requestMediaPermissions(this@XuanChengWebFragment, filePathCallback, null, isMultiple)
            }

            return true
        }

        // Each grant or refusal is passed back with retain set to false, so the origin is not
        // remembered and the page prompts again on its next request.
        override fun onGeolocationPermissionsShowPrompt(s: String?, callback: GeolocationPermissions.Callback?) {
            if (isConfusedLocationPermissionOnce) {
                super.onGeolocationPermissionsShowPrompt(s, callback)
                return
            }
            val onRefused = { isConfusedLocationPermissionOnce = true }
            val fragment = this@XuanChengWebFragment
            // 未授权时先展示权限使用说明
            var informDialog: Dialog? = null
            // The explanation dialog is shown only when fine or coarse location is missing; it is
            // dismissed when the permission result arrives.
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                val dialog = PermissionApplyInformDialog(fragment.requireContext(), "应用权限使用说明", ConfigUtils.getPermissionInformContent())
                informDialog = dialog
                dialog.show()
            }
            fragment.requestLocationPermission { result: Map<String, Boolean> ->
                informDialog?.dismiss()
                // Location is granted only if every requested permission came back true; a single
                // false denies it and marks the refusal.
                if (!result.containsValue(false)) {
                    callback?.invoke(s, true, false)
                } else {
                    callback?.invoke(s, false, false)
                    onRefused()
                }
            }
        }
    }

    /* 全屏播放配置 */
    private fun hideCustomView() {
        // Does nothing unless showCustomView left a container in place. Otherwise it removes the
        // container from the decor view and restores orientation and system UI. It then tells the
        // web view that the custom view has been hidden.
        if (fullscreenContainer == null) {
            return
        }
        val decor: FrameLayout? = (context as? Activity)?.window?.decorView as? FrameLayout
        (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        fullscreenContainer?.removeAllViews()
        decor?.removeView(fullscreenContainer)
        systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        decor?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        fullscreenContainer = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    private fun showCustomView(view: View?, customViewCallback: WebChromeClient.CustomViewCallback?) {
        // Only one fullscreen view is kept at a time: a second request while one is shown is ended
        // at once through its own callback.
        if (fullscreenContainer != null) {
            customViewCallback?.onCustomViewHidden()
            return
        }

        //1.创建全屏容器
        fullscreenContainer = FrameLayout(context)
        fullscreenContainer!!.setBackgroundColor(Color.BLACK)
        //2.保存界面状态
        this.customViewCallback = customViewCallback
        //3.将自定义view添加到容器中
        fullscreenContainer!!.addView(view)
        //4.将容器添加到activity的根布局中
        val decor: FrameLayout? = (context as? Activity)?.window?.decorView as? FrameLayout
        (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        // The immersive-sticky flags hide the status and navigation bars and let them return only
        // briefly after a swipe, while the sensor orientation lets the video rotate.
        systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decor?.systemUiVisibility = systemUiVisibility ?: View.SYSTEM_UI_FLAG_VISIBLE
        // The container goes onto the activity's decor view, above the fragment's layout. It is
        // dropped only when the context is not an Activity or the decor view is not a FrameLayout.
        decor?.addView(fullscreenContainer)
        HToast.showFormatted("全屏状态可旋转手机调整屏幕方向")
    }

    companion object {

        /**
         * The bundle should hold "url", and may hold "title" and "authStatus"; initBundle reads
         * these keys.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): XuanChengWebFragment {
            val fragment = XuanChengWebFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only the download URL is used. If the user confirms, the URL is handed to any app that
     * handles ACTION_VIEW. About a second later a toast is shown and the page reloads. If no app
     * can open it, the exception is only printed.
     */
    private val downloader: DownloadListener = DownloadListener { downloadUrl, _, _, _, _ ->
        XPopup.Builder(context).asConfirm("下载提示", "是否打开浏览器进行下载?", null, null, {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val content_url = Uri.parse(downloadUrl)
            intent.data = content_url
            try {
                startActivity(intent)

                ThreadUtils.runOnUiThreadDelayed({
                    HToast.showFormatted("请在打开的浏览器窗口中下载此文件")
                    mAgentWeb?.webCreator?.webView?.reload()
                }, 1000L)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }, {}, false).show()
    }

}
