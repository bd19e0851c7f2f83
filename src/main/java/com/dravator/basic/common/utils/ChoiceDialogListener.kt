package com.dravator.basic.common.utils

import android.content.Context
import android.content.DialogInterface

import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.dravator.basic.main.launch.task.FlowResult

import kotlin.jvm.functions.Function1

import net.dravator.miniprogram.LocationHelper
import net.dravator.miniprogram.MiniProgramChromeClient
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.actions.MakeCall

/**
 * actionType selects both the cast of target and the action. A wrong target type throws
 * ClassCastException.
 */
class ChoiceDialogListener(
    private val actionType: Int,
    private val target: Any?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (actionType) {
            0 -> {
                val interceptor = target as PermissionInterceptor
                dialog.dismiss()
                // dialogCallback may be null, and then the click only dismisses the dialog.
                interceptor.dialogCallback?.invoke()
            }
            1 -> {
                val prompt = target as JsPromptResult
                prompt.cancel()
            }
            2 -> {
                dialog.dismiss()
                val request = target as PermissionRequest
                request.deny()
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val onGranted = target as Function1<FlowResult.Success, Unit>
                // Continues the flow with Success without dismissing the dialog here.
                onGranted(FlowResult.Success)
            }
            4 -> {
                val callback = target as BridgeCallback
                dialog.dismiss()
                callback.error("用户取消拨打")
            }
            5 -> {
                val context = target as Context
                LocationHelper.openAppSettings(context, dialog, which)
            }
            else -> {
                // Unlike case 2, this is the platform android.webkit request, not the
                // com.tencent.smtt one.
                val callback = target as android.webkit.PermissionRequest
                MiniProgramChromeClient.denyPermission(callback, dialog, which)
            }
        }
    }
}
