/*
 * Copies the activity's routed extras from its intent into its autowired fields. Each field keeps
 * its current value when the extras bundle or that key is missing. ARouter's inject runs it from
 * initData, before the fields are read.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PhotoDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute: PhotoDetailActivity? = if (target is PhotoDetailActivity) target else null
        if (substitute == null) {
            // Any target other than a PhotoDetailActivity is rejected here, before any field is
            // touched.
            throw IllegalStateException("The target that needs to be injected must be PhotoDetailActivity, please check your code!")
        }
        substitute?.mArticleId = substitute.intent?.extras?.getString("mArticleId") ?: substitute.mArticleId
        substitute?.mPhotoType = substitute.intent?.extras?.getInt("mPhotoType", substitute.mPhotoType) ?: substitute.mPhotoType
        substitute?.picString = substitute.intent?.extras?.getString("picString") ?: substitute.picString
        substitute?.channelId = substitute.intent?.extras?.getString("channelId") ?: substitute.channelId
        substitute?.channelName = substitute.intent?.extras?.getString("channelName") ?: substitute.channelName
        substitute?.styleCardTrackName = substitute.intent?.extras?.getString("STYLE_CARD_TRACK_NAME") ?: substitute.styleCardTrackName
        substitute?.isBottomNumShow = substitute.intent?.extras?.getBoolean("isBottomNumShow", substitute.isBottomNumShow) ?: substitute.isBottomNumShow
        // A missing index keeps its previous value here; initData then overrides it with a default
        // of 0.
        substitute?.mIndex = substitute.intent?.extras?.getInt("photo_index", substitute.mIndex) ?: substitute.mIndex
    }
}
