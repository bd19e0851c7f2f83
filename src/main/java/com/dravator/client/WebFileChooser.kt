/*
 * Connects a web page's file-input, camera, video and geolocation requests, which arrive through
 * the smtt SDK callback types, to Android permission prompts and activity launches. Each launch
 * function first requests permissions. On a full grant it builds an intent, stores a result
 * handler in the fragment's takePictureBack and launches takePictureLauncher. The handler turns
 * the ActivityResult into an array of Uris, or null, for the page's ValueCallback. The capture
 * flows create a timestamped file, expose it through a FileProvider authority built from the
 * package name, and report that Uri on RESULT_OK. A denied permission or a cancelled pick sends
 * null.
 */
package com.dravator.client

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback
import com.tencent.smtt.sdk.ValueCallback
import com.dravator.client.ui.fragment.AbsBaseFragmentKt
import java.io.File

fun launchFileChooser(
    fragment: AbsBaseFragmentKt, uploadMsg: ValueCallback<Array<Uri>>?, acceptType: Array<String>?, isCapture: Boolean
) {
    fragment.requestMediaPermissions { onFileChooserPermissionResult(uploadMsg, acceptType, isCapture, fragment, it) }
}

fun onFileChooserPermissionResult(
    uploadMsg: ValueCallback<Array<Uri>>?,
    acceptType: Array<String>?,
    isCapture: Boolean,
    fragment: AbsBaseFragmentKt,
    result: Map<String, Boolean>,
) {
    // Any denied entry aborts the flow and sends null. For example, on Android 13 with images
    // granted but video denied, no chooser opens.
    if (result.containsValue(false)) {
        uploadMsg?.onReceiveValue(null)
        return
    }
    val chooseType = Intent(Intent.ACTION_GET_CONTENT).apply {
        addCategory(Intent.CATEGORY_OPENABLE)
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isCapture)
        type = "*/*"
        if (!acceptType.isNullOrEmpty()) {
            putExtra(Intent.EXTRA_MIME_TYPES, acceptType)
        }
    }
    // The handler is stored before launch because takePictureBack is shared by the chooser and
    // both capture flows, and the latest assignment is the one in place.
    fragment.takePictureBack = { onFileChosen(uploadMsg, it) }
    fragment.takePictureLauncher.launch(chooseType)
}

fun onFileChosen(uploadMsg: ValueCallback<Array<Uri>>?, activityResult: ActivityResult) {
    // With no data intent, for example when the user backs out, the page receives null rather than
    // an empty array.
    if (activityResult.data == null) {
        uploadMsg?.onReceiveValue(null)
        return
    }
    if (uploadMsg == null) {
        return
    }
    var result: Array<Uri> = emptyArray()
    try {
        // A single pick arrives as the data Uri string, and several picks arrive in clipData with
        // one Uri per item. If neither is present, an empty array is sent.
        val dataString = activityResult.data!!.dataString
        if (dataString != null) {
            result = arrayOf(Uri.parse(dataString))
        } else {
            val clip = activityResult.data!!.clipData
            if (clip != null) {
                result = Array(clip.itemCount) { i: Int ->
                    clip.getItemAt(i).uri
                }
            }
        }
    } catch (e: Exception) {
    }
    uploadMsg.onReceiveValue(result)
}

fun launchImageCapture(fragment: AbsBaseFragmentKt, uploadMsgForAndroid5: ValueCallback<Array<Uri>>?) {
    fragment.requestCamera { onImagePermissionResult(uploadMsgForAndroid5, fragment, it) }
}

fun onImagePermissionResult(
    uploadMsgForAndroid5: ValueCallback<Array<Uri>>?,
    fragment: AbsBaseFragmentKt,
    it: Map<String, Boolean>,
) {
    if (it.containsValue(false)) {
        uploadMsgForAndroid5?.onReceiveValue(null)
        return
    }
    val context = fragment.requireContext()
    // From Android 10 (Q) on, the app-specific pictures directory is used; before that, a
    // ClientWebTakeImageProvider folder at the external storage root. If getExternalFilesDir
    // returns null, takeImageDir is null and File(null, name) becomes a bare relative file name.
    val takeImageDirStr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path
    } else {
        StringBuilder().apply {
            append(Environment.getExternalStorageDirectory())
            append(File.separator)
            append("ClientWebTakeImageProvider")
            append(File.separator)
        }.toString()
    }
    val takeImageDir = takeImageDirStr?.let {
        File(
            it
        )
    }
    // The directory is created before the camera app writes into it, and the mkdirs result is not
    // checked.
    takeImageDir?.mkdirs()
    val takeImageFile = File(takeImageDir, "img_${System.currentTimeMillis()}.png")
    // The authority is the package name plus ".ClientWebTakeImageProvider".
    // FileProvider.getUriForFile throws unless a provider with that authority declares paths
    // covering this file.
    val takeImageUri = FileProvider.getUriForFile(
        context,
        context.applicationContext.packageName + ".ClientWebTakeImageProvider",
        takeImageFile
    )
    val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
        putExtra(MediaStore.EXTRA_OUTPUT, takeImageUri)
        // The grant flags let the receiving camera app write to the content Uri it was given.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
    }
    // The handler captures takeImageUri because this file Uri, not the activity result, is what
    // gets reported back.
    fragment.takePictureBack = { onPhotoCaptured(uploadMsgForAndroid5, takeImageUri, it) }
    fragment.takePictureLauncher.launch(takePhotoIntent)
}

