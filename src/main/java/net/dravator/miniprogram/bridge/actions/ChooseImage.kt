/*
 * Obtains images for the mini program from the camera or the system image picker, optionally
 * letting the user choose between them in a bottom dialog. The camera path asks for CAMERA
 * permission, writes to a URI from FileChooserHelper, and uses the host's first launcher and
 * result slot. The picker path uses the second launcher and slot. Both paths pass the resulting
 * URIs to ContentUriHandler and reply with an MPChooseFile of the copied files. Refusal,
 * cancellation or an empty result is answered with success(null), not an error.
 */
package net.dravator.miniprogram.bridge.actions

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
import net.dravator.miniprogram.ContentUriHandler
import net.dravator.miniprogram.DialogItem
import net.dravator.miniprogram.FileChooserHelper
import net.dravator.miniprogram.OnItemClickListener2
import net.dravator.miniprogram.PermissionHelper
import net.dravator.miniprogram.beans.MPChooseFile
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 选择图片
 */
class ChooseImage(private val fragment: BridgeHost) : MiniProgramAction {

    override fun execute(context: Context, args: JsonElement?, callback: BridgeCallback) {
        // count only decides whether multiple selection is allowed; it defaults to 1, so the
        // picker allows one image unless count exceeds 1.
        val count = if (args != null && args.isJsonObject && args.asJsonObject.has("count")) {
            args.asJsonObject.get("count").asInt
        } else {
            1
        }
        // type 1 opens the camera and 2 the picker; the default 3, or any other value, shows the
        // chooser dialog.
        val chooseImageType = if (args != null && args.isJsonObject && args.asJsonObject.has("type")) {
            args.asJsonObject.get("type").asInt
        } else {
            3
        }

        when (chooseImageType) {
            1 -> openCamera(callback)
            2 -> openFilePicker(count > 1, callback)
            else -> {
                val xhActivity = fragment.requireActivity()
                BottomListDialog2().apply {
                    // The activity's class name serves as both the dialog title and the fragment
                    // tag passed to show.
                    title = xhActivity.javaClass.simpleName
                    fragmentManager = xhActivity.supportFragmentManager
                    setCancelable(true)
                    canceledOnTouchOutside = true
                    addItem(DialogItem("拍摄"))
                    addItem(DialogItem("从相册选择"))
                    addItem(DialogItem("取消"))
                    // Positions follow the addItem order: 0 is the camera, 1 the album and 2
                    // cancel.
                    itemClickListener = OnItemClickListener2 { _, _, position ->
                        when (position) {
                            0 -> openCamera(callback)
                            1 -> openFilePicker(count > 1, callback)
                            2 -> callback.success(null)
                        }
                    }
                    // Dismissing the dialog also answers with null, so the callback still gets a
                    // reply.
                    cancelListener = DialogInterface.OnCancelListener { callback.success(null) }
                    show(fragmentManager, title)
                }
            }
        }
    }

    private fun openCamera(callback: BridgeCallback) {
        val permissions = arrayOf(android.Manifest.permission.CAMERA)
        PermissionHelper.requestPermissions(
            fragment,
            permissions,
            "使用此功能需要先授予相机权限，以正常使用拍摄图片视频、扫一扫等功能。",
            { allGranted ->
                if (allGranted) {
                    val ctx = fragment.requireContext()
                    // createImageUri may give null; then no EXTRA_OUTPUT is set and the photo URI
                    // is looked for in the result intent instead.
                    var fileUri = FileChooserHelper.createImageUri(ctx)
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                        if (fileUri != null) {
                            putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                        }
                        // Read and write grants let the camera app write into the supplied URI.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    }
                    // The result callback is stored before the launch and shares the first slot
                    // with any other action using it.
                    fragment.firstResultCallback = { result ->
                        if (result.resultCode == Activity.RESULT_OK) {
                            val uris = ArrayList<Uri>()
                            // When no output URI was created, this takes the URI returned by the
                            // camera app, if there is one.
                            if (fileUri == null && result.data != null && result.data!!.data != null) {
                                fileUri = result.data!!.data
                            }
                            if (fileUri != null) {
                                uris.add(fileUri!!)
                            }
                            if (uris.isNotEmpty()) {
                                val appCtx = AppContextHolder.getContext()
                                val uriHandler = ContentUriHandler(appCtx) { copiedFiles ->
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
                    fragment.firstActivityLauncher.launch(cameraIntent, null)
                } else {
                    // Denied permission ends the call with a null success.
                    callback.success(null)
                }
            }
        )
    }

    private fun openFilePicker(isMultiple: Boolean, callback: BridgeCallback) {
        val intent = Intent().apply {
            action = Intent.ACTION_GET_CONTENT
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple)
            type = "image/*"
        }
        // The picker uses the second launcher and result slot, separate from the camera's first.
        fragment.secondResultCallback = { result -> onActivityResult(callback, result) }
        fragment.secondActivityLauncher.launch(intent, null)
    }

    fun onActivityResult(callback: BridgeCallback, result: ActivityResult) {
        handleActivityResult(result, callback)
    }

    private fun handleActivityResult(result: ActivityResult, callback: BridgeCallback) {
        val data = result.data
        if (data != null) {
            val resultUris = ArrayList<Uri>()

            // Collection matches ChooseFile: clipData items for a multiple selection, otherwise
            // the single data URI.
            val clipData = data.clipData
            if (clipData != null) {
                for (i in 0 until clipData.itemCount) {
                    resultUris.add(clipData.getItemAt(i).uri)
                }
            } else {
                data.data?.let { resultUris.add(it) }
            }

            if (resultUris.isNotEmpty()) {
                val ctx = AppContextHolder.getContext()
                val uriHandler = ContentUriHandler(ctx) { copiedFiles ->
                    callback.success(MPChooseFile(copiedFiles))
                }
                uriHandler.copyUris(*resultUris.toTypedArray())
            } else {
                callback.success(null)
            }
        } else {
            callback.success(null)
        }
    }

    companion object {
        @JvmStatic
        fun create(fragment: BridgeHost): ChooseImage {
            return ChooseImage(fragment)
        }
    }
}
