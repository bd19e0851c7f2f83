package com.dravator.client.count

import com.dravator.client.count.model.CoinInitData
import com.dravator.client.count.model.ConfigResponse
import com.dravator.client.count.model.CountResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Calls of the cloud count service: the user token on the report host, the SDK init that hands
 * out the user secret, the event logs, and the config file on the OSS host.
 */
interface CoinApi {

    @POST("requestToken")
    suspend fun requestToken(@Body params: Map<String, String>): CountResponse<String>

    @POST
    suspend fun coinInit(
        @Url path: String,
        @Body params: Map<String, String>,
        @Header("token") token: String
    ): CountResponse<CoinInitData>

    @POST
    suspend fun postLog(@Url path: String, @Body params: Map<String, String>): CountResponse<Any>

    @POST
    suspend fun postShopLog(@Url path: String, @Body params: Map<String, String>): CountResponse<Any>

    @GET
    suspend fun getConfig(@Url url: String): ConfigResponse
}
