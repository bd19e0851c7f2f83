/*
 * Home page variant whose logo, channel and account icons are whitened in the white state and
 * blended back to their own colours as the page scrolls. initCustomTitleBar caches the title bar
 * views and applies the white state, and every later restyle goes through those cached fields.
 * switchNormalState and switchTwoStateWidget style the search box from the theme's top navigation
 * colours or fixed night-mode colours, while the white paths use white resources. The account icon
 * jxMe is whitened only when no user is logged in, and login events re-sync it. The presenter data
 * callbacks are left empty.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.response.config.TopNavFont;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.main.R;
import com.dravator.basic.main.utils.ColorUtil;

import io.reactivex.Observable;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Home page whose title bar icons fade between white and their normal colours while scrolling.
 */
@Route(path = "/main/MainJiaXiuFragment")
public class MainJiaXiuFragment extends MainWhiteFragment {

    private ImageView jxLogo;
    private ImageView jxChannel;
    private LinearLayout jxSearchContainer;

    private ImageView jxSearch;
    private TextView jxKeyword;
    private ImageView jxMe;

    @Override
    public void initCustomTitleBar() {
        // isWhiteIconLocked is not set here, so it keeps whatever the superclass holds. The bar is
        // bound with dispatcher id 22.
        customTitleBar.bindThemeLite(mAppTheme, mIdx, new FragmentCallbackDispatcher(22, this));
        jxLogo = customTitleBar.navIcon1;
        jxSearchContainer = customTitleBar.middleLayout;

        jxSearch = customTitleBar.searchBoxIcon;
        jxKeyword = customTitleBar.searchTextView;
        jxMe = customTitleBar.rightIcon1;

        jxChannel = customTitleBar.addChannelIcon;
        // Runs last because it uses every field assigned above.
        switchWhiteState();
    }

    @Override
    public IPagerIndicator getPageIndicator() {
        // There is no indicator for a single channel. An empty list does not return here and goes
        // on to build one.
        if (mDataList.size() == 1)
            return null;
        LinePagerIndicator lineIndicator;
        lineIndicator = new CustomLinePageIndicator(context);
        // The indicator is also hidden on the page at whiteStateIndex unless a festive theme is
        // active.
        if (viewPager.getCurrentItem() == whiteStateIndex && !AppThemeInstance.getInstance().isFestive())
            return null;
        // Colours are set only when magicIndicator carries a tag. A festive theme gives the white
        // resource colour, a white theme gives the theme colour, and any other theme gives plain
        // white.
        if (null != magicIndicator && null != magicIndicator.getTag())
            lineIndicator.setColors(AppThemeInstance.getInstance().isFestive() ? getResources().getColor(R.color.white) : (AppThemeInstance.getInstance().isWhiteTheme() ? AppThemeInstance.getInstance().getAppThemeColor() : Color.WHITE));
        return lineIndicator;
    }

    @Override
    public void switchWhiteState() {
        super.switchWhiteState();
        jxLogo.setColorFilter(Color.WHITE);
        jxChannel.setColorFilter(Color.WHITE);
        // A logged-in user's jxMe keeps its current filter.
        if (!UserCache.getInstance().isLogin())
            jxMe.setColorFilter(Color.WHITE);

        // The white state uses fixed white resources for the search box rather than theme colours.
        jxSearchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
        jxKeyword.setTextColor(context.getColor(R.color.white_p60));
        jxSearch.setImageResource(R.mipmap.main_icon_search_white);
    }

