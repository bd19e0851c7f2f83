package com.dravator.basic.core.widget.web.miniprogram

import android.view.View

/**
 * The nav bar's "more" button before the page installs its own action with
 * setShareClickListener: the tap is taken and nothing else happens.
 */
class MoreClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
