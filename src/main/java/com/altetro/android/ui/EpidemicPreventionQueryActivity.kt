/*
 * Screen that shows a bound layout and loads no data; its only behavior closes the screen when the
 * title bar's left view is tapped.
 */
package com.altetro.android.ui

import com.altetro.android.base.BindingActivity
import com.altetro.android.databinding.XcActivityFangyiChaxunLayoutBinding
import com.altetro.android.utils.Ext

class EpidemicPreventionQueryActivity : BindingActivity<XcActivityFangyiChaxunLayoutBinding>() {
    override fun loadData() {

    }

    override fun initView() {
        Ext.click(binding.titleBar.getLeftView()) {
            finish()
        }
    }


}
