/*
 * Answers a web page's file-chooser request with a fresh camera capture once camera permission has
 * been decided. Type 0 takes a Boolean grant and records a still image into a file exposed through
 * FileProvider. Any other type takes a map of permission results and records a video. In both
 * branches a denial answers the callback with null through XuanChengWebUtils.cancelCallback.
 * Otherwise fragment.takePictureBack is assigned before takePictureLauncher is launched, so the
 * handler is already in place when the camera activity returns.
 */
package com.altetro.android.utils

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.ValueCallback
import androidx.core.content.FileProvider
import com.altetro.android.ui.home.HomeActionDispatcher
import com.dravator.basic.core.base.BaseFragmentKt
import java.io.File

class CaptureFunction(private val callback: ValueCallback<Array<Uri>>?, private val fragment: BaseFragmentKt?, private val type: Int): Function1<Any?,Any?> {

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val granted = p1 as Boolean
                // Throws if the fragment passed to the constructor is null, because the cast is to
                // a non-null type.
                val fragment = fragment as BaseFragmentKt
                val filePathCallback = callback
                if(!granted){
                    XuanChengWebUtils.cancelCallback(filePathCallback)
                }else{
                    val context = fragment.requireContext()
                    // From Android 10 the app's own Pictures directory is used, and
                    // getExternalFilesDir can return null when storage is unavailable. Older
                    // releases use a folder under the root of shared external storage.
                    val inDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.path
                    else Environment.getExternalStorageDirectory().toString() + File.separator +
                            "WebViewFilePickerProvider" + File.separator
                    // With a null directory, File(null, fileName) falls back to a bare relative
                    // path, and mkdirs is skipped.
                    val saveDir = if(inDir!=null) File(inDir) else null
                    saveDir?.mkdirs()
                    // The name is only a millisecond timestamp, so two captures in the same
                    // millisecond would target the same file.
                    val fileName = "img_${System.currentTimeMillis()}.png"
                    val file = File(saveDir, fileName)
                    // The authority must match a provider declared for this package, and the file
                    // must lie under one of that provider's configured paths; otherwise
                    // getUriForFile throws IllegalArgumentException.
                    val uri = FileProvider.getUriForFile(
                        context, context.applicationContext.packageName + ".WebViewFilePickerProvider",
                        file
                    )
                    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    // These flags grant the camera app permission to write the full image into the
                    // content uri.
                    takePictureIntent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                    // The capture result, the callback and the target uri go to
                    // HomeActionDispatcher with action 2, because the image is in the file and not
                    // in the returned intent.
                    fragment.takePictureBack = { HomeActionDispatcher(2,filePathCallback,uri)(it) }
                    fragment.takePictureLauncher.launch(takePictureIntent,null)
                }
            }
            else -> {
                val grantResults = p1 as Map<*, Any?>
                val fragment = fragment as BaseFragmentKt
                val filePathCallback = callback
                // A single false value in the map, for example {CAMERA=true, RECORD_AUDIO=false},
                // cancels the whole chooser.
                if (grantResults.containsValue(false)){
                    XuanChengWebUtils.cancelCallback(filePathCallback)
                }else{
                    val takePictureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    takePictureIntent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                    // No output uri is supplied, so PickResultHandler action 1 reads the video uri
                    // from the returned intent's data.
                    fragment.takePictureBack = { PickResultHandler(filePathCallback,1)(it) }
                    fragment.takePictureLauncher.launch(takePictureIntent,null)
                }
            }
        }
        // Both branches fall through here, so the caller always receives Unit.
        return Unit

    }
}
