package com.dravator.basic.main.fragment;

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
        // Each type must be posted with the matching target class, or the cast throws
        // ClassCastException when the task runs. Any type outside 0–5 falls through to
        // UrlChannelFragment.
        switch (type) {
            case 0:
                LiveFullscreenFragment.runPosted((ViewPager) target);
                return;
            case 1:
                MainCollapseFragment.runPosted((MainCollapseFragment) target);
                return;
            case 2:
                MainDGFragment.runPosted((MainDGFragment) target);
                return;
            case 3:
                MainDeQingFragment.runPosted((MainDeQingFragment) target);
                return;
            case 4:
                MainFNBFragment.runPosted((MainFNBFragment) target);
                return;
            case 5:
                MainFragment.runPosted((CommonNavigator) target);
                return;
            default:
                UrlChannelFragment.runPosted((UrlChannelFragment) target);
                return;
        }
    }
}
