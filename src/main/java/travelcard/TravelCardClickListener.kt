/*
 * Function-type click handler for TravelCardActivity, chosen by a fixed type code: 0 finishes the
 * activity, 1 calls onShareClick, 2 calls onQrcodeClick, and any other value calls
 * onCardTypeClick.
 */
package travelcard

import android.view.View
import com.altetro.android.ui.travelcard.TravelCardActivity

class TravelCardClickListener constructor(private val activity: TravelCardActivity, private val type: Int): (View) -> Unit {
    override fun invoke(view: View) {
        when(type) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.onShareClick(view)
            }
            2-> {
                activity.onQrcodeClick(view)
            }
            else -> {
                activity.onCardTypeClick(view)
            }
        }
    }
}
