/*
 * Builds the page of one mini program: it inflates the layout, gives the MiniProgramWebView a
 * chrome client and a set of bridge actions that are all handed this fragment, exposes the
 * JavaScript bridge as xhAppJSBridge and then loads the appId argument. The chrome client and the
 * actions reach the page through the BridgeHost overrides below, which drive the progress line,
 * the title, the full-screen video layer and the navigation bar. The page-bound actions go into
 * the registry that every page shares, and onDestroyView takes back only the entries that still
 * belong to this page before it destroys the web view.
 */
package net.dravator.miniprogram

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import net.dravator.miniprogram.bridge.BridgeActions
import net.dravator.miniprogram.bridge.actions.ChooseFile
import net.dravator.miniprogram.bridge.actions.ChooseImage
import net.dravator.miniprogram.bridge.actions.ChooseVideo
import net.dravator.miniprogram.bridge.actions.GetLocation
import net.dravator.miniprogram.bridge.actions.GetMenuButtonBoundingClientRect
import net.dravator.miniprogram.bridge.actions.GetMiniProgramInfo
import net.dravator.miniprogram.bridge.actions.GetUserProfile
import net.dravator.miniprogram.bridge.actions.HideNativeNavigation
import net.dravator.miniprogram.bridge.actions.StartRecord
import net.dravator.miniprogram.bridge.actions.TouchIntercept
import net.dravator.miniprogram.bridge.actions.UpdateAppMessageShareData
import net.dravator.miniprogram.bridge.actions.WebViewGoBack
import net.dravator.miniprogram.core.MiniProgramNavBar
import net.dravator.miniprogram.core.MiniProgramWebView
import org.json.JSONObject

/**
 * The page of one mini program in MiniProgramActivity: its navigation bar, a progress line, the web view that
 * opens the mini program named by the "appId" argument, and a layer for a page's full-screen video.
 */
class ClickHandler : BridgeHost() {
    /**
     * The three views are set in onViewCreated; reading a lateinit property before that throws, so
     * the overrides below assume the view exists.
     */
    private lateinit var navBar: MiniProgramNavBar
    private lateinit var progressBar: ProgressBar
    private lateinit var videoLayer: FrameLayout
    /**
     * Kept while a full-screen view is shown; exitCustomView tells it the view is gone and then
     * clears it.
     */
    private var customViewCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * The actions this page put into BridgeActions.actions, by name, so that onDestroyView can
     * remove only its own entries.
     */
    private val pageActions = mutableMapOf<String, Any>()

    /**
     * attachToRoot is false because the fragment attaches the view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mp_fragment_base_webview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navBar = view.findViewById(R.id.nav_bar)
        progressBar = view.findViewById(R.id.progress_bar)
        videoLayer = view.findViewById(R.id.fl_video)
        val miniProgramWebView: MiniProgramWebView = view.findViewById(R.id.webView)
        // The BridgeHost field is assigned before the actions below are created with this
        // fragment, so webView is already set for them.
        webView = miniProgramWebView
        miniProgramWebView.webChromeClient = MiniProgramChromeClient(this)
        // Each page start hands the bar the mini program's description; getAppInfo reads it back
        // from the bar.
        miniProgramWebView.setMiniProgramPageStartListener { bean -> navBar.setAppBean(bean) }
        navBar.setBackClickListener { onPrimaryClick(navBar) }
        // A null home URL is ignored and the current page stays.
        navBar.setHomeClickListener { url -> if (url != null) miniProgramWebView.loadUrl(url) }
        // The actions bound to this page (its pickers, bar, location, recorder), beside those every
        // page shares; the page calls them all through xhAppJSBridge.JSCallNative.
        listOf(
            ChooseFile.create(this), ChooseImage.create(this), ChooseVideo.create(this), GetLocation.create(this),
            GetMenuButtonBoundingClientRect.create(this), GetMiniProgramInfo.create(this),
            GetUserProfile { miniProgramWebView.miniProgramUrl }, HideNativeNavigation.create(this),
            StartRecord.create(this), TouchIntercept.create(this), UpdateAppMessageShareData.create(this),
            WebViewGoBack.create(this)
        ).forEach { BridgeActions.actions[it.getName()] = it; pageActions[it.getName()] = it }
        // The bridge object must be added before loadUrl below, because WebView exposes an
        // injected object only to pages loaded after the call.
        miniProgramWebView.addJavascriptInterface(JsBridgeHandler(requireActivity(), miniProgramWebView, Gson()), "xhAppJSBridge")
        // With no arguments or no "appId", nothing is loaded and the web view stays empty.
        arguments?.getString("appId")?.let { miniProgramWebView.loadUrl(it) }
    }

    /** Back: one page back inside the mini program, or leaves it from its first page. */
    fun onPrimaryClick(view: View) {
        // Uses the web view's own history: after the user has moved on to a second page, the first
        // press goes back to the first page and the second press finishes the activity.
        if (webView.canGoBack()) webView.goBack() else finish()
    }

