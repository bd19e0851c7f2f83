/*
 * Connects X5 web view chrome events to state held on an AbsBaseFragment. Geolocation prompts go
 * to the default handler once resumeLoaded is set. They are parked in the fragment's pending
 * fields while it is not resumed, and are otherwise handled by handleGeolocationPermission with a
 * block that sets resumeLoaded. Full-screen video keeps its view and callback on the fragment, so
 * a show and a hide must pair up. File choosers go to the capture or picker launchers, and page
 * titles go to the fragment's titleListener.
 */
package com.dravator.client

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.dravator.client.ui.fragment.AbsBaseFragment

/**
 * Web chrome client for an [AbsBaseFragment]: geolocation prompts (stashed on the fragment while it
 * is not resumed), full-screen custom views, file choosers and page titles.
 */
class FragmentWebChromeClient(val fragment: AbsBaseFragment) : WebChromeClient() {

    override fun onGeolocationPermissionsShowPrompt(
        origin: String,
        callback: GeolocationPermissionsCallback,
    ) {
        when {
            // resumeLoaded is checked first, so once it is set, later prompts skip the parking and
            // custom handling.
            fragment.resumeLoaded -> super.onGeolocationPermissionsShowPrompt(origin, callback)
            !fragment.isResumed -> {
                fragment.pendingOrigin = origin
                fragment.pendingCallback = callback
                // The flag marks that pendingOrigin and pendingCallback now hold a prompt that has
                // not been answered.
                fragment.hasPendingPermission = true
            }
            else -> handleGeolocationPermission(fragment, origin, callback) {
                fragment.resumeLoaded = true
            }
        }
    }

    override fun onShowCustomView(view: View, customViewCallback: IX5WebChromeClient.CustomViewCallback) {
        super.onShowCustomView(view, customViewCallback)
        // Without a container nothing is shown beyond what super does.
        if (fragment.customViewContainer == null) return
        if (fragment.customView != null) {
            // Only one custom view at a time: a second one is refused by reporting it hidden at
            // once.
            customViewCallback.onCustomViewHidden()
            return
        }
        fragment.customView = view
        fragment.customViewCallback = customViewCallback
        view.setBackgroundColor(Color.BLACK)
        // The view fills the container.
        fragment.customViewContainer!!.addView(fragment.customView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        if (fragment.customView == null || fragment.customViewContainer == null) return
        try {
            // A failing callback is only printed, so the view is still removed and cleared below.
            fragment.customViewCallback?.onCustomViewHidden()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        fragment.customViewContainer!!.removeView(fragment.customView)
        // Clearing customView lets the next onShowCustomView add a view again.
        fragment.customView = null
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
    ): Boolean {
        // Camera / capture path: route directly without filter list
        if (fileChooserParams != null && fileChooserParams.isCaptureEnabled) {
            val acceptTypes = fileChooserParams.acceptTypes
            when {
                // Capture with no accept types answers null, which ends the chooser with no file.
                acceptTypes.isEmpty() -> filePathCallback?.onReceiveValue(null)
                acceptTypes[0].isNotEmpty() -> {
                    when {
                        acceptTypes[0].contains("image", false) ->
                            launchImageCapture(fragment, filePathCallback)
                        acceptTypes[0].contains("video", false) ->
                            launchVideoCapture(fragment, filePathCallback)
                        else -> filePathCallback?.onReceiveValue(null)
                    }
                }
                else -> filePathCallback?.onReceiveValue(null)
            }
            // Returning true tells the web view this client owns filePathCallback and will answer
            // it.
            return true
        }
        // With null params, openMultiple is false and the accept types below are null.
        val openMultiple = fileChooserParams?.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
        // Remove the leading dot from the accept types (e.g. ".jpg" -> "jpg") and drop blank ones
        val normalizedTypes = fileChooserParams?.acceptTypes?.let { raw ->
            val stripped = raw.map { it.removePrefix(".") }.filter { it.isNotBlank() }
            // A single image or video type is passed on alone; no types at all become null
            when {
                // For example, [".jpg", ""] becomes ["jpg"], ["", " "] becomes null, and [".png",
                // "video/mp4"] stays a two-element array.
                stripped.size == 1 && stripped[0].contains("image", false) -> arrayOf(stripped[0])
                stripped.size == 1 && stripped[0].contains("video", false) -> arrayOf(stripped[0])
                stripped.isEmpty() -> null
                else -> stripped.toTypedArray()
            }
        }
        launchFileChooser(fragment, filePathCallback, normalizedTypes, openMultiple)
        return true
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        fragment.titleListener?.onReceiveTitle(title)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }
}
