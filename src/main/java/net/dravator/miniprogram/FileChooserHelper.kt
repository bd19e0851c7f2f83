/*
 * Answers a WebView's file-chooser and geolocation permission requests on behalf of a
 * CoroutineFragment. openFileChooser parks the WebView's ValueCallback in
 * FileChooserCallbackHolder.pendingCallback. It then goes to camera capture behind a camera
 * permission request, a take-or-pick bottom sheet, or the system GET_CONTENT picker. Before each
 * launch the fragment's firstResultCallback is set and firstActivityLauncher is started, and
 * onImageCaptureResult, onVideoCaptureResult and onFilePickerResult turn a returned ActivityResult
 * into URIs. The branches that end a request send URIs or null to pendingCallback and then clear
 * it, so a request gets one reply.
 */
package net.dravator.miniprogram

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.ActivityResult
import androidx.core.content.FileProvider
import app.callback.ResultLambda
import com.dravator.basic.core.utils.CaptureResultCallback
import java.io.File

object FileChooserHelper {

    // ===== 文件选择 =====

    fun openFileChooser(
        fragment: CoroutineFragment,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ) {
        // A request still waiting is answered with null before it is replaced, so the earlier
        // WebView callback is not left without a reply.
        FileChooserCallbackHolder.pendingCallback?.onReceiveValue(null)
        FileChooserCallbackHolder.pendingCallback = filePathCallback

        val isCaptureEnabled = fileChooserParams?.isCaptureEnabled == true
        val acceptTypes = fileChooserParams?.acceptTypes
        val firstType = acceptTypes?.getOrNull(0)
        if (isCaptureEnabled) {
            when {
                acceptTypes.isNullOrEmpty() -> {
                    FileChooserCallbackHolder.pendingCallback?.onReceiveValue(null)
                    FileChooserCallbackHolder.pendingCallback = null
                }
                firstType.isNullOrEmpty() -> {
                    FileChooserCallbackHolder.pendingCallback?.onReceiveValue(null)
                    FileChooserCallbackHolder.pendingCallback = null
                }
                firstType.startsWith("image") -> {
                    requestImageCapturePermission(fragment)
                }
                firstType.startsWith("video") -> {
                    requestVideoCapturePermission(fragment)
                }
                else -> {
                    FileChooserCallbackHolder.pendingCallback?.onReceiveValue(null)
                    FileChooserCallbackHolder.pendingCallback = null
                }
            }
        } else {
            val allowMultiple = fileChooserParams?.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
            val acceptedTypes = fileChooserParams
                ?.acceptTypes
                ?.map { it.removePrefix(".") }

            if (
                acceptedTypes?.size == 1 &&
                (acceptedTypes[0].startsWith("image") || acceptedTypes[0].startsWith("video"))
            ) {
                // 只有一个：拍摄单选 可选择 可拍摄，多个：可选择，但不可拍摄
                showChooserDialog(fragment, acceptedTypes[0], allowMultiple)
            } else {
                launchFilePicker(fragment, acceptedTypes?.toTypedArray(), allowMultiple)
            }
        }
    }

    /**
     * Shows a cancelable bottom sheet whose item order sets the indices the click handler maps: 0
     * captures, 1 opens the picker, and 2 replies null. Dismissing it by back or an outside tap
     * reaches cancelListener, which also replies null. The activity's simple class name serves as
     * both title and fragment tag.
     */
    private fun showChooserDialog(
        fragment: CoroutineFragment,
        firstType: String,
        allowMultiple: Boolean
    ) {
        val activity = fragment.requireActivity()
        BottomListDialog2().apply {
            this.title = activity.javaClass.simpleName
            this.fragmentManager = activity.supportFragmentManager
            this.isCancelable = true
            this.canceledOnTouchOutside = true
            this.itemClickListener = OnItemClickListener2 xhll@{ _, _, index ->
                when (index) {
                    0 -> { // 拍摄
                        // openFileChooser calls this method only with a type that starts with
                        // image or video, so capture normally reaches one of the two permission
                        // requests below.
                        if (firstType.isNullOrEmpty()) {
                            FileChooserCallbackHolder.pendingCallback?.onReceiveValue(null)
                            FileChooserCallbackHolder.pendingCallback = null
                            return@xhll
                        }
                        when {
                            firstType.startsWith("image") -> {
                                requestImageCapturePermission(fragment)
                            }
                            firstType.startsWith("video") -> {
                                requestVideoCapturePermission(fragment)
                            }
                            else -> {
                                FileChooserCallbackHolder.pendingCallback?.onReceiveValue(null)
                                FileChooserCallbackHolder.pendingCallback = null
                            }
                        }
                    }
                    1 -> { // 相册
                        // Opens the system picker filtered to this one type, keeping the single or
                        // multiple mode the page asked for.
                        launchFilePicker(fragment, arrayOf(firstType), allowMultiple)
                    }
                    2 -> { // 取消
                        FileChooserCallbackHolder.pendingCallback?.onReceiveValue(null)
                        FileChooserCallbackHolder.pendingCallback = null
                    }
                }
            }
            this.cancelListener = DialogInterface.OnCancelListener { _ ->
                FileChooserCallbackHolder.pendingCallback?.onReceiveValue(null)
                FileChooserCallbackHolder.pendingCallback = null
            }
            if (this.mItems == null) {
                this.mItems = ArrayList()
            }
            // Items are added in the order the click handler's indices expect, so reordering them
            // changes what each index does.
            this.mItems!!.add(DialogItem("拍摄"))
            if (this.mItems == null) {
                this.mItems = ArrayList()
            }
            this.mItems!!.add(DialogItem("从相册选择"))
            if (this.mItems == null) {
                this.mItems = ArrayList()
            }
            this.mItems!!.add(DialogItem("取消"))
            this.show(this.fragmentManager, this.title)
        }
    }

