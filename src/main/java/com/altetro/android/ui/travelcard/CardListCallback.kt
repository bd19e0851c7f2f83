/*
 * Handles the card list response: it stores the list on the activity, builds the auto-playing
 * banner from it, then picks the card to show.
 */
package com.altetro.android.ui.travelcard

import com.altetro.android.bean.ResultBean
import com.altetro.android.bean.TravelDataBean
import com.altetro.android.network.http.HttpCallBack

class CardListCallback(private val activity: TravelCardActivity) : HttpCallBack() {
    override fun onSuccess(bean: ResultBean) {
        val dataArray = bean.getList(TravelDataBean::class.java)
        if (dataArray != null) {
            activity.travelCards = dataArray
            activity.cardBinding.bannner.run {
                var adapter = TravelBannerAdapter(activity.travelCards)
                // Once started, the banner turns its pages every 5000 ms.
                setAdapter(adapter).addOnPageChangeListener(BannerPageListener(activity))
                    .setLoopTime(5000).start()
            }

            // A non-empty cardId, such as one from a deep link, wins here. If no card has that id,
            // nothing is shown, and an empty list shows nothing either.
            if (activity.cardId?.isNotEmpty() == true) {
                activity.travelCards?.find { return@find it.id == activity.cardId }?.let {
                    activity.showCard(it)
                }
            } else {
                activity.travelCards?.firstOrNull()?.let { activity.showCard(it) }
            }
        }
    }
}
