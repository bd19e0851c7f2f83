/*
 * Supplies RxDownload4 with the HTTP call it uses to fetch a file, backed by a Retrofit service on
 * an OkHttp client limited to HTTP/1.1. The client and service are built once, when the object is
 * first used, and every get call goes through that one instance.
 */
package com.dravator.basic.common.download

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Streaming
import retrofit2.http.Url
import zlc.season.rxdownload4.request.Request

object RxDownloadHttp11Request : Request {
    private interface Api {
        @Streaming
        @GET
        fun get(
                @Url url: String,
                @HeaderMap headers: Map<String, String>
        ): Flowable<Response<ResponseBody>>
    }

    private val api = run {
        // Connecting gives up after 15 seconds, while the 600-second read and write timeouts apply
        // to each socket operation rather than to the whole transfer. Only HTTP/1.1 is offered to
        // the server.
        val client = OkHttpClient().newBuilder()
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(600L, TimeUnit.SECONDS)
                .writeTimeout(600L, TimeUnit.SECONDS)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .build()

        // An absolute url passed to get through @Url overrides this base URL, and the call adapter
        // subscribes each call on the io scheduler.
        val retrofit = Retrofit.Builder()
                .baseUrl("http://www.example.com")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()

        retrofit.create(Api::class.java)
    }

    override fun get(
            url: String,
            headers: Map<String, String>
    ): Flowable<Response<ResponseBody>> {
        return api.get(url, headers)
    }
}
