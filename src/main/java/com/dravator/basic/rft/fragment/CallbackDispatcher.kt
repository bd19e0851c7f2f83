package com.dravator.basic.rft.fragment

import com.dravator.basic.rft.widget.RadioDetailPlayer

/**
 * target must match the type its code expects, or the cast throws ClassCastException; a null
 * target throws in every branch. Codes outside 0 to 7 treat target as a RadioDetailPlayer and
 * click its start button.
 */
class CallbackDispatcher(val code: Int, val target: Any?) : Runnable {
    override fun run() {
        when (code) {
            0 -> {
                val outer = (target as EPGFragment1).outer
                outer.updateProgramView()
            }
            1 -> {
                val p = (target as EPGFragment2).outer
                p.updateProgramView()
            }
            2 -> {
                val p = (target as RftChatFragment1).outer
                p.getNewMessage()
            }
            3 -> {
                val p = (target as RtfAYWFragment6).outer
                p.updateProgramView()
            }
            4 -> {
                val p = (target as RtfAYWFragment7).outer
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
                val p = (target as RtfEEDuoSFragment10).outer
                p.updateProgramView()
            }
            6 -> {
                val p = (target as RtfEEDuoSFragment11).outer
                // Same rule as code 4, for RtfEEDuoSFragment11.
                if (p.isResumed && p.isVisible && p.userVisibleHint
                            && p.currentTVPlayer != null && p.currentTVPlayer!!.currentState == 5
                ) {
                    // player in state 5: the program view is left as it is
                } else {
                    p.updateProgramView()
                }
            }
            7 -> {
                RtfListenerRadioFragment.onPauseAction(target as RtfListenerRadioFragment)
            }
            else -> {
                val p = (target as RadioDetailPlayer).startButton
                p.performClick()
            }
        }
    }
}
