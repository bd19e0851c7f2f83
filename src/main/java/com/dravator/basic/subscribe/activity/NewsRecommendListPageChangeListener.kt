/*
 * Pager listener for the recommend screen; it overrides no callbacks.
 */
package com.dravator.basic.subscribe.activity

import androidx.viewpager.widget.ViewPager

class NewsRecommendListPageChangeListener : ViewPager.SimpleOnPageChangeListener()
