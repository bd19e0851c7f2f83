/*
 * Offers the user a choice between recording a video and picking one from storage, then hands the
 * chosen video back to the mini program as copied files. execute shows a bottom sheet whose choice
 * leads to openCamera or openFilePicker. Each of those stores a result callback on the BridgeHost
 * before starting its launcher, and that callback later copies the returned content URIs through
 * ContentUriHandler. The camera uses the host's first callback and launcher pair; the picker uses
 * the second. Every outcome is reported through callback.success, with null for cancel, denial or
 * no result, and never through callback.error.
 */
package net.dravator.miniprogram.bridge.actions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import com.google.gson.JsonElement
import net.dravator.miniprogram.AppContextHolder
import net.dravator.miniprogram.BottomListDialog2
import net.dravator.miniprogram.BridgeHost
import net.dravator.miniprogram.FileChooserHelper
import net.dravator.miniprogram.ContentUriHandler
import net.dravator.miniprogram.DialogItem
import net.dravator.miniprogram.OnItemClickListener2
import net.dravator.miniprogram.PermissionHelper
import net.dravator.miniprogram.beans.MPChooseFile
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 选择视频Action
 * <MPDoc>
 * 功能 通过录制或本地选择视频
 */
class ChooseVideo(private val fragment: BridgeHost) : MiniProgramAction {



    /**
     * The bottom sheet only records the BridgeCallback in its item and cancel listeners, so the
     * bridge call is answered later, once the user acts.
     */
    override fun execute(context: Context, params: JsonElement?, callback: BridgeCallback) {
        var fragmentActivity = fragment.requireActivity()

        var listDialog = BottomListDialog2().apply {
            title = fragmentActivity.javaClass.simpleName
            fragmentManager = fragmentActivity.supportFragmentManager
            cancelable = true
            canceledOnTouchOutside = true
            addItem(DialogItem("拍摄"))
            addItem(DialogItem("从相册选择"))
            addItem(DialogItem("取消"))
            // Position follows the addItem order above: 0 starts recording, 1 opens the picker,
            // and 2 (cancel) answers with null.
            itemClickListener = OnItemClickListener2 { _, _, position ->
                when (position) {
                    0 -> openCamera(callback)
                    1 -> openFilePicker(callback)
                    2 -> callback.success(null)
                }
            }

            // Dismissing by back press or an outside touch also answers with null, so the caller
            // is never left waiting.
            cancelListener = DialogInterface.OnCancelListener {
                callback.success(null)
            }

        }
        // The activity's class simple name is used both as the displayed title and as the fragment
        // tag.
        listDialog.show(listDialog.fragmentManager, listDialog.title);
    }

    /**
     * Collects URIs from a picker result, using every ClipData item when present and otherwise the
     * single data URI, and copies them before answering. An empty Intent or zero URIs answers with
     * null.
     */
    fun handleActivityResult(result: ActivityResult, callback: BridgeCallback) {
        if (result.data != null) {
            val uris = mutableListOf<Uri>()
            val data = result.data
            val clipData = data?.clipData
            // With ClipData holding three items, all three URIs are copied and returned together
            // in one MPChooseFile.
            if (clipData != null) {
                // 多选情况
                for (i in 0 until clipData.itemCount) {
                    val uri = clipData.getItemAt(i).uri
                    uris.add(uri)
                }
            } else {
                var uri = data?.data
                uri?.let { uris.add(it) }
            }
            if (uris.isNotEmpty()) {
                // The success callback fires from ContentUriHandler's completion lambda with the
                // copied files, not with the original content URIs.
                val uriHandler = ContentUriHandler(
                    AppContextHolder.getContext()
                ) { copiedFiles ->
                    callback.success(MPChooseFile(copiedFiles))
                }
                uriHandler.copyUris(*uris.toTypedArray())
            } else {
                callback.success(null)
            }
        } else {
            callback.success(null)
        }
    }

    private fun openCamera(callback: BridgeCallback) {
        // Request camera permission
        PermissionHelper.requestPermissions(
            fragment,
            arrayOf(Manifest.permission.CAMERA),
            "使用此功能需要先授予相机权限，以正常使用拍摄图片视频、扫一扫等功能。"
        ) { granted ->
            if (granted) {
                // The output URI is created before launch so the same captured value can be read
                // in the result lambda below.
                val context = fragment.requireContext()
                val uri = FileChooserHelper.createVideoUri(context)
                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                // Without EXTRA_OUTPUT the capture app chooses where to store the video, and the
                // lambda then falls back to result.data.data.
                if (uri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                }
                // The read and write grants let the capture app write into the provided output
                // URI.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                // The callback must be assigned before launch, because the host's launcher
                // delivers its result to whatever firstResultCallback holds at that time.
                fragment.firstResultCallback = { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        val uris = mutableListOf<Uri>()
                        // When an output URI was supplied, it is used even if the returned Intent
                        // carries no data.
                        if (uri == null) {
                            result.data?.data?.let { uris.add(it) }
                        } else {
                            uris.add(uri)
                        }
                        if (uris.isNotEmpty()) {
                            val uriHandler = ContentUriHandler(
                                AppContextHolder.getContext()
                            ) { copiedFiles ->
                                callback.success(MPChooseFile(copiedFiles))
                            }
                            uriHandler.copyUris(*uris.toTypedArray())
                        } else {
                            callback.success(null)
                        }
                    } else {
                        callback.success(null)
                    }
                }
                fragment.firstActivityLauncher.launch(intent)
            } else {
                // A refused camera permission is reported as success(null), not as an error.
                callback.success(null)
            }
        }
    }

    /**
     * 打开文件选择器
     * 开始指定 Intent 的 ActivityResultLauncher，并设置回调监听器。
     */
    private fun openFilePicker(callback: BridgeCallback) {
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream, and the MIME
        // filter limits them to video types.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "video/*"
        }
        // The callback is set before launch so that secondActivityLauncher's result reaches
        // handleActivityResult.
        fragment.secondResultCallback = { result ->
            handleActivityResult(result, callback)
        }
        fragment.secondActivityLauncher.launch(intent)
    }

    companion object {
        @JvmStatic
        fun create(fragment: BridgeHost): ChooseVideo = ChooseVideo(fragment)
    }

}
