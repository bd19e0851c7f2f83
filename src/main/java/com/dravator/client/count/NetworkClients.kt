/*
 * Holds one lazily built OkHttpClient and two Retrofit instances that share it, each created on
 * first read and reused after. The Retrofit getters read okHttpClient, so the client is always
 * built before either Retrofit.
 */
package com.dravator.client.count

import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

internal object NetworkClients {

    var okHttpClient: OkHttpClient? = null
        get() {
            if (field == null) {
                val builder = OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)

                // isDebug is read only when the client is first built, so changing it later does
                // not add or remove body logging.
                if (XYCloudCountManager.isDebug) {
                    builder.addNetworkInterceptor(
                        HttpLoggingInterceptor { message -> debugLog(message) }
                            .setLevel(HttpLoggingInterceptor.Level.BODY)
                    )
                }
                field = builder.build()
            }
            return field
        }

    fun debugLog(message: String) {
        // HTTP log output is discarded.
    }

    /**
     * Assigning null forces a rebuild on the next read with the current ryHost; Retrofit requires
     * the base URL path to end with a slash.
     */
    var ryRetrofit: Retrofit? = null
        get() {
            if (field == null) {
                field = Retrofit.Builder()
                    .baseUrl(XYCloudCountManager.ryHost)
                    .client(okHttpClient!!)
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build()
            }
            return field
        }

    var mkRetrofit: Retrofit? = null
        get() {
            if (field == null) {
                field = Retrofit.Builder()
                    .baseUrl(XYCloudCountManager.mkHost)
                    .client(okHttpClient!!)
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .build()
            }
            return field
        }
}
