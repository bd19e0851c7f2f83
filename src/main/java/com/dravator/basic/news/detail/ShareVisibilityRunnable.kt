/*
 * When run, shows the owning VideoDetailActivity's share image.
 */
package com.dravator.basic.news.detail

internal class ShareVisibilityRunnable(private val owner: VideoDetailActivity): Runnable {
    override fun run() {
        owner.setShareImageVisibility(true)
    }
}
