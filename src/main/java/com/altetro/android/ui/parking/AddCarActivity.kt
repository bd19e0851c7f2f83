/*
 * Screen whose only behaviour is the title bar's left view, which calls onBackPressed; loadData
 * does nothing.
 */
package com.altetro.android.ui.parking

import com.altetro.android.base.BindingActivity
import com.altetro.android.databinding.XcAddCarLayoutBinding
import com.altetro.android.utils.Ext

class AddCarActivity : BindingActivity<XcAddCarLayoutBinding>() {

    override fun initView() {
        Ext.setClick(binding.titleBar.leftView) { view -> onBackPressed() }

    }

    override fun loadData() {
    }
}
