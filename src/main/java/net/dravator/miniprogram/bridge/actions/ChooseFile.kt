/*
 * Lets the mini program pick one or more documents from the system picker and returns them as an
 * MPChooseFile. execute builds a GET_CONTENT intent, stores a result callback in the host's second
 * result slot and launches the picker. onActivityResult then gathers the chosen URIs, and
 * handleUris passes them to ContentUriHandler, whose completion lambda supplies the copied files
 * to the success callback. An empty or missing result is reported through callback.error.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import com.google.gson.JsonElement
import net.dravator.miniprogram.BridgeHost
import net.dravator.miniprogram.ContentUriHandler
import net.dravator.miniprogram.beans.MPChooseFile
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 选择文件
 */
class ChooseFile(private val fragment: BridgeHost) : MiniProgramAction {

    override fun execute(context: Context, args: JsonElement?, callback: BridgeCallback) {
        var isMultiple = false
        if (args != null && args.isJsonObject && args.asJsonObject.has("isMultiple")) {
            isMultiple = args.asJsonObject.get("isMultiple").asBoolean
        }

        val intent = Intent().apply {
            action = Intent.ACTION_GET_CONTENT
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple)
            // The type stays broad while EXTRA_MIME_TYPES narrows the picker to plain text, PDF
            // and Office formats.
            type = "*/*"
            val mimeTypes = arrayOf(
                "text/plain",
                "application/pdf",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/msword",
                "application/vnd.ms-excel",
                "application/vnd.ms-powerpoint"
            )
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }

        // The callback must be stored before launching, and it replaces whatever another action
        // left in the same slot.
        fragment.secondResultCallback = { result -> onActivityResult(context, callback, result) }
        fragment.secondActivityLauncher.launch(intent, null)
    }

    fun onActivityResult(context: Context, callback: BridgeCallback, result: ActivityResult) {
        val data = result.data
        if (data != null) {
            val resultUris = ArrayList<Uri>()

            // Multiple selections arrive in clipData; otherwise the single URI is read from data.
            val clipData = data.clipData
            if (clipData != null) {
                for (i in 0 until clipData.itemCount) {
                    resultUris.add(clipData.getItemAt(i).uri)
                }
            } else {
                data.data?.let { resultUris.add(it) }
            }

            // If there are no URIs here, an error is reported.
            if (resultUris.isNotEmpty()) {
                handleUris(context, callback, resultUris)
            } else {
                callback.error("选择文件失败")
            }
        } else {
            callback.error("选择文件失败")
        }
    }

    private fun handleUris(context: Context, callback: BridgeCallback, uris: List<Uri>) {
        // Success is reported from the handler's completion lambda with the copied files.
        val uriHandler = ContentUriHandler(context) { copiedFiles ->
            callback.success(MPChooseFile(copiedFiles))
        }
        uriHandler.copyUris(*uris.toTypedArray())
    }

    companion object {
        @JvmStatic
        fun create(fragment: BridgeHost): ChooseFile {
            return ChooseFile(fragment)
        }
    }
}
