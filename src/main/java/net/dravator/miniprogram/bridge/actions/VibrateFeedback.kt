/*
 * Vibrates the device once, for a time chosen by the vibratetype field. It picks the vibrator
 * service and the vibrate call that match the running API level. Missing or empty input is
 * reported through callback.error, and a device without a vibrator does nothing.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.text.TextUtils
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

object VibrateFeedback: MiniProgramAction {
    override fun execute(context: Context, message: JsonElement?, callback: BridgeCallback) {
        val type: String
        if(message?.isJsonObject != true || !message.asJsonObject.has("vibratetype")){
            return callback.error("参数格式错误")
        }
        // asString throws for a JSON null or a nested object, and an empty string goes on to the
        // check below.
        type = message.asJsonObject["vibratetype"].asString ?: ""
        if(TextUtils.isEmpty(type)){
            return callback.error("参数'vibratetype'不能为空")
        }
        // Unknown types fall back to 100 ms, the same as success. Warning gives 300 ms and error
        // gives 600 ms.
        val duration = when(type){
            "success" -> 100L
            "error" -> 600L
            "warning" -> 300L
            else -> 100L
        }
        // VibratorManager exists only from API 31, so older releases use the deprecated
        // VIBRATOR_SERVICE.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 (API 31) 及以上
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            // Android 11 及以下
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        if (vibrator.hasVibrator()) {
            // VibrationEffect needs API 26, so below that the millisecond overload is used with
            // the same duration.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(duration)
            }
        }
    }
}
