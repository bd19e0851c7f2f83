/*
 * Serves a web page's file chooser flow from a fragment, and the mode picks one of four branches.
 * The two capture modes react to a permission result. When it is granted they create a media Uri,
 * store a matching CaptureResultCallback in takePictureBack and launch takePictureLauncher. When
 * it is denied they deliver null. The scan mode forwards a scan string to ScanUtils. Any other
 * mode turns a picker ActivityResult into Uris for WebViewUtil.deliverFileChooserResult.
 */
package com.dravator.basic.core.utils

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import com.dravator.basic.core.base.BaseActivityKt
import com.dravator.basic.core.base.BaseFragmentKt
import com.dravator.basic.core.base.checkReadAudioPms

/**
 * 文件选择器相关回调函数转换 lambda 的合并
 *
 * - [ACTION_SCAN_RESULT_CALLBACK]（0）：扫码结果交给 ScanUtils 处理
 * - [ACTION_TAKE_PICTURE_CALLBACK]（1）：权限允许后启动相机拍照
 * - [ACTION_TAKE_VIDEO_CALLBACK]（2）：权限允许后启动录像
 * - 其他：处理文件选择结果并回传给 WebView
 *
 */

class FileChooserCallback(
    private val fragment: BaseFragmentKt,
    private val mode: Int
) : (Any?) -> Any? {

    companion object {
        /** 扫码结果处理 */
        const val ACTION_SCAN_RESULT_CALLBACK = 0

        /** 权限允许后相机启动逻辑 */
        const val ACTION_TAKE_PICTURE_CALLBACK = 1

        /** 权限允许后录制启动逻辑 */
        const val ACTION_TAKE_VIDEO_CALLBACK = 2
    }

    override fun invoke(args: Any?): Any? {
        when (mode) {
            ACTION_TAKE_PICTURE_CALLBACK -> {
                // The argument is the permission outcome, and anything but a Boolean throws here.
                if (args as Boolean) {
                    // The name is built from the current millis, so each capture gets its own
                    // file, such as img_<millis>.png under Pictures/WebViewFilePicker.
                    val uri = WebViewUtil.createMediaUri(
                        fragment.requireContext(),
                        "img_" + System.currentTimeMillis() + ".png",
                        "image/png",
                        (
                            Environment.DIRECTORY_PICTURES +
                            "/WebViewFilePicker"
                        ),
                        true
                    )
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // EXTRA_OUTPUT is added only when a Uri was created. With a null uri,
                    // CaptureResultCallback falls back to the result intent's data.
                    uri?.let {u2->
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, u2)
                    }
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    // takePictureBack is set before launch and keeps the Uri that
                    // CaptureResultCallback prefers over the returned intent data.
                    fragment.takePictureBack = CaptureResultCallback(uri, CaptureResultCallback.TAKE_IMAGE)
                    fragment.takePictureLauncher.launch(intent, null)
                }
                else WebViewUtil.deliverFileChooserResult(null)
            }

            ACTION_TAKE_VIDEO_CALLBACK -> {
                if (args as Boolean) {
                    val uri = WebViewUtil.createMediaUri(
                        fragment.requireContext(),
                        "video_" + System.currentTimeMillis() + ".mp4",
                        "video/mp4",
                        (
                            Environment.DIRECTORY_MOVIES +
                            "/WebViewFilePicker"
                        ),
                        false
                    )
                    val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    // Video results reuse the same takePictureBack slot and launcher, told apart
                    // by the TAKE_VIDEO mode.
                    fragment.takePictureBack = CaptureResultCallback(uri, CaptureResultCallback.TAKE_VIDEO)
                    fragment.takePictureLauncher.launch(intent, null)
                }
                else WebViewUtil.deliverFileChooserResult(null)
            }

            ACTION_SCAN_RESULT_CALLBACK -> {
                val scanResult = args as String
                // The host activity is cast to BaseActivityKt, so a fragment hosted by any other
                // activity throws ClassCastException here.
                ScanUtils.handleScanResult(fragment.requireActivity() as BaseActivityKt, scanResult)
            }
            else -> {
                val launcher = args as ActivityResult
                // A non-OK result or a missing intent delivers null.
                if (launcher.resultCode != Activity.RESULT_OK || launcher.data == null) WebViewUtil.deliverFileChooserResult(null)
                else {
                    val intent = launcher.data ?: return null
                    val dataString = intent.dataString
                    // A single pick arrives as the intent's dataString. Multiple picks come as
                    // clipData and are copied into an array of the same size, so three clip items
                    // give three Uris.
                    val uris: Array<Uri>? = if (dataString != null) {
                        arrayOf(Uri.parse(dataString))
                    } else {
                        intent.clipData?.let { clipData ->
                            Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
                        }
                    }
                    // A null or empty array is delivered as null rather than as an empty array.
                    if (uris != null && uris.isNotEmpty()) {
                        // 未授予读取权限的媒体库音频需先申请音频读取权限
                        if ((intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION) == 0) {
                            for (uri in uris) {
                                if (uri.scheme == ContentResolver.SCHEME_CONTENT && uri.authority == "media" &&
                                    uri.pathSegments.contains("audio")
                                ) {
                                    // API 33 and above check READ_MEDIA_AUDIO, and older versions
                                    // check READ_EXTERNAL_STORAGE.
                                    val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_AUDIO
                                    else Manifest.permission.READ_EXTERNAL_STORAGE
                                    if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) ==
                                        PackageManager.PERMISSION_GRANTED
                                    ) {
                                        WebViewUtil.deliverFileChooserResult(uris)
                                        return Unit
                                    }
                                    // Without the permission, the whole array is delivered from
                                    // inside the checkReadAudioPms block. The return after it
                                    // keeps the delivery at the end of the branch from running as
                                    // well.
                                    checkReadAudioPms(fragment.requireContext()) {
                                        WebViewUtil.deliverFileChooserResult(uris)
                                    }
                                    return Unit
                                }
                            }
                        }
                        WebViewUtil.deliverFileChooserResult(uris)
                    } else WebViewUtil.deliverFileChooserResult(null)
                }
            }
        }
        // Every branch that falls through returns Unit, whatever the mode.
        return Unit
    }
}