    // ===== 图片拍摄 =====

    private fun requestImageCapturePermission(fragment: CoroutineFragment) {
        // The permission result arrives as one boolean and is handed unchanged to
        // launchImageCapture, which replies null when it is false.
        PermissionHelper.requestPermissions(
            fragment,
            arrayOf(Manifest.permission.CAMERA),
            "使用此功能需要先授予相机权限，以正常使用拍摄图片视频、扫一扫等功能。"
        ) { granted ->
            launchImageCapture(fragment, granted)
        }
    }

    fun launchImageCapture(fragment: CoroutineFragment, granted: Boolean) {
        if (granted) {
            val context = fragment.requireContext()
            // A null URI, as when the MediaStore insert fails, leaves EXTRA_OUTPUT unset and is
            // also passed as null to CaptureResultCallback.
            val imageUri = createImageUri(context)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                if (imageUri != null) {
                    putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                }
                // Grants the capturing app read and write access to the content URI it is meant to
                // fill.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            }
            // The result callback is stored before launch, so it is already in place when the
            // camera returns.
            fragment.firstResultCallback = CaptureResultCallback(imageUri, 3)
            fragment.firstActivityLauncher.launch(intent)
        } else {
            FileChooserCallbackHolder.pendingCallback?.onReceiveValue(null)
            FileChooserCallbackHolder.pendingCallback = null
        }
    }

