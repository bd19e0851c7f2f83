/*
 * Builds a home page title bar that switches between a white style and a normal style. Before
 * binding, it edits the navigation list for the current foot index: search items lose their icon,
 * and a weather item is inserted if none exists. The weather item goes at index 1 when a logo item
 * exists, otherwise at index 0. After binding, it keeps references to the title bar's logo, search
 * and channel-edit views. It starts in the white style on festive themes and the normal style
 * otherwise, and scrolling blends colours between the two.
 */
package com.dravator.basic.main.fragment;

import android.content.res.Resources;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.config.TopNavBean;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.main.R;
import com.dravator.basic.main.utils.ColorUtil;
import com.dravator.basic.main.widget.CustomTitleBar;

import io.reactivex.Observable;

import java.util.List;
import java.util.Objects;

@Route(path = "/main/MainZhuoZhouFragment")
public class MainZhuoZhouFragment extends MainWhiteFragment {
    /**
     * Filled from customTitleBar in initCustomTitleBar; the state methods below use them, so they
     * must run after it.
     */
    private ImageView logo, searchIcon, channelEdit;
    private TextView searchKeyword;
    private LinearLayout searchContainer;

    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData homeMergeData) {

    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult serviceBeanResult) {

    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData sgyHomeMergeData) {

    }

    @Override
    public void handleSGYHomeResult(SGYHomeMergeData sgyHomeMergeData, Observable observable) {

    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult miniProgramBeanResult) {

    }

    @Override
    public void initCustomTitleBar() {
        // Position where the weather item is inserted: 0 by default, 1 once any logo item is
        // found.
        int weatherIndex = 0;//天气插入的位置，有logo时插在logo之后
        NavListBean weatherNavListBean;//天气对象
        FootListBean footListBean = mAppTheme.getFootList().get(mIdx);
        TopNavBean topNav = footListBean.getTopNav();
        List<NavListBean> navList = topNav.getNavList();
        if (navList != null) {
            boolean hasWeatherKey = false;
            // For example, [search, logo] sets weatherIndex to 1, and since no weather item exists
            // the list becomes [search, weather, logo]; [search] alone becomes [weather, search].
            for (int i = 0; i < navList.size(); i++) {
                NavListBean navListBean = navList.get(i);
                if (navListBean != null && Objects.equals(navListBean.getToolType(), AppTheme.ToolType.logo.name())) {
                    weatherIndex = 1;
                } else if (navListBean != null && Objects.equals(navListBean.getToolType(), AppTheme.ToolType.search.name())) {
                    //搜索框图标置空
                    navListBean.setIcon("");
                } else if (navListBean != null && Objects.equals(navListBean.getToolType(), AppTheme.ToolType.weather.name())) {
                    hasWeatherKey = true;
                }
            }
            if (!hasWeatherKey) {
                //如果没有天气列表值，则手动添加
                weatherNavListBean = new NavListBean(AppTheme.ToolType.weather.name());
                // The added weather item has its icon set to the string "ignore".
                weatherNavListBean.setIcon("ignore");
                // The theme's own list is changed in place; a later call finds the weather item,
                // sets hasWeatherKey and does not add a second one.
                navList.add(weatherIndex, weatherNavListBean);
            }
        }
        // Binding happens after the list is edited, so the added weather item and the cleared
        // search icons are included.
        customTitleBar.bindThemeLite(mAppTheme, mIdx,
                new TitleBarCallbackDispatcher(8, this));
        logo = customTitleBar.navIcon1;
        searchContainer = customTitleBar.middleLayout;
        searchIcon = customTitleBar.searchBoxIcon;
        searchKeyword = customTitleBar.searchTextView;
        channelEdit = customTitleBar.addChannelIcon;

        // A festive theme starts in the white style; otherwise the normal style is used.
        if (AppThemeInstance.getInstance().isFestive()) {
            switchWhiteState();
        } else {
            switchNormalState();
        }
    }

    @Override
    public void scrollWhiteState(float v) {
        // v is the blend factor passed to ColorUtil.blendColor for both the search text colour and
        // the icon tint.
        super.scrollWhiteState(v);

        // In night mode the normal text colour is color_99, otherwise black_p20; it is blended
        // with white_p60.
        int textColorNormal = getResources().getColor(NightMode.SingleHolder.INSTANCE.nightMode ? R.color.color_99 : R.color.black_p20);
        int textColorBlend = ColorUtil.blendColor(v, context.getColor(R.color.white_p60), textColorNormal);
        searchKeyword.setTextColor(textColorBlend);

        int tintNormal = Color.TRANSPARENT;
        int tintWhite = Color.WHITE;
        // The tint is blended between white and transparent and then applied to the logo and the
        // channel-edit icon.
        int tintBlend = ColorUtil.blendColor(v, tintWhite, tintNormal);
        logo.setColorFilter(tintBlend);
        channelEdit.setColorFilter(tintBlend);
    }

    @Override
    public void switchNormalState() {
        super.switchNormalState();
        // A transparent colour filter removes the white tint that the white style applies.
        logo.setColorFilter(Color.TRANSPARENT);
        channelEdit.setColorFilter(Color.TRANSPARENT);
        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
        // Uses the same night-mode choice of text colour as scrollWhiteState, so the end state
        // matches a fully scrolled blend.
        int textColorNormal = getResources().getColor(NightMode.SingleHolder.INSTANCE.nightMode ? R.color.color_99 : R.color.black_p20);
        searchKeyword.setTextColor(textColorNormal);
        searchIcon.setImageResource(R.mipmap.main_icon_search);
    }

    @Override
    public void switchWhiteState() {
        super.switchWhiteState();
        // The logo and the channel-edit icon are tinted white to match the white search box and
        // icon set below.
        logo.setColorFilter(Color.WHITE);
        channelEdit.setColorFilter(Color.WHITE);
        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
        searchKeyword.setTextColor(context.getColor(R.color.white_p60));
        searchIcon.setImageResource(R.mipmap.main_icon_search_white);
    }

    @Override
    public void switchTwoStateWidget(boolean whiteState) {
        // Only the search box background and the search icon are swapped here; text colour and
        // tint are left to the base class and scrollWhiteState.
        super.switchTwoStateWidget(whiteState);
        if (whiteState) {
            searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            searchIcon.setImageResource(R.mipmap.main_icon_search_white);
        } else {
            searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white_stroke);
            searchIcon.setImageResource(R.mipmap.main_icon_search);
        }
    }
}
