/*
 * Handles a dialog click by reading an action code, then interpreting target and payload by that
 * code. The three cases are a permission callback with its denied list, a JS prompt with the
 * EditText holding the answer, and a context paired with a next-step function. The caller must
 * supply objects of the types the chosen branch casts to, or the cast fails at click time.
 */
package com.dravator.basic.common.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.widget.EditText

import com.hjq.permissions.OnPermissionCallback
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.dravator.basic.main.launch.task.FlowResult

import java.util.ArrayList

import kotlin.jvm.functions.Function1

// 定义参数的类型标识
const val ACTION_TYPE_PERMISSION = 0
/**
 * Any code other than these two falls through to the storage-settings branch.
 */
const val ACTION_TYPE_JS_PROMPT = 1

class DialogActionListener(
    private val actionType: Int,
    private val target: Any?,
    private val payload: Any?
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        @Suppress("UNCHECKED_CAST")
        when (actionType) {
            ACTION_TYPE_PERMISSION -> {
                val signatureInterceptor = PermissionInterceptor.handler

                val callback = target as OnPermissionCallback
                dialog.dismiss()
                // Reports the permission names in payload as denied to the callback, passing false
                // as the second argument.
                callback.onDenied(payload as ArrayList<String>, false)
            }
            ACTION_TYPE_JS_PROMPT -> {
                // 将 EditText 输入的内容提交给 Web 页面
                val jsResult = target as JsPromptResult
                val inputText = (payload as EditText).text.toString()
                jsResult.confirm(inputText)
            }
            else -> {
                val checker = target as Context
                val onDenied = payload as Function1<FlowResult.Success, Unit>
                
                // 1. 跳转到系统存储设置页面
                val intent = Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS)
                // A context that is not an Activity has no task to start into, so
                // FLAG_ACTIVITY_NEW_TASK is added for application or service contexts.
                if (checker !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // A failure to open settings is only logged, and the flow still moves on with the
                // call below.
                try {
                    checker.startActivity(intent)
                } catch (e: Exception) {
                    Logger.e("StorageChecker Failed to start storage settings activity", e)
                }
                
                // 2. 继续下一步
                onDenied(FlowResult.Success)
            }
        }
    }
}
