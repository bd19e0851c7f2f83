/*
 * Loads a share thumbnail off the main thread, then shares the card to WeChat. doInBackground
 * blocks on Glide for a 100 by 100 image, taken from the card's img URL or from a bundled logo
 * when that URL is empty. onSuccess and onFail run afterwards, and both close the Loading
 * indicator that onShareClick opened.
 */
package com.altetro.android.ui.travelcard

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.altetro.android.R
import com.altetro.android.bean.TravelDataBean
import com.altetro.android.dialog.Loading
import com.altetro.android.utils.toShareExtra
import com.altetro.android.wxapi.WeChatShareUtil
import java.util.concurrent.ExecutionException

internal class ShareImageTask(
    private val imageUrlRef: String?,
    private val activity: TravelCardActivity,
    private val shareType: Int,
    private val npcNoRef: String?,
    private val card: TravelDataBean,
    private val idRef: String?
) :
    ThreadUtils.SimpleTask<Drawable>() {
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun doInBackground(): Drawable {
        // A null or empty URL falls back to the bundled share logo.
        val drawable: Drawable = if (imageUrlRef != null && imageUrlRef.isNotEmpty()) {
            Glide.with(activity.activityContext!!).load(imageUrlRef)
                .submit(100, 100)
                .get()
        } else {
            Glide.with(activity.activityContext!!).load(R.mipmap.xc_ic_logo_share)
                .submit(100, 100)
                .get()
        }

        return drawable
    }

    override fun onSuccess(result: Drawable) {
        val bitmap = (result as BitmapDrawable).bitmap
        var type = 0
        // shareType 1 becomes 0 and 2 becomes 1; any other value also gives 0.
        when (shareType) {
            1 -> type = 0
            2 -> type = 1
            else -> type = 0
        }

        // The extra is built from the card id only when the id is non-null.
        WeChatShareUtil.register(activity.activityContext).share(
            npcNoRef,
            card.name,
            bitmap,
            if (idRef != null) idRef.toShareExtra() else null,
            type
        )
        Loading.dismiss()
    }

    override fun onFail(t: Throwable?) {
        super.onFail(t)
        Loading.dismiss()
    }
}