fun launchVideoCapture(fragment: AbsBaseFragmentKt, uploadMsgForAndroid5: ValueCallback<Array<Uri>>?) {
    // Video needs both audio and camera. requestAudioAndCamera asks only for the missing ones and
    // reports success at once when both are held.
    fragment.requestAudioAndCamera { onVideoPermissionResult(uploadMsgForAndroid5, fragment, it) }
}

fun onVideoPermissionResult(
    uploadMsgForAndroid5: ValueCallback<Array<Uri>>?,
    fragment: AbsBaseFragmentKt,
    it: Map<String, Boolean>,
) {
    if (it.containsValue(false)) {
        uploadMsgForAndroid5?.onReceiveValue(null)
        return
    }
    val context = fragment.requireContext()
    // This mirrors the image flow but uses the movies directory and a video_<millis>.mp4 name.
    // Before Android 10 it shares the same legacy folder.
    val takeImageDirStr = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)?.path
    } else {
        StringBuilder().apply {
            append(Environment.getExternalStorageDirectory())
            append(File.separator)
            append("ClientWebTakeImageProvider")
            append(File.separator)
        }.toString()
    }
    val takeImageDir = takeImageDirStr?.let {
        File(
            it
        )
    }
    takeImageDir?.mkdirs()
    val takeImageFile = File(takeImageDir, "video_${System.currentTimeMillis()}.mp4")
    val takeImageUri = FileProvider.getUriForFile(
        context,
        context.applicationContext.packageName + ".ClientWebTakeImageProvider",
        takeImageFile
    )

    val takePhotoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
        putExtra(MediaStore.EXTRA_OUTPUT, takeImageUri)
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
    }
    fragment.takePictureBack = { onVideoCaptured(uploadMsgForAndroid5, takeImageUri, it) }
    fragment.takePictureLauncher.launch(takePhotoIntent)
}

/**
 * Only RESULT_OK returns the Uri. Any other code, including cancel, sends null even though the
 * file Uri already exists.
 */
fun onPhotoCaptured(uploadMsgForAndroid5: ValueCallback<Array<Uri>>?, takePhotoUri: Uri, result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        uploadMsgForAndroid5?.onReceiveValue(arrayOf(takePhotoUri))
    } else {
        uploadMsgForAndroid5?.onReceiveValue(null)
    }
}

fun onVideoCaptured(uploadMsgForAndroid5: ValueCallback<Array<Uri>>?, takeVideoUri: Uri, result: ActivityResult) {
    if (result.resultCode == Activity.RESULT_OK) {
        uploadMsgForAndroid5?.onReceiveValue(arrayOf(takeVideoUri))
    } else {
        uploadMsgForAndroid5?.onReceiveValue(null)
    }
}

/**
 * A PermissionDialog is shown while either location permission is missing. requestLocation is then
 * called in every case, including when both are already held.
 */
fun handleGeolocationPermission(
    fragment: AbsBaseFragmentKt,
    origin: String,
    callback: GeolocationPermissionsCallback,
    onRefuse: () -> Unit,
) {
    var permissionDialog: PermissionDialog? = null
    if (ContextCompat.checkSelfPermission(
            fragment.requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            fragment.requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        val dialog = PermissionDialog(fragment.requireContext())
        permissionDialog = dialog
        dialog.show()
    }
    fragment.requestLocation {
        // permissionDialog is null when both permissions were held at entry, so the dismiss is
        // skipped.
        permissionDialog?.dismiss()
        // A refusal reports false for the origin and also runs onRefuse. A grant reports true.
        // Both cases pass false as the last argument.
        if (it.containsValue(false)) {
            callback.invoke(origin, false, false)
            onRefuse.invoke()
        } else {
            callback.invoke(origin, true, false)
        }
    }
}
