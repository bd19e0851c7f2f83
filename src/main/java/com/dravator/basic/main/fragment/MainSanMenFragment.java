/*
 * Customizes the shared middle-indicator home fragment. Before the title bar is built, it adjusts
 * the top navigation list. The middle channel indicator gets a fixed white background drawable and
 * white text. The four side button areas are hidden whenever the selected channel's alias is
 * "home_fuwu". The festive tint on the title icon is neutralized, and the selected text color
 * changes only when festive mode is on and the home background applies to the current channel. The
 * presenter result callbacks have empty bodies, so those results cause no work here.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.main.R;

import io.reactivex.Observable;

import java.util.List;
import java.util.Objects;

/**
 * 首页专用 Fragment。
 * <p>
 * 主要差异：
 * 1. 不加载首页顶部背景；
 * 2. 中部频道 Indicator 使用白色背景、白色文字样式；
 * 3. 顶部导航配置了 logo 而未配置天气时，在第二位补一个天气 item；
 * 4. 切换到服务频道时隐藏标题栏两侧的按钮区域。
 */
@Route(path = "/main/MainSanMenFragment")
public class MainSanMenFragment extends MiddleWidthIndicatorMainFragment {

    @Override
    public void loadHomeTopBg() {
        // 不加载公共首页顶部背景。
    }

    @Override
    public void applyFestiveTitleBarStyle() {
        // A fully transparent filter replaces any festive tint on the title icon and
        // lets the icon keep its own colors.
        if (customTitleBar != null && customTitleBar.middleIcon != null) {
            customTitleBar.middleIcon.setColorFilter(Color.TRANSPARENT);
        }
    }

    @Override
    public void initCustomTitleBar() {
        // The list is edited in place before the superclass call, so whatever runs from that call
        // on sees the demoted search item and any inserted weather item. For example, [logo,
        // search(layout 1), more] becomes [logo, weather, search(layout 0), more].
        if (mFootListBean != null
                && mFootListBean.getTopNav() != null) {
            List<NavListBean> navList = mFootListBean.getTopNav().getNavList();
            if (navList != null && !navList.isEmpty()) {
                boolean hasLogo = false;
                boolean hasWeather = false;
                for (NavListBean navListBean : navList) {
                    // Null entries are skipped but stay in the list and keep their positions.
                    if (navListBean == null) {
                        continue;
                    }
                    if (Objects.equals(navListBean.getToolType(), AppTheme.ToolType.logo.name())) {
                        hasLogo = true;
                    }
                    if (Objects.equals(navListBean.getToolType(), AppTheme.ToolType.weather.name())) {
                        hasWeather = true;
                    }
                    // 搜索项不居中，按普通 item 处理。
                    if (navListBean.getLayout() == 1 && TextUtils.equals(navListBean.getToolType(), AppTheme.ToolType.search.name())) {
                        navListBean.setLayout(0);
                    }
                }
                if (hasLogo && !hasWeather) {
                    // logo 存在但未配置天气时补一个天气按钮。
                    NavListBean weatherItem = new NavListBean(AppTheme.ToolType.weather.name());
                    weatherItem.setIcon("ignore");
                    // Index 1 puts the weather item right after the first entry, which need not be
                    // the logo. The list is non-empty here, so the index is valid, but the list
                    // must support add or this call throws.
                    navList.add(1, weatherItem);
                }
            }
            // Writes the same list reference back; when navList was null, this sets null again.
            mFootListBean.getTopNav().setNavList(navList);
        }
        super.initCustomTitleBar();
    }

    /**
     * 页面切换回调
     *
     * @param position 当前item下标
     */
    @Override
    public void onChannelPageSelected(int position) {
        // Superclass handling runs first and visibility is forced afterwards. An out-of-range
        // position or a missing channel list leaves the side areas as they were, and a null
        // channel counts as non-service, so they are shown.
        super.onChannelPageSelected(position);
        // 切换到服务页面时，隐藏左侧/右侧按钮区域，仅保留中部频道。
        if (customTitleBar != null && channelDataList != null) {
            if (position >= 0 && position < channelDataList.size()) {
                ChannelBean channelBean = channelDataList.get(position);
                boolean isService = channelBean != null && TextUtils.equals(channelBean.getAlias(), "home_fuwu");
                int visibility = isService ? View.GONE : View.VISIBLE;
                customTitleBar.navLayout1.setVisibility(visibility);
                customTitleBar.navLayout2.setVisibility(visibility);
                customTitleBar.rightLayout1.setVisibility(visibility);
                customTitleBar.rightLayout2.setVisibility(visibility);
            }
        }

    }

    @Override
    public boolean isUseWhiteMiddleIndicatorBg(@Nullable ChannelBean channelBean) {
        // 主页和其他频道均使用白色圆角背景。
        return true;
    }

    @Override
    public int getMiddleIndicatorBgRes(@Nullable ChannelBean channelBean) {
        return R.drawable.shape_home_tab_white_bg;
    }

    @Override
    public int getMiddleIndicatorNormalTextColor() {
        // 默认频道文字统一使用白色。
        return requireContext().getColor(R.color.white);
    }

    @Override
    public int getMiddleIndicatorSelectedTextColor() {
        // 节日样式下，展示首页背景的频道使用橙红色选中文字。
        ViewPager viewPager = this.viewPager;
        // Without a pager the channel is null, and the decision is left to
        // shouldShowHomeBgForChannel(null).
        ChannelBean channelBean = viewPager == null ? null : getChannelBean(viewPager.getCurrentItem());
        if (isFestive() && shouldShowHomeBgForChannel(channelBean)) {
            return Color.parseColor("#FFFF5930");
        }
        return super.getMiddleIndicatorSelectedTextColor();
    }

    /**
     * None of these presenter callbacks call super, so home and service results delivered to them
     * are dropped.
     */
    @Override
    public void handleSGYHomeResult(SGYHomeMergeData data, Observable observable) {

    }

    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData data) {

    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult data) {

    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult data) {

    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData data) {

    }

}
