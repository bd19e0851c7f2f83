/*
 * Parking payment screen whose only behaviour is the back button in the title bar; loadData does
 * nothing.
 */
package com.altetro.android.ui.parking

import com.altetro.android.base.BindingActivity
import com.altetro.android.databinding.XcCarParkingPayLayoutBinding
import com.altetro.android.utils.Ext

class CarParkingPayActivity : BindingActivity<XcCarParkingPayLayoutBinding>() {

    override fun initView() {
        Ext.setClick(binding.titleBar.leftView) { view -> onBackPressed() }

    }

    override fun loadData() {
    }
}
