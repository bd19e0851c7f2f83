/*
 * Holds the shared radio player and its float view; XYRadioPlayerFloatView creates and clears the
 * player, and FloatWindowManager creates the float view.
 */
package com.dravator.basic.core.widget.floatView

import com.dravator.basic.core.widget.media.XYRadioPlayer

object XYRadioPlayerInstance : PlayerInstanceManager<XYRadioPlayerFloatView> {
    @JvmField
    var player: XYRadioPlayer? = null

    @JvmField
    var floatView: XYRadioPlayerFloatView? = null

    override fun getFloatView(): IPlayerFloatView? {
        return floatView
    }
}
