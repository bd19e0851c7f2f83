/*
 * Routes the ActivityResult of a camera capture by mode. The two local modes turn it into a Uri
 * array for WebViewUtil.deliverFileChooserResult. The helper modes pass the captured Uri and the
 * raw result on to FileChooserHelper.
 */
package com.dravator.basic.core.utils

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import net.dravator.miniprogram.FileChooserHelper

/**
 * 相机结果回调合并
 *
 * - [TAKE_VIDEO]（0）：录制视频结果回调
 * - [TAKE_IMAGE]（1）：拍照结果回调
 * - [HELPER_VIDEO_CAPTURE]（2）：交由 FileChooserHelper.onVideoCaptureResult 处理
 * - 其他：交由 FileChooserHelper.onImageCaptureResult 处理
 *
 * @param captureUri 录制/拍照生成的目标文件 Uri
 * @param mode 回调模式
 */

class CaptureResultCallback(
    val captureUri: Uri?,
    private val mode: Int
) : (Any?) -> Any? {

    companion object {
        /** 录制视频完成回调 */
        const val TAKE_VIDEO = 0

        /** 拍照完成回调 */
        const val TAKE_IMAGE = 1

        /** 由 FileChooserHelper 处理的录制结果 */
        const val HELPER_VIDEO_CAPTURE = 2
    }

    override fun invoke(result: Any?): Any? {
        // The cast is unchecked, so an argument other than an ActivityResult throws
        // ClassCastException.
        val activityResult = result as ActivityResult
        return when (mode) {
            // A cancelled or failed capture delivers null. On success the preset captureUri wins,
            // then the result intent's data, then Uri.EMPTY, so the array always holds exactly one
            // element.
            TAKE_VIDEO, TAKE_IMAGE ->
                WebViewUtil.deliverFileChooserResult(
                    if (activityResult.resultCode != Activity.RESULT_OK) null
                    else arrayOf(captureUri ?: activityResult.data?.data ?: Uri.EMPTY)
                )

            HELPER_VIDEO_CAPTURE ->
                FileChooserHelper.onVideoCaptureResult(
                    captureUri,
                    activityResult
                )

            else ->
                FileChooserHelper.onImageCaptureResult(
                    captureUri,
                    activityResult
                )
        }
    }
}
