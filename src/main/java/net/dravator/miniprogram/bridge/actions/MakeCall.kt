/*
 * Asks the user to confirm a phone number sent by the mini program and, if confirmed, opens the
 * system dialer with that number filled in. Results go back through the callback: success once the
 * dialer starts, or an error for bad input, a launch failure or a cancellation.
 */
package net.dravator.miniprogram.bridge.actions

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils

import com.google.gson.JsonElement

import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 拨打电话
 *
 */
object MakeCall : MiniProgramAction {
    override fun execute(context: Context, param: JsonElement?, callback: BridgeCallback) {
        if (param == null || !param.isJsonObject || !param.asJsonObject.has("tel") ||
            !param.asJsonObject["tel"].isJsonPrimitive) {
            callback.error("参数格式错误")
            return
        }
        // A tel that is present but empty fails at the next check instead of showing a dialog with
        // no number.
        val tel = param.asJsonObject["tel"].asString ?: ""
        if (TextUtils.isEmpty(tel)) {
            callback.error("参数'tel'不能为空")
            return
        }
        val dialog = AlertDialog.Builder(context)
            .setTitle("提示")
            .setMessage("是否拨打电话: $tel")
            .setPositiveButton("拨打") { dialogInterface, i ->
                try {
                    // ACTION_DIAL only fills in the number. The user still places the call, so no
                    // call permission is needed.
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
                    // NEW_TASK lets startActivity work even when the context is not an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                    callback.success()
                } catch (e: Exception) {
                    callback.error("无法打开拨号界面")
                }
                dialogInterface.dismiss()
            }
            .setNegativeButton("取消") { dialogInterface, i ->
                dialogInterface.dismiss()
                // Calling dismiss does not fire the cancel listener, so this error is sent only
                // once. Back presses and outside touches reach the listener below instead.
                callback.error("用户取消拨打")
            }
            .setOnCancelListener {
                callback.error("用户取消拨打")
            }
            .show()

        // The buttons exist only after show, which is why recoloring comes last and uses safe
        // calls.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(Color.parseColor("#4766F9"))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(Color.parseColor("#4766F9"))
    }

}
