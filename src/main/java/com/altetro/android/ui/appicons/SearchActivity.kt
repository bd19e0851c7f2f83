/*
 * Screen whose only behavior is closing itself: tapping the title bar's left view finishes the
 * activity, while data loading does nothing.
 */
package com.altetro.android.ui.appicons

import com.altetro.android.base.BindingActivity
import com.altetro.android.databinding.ActivitySearchLayoutBinding
import com.altetro.android.utils.Ext

class SearchActivity : BindingActivity<ActivitySearchLayoutBinding>() {
    override fun initView() {
        Ext.click(binding.titleBar.leftView) {
            finish()
        }

    }

    override fun loadData() {

    }
}
