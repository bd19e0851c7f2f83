package com.dravator.basic.main.fragment

import android.view.View
import com.dravator.basic.main.databinding.FragmentMainBsgcBinding

/**
 * Type 1 expects MainBSGCFragment and any other type expects MainFragment. Both throw
 * NullPointerException when any is null.
 */
class PageSwitchClickListener(private val page: Int, private val type: Int, private val any: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            1 -> {

                val parentFragment = (any as MainBSGCFragment?)
                val viewPager = (parentFragment!!.viewBinding as FragmentMainBsgcBinding).viewPager
                viewPager.setCurrentItem(page, false)
            }
            else -> {
                (any as MainFragment?)!!.viewPager?.setCurrentItem(page, false)
            }
        }

    }
}
