// Stand-in for RxDownload4 (not served here): the default request, a plain OkHttp GET.
package zlc.season.rxdownload4.request

import io.reactivex.Flowable
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Calls a bare OkHttpClient synchronously, where RxDownload4 goes through Retrofit.
 */
object RequestImpl : Request {
    private val client = OkHttpClient()

    override fun get(url: String, headers: Map<String, String>): Flowable<Response<ResponseBody>> =
        Flowable.fromCallable {
            val builder = okhttp3.Request.Builder().url(url)
            headers.forEach { (k, v) -> builder.header(k, v) }
            val raw = client.newCall(builder.build()).execute()
            val body = raw.body() ?: ResponseBody.create(null, ByteArray(0))
            if (raw.isSuccessful) Response.success(body, raw) else Response.error(body, raw)
        }
}
