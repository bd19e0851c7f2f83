/*
 * Shows a set of institutions as pages in a ViewPager, with a row of tab titles above it. initData
 * binds the views, captures the app theme color and asks the presenter for the institutions. The
 * presenter answers through handleLabel, which stores the list and only then builds the pager and
 * the tab navigator. Each title is styled from the theme's channel navigation settings and redraws
 * its own background when it is entered or left. No indicator is drawn. The navigator adapter
 * reads the list, the theme color and the pager each time it builds a title.
 */
package com.dravator.basic.news.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.utils.ViewPagerBindHelper;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.response.config.ChannelNavFont;
import com.dravator.basic.dao.presenter.main.CqljPolicyPresenter;
import com.dravator.basic.dao.wrapper.main.CqljPolicyWrapper;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.CqljPolicyParentAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/news/fragment/CqljPolicyFragment")
public class CqljPolicyFragment extends BasePresenterFragment<CqljPolicyPresenter> implements CqljPolicyWrapper.View {
    private FrameLayout flContainer;
    ViewPager viewPager;
    /**
     * Read once in initData, before the institution request is made. It supplies the selected
     * background and the selected text color.
     */
    int appColor;
    private MagicIndicator magicIndicator;
    /**
     * Replaced in handleLabel; getCount and getTitleView read this field, so the navigator follows
     * the last list passed there.
     */
    private List<InstitutionBean> list = new ArrayList<>();
    private CommonNavigator commonNavigator;
    private EmptyLayout emptyLayout;

