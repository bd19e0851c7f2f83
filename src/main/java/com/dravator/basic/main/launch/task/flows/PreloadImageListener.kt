/*
 * Glide listener for the advert image preload. Once the image is ready it posts a sticky PopEvent
 * with the chosen entry. On failure it posts nothing.
 */
package com.dravator.basic.main.launch.task.flows

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dravator.basic.dao.model.events.PopEvent
import com.dravator.basic.dao.model.response.news.PopDataBean
import org.greenrobot.eventbus.EventBus

class PreloadImageListener(
        private val popData: PopDataBean
) : RequestListener<Drawable> {
    override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
    ): Boolean {
        EventBus.getDefault().postSticky(PopEvent(popData))
        // Returning false lets Glide go on to deliver the resource to its target as usual.
        return false
    }

    /**
     * Returns false so that Glide handles the failure itself. No PopEvent is posted from here.
     */
    override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
    ): Boolean = false
}
