/*
 * Acts as both an RxJava Function and a Consumer for the splash ad request. As a Function, the
 * empty mode ignores its input and yields an Observable of an empty SplashADResult. Every other
 * mode treats the input as an ad URL and answers with a Boolean from a HEAD request. As a Consumer
 * it only prints the received Throwable's stack trace, whatever the mode.
 */
package com.dravator.basic.core.utils

import com.dravator.basic.common.http.FixedHostInterceptor
import com.dravator.basic.dao.model.response.main.SplashADResult
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import okhttp3.HttpUrl
import java.net.HttpURLConnection
import java.net.URL

/**
 * 开屏广告请求中操作转换 lambda 的合并
 *
 * - [ACTION_CREATE_EMPTY]（0）：发生异常时返回空广告结果 {@code Observable.just(SplashADResult())}
 * - [ACTION_CHECK_URL]（1）：以 HEAD 请求判断广告 URL 是否可达
 *
 */

class SplashRequestHandler(private val mode: Int) : Function<Any, Any?>, Consumer<Any> {

    companion object {
        /** 空结果处理：发生异常时返回空广告结果 */
        const val ACTION_CREATE_EMPTY = 0

        /** 根据广告URL判断 HTTP 可达性 */
        const val ACTION_CHECK_URL = 1
    }

    override fun apply(arg: Any): Any {
        return when (mode) {
            ACTION_CREATE_EMPTY -> {
                Observable.just(SplashADResult())
            }

            else -> {
                val url = arg as String
                try {
                    // the code's fixed hosts follow the base-URL setting, as its requests do
                    val connection = URL(FixedHostInterceptor.moved(HttpUrl.get(url)).toString()).openConnection() as HttpURLConnection
                    connection.useCaches = false
                    connection.instanceFollowRedirects = true
                    // Two-second connect and read timeouts limit how long the check can block its
                    // thread.
                    connection.connectTimeout = 2000
                    connection.readTimeout = 2000
                    connection.requestMethod = "HEAD"
                    // A failed connect returns false straight out of apply.
                    try {
                        connection.connect()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return false
                    }
                    val responseCode = connection.responseCode
                    // Informational, success and redirect codes count as reachable, so 204 or 302
                    // gives true, and 404 or 500 gives false.
                    responseCode in 100..399
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
        }
    }

    override fun accept(t: Any) {
        // An argument that is not a Throwable throws ClassCastException.
        val throwable = t as Throwable
        throwable.printStackTrace()
    }
}
