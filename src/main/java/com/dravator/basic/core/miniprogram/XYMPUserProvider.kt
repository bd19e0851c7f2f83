/*
 * Gives the mini program SDK the signed-in user's id from UserCache and a token fetched from the
 * server. getUserToken blocks its caller with runBlocking while a Retrofit suspend call posts the
 * user's phone as a form field. It returns the response's data string only when the response
 * reports success. UserData is the parcelable response model and UserService is the Retrofit
 * interface for that call.
 */
package com.dravator.basic.core.miniprogram

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.params.BaseParam
import kotlinx.coroutines.runBlocking
import net.dravator.miniprogram.user.IUserProvider
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.HashMap
import kotlin.coroutines.EmptyCoroutineContext

object XYMPUserProvider : IUserProvider{

    override fun getUserId(): String? {
        return UserCache.getInstance().userId
    }

    override fun getUserToken(): String? {
        val userId = getUserId()
        // With no user id, it returns null without making any request.
        if (userId.isNullOrEmpty()) {
            return null
        }
        // runBlocking holds whichever thread calls this until the request finishes.
        return runBlocking(EmptyCoroutineContext) {
            try {
                // The !! throws inside the try, so a null map yields a null token instead of a
                // crash.
                val param = BaseParam().map!!.apply {
                    put("phone", UserCache.getInstance().userPhone)
                }
                val userService = RetrofitManager.getInstance().retrofit.create(UserService::class.java)
                val result = userService.getMiniProgramUser(param)
                // A null response or one whose isSuccess is false gives null.
                result?.takeIf { it.isSuccess }?.data
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    @Keep
    data class UserData(
        val data: String? = null
    ) : BaseResponse() {

        constructor(parcel: Parcel) : this(parcel.readString())

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeString(data)
        }

        override fun describeContents(): Int = 0

        /**
         * The companion is named CREATOR so that Android's Parcelable lookup can find it.
         */
        companion object CREATOR : Parcelable.Creator<UserData> {
            override fun createFromParcel(parcel: Parcel): UserData = UserData(parcel)

            override fun newArray(size: Int): Array<UserData?> = arrayOfNulls(size)
        }
    }


    interface UserService {

        @FormUrlEncoded
        @POST("/memberapi/api/thirdCmsUser/getUserInfoMoni")
        suspend fun getMiniProgramUser(
            @FieldMap
            params: HashMap<String, String>
        ): UserData?
    }
}