    /** Close: leaves the mini program. */
    fun onSecondaryClick(view: View) {
        finish()
    }

    override fun setTitle(title: String) {
        navBar.setTitle(title)
    }

    override fun setProgress(progress: Int) {
        // For example, 45 shows the line at 45, while 100 hides it; onPageLoaded hides it as well.
        progressBar.progress = progress
        progressBar.visibility = if (progress < 100) View.VISIBLE else View.GONE
    }

    override fun onPageLoaded() {
        progressBar.visibility = View.GONE
    }

    override fun showCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        customViewCallback = callback
        // Setting overlayView lets other code see that a full-screen view is showing.
        overlayView = view
        // The view fills the video layer, which is laid over the page.
        videoLayer.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        videoLayer.visibility = View.VISIBLE
    }

    override fun exitCustomView() {
        // The layer is emptied first and the callback is told afterwards; clearing the callback
        // means a second exit does not call it again.
        videoLayer.removeAllViews()
        videoLayer.visibility = View.GONE
        overlayView = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }

    override fun grantPermissions(video: Boolean, audio: Boolean, request: PermissionRequest, resources: Array<String>) {
        // Grants exactly the resources the page asked for; the video and audio flags are not
        // checked here.
        request.grant(resources)
    }

    /** This page offers no option list of its own. */
    override fun onOptionSelected(option: String, adapter: RecyclerView.Adapter<*>, itemView: View, position: Int) {}

    /** A long press is left to the page. */
    override fun handleLongClick(view: View): Boolean = false

    override fun getAppInfo(): Any? = navBar.getAppBean()

    override fun setActionBarVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so the page also takes the space the bar used.
        navBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The bounds of the navigation bar's right-hand buttons within the bar, in dp (the page's CSS pixels). */
    override fun getMenuButtonRect(): JSONObject {
        // View left, top, right and bottom are relative to the container's parent; each of the six
        // values goes through the same px-to-dp conversion.
        val menu = navBar.rightContainer
        val dp = { px: Int -> WindowUtils.pxToDp(requireContext(), px.toFloat()) }
        return JSONObject()
            .put("width", dp(menu.width))
            .put("height", dp(menu.height))
            .put("top", dp(menu.top))
            .put("bottom", dp(menu.bottom))
            .put("left", dp(menu.left))
            .put("right", dp(menu.right))
    }

    override fun onDestroyView() {
        // The identity check matters because a page opened later may have put its own action under
        // the same name. For example, if page B registered ChooseImage after page A did,
        // destroying A leaves B's entry in place.
        pageActions.forEach { (name, action) -> if (BridgeActions.actions[name] === action) BridgeActions.actions.remove(name) }
        pageActions.clear()
        // Runs after the actions are unregistered, because the web view cannot be used once it is
        // destroyed.
        webView.destroy()
        super.onDestroyView()
    }
}
