/*
 * Hosts a ViewPager with one page per LeaderChannelBean from the arguments, topped by a
 * MagicIndicator tab strip. initData reads the list, stops if it is absent, and otherwise binds
 * views and calls initViewPager. That method chooses the navigator adapter from isFirstLevel and
 * the theme's leader style. First-level pages use the external navigator adapters, and other pages
 * use one of the two adapters built in this class. It then adds gaps and padding between the tabs
 * and binds the strip to the pager. isFirstLevel is read only there, so setFirstLevel has effect
 * only if called before initData runs.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.utils.ViewPagerBindHelper;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.LeaderNavigatorAdapter;
import com.dravator.basic.main.adapter.LeaderNavigatorChildChannelAdapter;
import com.dravator.basic.main.adapter.LeaderParentAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/main/LeaderFragment")
public class LeaderParentFragment extends BasePresenterFragment {

    public static final String EXTRA_LEADER_BEAN = "extra_leader_bean";

    private FrameLayout flContainer;
    private MagicIndicator magicIndicator;
    ViewPager viewPager;

    private EmptyLayout emptyLayout;

    /**
     * Null until initData runs; every navigator adapter indexes into it, so adapters are created
     * only after it has been checked as non-null.
     */
    private List<LeaderChannelBean> list;

    private boolean isFirstLevel = false;

    private CommonNavigator commonNavigator;

    private void bindView(View view) {
        flContainer = view.findViewById(R.id.flContainer);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.view_pager);
        emptyLayout = view.findViewById(R.id.emptyLayout);
    }


    /**
     * Tabs with a bordered background: entering a tab loads the selected shape and recolors its
     * stroke, and leaving a tab swaps back to the normal shape. No indicator line is drawn, since
     * getIndicator returns null.
     */
    private CommonNavigatorAdapter getCommonNavAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public final int getCount() {
                return list.size();
            }

            @Override
            public final IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public final IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context) {
                    @Override
                    public final void onEnter(int index, int totalCount, float enteringPercent, boolean leftToRight) {
                        super.onEnter(index, totalCount, enteringPercent, leftToRight);
                        // A drawable is loaded on every enter, and its stroke is set at runtime so
                        // the border takes the current theme color.
                        Drawable background = getContext().getDrawable(R.drawable.shape_leader_type_selected);
                        // If the resource is not a GradientDrawable, it is used as the background
                        // without a stroke change.
                        if (background instanceof GradientDrawable) {
                            GradientDrawable gradientDrawable = (GradientDrawable) background;
                            gradientDrawable.setStroke((int) DeviceUtils.dpToPx(getContext(), 1), AppThemeInstance.getInstance().getAppThemeColor());
                        }
                        setBackground(background);
                    }

                    @Override
                    public final void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
                        super.onLeave(index, totalCount, percent, leftToRight);
                        setBackground(getContext().getDrawable(R.drawable.shape_leader_type_normal));
                    }
                };
                // Horizontal padding is 8dp and vertical padding is 4dp, giving the pill room
                // around the text.
                colorTransitionPagerTitleView.setPadding((int) DeviceUtils.dpToPx(getContext(), 8), (int) DeviceUtils.dpToPx(getContext(), 4), (int) DeviceUtils.dpToPx(getContext(), 8), (int) DeviceUtils.dpToPx(getContext(), 4));
                colorTransitionPagerTitleView.setGravity(Gravity.CENTER);
                colorTransitionPagerTitleView.setText(list.get(index).getName());
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setNormalColor(context.getColor(R.color.day_black_night_white));
                colorTransitionPagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getAppThemeColor());
                // Each tab's listener gets its own index, so a click selects that page.
                colorTransitionPagerTitleView.setOnClickListener(new ViewPagerPageClickListener(index, 12, LeaderParentFragment.this));
                return colorTransitionPagerTitleView;
            }
        };
    }

    public static LeaderParentFragment getInstance(List<LeaderChannelBean> list) {
        LeaderParentFragment originalityDetailFragment = new LeaderParentFragment();
        Bundle bundle = new Bundle();
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException.
        bundle.putParcelableArrayList(EXTRA_LEADER_BEAN, (ArrayList<? extends Parcelable>) list);
        originalityDetailFragment.setArguments(bundle);
        return originalityDetailFragment;
    }


    @Override
    public int layoutRes() {
        return R.layout.fragment_leader;
    }

    @Override
    public void initData() {
        // Arguments are expected to be set, as getInstance does; if the list key is missing, views
        // are never bound and no pager is built.
        list = getArguments().getParcelableArrayList(EXTRA_LEADER_BEAN);
        if (list == null) {
            return;
        }
        bindView(rootView);
        initViewPager();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Plainer tabs used for leader style 3 on non-first-level pages: no background changes, no
     * horizontal padding and 2dp vertical padding.
     */
    private CommonNavigatorAdapter getNav3() {
        return new CommonNavigatorAdapter() {
            @Override
            public final int getCount() {
                return list.size();
            }

            @Override
            public final IPagerIndicator getIndicator(Context context) {
                return null;
            }

            @Override
            public final IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setPadding(0, (int) DeviceUtils.dpToPx(getContext(), 2), 0, (int) DeviceUtils.dpToPx(getContext(), 2));
                colorTransitionPagerTitleView.setGravity(Gravity.CENTER);
                colorTransitionPagerTitleView.setText(list.get(index).getName());
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setNormalColor(context.getColor(R.color.day_black_night_white));
                colorTransitionPagerTitleView.setSelectedColor(AppThemeInstance.getInstance().getAppThemeColor());
                colorTransitionPagerTitleView.setOnClickListener(new ViewPagerPageClickListener(index, 11, LeaderParentFragment.this));
                return colorTransitionPagerTitleView;
            }
        };
    }

    private void initViewPager() {
        LeaderParentAdapter adapter = new LeaderParentAdapter(getChildFragmentManager(), list);
        viewPager.setAdapter(adapter);
        commonNavigator = new CommonNavigator(getContext());
        // First-level pages with style 1 or 3 get the child-channel navigator plus the alternate
        // container background; other first-level styles get LeaderNavigatorAdapter.
        if (isFirstLevel) {
            if (AppThemeInstance.getInstance().getLeaderStyle() == 3 || AppThemeInstance.getInstance().getLeaderStyle() == 1) {
                flContainer.setBackgroundResource(R.color.login_register_bg);
                commonNavigator.setAdapter(new LeaderNavigatorChildChannelAdapter(viewPager, list));
            } else {
                commonNavigator.setAdapter(new LeaderNavigatorAdapter(viewPager, list));
            }
            // Only on first-level pages is a lone channel's strip hidden; the non-first-level
            // branch keeps it visible even for one tab.
            if (list.size() == 1) {
                magicIndicator.setVisibility(View.GONE);
            }
        } else {
            // For non-first-level pages, style 3 takes the plain tabs and every other style takes
            // the bordered tabs; style 1 also changes the container background.
            if (AppThemeInstance.getInstance().getLeaderStyle() == 3) {
                commonNavigator.setAdapter(getNav3());
            } else {
                if (AppThemeInstance.getInstance().getLeaderStyle() == 1) {
                    flContainer.setBackgroundResource(R.color.login_register_bg);
                }
                commonNavigator.setAdapter(getCommonNavAdapter());
            }
        }
        // setNavigator comes before getTitleContainer so that the title container's divider and
        // padding settings below apply to the strip in use.
        magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        // The ColorDrawable is transparent by default, and only its intrinsic width of 8dp
        // matters: three tabs, for example, get two 8dp gaps, with none before the first or after
        // the last.
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        ColorDrawable colorDrawable = new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return (int) DeviceUtils.dpToPx(getContext(), 8);
            }
        };
        titleContainer.setDividerDrawable(colorDrawable);
        // 4dp at each end of the strip keeps the outer tabs off the edges.
        titleContainer.setPadding((int) DeviceUtils.dpToPx(getContext(), 4), 0, (int) DeviceUtils.dpToPx(getContext(), 4), 0);
        // Done last, once the navigator is attached, so the strip follows the pager's page
        // changes.
        ViewPagerBindHelper.bindViewPager(magicIndicator, viewPager);
    }

    public boolean isFirstLevel() {
        return isFirstLevel;
    }

    /**
     * Must be set before initData for the flag to affect which navigator is chosen.
     */
    public void setFirstLevel(boolean firstLevel) {
        isFirstLevel = firstLevel;
    }

}
