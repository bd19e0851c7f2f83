/*
 * Keeps one broadcast-detail player and its float view in shared static fields; FloatWindowManager
 * picks this float view first whenever player is non-null.
 */
package com.dravator.basic.core.widget.floatView

import com.dravator.basic.common.utils.Utils
import com.dravator.basic.core.widget.media.BroadcastDetailPlayer
import com.dravator.basic.core.widget.media.XYVideoManager

object BroadcastDetailPlayerInstance : PlayerInstanceManager<BroadcastDetailPlayerFloatView> {

    @JvmField
    var player: BroadcastDetailPlayer? = null

    @JvmField
    var floatView: BroadcastDetailPlayerFloatView? = null

    @JvmStatic
    fun getPlayer(): BroadcastDetailPlayer {
        if (player == null) {
            player = BroadcastDetailPlayer(Utils.getApp()).also {
                it.setVideoManager(XYVideoManager.tmpInstance(it))
            }
        }
        return player!!
    }


    override fun getFloatView(): IPlayerFloatView? {
        return floatView
    }

}
