package net.dravator.miniprogram

import io.reactivex.Observable
import net.dravator.miniprogram.beans.MPResponse
import net.dravator.miniprogram.beans.MPUserInfoBean
import net.dravator.miniprogram.beans.UserAuthorizedResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The mini program server's API (on [NetworkClients]' Retrofit). */
interface MiniProgramApi {

    /** A mini program's details by the version its code names. */
    @FormUrlEncoded
    @POST("applet/api/miniApp/getByVersion")
    fun getMiniAppByVersion(@FieldMap params: Map<String, String>): Observable<MPResponse>

    /** The mini program user of the host app's token. */
    @FormUrlEncoded
    @POST("applet/api/user/getUserInfo")
    fun getUserInfo(@FieldMap params: Map<String, String>): Observable<MPUserInfoBean>

    @FormUrlEncoded
    @POST("applet/api/base/query")
    suspend fun queryWithBaseParams(@FieldMap params: Map<String, String>): BaseMiniProgramResponse?

    /** A signed record (e.g. a mini program opened or closed). */
    @FormUrlEncoded
    @POST("applet/api/record/save")
    suspend fun queryWithSignedParams(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): BaseMiniProgramResponse?

    /** A mini program page's own request, to its own URL. */
    @FormUrlEncoded
    @POST
    fun postForm(@Url url: String, @FieldMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<ResponseBody>>

    @POST
    fun postJson(@Url url: String, @Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<ResponseBody>>

    @GET
    fun get(@Url url: String, @QueryMap params: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<ResponseBody>>

    /** The user's information in the ranges the user authorized a mini program to read. */
    @FormUrlEncoded
    @POST("applet/api/user/getAuthorizedUserInfo")
    fun fetchAuthorizedUserInfo(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): Observable<UserAuthorizedResponse>
}
