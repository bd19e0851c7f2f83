/*
 * Decodes Base64 audio from the data parameter, writes it to voice.mp3 in the app cache directory
 * and plays it with a MediaPlayer. The same file name is reused on every call, so each write
 * replaces the previous clip.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import android.media.MediaPlayer
import android.util.Base64

import com.google.gson.JsonElement

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import net.dravator.miniprogram.AppContextHolder
import net.dravator.miniprogram.bridge.BridgeCallback

object PlayVoice : MiniProgramAction {
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params != null && params.isJsonObject && params.asJsonObject.has("data")) {
            var data = params.asJsonObject["data"].asString ?: ""
            // Text before the first "//" is dropped when that marker is not at the very start; an
            // index of 0 or -1 leaves the string as it is.
            val index = data.indexOf("//")
            if (index > 0) {
                data = data.substring(index)
            }
            try {
                val decoder = Base64.decode(data, Base64.NO_CLOSE)
                val tempMp3 = File(AppContextHolder.getContext().cacheDir, "voice.mp3")
                tempMp3.deleteOnExit()
                val fos = FileOutputStream(tempMp3)
                fos.write(decoder)
                fos.close()
                // 用mediaPlayer播放音频
                val mediaPlayer = MediaPlayer()
                // Both listeners release the player when playback ends or fails; the error
                // listener returns true to mark the error as handled.
                mediaPlayer.setOnCompletionListener { it.release() }
                mediaPlayer.setOnErrorListener { mp, _, _ -> mp.release(); true }
                try {
                    // The input stream can be closed by use once setDataSource has taken the file
                    // descriptor.
                    FileInputStream(tempMp3).use { mediaPlayer.setDataSource(it.fd) }
                    mediaPlayer.prepare()
                    mediaPlayer.start()
                } catch (e: Exception) {
                    // The player is released on a setup failure before the exception is rethrown;
                    // only an IOException is then caught by the outer handler.
                    mediaPlayer.release()
                    throw e
                }
            } catch (e: IOException) {
                e.toString()
                e.printStackTrace()
            }
        } else {
            callback.error("参数格式错误")
        }
    }
}
