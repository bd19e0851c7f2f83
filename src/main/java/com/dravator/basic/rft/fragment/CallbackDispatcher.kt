package com.dravator.basic.rft.fragment

import com.dravator.basic.rft.widget.RadioDetailPlayer

/**
 * target must match the type its code expects, or the cast throws ClassCastException; a null
 * target throws in every branch. Codes outside 0 to 6 treat target as a RadioDetailPlayer and
 * click its start button.
 */
class CallbackDispatcher(val code: Int, val target: Any?) : Runnable {
    override fun run() {
        when (code) {
            0 -> {
                val outer = target as EPGFragment
                outer.updateProgramView()
            }
            1 -> {
                val p = target as EPGFragment
                p.updateProgramView()
            }
            2 -> {
                val p = target as RftChatFragment
                p.getNewMessage()
            }
            3 -> {
                val p = target as RtfAYWFragment
                p.updateProgramView()
            }
            4 -> {
                val p = target as RtfAYWFragment
                // The program view is updated unless the fragment is resumed, visible and
                // user-visible and its player reports state 5.
                if (p.isResumed && p.isVisible && p.userVisibleHint
                            && p.currentTVPlayer != null && p.currentTVPlayer!!.currentState == 5
                ) {
                    // player in state 5: the program view is left as it is
                } else {
                    p.updateProgramView()
                }
            }
            5 -> {
                val p = target as RtfEEDuoSFragment
                p.updateProgramView()
            }
            6 -> {
                val p = target as RtfEEDuoSFragment
                // Same rule as code 4, for RtfEEDuoSFragment.
                if (p.isResumed && p.isVisible && p.userVisibleHint
                            && p.currentTVPlayer != null && p.currentTVPlayer!!.currentState == 5
                ) {
                    // player in state 5: the program view is left as it is
                } else {
                    p.updateProgramView()
                }
            }
            else -> {
                val p = (target as RadioDetailPlayer).startButton
                p.performClick()
            }
        }
    }
}
