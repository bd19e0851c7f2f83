/*
 * Parses the page's share parameters into ShareData with Gson and hands them to an injected
 * function. The function built by create copies image, link, title and description into an
 * MPShareInfo and stores it on the host. A null message and any failure are reported through
 * callback.error.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonElement
import net.dravator.miniprogram.BridgeHost
import net.dravator.miniprogram.ShareData
import net.dravator.miniprogram.beans.MPShareInfo
import net.dravator.miniprogram.bridge.BridgeCallback

class UpdateAppMessageShareData(private val onUpdate: (ShareData)-> Unit): MiniProgramAction {
    companion object {
        /**
         * One Gson instance is shared by all instances of this action.
         */
        private val gson = Gson()

        @JvmStatic
        fun create(fragment: BridgeHost): UpdateAppMessageShareData {
            val onUpdate: (ShareData) -> Unit = { shareData ->
                // 保存分享参数
                val shareInfo = MPShareInfo()
                shareInfo.sharePic = shareData.imgUrl
                shareInfo.shareUrl = shareData.link
                shareInfo.shareTitle = shareData.title
                shareInfo.shareSummary = shareData.desc
                fragment.setShareInfo(shareInfo)
            }
            return UpdateAppMessageShareData(onUpdate)
        }
    }
    override fun execute(context: Context, message: JsonElement?, callback: BridgeCallback) {
        // Both a Kotlin null and a JSON null are rejected before parsing.
        if(message == null || message.isJsonNull){
            return callback.error("分享参数不能为空")
        }
        try {
            val data = gson.fromJson(message, ShareData::class.java)
            // The !! turns a null parse result into an exception that the catch below reports.
            this.onUpdate(data!!)
        }catch (e: Exception){
            // Any exception ends up here, including one thrown inside onUpdate.
            callback.error("参数格式错误: ${e.message}")
        }
    }
}
