/*
 * Notifies the fragment's advert listener that the advert was dismissed, whatever the mode; if no
 * listener is set, running it does nothing.
 */
package com.dravator.basic.main.launch

class AdvertDismissTask(
    private val fragment: SplashAdvertFragment,
    private val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> fragment.advertListener?.onAdvertDismissed()
            else -> {
                val advertListener = fragment.advertListener
                if (advertListener != null) {
                    advertListener.onAdvertDismissed()
                }
            }
        }
    }
}