    /**
     * Must run before any view field is used, which is why initData calls it first with rootView.
     */
    private void bindView(View view) {
        flContainer = view.findViewById(R.id.flContainer);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.view_pager);
        emptyLayout = view.findViewById(R.id.emptyLayout);
    }

    @Override
    public void initData() {
        bindView(rootView);

        appColor = AppThemeInstance.getInstance().getAppThemeColor();
        presenter.loadInstitutions();
    }

    private void initViewPager() {
        // The parent adapter is given the child fragment manager, so the pages are nested inside
        // this fragment.
        CqljPolicyParentAdapter cqljPolicyParentAdapter = new CqljPolicyParentAdapter(getChildFragmentManager(), list);
        viewPager.setAdapter(cqljPolicyParentAdapter);
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(getCommonNavAdapter());
        magicIndicator.setNavigator(commonNavigator);
        // This spacing feeds the width formula in getTitleView: 4dp of padding at each end and an
        // 8dp divider between neighbouring titles.
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The ColorDrawable only gives SHOW_DIVIDER_MIDDLE an 8dp width; with no color set, it
        // paints no visible line.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return (int) DeviceUtils.dpToPx(getContext(), 8);
            }
        });
        titleContainer.setPadding((int) DeviceUtils.dpToPx(getContext(), 4), 0, (int) DeviceUtils.dpToPx(getContext(), 4), 0);
        ViewPagerBindHelper.bindViewPager(magicIndicator, viewPager);
    }

    private CommonNavigatorAdapter getCommonNavAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Read each time a title is built, so the colors follow the theme in effect at
                // that moment.
                ChannelNavFont channelNav = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav();
                ColorTransitionPagerTitleView colorTransitionPagerTitleView =
                        new ColorTransitionPagerTitleView(context) {
                            // selected tab background
                            @Override
                            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                                // Runs as a title becomes current. When isSolemn() is true, a
                                // fixed drawable is used; otherwise a rounded outline and fill are
                                // built from appColor.
                                super.onEnter(index, totalCount, enterPercent, leftToRight);
                                Drawable drawable = null;
                                if (AppThemeInstance.getInstance().isSolemn()) {
                                    drawable = getContext().getDrawable(R.drawable.solemn_child_tab_bg);
                                } else {
                                    drawable = ResourceUtil.createRoundedDrawable(SizeUtils.dp2px(0.5f), appColor, ColorUtils.setAlphaComponent(appColor, 0.05f), SizeUtils.dp2px(4));
                                    drawable.setTint(AppThemeInstance.getInstance().isSolemn() ? getContext().getColor(R.color.color_34) : appColor);
                                }
                                setBackground(drawable);
                            }

                            // unselected tab background
                            @Override
                            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                                super.onLeave(index, totalCount, leavePercent, leftToRight);
                                // A title being left takes the unselected drawable. It is tinted
                                // only when the theme sets a sub-channel background color:
                                // color_272728 when NightMode's nightMode flag is set, the parsed
                                // theme color otherwise. With no color configured, the drawable
                                // keeps its own.
                                Drawable drawable = getContext().getDrawable(R.drawable.shape_child_channel_bg_unselect);
                                String subChannelDefaultBgColor = channelNav.getSubChannelDefaultBgColor();
                                if (!TextUtils.isEmpty(subChannelDefaultBgColor)
                                        && drawable != null) {
                                    drawable.setTint(NightMode.SingleHolder.INSTANCE.nightMode ? getResources().getColor(R.color.color_272728) : ResourceUtil.parseColorString(subChannelDefaultBgColor));
                                }
                                setBackground(drawable);
                            }
                        };
                // Text size is given in dip units, so it scales with screen density.
                colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

                int positiveColor = context.getColor(R.color.color_66);
                // Uses the theme's sub-channel text color when one is set, and falls back to
                // color_66 otherwise.
                colorTransitionPagerTitleView.setNormalColor(!TextUtils.isEmpty(channelNav.getSubChannelDefaultColor()) ? ResourceUtil.parseColorString(channelNav.getSubChannelDefaultColor()) : positiveColor);
                // Selected text is white when isSolemn() is true, matching the fixed selected
                // drawable; otherwise it uses appColor.
                colorTransitionPagerTitleView.setSelectedColor(AppThemeInstance.getInstance().isSolemn() ? Color.WHITE : appColor);
                colorTransitionPagerTitleView.setText(list.get(index).getName());
                // Tapping a title switches the pager to that page; index is the title's position
                // in list.
                colorTransitionPagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                // With up to three titles, each gets an equal share of the row. Example: if
                // ScreenUtils.getAppScreenWidth() gives 1080px at 3px per dp with 3 titles, 1080 − 24 − 48 = 1008,
                // so each title is 336px.
                if (list.size() <= 3) {
                    // With more than three titles, no width is set here, so each title keeps its
                    // measured width.
                    int screenWidth = (int) (ScreenUtils.getAppScreenWidth() - DeviceUtils.dpToPx(getContext(), 4) * 2 - DeviceUtils.dpToPx(getContext(), 8) * (list.size() - 1));
                    colorTransitionPagerTitleView.setWidth(screenWidth / list.size());
                }
                return colorTransitionPagerTitleView;
            }

            // Returning null leaves no indicator, so the selected state shows only through the
            // backgrounds set in onEnter and onLeave.
            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        };
    }

    @Override
    public int layoutRes() {
        return R.layout.fragment_cqlj_policy_parent;
    }

    @Override
    public void handleList(List listContent) {

    }

    /**
     * The list is taken as given, and the pager and navigator are rebuilt from it on every call.
     */
    @Override
    public void handleLabel(List<InstitutionBean> labels) {
        this.list = labels;
        initViewPager();
    }

    @Override
    public void handleError(boolean isLabel, String errMsg, int errorCode, String scenic) {

    }


    /**
     * Because of this cast, only a CqljPolicyPresenter may be passed; any other Presenter throws
     * ClassCastException.
     */
    @Override
    public void setPresenter(CqljPolicyWrapper.Presenter presenter) {
        this.presenter = (CqljPolicyPresenter) presenter;
    }

    /**
     * Returns false, so this fragment never handles the back press itself.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

}
