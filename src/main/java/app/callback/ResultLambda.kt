/*
 * Provides stateless one-argument callbacks chosen by kind, mostly passing the argument to a
 * static helper or reading a property of it. Kinds not listed, including 1 to 10, 20, 21 and 23,
 * fall to the file picker result handler, so their argument must be an ActivityResult.
 */
package app.callback

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.dravator.basic.common.utils.HToast
import com.dravator.basic.common.utils.Logger
import com.dravator.basic.core.js.XhJsCallback2
import com.dravator.basic.core.js.tools.ParseUrl
import com.dravator.basic.core.widget.web.microapp.MicroAppState
import com.dravator.basic.dao.appConfig.WDXCLastLoginTimeManager
import com.dravator.basic.dao.utils.ParseNewsUtils
import io.reactivex.exceptions.UndeliverableException
import java.io.File
import java.io.IOException
import java.net.SocketException
import net.dravator.miniprogram.FileChooserHelper
import okhttp3.ResponseBody
import zlc.season.rxdownload4.Progress

/**
 * Single-argument callbacks without captured state, selected by [kind].
 */
class ResultLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { p1 as View; HToast.showFormatted("\u534f\u8bae"); Unit }
        // Unwraps an UndeliverableException to its cause when one exists, then logs everything
        // except IO, socket and interruption errors. For example, an undeliverable wrapping an
        // IOException stays silent, while one wrapping an IllegalStateException is logged.
        11 -> {
            (p1 as Throwable).let { t -> if (t is UndeliverableException) t.cause ?: t else t }.let { e ->
                // Network and interruption errors are expected and not logged
                if (e !is IOException && e !is SocketException && e !is InterruptedException) {
                    Logger.logErrorWithTag("CrashHandler", "RxJava2 unhandled exception: " + e.message, e)
                }
            }
            Unit
        }
        12 -> XhJsCallback2.onMicroAppStateChanged((p1 as MicroAppState))
        13 -> ParseUrl.formatEntry((p1 as Map.Entry<*, *>))
        // Kinds 14 and 15 both test whether the path is a regular file; a missing path or a
        // directory gives false.
        14 -> (p1 as File).isFile
        15 -> (p1 as File).isFile
        // The owner's lifecycle scope, which the integral service keeps per page.
        16 -> (p1 as LifecycleOwner).lifecycle.coroutineScope
        17 -> WDXCLastLoginTimeManager.onTimerTick((p1 as Long))
        18 -> (p1 as Throwable).printStackTrace()
        19 -> { Logger.logInfo("x5 download progress: " + (p1 as Progress).percent()); Unit }
        22 -> ParseNewsUtils.parseNewsContent((p1 as ResponseBody))
        // Kinds 24 to 27 only check that the argument is a View and do nothing else.
        24 -> { p1 as View; Unit }
        25 -> { p1 as View; Unit }
        26 -> { p1 as View; Unit }
        27 -> { p1 as View; Unit }
        28 -> throw NullPointerException()
        else -> FileChooserHelper.onFilePickerResult((p1 as ActivityResult))
    }
}
