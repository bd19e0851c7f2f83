/*
 * Lets one Runnable class carry several posted UI actions. The int type picks which cast and which
 * call run() makes on target, so the caller must pair each type with an object of the matching
 * class, or run() throws ClassCastException.
 */
package com.dravator.basic.main.fragment;

import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 按 type 把延迟执行的任务分派给对应 Fragment 的静态入口，target 为该入口所需的对象。
 */
public final class FragmentDelayTask implements Runnable {

    public final int type;
    public final Object target;

    public FragmentDelayTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // Case 0 needs a ViewPager whose parent uses RelativeLayout params; dropping the
                // BELOW rule and setting the params back re-lays the pager out without that
                // anchor.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ((ViewPager) target).getLayoutParams();
                lp.removeRule(RelativeLayout.BELOW);
                ((ViewPager) target).setLayoutParams(lp);
                return;
            case 1:
                ((MainCollapseFragment) target).applyTitleBarMask();
                return;
            case 2:
                ((MainDGFragment) target).refreshLayoutNow();
                return;
            case 3:
                ((MainDeQingFragment) target).onInitDataChannelSwitch();
                return;
            case 4:
                ((MainFNBFragment) target).changePageState(true);
                return;
            case 5:
                ((CommonNavigator) target).notifyDataSetChanged();
                return;
            // Any type outside 0 to 5 is treated as a UrlChannelFragment.
            default:
                UrlChannelFragment.runPosted((UrlChannelFragment) target);
                return;
        }
    }
}
