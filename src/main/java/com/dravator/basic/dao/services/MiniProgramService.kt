package com.dravator.basic.dao.services

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Mini-program usage counter: hands out a device user number and takes behaviour reports.
 */
interface MiniProgramService {

    @GET("miniprogramapi/api/counter/getDeviceUserNo")
    suspend fun getDeviceUserNo(@QueryMap params: HashMap<String, String>): DeviceUserNo

    @FormUrlEncoded
    @POST("miniprogramapi/api/counter/behavior")
    suspend fun behavior(@FieldMap params: HashMap<String, Any>): Any

    /**
     * The number the counter server gives this device and user.
     */
    class DeviceUserNo(val id: String?)
}
