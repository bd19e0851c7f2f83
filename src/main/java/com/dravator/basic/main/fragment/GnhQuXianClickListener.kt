/*
 * Moves the GnhQuXianFragment's ViewPager to a fixed index. Type 0 assigns currentItem and so uses
 * the pager's default switch, while other types pass false to skip smooth scrolling.
 */
package com.dravator.basic.main.fragment

import android.view.View
import com.dravator.basic.main.databinding.FragmentGnhQuXianBinding

class GnhQuXianClickListener(private val index: Int, private val type: Int, private val fragment: GnhQuXianFragment) : View.OnClickListener{


    override fun onClick(v: View?) {
        if (type == 0) {
            (fragment.viewBinding as FragmentGnhQuXianBinding).viewPager.currentItem = index
        } else {
            val viewPager = (fragment.viewBinding as FragmentGnhQuXianBinding).viewPager
            viewPager.setCurrentItem(index, false)
        }

    }
}
