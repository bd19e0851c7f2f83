/*
 * Models a request outcome as success with data, an error, a loading marker or a completion
 * marker. Error takes its user-facing text from its own message or, if that is empty, from the
 * throwable's type, and can show it as a toast.
 */
package net.dravator.topics.base

import android.text.TextUtils
import com.dravator.basic.common.utils.HToast
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import retrofit2.HttpException

/**
 * 请求结果封装类
 */
sealed class Result<out R> {

    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val message: String? = "", val throwable: Throwable? = null, val code: Int? = null) :
        Result<Nothing>() {

        val errorMessage: String get() {
            return if (TextUtils.isEmpty(message)) {
                // SocketException and SocketTimeoutException are both IOException subtypes, so
                // they must be tested before the IOException branch. A cancellation maps to empty
                // text, so showErrorToast stays silent.
                when (throwable) {
                    is SocketException -> "服务器连接异常"
                    is HttpException -> "服务器连接失败"
                    is SocketTimeoutException -> "请求超时"
                    is IOException -> "服务器连接失败"
                    is CancellationException -> ""
                    else -> "网络异常"
                }
            } else message!!
        }

        fun showErrorToast() {
            val errorMessage = this.errorMessage
            if (!TextUtils.isEmpty(errorMessage))
                HToast.showFormatted(errorMessage)
        }
    }


    object Loading : Result<Nothing>()

    /**
     * 网络请求完成
     */
    object Completion : Result<Nothing>()
}
