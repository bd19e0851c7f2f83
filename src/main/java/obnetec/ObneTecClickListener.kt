/*
 * Click listener that dismisses the ObneTec dialog through the helper; every type value does the
 * same thing.
 */
package obnetec

import android.view.View
import com.dravator.basic.core.widget.obnetec.ObneTecHelper

class ObneTecClickListener constructor(private val helper: ObneTecHelper, private val type: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(type) {
            0->{ helper.dismiss() }
            else->{ helper.dismiss() }
        }
    }
}
