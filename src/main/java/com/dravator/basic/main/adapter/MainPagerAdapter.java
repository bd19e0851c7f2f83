/*
 * Supplies the main screen's bottom-tab pages to a ViewPager, one page per footList entry. getItem
 * picks a router path, works out the FOOT_INDEX argument, creates the fragment through ARouter,
 * and stores both the fragment in fragments and a statistics Module in modules under the same
 * position. instantiateItem then registers that Module against the live fragment in the shared
 * Modules registry. destroyItem drops the map entry, and getItemPosition returns POSITION_NONE so
 * a data change rebuilds every page.
 */
package com.dravator.basic.main.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.module_uar.statistic.Module;
import com.dravator.module_uar.statistic.Modules;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Bottom-tab pager with one page per footList entry. It also keeps a map of fragments by position
 * and a list of statistics modules indexed by position.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    /**
     * Raw list of FootListBean, one per tab; getItem casts the entry at each position, and
     * getCount reports zero when the list is null.
     */
    public final List footList;
    /**
     * Statistics Module per page position, padded with nulls so the index matches the position; a
     * slot stays null until getItem runs for that position.
     */
    public final ArrayList modules;
    /**
     * Maps a boxed Integer position to the latest fragment object seen for that page. getItem and
     * instantiateItem write it and destroyItem clears it.
     */
    public final HashMap fragments;

    public MainPagerAdapter(FragmentManager fm, List footList) {
        // With this behavior only the fragment of the current page reaches RESUMED; the other
        // pages are held at STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.footList = footList;
        modules = new ArrayList();
        this.fragments = new HashMap();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        int footIndex = position;
        // Every page except position 0 uses this default route. Position 0 walks the site checks
        // below in order and the first true branch replaces it, so earlier branches win when more
        // than one check holds.
        String path = "/main/MainFragment";
        if (footIndex == 0) {
            if (SiteUtil.isSiteLowerC0()) {
                path = "/main/MainYunChengParentFragment";
            } else if (SiteUtil.isSiteLowerI()) {
                path = "/main/MainBinZhouFragment";
            } else if (SiteUtil.isSiteLowerM()) {
                path = "/main/MainDeQingFragment";
            } else if (SiteUtil.isSiteLowerQ()) {
                path = "/main/MainGNHFragment";
            } else if (SiteUtil.isSiteT()) {
                path = "/main/MainLvLiangFragment";
            } else if (SiteUtil.isSiteI()) {
                path = "/main/MainJingMenFragment";
            } else if (SiteUtil.isSiteG()) {
                path = "/main/MainJiYunFragment";
            } else if (SiteUtil.isSiteN()) {
                path = "/main/MainPZHFragment";
            } else if (SiteUtil.isSiteLowerH()) {
                path = "/main/MainBeiHaiFragment";
            } else if (SiteUtil.isSiteO()) {
                path = "/main/MainQinLaiFragment";
            } else if (SiteUtil.isSiteX()) {
                path = "/main/MainWAXCFragment";
            } else if (SiteUtil.isSiteA()) {
                path = "/main/MainHuiZhouFragment";
            } else if (SiteUtil.isSiteLowerZ()) {
                path = "/main/MainHouJieFragment";
            } else if (SiteUtil.isSiteJ()) {
                path = "/main/MainMASFragment";
            } else if (SiteUtil.isSiteLowerL()) {
                path = "/main/MainDGFragment";
            } else if (SiteUtil.isSiteLowerG0()) {
                path = "/main/MainZZGYFragment";
            } else if (SiteUtil.isSiteR()) {
                path = "/main/MainSongJiangFragment";
            } else if (SiteUtil.isSiteLowerJ()) {
                path = "/main/MainCanKaoFragment";
            } else if (SiteUtil.isSiteE()) {
                path = "/main/MainJXXW2Fragment";
            } else if (SiteUtil.isSiteP()) {
                path = "/main/MainSgyFragment";
            } else if (SiteUtil.isSiteLowerO()) {
                path = "/main/MainEerDuoSiFragment";
            } else if (SiteUtil.isSiteLowerX()) {
                path = "/main/MainZhuoZhouFragment";
            } else if (SiteUtil.isSiteLowerC()) {
                path = "/main/MainYiWuFragment";
            } else if (SiteUtil.isSiteLowerP()) {
                path = "/main/MainFNBFragment";
            } else if (SiteUtil.isSiteL()) {
                path = "/main/MainNTHFragment";
            } else if (SiteUtil.isSiteLowerK()) {
                path = "/main/MainCQLJFragment";
            } else if (SiteUtil.isSiteD()) {
                path = "/main/MainJXNMFragment";
            } else if (SiteUtil.isSiteF()) {
                path = "/main/MainJYQHFragment";
            } else if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "af673892c0cac8391f4fa9f1b2a39f5a")) {
                path = "/main/MainTCFBFragment";
            } else if (SiteUtil.isSiteK()) {
                path = "/main/MainNMZXFragment";
            } else if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
                path = "/main/MainWDXCFragment";
            } else if (SiteUtil.isSiteC()) {
                path = "/main/MainGSHFragment";
            } else if (SiteUtil.isSiteLowerV()) {
                path = "/main/MainHLWDFragment";
            } else if (SiteUtil.isSiteLowerF0()) {
                path = "/main/MainSanMenFragment";
            } else if (SiteUtil.isSiteLowerD0()) {
                path = "/main/MainZJJFragment";
            } else if (SiteUtil.isSiteLowerE()) {
                path = "/main/MainAQFragment";
            } else if (SiteUtil.isSiteLowerY()) {
                path = "/main/MainHeYiFragment";
            } else if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "3f5b5b1c1e772a8a48717d95c194226f")) {
                path = "/main/MainBSGCFragment";
            } else if (SiteUtil.isSiteH()) {
                path = "/main/MainJNHFragment";
            } else if (SiteUtil.isSiteV()) {
                path = "/main/MainWXSJZFragment";
            } else if (SiteUtil.isSiteW()) {
                path = "/main/MainWZFragment";
            } else if (SiteUtil.isSiteLowerH0()) {
                path = "/main/MainZWFragment";
            }
        }
        FootListBean footListBean = (FootListBean) footList.get(position);
        // valueOf throws IllegalArgumentException when the bean's tool type string names no
        // ToolType constant, and NullPointerException when it is null.
        AppTheme.ToolType toolType = AppTheme.ToolType.valueOf(footListBean.getToolType());
        int index = position;
        if (toolType == AppTheme.ToolType.outlink) {
            String outLinkCode = footListBean.getOutLinkCode();
            if (!TextUtils.isEmpty(outLinkCode) && outLinkCode.startsWith("innerPage:")) {
                Uri uri = Uri.parse(outLinkCode);
                if (TextUtils.equals(uri.getHost(), "home")) {
                    Set<String> params = uri.getQueryParameterNames();
                    if (params.contains("tab")) {
                        String tab = uri.getQueryParameter("tab");
                        try {
                            index = Integer.parseInt(tab);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

        }
        // ARouter's navigation() returns the fragment registered for path, with FOOT_INDEX put
        // into its arguments.
        fragment = (Fragment) ARouter.getInstance().build(path)
                .withInt("FOOT_INDEX", index)
                .navigation();
        fragments.put(position, fragment);
        // Stored by position, so instantiateItem finds it whatever order getItem runs in.
        while (modules.size() <= position) {
            // Pads with nulls so set(position) cannot throw. For example, an empty list and
            // getItem(2) grow it to three slots before slot 2 is set.
            modules.add(null);
        }
        // The Module carries the raw tool type string and replaces any earlier Module at this
        // position if getItem runs again.
        modules.set(position, new com.dravator.module_uar.statistic.Module(footListBean.getToolType()));
        return fragment;
    }

    /**
     * Returns null for a position never instantiated or already destroyed.
     */
    public Fragment getFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // Positions past the current footList size, such as after the list shrank, go straight to
        // the superclass without touching the map.
        if (position >= footList.size()) {
            super.destroyItem(container, position, object);
        } else {
            Integer index = position;
            fragments.remove(index);
            super.destroyItem(container, position, object);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager treat every page as changed on notifyDataSetChanged,
        // so all pages are torn down and instantiated again.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        if (null == footList) {
            return 0;
        }
        return footList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass reuses a fragment the FragmentManager already holds and calls getItem
        // only when none exists, so the fragment returned here may have no Module filled in by
        // this adapter instance.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        int index = position;
        fragments.put(index, fragment);
        if (modules.size() > position && modules.get(position) != null) {
            // Keyed by fragment.hashCode(), so a later lookup must use this same fragment object.
            Modules.INSTANCE.modules.put(fragment.hashCode(), (Module) modules.get(position));
        } else {
            // Reached when getItem did not run for this position, for example for a fragment
            // restored by the FragmentManager; only a debug log is written.
            Logger.logDebug("statistic", "instantiateItem: " + getPageTitle(position));
        }
        return fragment;
    }


}
