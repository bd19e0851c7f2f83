/*
 * Holds the shared entry points for answering a web file chooser. chooseFile requests camera and
 * microphone permissions and routes the outcome to CaptureFunction. requestMediaPermissions asks
 * for media read permissions and routes the outcome to FilePickerFunction action 0. cancelCallback
 * gives every failure path the same null answer.
 */
package com.altetro.android.utils

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.ValueCallback
import androidx.core.content.ContextCompat
import app.callback.ActionLambda
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.dravator.basic.common.utils.PermissionInterceptor
import com.dravator.basic.core.adapter.CallbackDispatcher
import com.dravator.basic.core.base.BaseFragmentKt
import com.dravator.basic.core.base.requestCameraPermission

class XuanChengWebUtils {

    companion object {

        fun chooseFile(
            fragment: BaseFragmentKt,
            callback: ValueCallback<Array<Uri>>?,
            type: String
        ){
            // An empty type cancels at once rather than guessing what to capture.
            if(type.isNotEmpty()){
                if(type.contains("image")){
                    //相机
                    val context = fragment.requireContext()
                    requestCameraPermission(context) {
                        CaptureFunction(callback,fragment,0)(it)
                    }
                } else if(type.contains("video")) {
                    //录制视频
                    val context = fragment.requireContext()
                    val pmsAction = CaptureFunction(callback,fragment,1)
                    val pmsList = ArrayList<String>()
                    // Only permissions not yet granted are collected, so an app holding CAMERA but
                    // not RECORD_AUDIO asks for RECORD_AUDIO alone.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) !=
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        pmsList.add(Manifest.permission.RECORD_AUDIO)
                    }
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        pmsList.add(Manifest.permission.CAMERA)
                    }
                    if (pmsList.isEmpty()) {
                        // The one-entry map with a true value passes CaptureFunction's
                        // containsValue(false) check, which starts the recording without a
                        // permission prompt.
                        pmsAction.invoke(mapOf(Pair("", true)))
                        return
                    }
                    // The permission callback is set before the launch, and it hands the result
                    // map to the same CaptureFunction through ActionLambda action 11.
                    fragment.pmsCallBack = { ActionLambda(11, pmsAction)(it) }
                    fragment.pmsLauncher.launch(pmsList.toTypedArray(), null)
                } else {
                    cancelCallback(callback)
                }
            } else {
                cancelCallback(callback)
            }
        }

        fun cancelCallback(
            callback: ValueCallback<Array<Uri>>?
        ) {
            // A null value tells the web page that the chooser closed without a selection, and it
            // completes the pending callback.
            callback?.onReceiveValue(null)
        }

        fun requestMediaPermissions(
            fragment: BaseFragmentKt,
            callback: ValueCallback<Array<Uri>>?,
            mimeTypes: Array<String>?,
            allowMultiple: Boolean
        ) {
            XXPermissions.with(fragment.requireContext())
                .apply {
                    permission(Permission.READ_MEDIA_IMAGES)
                    permission(Permission.READ_MEDIA_VIDEO)
                    permission(Permission.READ_MEDIA_AUDIO)
                }
                .interceptor(PermissionInterceptor())
                .request(CallbackDispatcher(7, FilePickerFunction(callback,mimeTypes,allowMultiple,fragment,0)))
        }
    }
}
