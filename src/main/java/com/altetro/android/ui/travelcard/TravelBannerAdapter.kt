/*
 * Binds each card's img into its banner page image through ImageUtil's default-image loader. It is
 * given travelCards, so page positions follow that list.
 */
package com.altetro.android.ui.travelcard

import com.altetro.android.bean.TravelDataBean
import com.altetro.android.utils.imageutils.ImageUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class TravelBannerAdapter(mDatas: List<TravelDataBean>?) :
    BannerImageAdapter<TravelDataBean>(mDatas) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: TravelDataBean,
        position: Int,
        size: Int
    ) {

        ImageUtil.loadWithDefault(holder.imageView, data.img)

    }
}
