/*
 * Forwards the mini program's isShow flag to a function supplied by the host. The create function
 * wires that function to the host's action bar visibility.
 */
package net.dravator.miniprogram.bridge.actions

import android.content.Context

import com.google.gson.JsonElement

import net.dravator.miniprogram.BridgeHost
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 隐藏原生导航栏／是否显示原生导航栏
 */
class HideNativeNavigation(private val hide: (Boolean) -> Unit) : MiniProgramAction {
    override fun execute(context: Context, param: JsonElement?, callback: BridgeCallback) {
        // A missing, non-object or key-less parameter yields false, so the bar is hidden unless
        // isShow is true. The callback is never used.
        val isShow = if (param != null && param.isJsonObject && param.asJsonObject.has("isShow")) {
            param.asJsonObject["isShow"].asBoolean
        } else {
            false
        }
        hide(isShow)
    }

    companion object {
        /**
         * 创建把显示状态交给宿主处理的 HideNativeNavigation 实例
         *
         * @param fragment 导航栏所在的宿主
         * @return HideNativeNavigation 实例
         */
        @JvmStatic
        fun create(fragment: BridgeHost): HideNativeNavigation {
            return HideNativeNavigation { isShow -> fragment.setActionBarVisibility(isShow) }
        }
    }

}