    @Override
    public void switchNormalState() {
        super.switchNormalState();
        // A fully transparent colour filter lets the icons show in their own colours again.
        jxLogo.setColorFilter(Color.TRANSPARENT);
        jxChannel.setColorFilter(Color.TRANSPARENT);
        jxMe.setColorFilter(Color.TRANSPARENT);
        // Expects the app theme to have a style with top navigation settings; a null anywhere in
        // this chain throws.
        TopNavFont topNavFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav();
        Drawable drawable = ResourceUtil.getDrawableById(context, R.drawable.shape_nav_top_search_bg_corner30);
        // Night mode overrides the configured search background with color_2a2a2c. Otherwise the
        // theme's colour string is parsed.
        drawable.setTint(NightMode.SingleHolder.INSTANCE.nightMode ? getResources().getColor(R.color.color_2a2a2c) : ResourceUtil.parseColorString(topNavFont.getSearchBgColor()));
        jxSearchContainer.setBackground(drawable);
        // The keyword colour follows the same rule, with color_99 in night mode.
        int color2 = NightMode.SingleHolder.INSTANCE.nightMode ? getResources().getColor(R.color.color_99) : ResourceUtil.parseColorString(topNavFont.getSearchFontColor());
        jxKeyword.setTextColor(color2);
        jxSearch.setImageResource(R.mipmap.main_icon_search);
    }

    @Override
    public void switchTwoStateWidget(boolean isWhiteTheme) {
        // Restyles only the search box. Icon filters are left to the state switches and
        // scrollWhiteState.
        super.switchTwoStateWidget(isWhiteTheme);
        if (isWhiteTheme) {
            jxSearchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white);
            jxKeyword.setTextColor(context.getColor(R.color.white_p60));
            jxSearch.setImageResource(R.mipmap.main_icon_search_white);
        } else {
            // Repeats the search-box styling of switchNormalState. The two must stay in step for
            // the box to look the same whichever path runs.
            TopNavFont topNavFont = AppThemeInstance.getInstance().getAppTheme().getStyle().getTopNav();
            Drawable drawable = ResourceUtil.getDrawableById(context, R.drawable.shape_nav_top_search_bg_corner30);
            drawable.setTint(NightMode.SingleHolder.INSTANCE.nightMode ? getResources().getColor(R.color.color_2a2a2c) : ResourceUtil.parseColorString(topNavFont.getSearchBgColor()));
            jxSearchContainer.setBackground(drawable);
            int color2 = NightMode.SingleHolder.INSTANCE.nightMode ? getResources().getColor(R.color.color_99) : ResourceUtil.parseColorString(topNavFont.getSearchFontColor());
            jxKeyword.setTextColor(color2);
            jxSearch.setImageResource(R.mipmap.main_icon_search);
        }
    }

    @Override
    public void scrollWhiteState(float offset) {
        super.scrollWhiteState(offset);
        // iconColor moves between Color.WHITE and Color.TRANSPARENT. A transparent filter matches what switchNormalState
        // sets, so both ends of the scroll line up with the two states.
        int iconColor = ColorUtil.blendColor(offset, Color.WHITE, Color.TRANSPARENT);
        jxLogo.setColorFilter(iconColor);
        jxChannel.setColorFilter(iconColor);
        // As in switchWhiteState, a logged-in jxMe is left alone while scrolling.
        if (!UserCache.getInstance().isLogin())
            jxMe.setColorFilter(iconColor);
    }

    /**
     * Presenter results are discarded, here and in the callbacks below.
     */
    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData homeMergeData) {

    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult serviceBeanResult) {

    }

    @Override
    public void handleSGYHomeResult(SGYHomeMergeData homeMergeData, Observable observable) {

    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult miniProgramBeanResult) {

    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData homeMergeData) {

    }

    @Override
    public void onLoginChangedEvent(LoginSuccessEvent loginSuccessEvent) {
        super.onLoginChangedEvent(loginSuccessEvent);
        // Only re-whiten jxMe on logout while whiteBackAlpha is 0. At other values it keeps its
        // filter until the next state switch. Logging in clears the filter so jxMe keeps its own
        // colours.
        if (!UserCache.getInstance().isLogin() && whiteBackAlpha == 0)
            jxMe.setColorFilter(Color.WHITE);
        else if (UserCache.getInstance().isLogin())
            jxMe.setColorFilter(Color.TRANSPARENT);
    }
}
