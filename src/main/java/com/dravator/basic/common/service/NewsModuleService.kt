package com.dravator.basic.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import org.json.JSONObject

/**
 * ARouter provider of the news module's comment screens.
 */
interface NewsModuleService : IProvider {
    fun commentReply(context: Context, sid: String, topUserId: String, topUserName: String)

    fun openComment(context: Context, jsonObject: JSONObject)
}
