package com.dravator.basic.core.utils

import android.app.Activity
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.fragment.app.Fragment
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.basic.core.base.requestCameraPermission

/**
 * Code scanning: the camera permission is asked for (with its explanation) and, once granted, the
 * scan service scans; the text found goes to the caller or to [handleScanResult].
 */
class ScanUtils {
    companion object {

        /** Scans from [activity]; the result is opened by [handleScanResult]. */
        fun requestCameraPermission(activity: BaseActivityKt) {
            scanFrom(activity, SecurityCheckCallback(activity, SecurityCheckCallback.ACTION_SCAN_RESULT_HANDLER))
        }

        /** Scans from the fragment's activity; the result is opened by [handleScanResult]. */
        fun requestCameraPermissionFragment(fragment: Fragment) {
            val activity = fragment.activity ?: return
            scanFrom(activity, SecurityCheckCallback(activity, SecurityCheckCallback.ACTION_SCAN_RESULT_HANDLER))
        }

        fun startScan(fragment: Fragment) {
            requestCameraPermissionFragment(fragment)
        }

        /** Scans from the fragment's activity and hands the text found to [callback]. */
        fun requestPermissionWith(fragment: Fragment, callback: (String) -> Unit) {
            val activity = fragment.activity ?: return
            scanFrom(activity, callback)
        }

        private fun scanFrom(activity: Activity, callback: (String) -> Unit) {
            com.dravator.basic.core.base.requestCameraPermission(activity) { granted ->
                CarouselScanCallback(activity, callback, CarouselScanCallback.ACTION_HANDLE_SAO_RESULT)
                    .invoke(granted == true)
            }
        }

        /** A scanned web address opens in the app's web page; any other text is shown. */
        fun handleScanResult(activity: Activity, result: String?) {
            if (TextUtils.isEmpty(result)) {
                return
            }
            if (URLUtil.isNetworkUrl(result)) {
                ARouterUtils.openUrl(activity, result)
            } else {
                HToast.showToast(result)
            }
        }
    }
}
