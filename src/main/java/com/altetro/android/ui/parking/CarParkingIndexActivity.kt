/*
 * Parking index screen whose only behaviour is the title bar's left view calling onBackPressed;
 * loadData does nothing.
 */
package com.altetro.android.ui.parking

import com.altetro.android.base.BindingActivity
import com.altetro.android.databinding.XcCarParkingIndexLayoutBinding
import com.altetro.android.utils.Ext

class CarParkingIndexActivity : BindingActivity<XcCarParkingIndexLayoutBinding>() {

    override fun initView() {
        Ext.setClick(binding.titleBar.leftView) { view -> onBackPressed() }

    }

    override fun loadData() {
    }
}
