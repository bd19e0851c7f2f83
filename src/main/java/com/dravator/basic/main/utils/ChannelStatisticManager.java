/*
 * Reports how long each channel tab of a ViewPager is viewed by sending paired enter and leave
 * page events to StatisticsSdk. Page selection and the host fragment's pause and resume all drive
 * one shared state: currentChannelName names the channel being counted, and selectedChannels marks
 * names whose enter event still awaits a leave. A channel is counted only when it has a non-empty
 * name and its page is not a UrlFragment. The constructor registers both the lifecycle observer
 * and the page listener, and onDestroy removes them.
 */
package com.dravator.basic.main.utils;

public class ChannelStatisticManager implements androidx.lifecycle.DefaultLifecycleObserver {
    public java.util.List channelList;
    public final com.dravator.basic.core.adapter.NewsFragmentStateAdapter adapter;
    public java.lang.String currentChannelName;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener pageChangeListener = new androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener() {
        @Override
        public final void onPageSelected(int position) {
            // Without an adapter the page cannot be checked for a UrlFragment, so the selection is
            // ignored.
            if (adapter == null) {
                return;
            }
            java.lang.String channelName = "";
            // Out-of-range positions and null entries leave the name empty rather than throwing.
            if (channelList != null && !channelList.isEmpty() &&
                position < channelList.size() &&
                channelList.get(position) != null) {
                channelName = ((com.dravator.basic.dao.model.response.ChannelBean) channelList.get(position)).getName();
            }
            
            // 栏目名称为空时，结束当前统计但不开始新计数
            if (android.text.TextUtils.isEmpty(channelName)) {
                endCurrentPage();
                return;
            }
            
            // 切换到其他栏目时，结束当前栏目的统计
            if (android.text.TextUtils.isEmpty(currentChannelName) || 
                !currentChannelName.equals(channelName)) {
                endCurrentPage();
            }
            
            // A UrlFragment page is never counted; since the previous count was already ended
            // above, nothing is counted while it shows.
            java.lang.Object fragment = adapter.getItem(position);
            boolean isUrlChannel = fragment instanceof com.dravator.basic.main.fragment.UrlFragment;
            if (!isUrlChannel && !android.text.TextUtils.isEmpty(channelName)) {
                currentChannelName = channelName;
                selectedChannels.put(currentChannelName, true);
                com.dravator.sdk.statistics.StatisticsSdk.getInstance().enterPageOrAppEvent(currentChannelName, true);
            }
        }
    };
    /**
     * Keyed by channel name; a true value means an enter event was sent and its leave is still
     * owed.
     */
    public final java.util.HashMap selectedChannels = new java.util.HashMap();

    public ChannelStatisticManager(com.dravator.basic.core.base.BaseAbsFragment fragment, 
                                  androidx.viewpager.widget.ViewPager viewPager, 
                                  com.dravator.basic.core.adapter.NewsFragmentStateAdapter adapter, 
                                  java.util.List channelList) {
        this.channelList = new java.util.ArrayList();
        this.viewPager = viewPager;
        this.adapter = adapter;
        this.channelList = channelList;
        // Observing the host fragment's lifecycle lets pause close the open count and resume
        // reopen it.
        fragment.getLifecycle().addObserver(this);
        this.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    public final void endCurrentPage() {
        if (android.text.TextUtils.isEmpty(currentChannelName)) {
            return;
        }
        
        // A leave is sent only for a name still marked in the map, so calling this twice in a row
        // sends one leave.
        if (java.lang.Boolean.TRUE.equals(selectedChannels.get(currentChannelName))) {
            selectedChannels.remove(currentChannelName);
            com.dravator.sdk.statistics.StatisticsSdk.getInstance().enterPageOrAppEvent(
                currentChannelName, false);
        }
        
        if (!android.text.TextUtils.isEmpty(currentChannelName)) {
            // Clearing the name means the next selection or resume counts the channel again,
            // starting with a fresh enter event.
            currentChannelName = null;
        }
    }

    @Override
    public final void onPause(androidx.lifecycle.LifecycleOwner owner) {
        endCurrentPage();
    }

    @Override
    public final void onResume(androidx.lifecycle.LifecycleOwner owner) {
        if (viewPager == null || adapter == null) {
            return;
        }
        
        // No page-selected event fires on resume, so the pager's current item decides which
        // channel to reopen.
        int currentPosition = viewPager.getCurrentItem();
        java.lang.String channelName = "";
        
        if (channelList != null && !channelList.isEmpty() && 
            currentPosition < channelList.size() && 
            channelList.get(currentPosition) != null) {
            channelName = ((com.dravator.basic.dao.model.response.ChannelBean) channelList.get(currentPosition)).getName();
        }
        
        if (android.text.TextUtils.isEmpty(channelName)) {
            return;
        }
        
        java.lang.Object fragment = adapter.getItem(currentPosition);
        boolean isUrlChannel = fragment instanceof com.dravator.basic.main.fragment.UrlFragment;
        
        // Skips a second enter while the channel is still being counted, for instance when
        // onPageSelected started it before the first resume.
        boolean isAlreadyCounting = !android.text.TextUtils.isEmpty(currentChannelName) && 
                                   currentChannelName.equals(channelName);
        
        if (!isUrlChannel && !isAlreadyCounting && !android.text.TextUtils.isEmpty(channelName)) {
            currentChannelName = channelName;
            selectedChannels.put(currentChannelName, true);
            com.dravator.sdk.statistics.StatisticsSdk.getInstance().enterPageOrAppEvent(currentChannelName, true);
        }
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        // Undoes both registrations made in the constructor.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        owner.getLifecycle().removeObserver(this);
    }
}
