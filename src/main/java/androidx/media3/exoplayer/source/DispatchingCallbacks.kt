/*
 * One class whose three constructor values (owner, firstArg, secondArg) mean different things
 * depending on which interface method is called. As a Consumer with kind 0, it forwards an
 * upstream-discarded event to a listener. With any other kind, it copies a downloaded image into a
 * directory and asks the media scanner to index it. As an expand-click listener, it passes the
 * click to the adapter's item listener. As an ObservableOnSubscribe, it refreshes a timestamp on a
 * micro-app package URL and downloads the zip. Each method casts the values it uses, so a
 * construction that doesn't match the invoked method throws ClassCastException.
 */
package androidx.media3.exoplayer.source

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.media3.common.util.Consumer
import com.altetro.android.ui.home.HomeActionDispatcher
import com.altetro.android.utils.ListenerDispatchFunction
import com.dravator.basic.common.base.BaseViewHolderKt
import com.dravator.basic.common.download.DownloadHelper
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.common.widget.ExpandableTextView
import com.dravator.basic.core.widget.web.microapp.MicroAppUtil
import com.dravator.basic.dao.model.response.main.AppMicroData
import com.dravator.luck.picture.lib.config.PictureMimeType
import com.dravator.xinhuasdk.utils.FileUtils
import com.dravator.xinhuasdk.utils.HToast
import com.dravator.xinhuasdk.utils.MD5
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import net.dravator.topics.adapter.PostListAdapter

/**
 * Only accept reads kind; onClick and subscribe ignore it.
 */
class DispatchingCallbacks(
    val owner: Any?,
    val firstArg: Any?,
    val kind: Int,
    val secondArg: Any?,
) : Consumer<Any?>,
    ObservableOnSubscribe<Any>,
    ExpandableTextView.OnExpandClickListener {

    // region Consumer (kind 0: upstream discarded · other kinds: save a downloaded image)

    override fun accept(msg: Any) {
        when (kind) {
            0 -> {

                // Here owner supplies the window index, firstArg is the period id, secondArg is
                // the load data, and the incoming msg is the listener itself.
                val evDispatcher = owner as MediaSourceEventListener.EventDispatcher
                val loadData = secondArg as MediaLoadData
                (msg as MediaSourceEventListener).onUpstreamDiscarded(evDispatcher.windowIndex, firstArg as MediaSource.MediaPeriodId, loadData)
            }
            else -> {

                val fragment = owner as Fragment
                val file = msg as File?
                if (file == null) {
                    HToast.show("保存失败,请检查网络是否正常")
                } else {
                    // The name is the MD5 of secondArg plus an extension taken from the decoded
                    // MIME type. inJustDecodeBounds reads only the header, so no bitmap is
                    // allocated. A GIF gets ".gif"; anything else, including a file that can't be
                    // decoded, gets ".jpg".
                    val imgName = if (!TextUtils.isEmpty(secondArg as String?) && !TextUtils.isEmpty(file.path)) {
                        val opts = BitmapFactory.Options()
                        opts.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(file.path, opts)
                        if (PictureMimeType.isGif(opts.outMimeType)) {
                            MD5.md5(secondArg as String) + ".gif"
                        } else {
                            MD5.md5(secondArg as String) + ".jpg"
                        }
                    } else null
                    // firstArg is the destination directory. If the file already exists, the copy
                    // is skipped and success is still reported.
                    val dst = File(firstArg as String?, imgName)
                    if (dst.exists()) {
                        HToast.show("保存成功,请到相册查看")
                    } else {
                        FileUtils.copyFile(file, dst)
                        // The scan broadcast makes the copied file show up in the gallery.
                        fragment.activity!!.sendBroadcast(
                            Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(File(dst.path)),
                            ),
                        )
                        HToast.show("保存成功,请到相册查看")
                    }
                }
            }
        }
    }

    // endregion

    // region click listeners

    override fun onClick(view: ExpandableTextView) {

        val adapter = owner as PostListAdapter
        val textView = firstArg as ExpandableTextView
        val holder = secondArg as BaseViewHolderKt
        // Header rows are subtracted so the listener receives a data index; itemPosition 5 with 2
        // headers reports 3.
        adapter.getOnItemClickListener()?.onItemClick(adapter, textView, holder.itemPosition - adapter.headerLayoutCount)
    }

    // endregion

    // region ObservableOnSubscribe

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val appItem = owner as AppMicroData
        val ctx = firstArg as Context
        val fn = secondArg as ListenerDispatchFunction
        val rawCode = appItem.getCode()
        // The app name chooses both the extraction root and the "<appName>.zip" file name.
        val appName = MicroAppUtil.extractAppName(rawCode)
        val rootPath = MicroAppUtil.getAppRootPath(ctx, appName)
        val zipName = appName + ".zip"
        var url: String? = appItem.getPath()
        if (url != null && !url.isBlank()) {
            // replace any existing "t" query parameter with the current timestamp
            try {
                val uri = Uri.parse(url)
                // Opaque URIs cannot carry query parameters, so they are downloaded unchanged.
                if (!uri.isHierarchical) {
                    Logger.logWarn("UrlUtils", "非层级 URL，跳过时间戳追加: " + url)
                } else {
                    val builder = uri.buildUpon()
                    val timestamp = System.currentTimeMillis().toString()
                    // The query is cleared and every parameter except "t" is re-added, keeping
                    // repeated values. The current time is then appended, so ?a=1&t=9&a=2 becomes
                    // ?a=1&a=2&t=<now>.
                    builder.clearQuery()
                    val names = uri.queryParameterNames
                    if (names != null) {
                        for (name in names) {
                            if (name == "t") {
                                continue
                            }
                            val values = uri.getQueryParameters(name)
                            if (values != null) {
                                for (value in values) {
                                    builder.appendQueryParameter(name, value)
                                }
                            }
                        }
                    }
                    builder.appendQueryParameter("t", timestamp)
                    url = builder.build().toString()
                }
            } catch (e: UnsupportedOperationException) {
                Logger.e("UrlUtils", "解析 URL 参数失败 (UnsupportedOperationException): " + url + ": " + e.message)
            } catch (e: Exception) {
                Logger.e("UrlUtils", "为 URL 追加时间戳时发生未知异常: " + url + ": " + e.message)
            }
        } else {
            // A null or blank path is passed to the download as an empty string.
            url = ""
        }
        DownloadHelper.download(
            url,
            rootPath,
            zipName,
        ) { HomeActionDispatcher(4, fn, emitter).invoke(it) }
    }

    // endregion
}
