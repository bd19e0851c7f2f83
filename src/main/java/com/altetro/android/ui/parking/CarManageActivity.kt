/*
 * Shows the user's vehicle list. initView wires the back button and builds a CarManageAdapter over
 * the cars list, and loadData requests "vehicle/list" with a CarManageLoadCallback that rebinds
 * the adapter. The callback reads the lateinit carAdapter, so initView must run before a response
 * arrives.
 */
package com.altetro.android.ui.parking

import androidx.viewbinding.ViewBinding
import com.altetro.android.R
import com.altetro.android.base.BindingActivity
import com.altetro.android.bean.CarManageBean
import com.altetro.android.databinding.XcManageCarListLayoutBinding
import com.altetro.android.utils.Ext
import com.altetro.android.widget.RVBinder

class CarManageActivity : BindingActivity<XcManageCarListLayoutBinding>() {

    lateinit var carAdapter: CarManageAdapter

    val cars = java.util.ArrayList<CarManageBean>()

    companion object {

        // Gives the callback the activity's binding, which it casts to the list layout binding to
        // reach the empty view.
        fun bindingOf(activity: CarManageActivity): ViewBinding {
            return activity.binding
        }
    }


    override fun initView() {
        Ext.setClick(binding.titleBar.leftView) { view -> onBackPressed() }

        Ext.setClick(binding.tvAddCar) { view ->
        }

        carAdapter = CarManageAdapter(this, R.layout.xc_item_carmanage_layout, cars)
        RVBinder.setupRecyclerView(binding.rvList, carAdapter, null)
    }

    override fun loadData() {
        impl.get("vehicle/list", null, CarManageLoadCallback(this))

    }
}
