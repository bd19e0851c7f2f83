package net.dravator.miniprogram

import androidx.viewpager.widget.ViewPager
import net.dravator.miniprogram.core.PhotoDetailActivity

/**
 * Reports the pager's newly selected page to PhotoDetailActivity, which updates its "n/total"
 * label and the index that downloads use.
 */
class PageChangeListener(private val activity: PhotoDetailActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        activity.updateIndexText(position)
    }
}
