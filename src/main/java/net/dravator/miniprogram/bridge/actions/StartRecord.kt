/*
 * Starts audio recording for the page once microphone permission is granted, and keeps the files
 * in the app cache directory. The permission step is an injected function; create wires it to
 * PermissionHelper on a CoroutineFragment. Nothing is sent back when recording starts. The file
 * arrives later through the listener that StopRecord sets, while a denial answers at once with a
 * failed voice bean.
 */
package net.dravator.miniprogram.bridge.actions

import android.Manifest
import android.app.Application
import android.content.Context
import com.google.gson.JsonElement
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordService
import net.dravator.miniprogram.AppContextHolder
import net.dravator.miniprogram.CoroutineFragment
import net.dravator.miniprogram.PermissionHelper
import net.dravator.miniprogram.beans.MPVoiceBean
import net.dravator.miniprogram.bridge.BridgeCallback

// permissionRequester 申请录音权限，并把是否授权的结果回传
class StartRecord(private val permissionRequester: (String, (Boolean) -> Unit) -> Unit) : MiniProgramAction {

    companion object {
        @JvmStatic
        fun create(fragment: CoroutineFragment): StartRecord {
            // The String argument is ignored, because the permission and its rationale text are
            // fixed here.
            return StartRecord({ _: String, onResult: (Boolean) -> Unit ->
                PermissionHelper.requestPermissions(fragment, arrayOf(Manifest.permission.RECORD_AUDIO), "应用获取您的麦克风权限用于录制音频") { success: Boolean ->
                    onResult(success)
                }
            })
        }
    }
    override fun execute(context: Context, message: JsonElement?, callback: BridgeCallback) {
        // The recorder is initialised on every call, and the cast requires AppContextHolder to
        // hold an Application.
        RecordManager.getInstance().init(AppContextHolder.getContext() as Application, false)
        // 录音文件存放在缓存目录
        RecordService.changeRecordDir(AppContextHolder.getContext().cacheDir.path)
        // Recording begins only inside the permission callback, so it can start after execute has
        // already returned.
        permissionRequester.invoke("") { hasPermission ->
            if(hasPermission)  RecordManager.getInstance().start()
            else callback.success(MPVoiceBean(success = false))
        }
    }
}
