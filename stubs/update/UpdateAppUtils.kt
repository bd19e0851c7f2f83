// Stand-in for UpdateAppUtils (teprinciple, not served here): offers a newer version than the installed one in a dialog, then downloads the APK with progress and opens the installer.
package update

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import model.UiConfig
import model.UpdateConfig
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Shows a plain AlertDialog and downloads on a bare thread, where UpdateAppUtils opens its own
 * update screen. The chained setters only store values, which update() and download() read after
 * init has set the context.
 */
object UpdateAppUtils {
    private var context: Context? = null
    private var apkUrl = ""
    private var title = ""
    private var content = ""
    private var updateConfig = UpdateConfig()
    private var uiConfig = UiConfig()

    @JvmStatic
    fun getInstance() = this

    @JvmStatic
    fun init(context: Context) {
        this.context = context
    }

    fun apkUrl(apkUrl: String) = apply { this.apkUrl = apkUrl }

    fun updateTitle(title: String) = apply { this.title = title }

    fun updateContent(content: String) = apply { this.content = content }

    fun updateConfig(config: UpdateConfig) = apply { this.updateConfig = config }

    fun uiConfig(config: UiConfig) = apply { this.uiConfig = config }

    /** Shows the dialog unless the server's version is the one installed. */
    fun update() {
        val ctx = context ?: return
        val installed = ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName
        if (updateConfig.serverVersionName.isNotEmpty() && updateConfig.serverVersionName == installed) return
        if (ctx !is Activity) return
        val builder = AlertDialog.Builder(ctx)
            .setTitle(title)
            .setMessage(content)
            .setCancelable(!updateConfig.force)
            .setPositiveButton(uiConfig.updateBtnText ?: "立即更新") { _, _ -> download(ctx) }
        if (!updateConfig.force) builder.setNegativeButton(uiConfig.cancelBtnText ?: "取消", null)
        builder.show()
    }

    private fun download(activity: Activity) {
        val dir = if (updateConfig.apkSavePath.isNotEmpty()) File(updateConfig.apkSavePath)
        else activity.getExternalFilesDir(null) ?: activity.filesDir
        val name = updateConfig.apkSaveName.ifEmpty { activity.packageName + ".apk" }
        val progress = AlertDialog.Builder(activity).setTitle("正在下载").setMessage("0%").setCancelable(false).create()
        if (updateConfig.alwaysShowDownLoadDialog || updateConfig.force) progress.show()
        val main = Handler(Looper.getMainLooper())
        Thread {
            try {
                dir.mkdirs()
                val file = File(dir, name)
                val connection = URL(apkUrl).openConnection() as HttpURLConnection
                val total = connection.contentLengthLong
                connection.inputStream.use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            if (total > 0) {
                                val percent = (done * 100 / total).toInt()
                                main.post { progress.setMessage("$percent%") }
                            }
                        }
                    }
                }
                connection.disconnect()
                main.post {
                    progress.dismiss()
                    val install = Intent(Intent.ACTION_VIEW)
                        .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    try {
                        activity.startActivity(install)
                    } catch (e: RuntimeException) {
                        // no installer for a file uri here
                    }
                }
            } catch (e: Exception) {
                main.post {
                    progress.setMessage("下载失败：${e.message}")
                    progress.setCancelable(true)
                }
            }
        }.start()
    }
}
