/*
 * Wraps HMS Scan Kit for three jobs: build renders content as a QR bitmap, analyse decodes a
 * bitmap, and scan opens ScanKitActivity and hands the decoded text to a callback. scan routes the
 * activity result through a GhostAndroidAppFragment that is added without UI. The fragment gets a
 * fresh request code from Ghost.requestCounter, the intent built by getHWScanIntent and a
 * callback, and that callback reads the result and removes the fragment.
 */
package net.dravator.scan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.app.ActivityOptionsCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.huawei.hms.hmsscankit.ScanKitActivity
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.dravator.basic.common.ghost.Ghost
import com.dravator.basic.common.ghost.GhostAndroidAppFragment
import com.dravator.basic.common.service.ScanService
import com.dravator.basic.common.utils.PermissionInterceptor
import com.dravator.basic.core.base.ResultCallback

@Route(path = "/scan/ScanService")
class ScanServiceImpl : ScanService {
    override fun init(context: Context?) {
    }

    /**
     * Returns null instead of throwing when Scan Kit raises WriterException. The bitmap has a
     * white background, black modules, zero margin and an optional centre logo.
     */
    override fun build(
        context: Context,
        content: String,
        qrCodeWidth: Int,
        qrCodeHeight: Int,
        qrLogoBitmap: Bitmap?
    ): Bitmap? {
        // 创建二维码参数对象
        val options = HmsBuildBitmapOption.Creator()
            // 设置二维码背景色
            .setBitmapBackgroundColor(Color.WHITE)
            // 设置二维码颜色
            .setBitmapColor(Color.BLACK)
            // 设置二维码边框Margin
            .setBitmapMargin(0) // 设置中心Logo，为可选项
            .setQRLogoBitmap(qrLogoBitmap).create()
        try { // 生成二维码
            return ScanUtil.buildBitmap(
                content,
                HmsScan.QRCODE_SCAN_TYPE,
                qrCodeWidth,
                qrCodeHeight,
                options
            )
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    override fun analyse(context: Context, bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        // 设置扫码参数
        val options = HmsScanAnalyzerOptions.Creator()
            .setHmsScanTypes(
                HmsScan.QRCODE_SCAN_TYPE,
                8191
            )
            .setPhotoMode(false)
            .create()
        // 传入Bitmap以解码识别
        val hmsScans = ScanUtil.decodeWithBitmap(
            context,
            bitmap,
            options
        )
        // When several codes are found, only the first one's text is returned; a null or empty
        // result list gives null.
        return if (!hmsScans.isNullOrEmpty()) {
            hmsScans[0].showResult
        } else null
    }

    override fun scan(activity: Activity, callback: (String) -> Unit) {
        val options =
            ActivityOptionsCompat.makeCustomAnimation(
                activity,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        val intent = getHWScanIntent(activity)
        val manager = activity.fragmentManager
        val fragment = GhostAndroidAppFragment();
        intent.putExtra(
            "GHOST_REQUEST_FLAG",
            true
        )
        // The counter is incremented before it is assigned, so each scan call uses a request code
        // that no earlier call has used.
        ++Ghost.requestCounter
        fragment.requestCode = Ghost.requestCounter
        fragment.intent = intent
        fragment.options = options
        // A null data intent or a missing SCAN_RESULT_CODE counts as 0 and goes to
        // getHWScanResult. Code 2 instead asks for READ_MEDIA_IMAGES and, once it is granted,
        // starts a new scan with the same callback; if it is denied, the callback is never called.
        // The fragment is removed in both branches.
        fragment.callback = { requestCode, data ->
            val result = data?.getIntExtra("SCAN_RESULT_CODE", 0) ?: 0
            if (result == 2) {
                XXPermissions.with(activity)
                    .permission(Permission.READ_MEDIA_IMAGES)
                    .interceptor(PermissionInterceptor())
                    .request(ResultCallback({
                        if (it == true) {
                            scan(activity, callback)
                        }
                    }, 0))
            } else {
                callback(getHWScanResult(data))
            }
            manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        // commitAllowingStateLoss avoids the exception that commit would throw after the activity
        // has saved its state.
        manager.beginTransaction().add(fragment, "GhostFragment")
            .commitAllowingStateLoss()
    }

    /**
     * Scans only QR and Data Matrix codes, and copies the options into ScanKitActivity's intent
     * extras rather than passing the options object.
     */
    private fun getHWScanIntent(context: Context): Intent {
        val options = HmsScanAnalyzerOptions.Creator()
            .setHmsScanTypes(
                HmsScan.QRCODE_SCAN_TYPE,
                HmsScan.DATAMATRIX_SCAN_TYPE
            ) //设置识别的码制格式
            .setShowGuide(true) //是否显示引导
            .setErrorCheck(true) //是否需要根据识别结果的错误率返回
            .create()
        val hmsScanIntent =
            Intent(context, ScanKitActivity::class.java)
        hmsScanIntent.putExtra("ScanFormatValue", options.mode)
        hmsScanIntent.putExtra("ScanViewValue", options.viewType)
        hmsScanIntent.putExtra("ScanErrorCheck", options.errorCheck)
        hmsScanIntent.putExtra("ScanGuide", options.showGuide)
        return hmsScanIntent
    }

    /**
     * Returns an empty string when data is null, holds no SCAN_RESULT, or its text is null, so to
     * the callback a cancelled scan and an empty code look the same.
     */
    fun getHWScanResult(data: Intent?): String {
        if (data != null) {
            val obj = data.getParcelableExtra<HmsScan>("SCAN_RESULT")
            if (obj != null) {
                return obj.showResult ?: ""
            }
        }
        return ""
    }
}
