/*
 * Posts RftStartTimeEvent(true) on the default EventBus whenever the pager selects page index 2;
 * the other pages post nothing.
 */
package com.dravator.basic.rft.fragment

import androidx.viewpager2.widget.ViewPager2
import com.dravator.basic.dao.model.events.RftStartTimeEvent
import org.greenrobot.eventbus.EventBus

class RtfListenerRadioPageChangeCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        if (position == 2) {
            EventBus.getDefault().post(RftStartTimeEvent(true))
        }
    }
}