    /**
     * On RESULT_OK this replies with one URI: the pre-made output URI if there is one, otherwise
     * the returned intent's data, otherwise Uri.EMPTY. A cancel or any other code replies null, so
     * an OK with a null uri and no intent data still sends [Uri.EMPTY] rather than null.
     */
    internal fun onImageCaptureResult(uri: Uri?, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val wbUri: Uri =
                if (uri == null) {
                    if (result.data == null) {
                        Uri.EMPTY
                    } else {
                        result.data!!.data ?: Uri.EMPTY
                    }
                } else {
                    uri
                }
            FileChooserCallbackHolder.pendingCallback?.onReceiveValue(arrayOf(wbUri))
            FileChooserCallbackHolder.pendingCallback = null
        } else {
            FileChooserCallbackHolder.pendingCallback?.onReceiveValue(null)
            FileChooserCallbackHolder.pendingCallback = null
        }
    }

    // ===== 视频拍摄 =====

    private fun requestVideoCapturePermission(fragment: CoroutineFragment) {
        PermissionHelper.requestPermissions(
            fragment,
            arrayOf(Manifest.permission.CAMERA),
            "使用此功能需要先授予相机权限，以正常使用拍摄图片视频、扫一扫等功能。"
        ) { granted ->
            launchVideoCapture(fragment, granted)
        }
    }

    /**
     * Follows the same steps as launchImageCapture, with a video URI and ACTION_VIDEO_CAPTURE.
     */
    fun launchVideoCapture(fragment: CoroutineFragment, granted: Boolean) {
        if (granted) {
            val context = fragment.requireContext()
            val videoUri = createVideoUri(context)
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
                if (videoUri != null) {
                    putExtra(MediaStore.EXTRA_OUTPUT, videoUri)
                }
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            }
            fragment.firstResultCallback = CaptureResultCallback(videoUri, 2)
            fragment.firstActivityLauncher.launch(intent)
        } else {
            FileChooserCallbackHolder.pendingCallback?.onReceiveValue(null)
            FileChooserCallbackHolder.pendingCallback = null
        }
    }

    /**
     * Uses the same rules as onImageCaptureResult: OK gives one URI, falling back to the intent
     * data and then Uri.EMPTY, and anything else replies null.
     */
    internal fun onVideoCaptureResult(uri: Uri?, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val wbUri: Uri =
                if (uri == null) {
                    if (result.data == null) {
                        Uri.EMPTY
                    } else {
                        result.data!!.data ?: Uri.EMPTY
                    }
                } else {
                    uri
                }
            FileChooserCallbackHolder.pendingCallback?.onReceiveValue(arrayOf(wbUri))
            FileChooserCallbackHolder.pendingCallback = null
        } else {
            FileChooserCallbackHolder.pendingCallback?.onReceiveValue(null)
            FileChooserCallbackHolder.pendingCallback = null
        }
    }

    // ===== 系统文件选择器 =====

    private fun launchFilePicker(
        fragment: CoroutineFragment,
        acceptTypes: Array<String>?,
        allowMultiple: Boolean
    ) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
            setType("*/*")
            if (!acceptTypes.isNullOrEmpty()) {
                putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
            }
        }
        // This is stored before launch so that the picker's result has a handler waiting.
        fragment.firstResultCallback = ResultLambda(29)
        fragment.firstActivityLauncher.launch(intent)
    }

    /**
     * Only the presence of result data is checked, not resultCode. dataString is tried before
     * clipData, so a single pick yields a one-element array, and all clip items are used only when
     * dataString is absent: three picked files with no dataString give three URIs. Data with
     * neither, or no data at all, replies null.
     */
    internal fun onFilePickerResult(result: ActivityResult) {
        if (result.data != null ) {
            val data = result.data
            val uriArray: Array<Uri>? = if (data != null && data.dataString != null) {
                arrayOf(Uri.parse(data.dataString))
            } else if (data != null && data.clipData != null) {
                val cd = data.clipData!!
                Array(cd.itemCount) { i ->
                    cd.getItemAt(i).uri
                }
            } else {
                null
            }
            FileChooserCallbackHolder.pendingCallback?.onReceiveValue(uriArray)
            FileChooserCallbackHolder.pendingCallback = null
        } else {
            FileChooserCallbackHolder.pendingCallback?.onReceiveValue(null)
            FileChooserCallbackHolder.pendingCallback = null
        }
    }

    // ===== URI 创建 =====

    fun createImageUri(context: Context): Uri? {
        // Names the file img_<millis>.png. From Android 10 it inserts a MediaStore row under
        // Pictures/WebViewFilePicker. Before that it creates MiniProgramWebViewFilePickerProvider
        // under external storage and gets a FileProvider URI whose authority is the package name
        // with that folder name appended, e.g.
        // "com.example.appMiniProgramWebViewFilePickerProvider". getUriForFile throws if no
        // provider with that authority is declared.
        val timeStamp = System.currentTimeMillis()
        val imageFileName = "img_$timeStamp.png"
        val imgPath = Environment.DIRECTORY_PICTURES + "/WebViewFilePicker" // 文件路径

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            insertMediaUri(context, imageFileName, "image/png", imgPath, true)
        } else {
            val path =
                (Environment.getExternalStorageDirectory()
                    .toString() + File.separator + "MiniProgramWebViewFilePickerProvider"
                        + File.separator)

            val dir = File(path)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val output = File(dir, imageFileName)
            FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + "MiniProgramWebViewFilePickerProvider",
                output
            )
        }
    }

    /**
     * Mirrors createImageUri with video_<millis>.mp4, video/mp4 and Movies/WebViewFilePicker on
     * Android 10 and later. Before that it uses the same folder and provider authority as images.
     */
    fun createVideoUri(context: Context): Uri? {
        val timeStamp = System.currentTimeMillis()
        val videoFileName = "video_$timeStamp.mp4"
        val vidPath = Environment.DIRECTORY_MOVIES + "/WebViewFilePicker" // 文件路径

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            insertMediaUri(context, videoFileName, "video/mp4", vidPath, false)
        } else {
            val path =
                (Environment.getExternalStorageDirectory()
                    .toString() + File.separator + "MiniProgramWebViewFilePickerProvider"
                        + File.separator)

            val dir = File(path)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val output = File(dir, videoFileName)
            FileProvider.getUriForFile(
                context,
                context.applicationContext.packageName + "MiniProgramWebViewFilePickerProvider",
                output
            )
        }
    }

    /**
     * RELATIVE_PATH exists only from Android 10, and both callers reach this only on Q or later.
     * isImage picks the Images or Video collection, and a null from ContentResolver.insert is
     * passed back to the caller.
     */
    private fun insertMediaUri(
        context: Context,
        fileName: String,
        mimeType: String,
        path: String,
        isImage: Boolean
    ): Uri? {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, path)
        }

        return if (isImage) {
            context.contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        } else {
            context.contentResolver
                .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
        }
    }

    // ===== 定位权限 =====

    fun requestGeolocationPermission(
        fragment: CoroutineFragment,
        origin: String,
        callback: GeolocationPermissions.Callback?,
        onRefuse: () -> Unit
    ) {
        // Fine and coarse location are asked for together under one rationale, and the combined
        // boolean goes to onGeolocationPermissionResult.
        PermissionHelper.requestPermissions(
            fragment,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            "应用获取您的位置权限用于获取定位信息"
        ) { granted ->
            onGeolocationPermissionResult(callback, origin, onRefuse, granted)
        }
    }

    /**
     * Answers the WebView for this origin with retain false, so the choice is not remembered and
     * the page is asked again next time. On refusal onRefuse runs after the WebView is told no,
     * and it runs even when callback is null.
     */
    fun onGeolocationPermissionResult(
        callback: GeolocationPermissions.Callback?,
        origin: String,
        onRefuse: () -> Unit,
        granted: Boolean
    ) {
        if (granted) {
            callback?.invoke(origin, true, false)
        } else {
            callback?.invoke(origin, false, false)
            onRefuse()
        }
    }
}
