package net.dravator.miniprogram

import com.dravator.basic.common.http.RetrofitManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The mini programs' HTTP client (every request signed by [SignatureInterceptor]) and the Retrofit
 * of [MiniProgramApi], on the app's base URL setting; both are built on first use.
 */
object NetworkClients {

    private val httpClient: OkHttpClient by lazy { provideHttpClient() }

    private val apiRetrofit: Retrofit by lazy { provideApiService() }

    @JvmStatic
    fun getRetrofit(): Retrofit = apiRetrofit

    @JvmStatic
    fun provideHttpClient(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(SignatureInterceptor())
        .build()

    @JvmStatic
    fun provideApiService(): Retrofit = Retrofit.Builder()
        .baseUrl(RetrofitManager.baseUrl())
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}
