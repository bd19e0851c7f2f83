/*
 * Click listener for an ObneTec popup advert: every type value, 0 or otherwise, passes the bound
 * PopDataBean to the helper's onAdvertClick.
 */
package obnetec

import android.view.View
import com.dravator.basic.core.widget.obnetec.ObneTecHelper
import com.dravator.basic.dao.model.response.news.PopDataBean

class ObneTecPopClickListener constructor(private val helper: ObneTecHelper, private val popData: PopDataBean, private val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0 -> helper.onAdvertClick(popData)
            else ->helper.onAdvertClick(popData)
        }
    }
}
