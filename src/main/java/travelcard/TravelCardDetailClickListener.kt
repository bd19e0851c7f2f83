/*
 * Click handler for TravelCardDetailActivity, chosen by type code: 0 finishes the activity, 1
 * dials the phone number of the loaded detail, and any other value passes the view to
 * openNavigation.
 */
package travelcard

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.PhoneUtils
import com.altetro.android.ui.travelcard.TravelCardDetailActivity
import com.dravator.basic.common.utils.HToast

class TravelCardDetailClickListener constructor(private val activity: TravelCardDetailActivity, private val type: Int): (View)-> Unit {
    override fun invoke(view: View) {
        when(type) {
            0 -> {
                activity.finish()
            }
            1-> {
                val bean = activity.detail
                if (bean != null) {
                    // If no detail has loaded yet, nothing happens. A null or empty tel shows a
                    // toast instead of dialling.
                    if (!TextUtils.isEmpty(bean.tel)) {
                        PhoneUtils.dial(bean.tel)
                    } else {
                        HToast.showToast("\u7535\u8bdd\u4e3a\u7a7a")
                    }
                }
            }
            else -> {
                TravelCardDetailActivity.openNavigation(activity, view)
            }
        }
    }
}
