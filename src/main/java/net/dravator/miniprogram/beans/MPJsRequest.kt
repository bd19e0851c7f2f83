/*
 * Gson-mapped request with an action name, a callback action name and raw JSON parameters. Every
 * field may be null.
 */
package net.dravator.miniprogram.beans

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class MPJsRequest(
    @SerializedName("actionName")
    val actionName: String?,
    @SerializedName("callbackActionName")
    val callbackActionName: String?,
    @SerializedName("parameters")
    val parameters: JsonElement?
)
