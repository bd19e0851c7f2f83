/*
 * Home page variant whose title bar keeps white icons and a translucent white search box, and
 * whose background is either fully clear or solid theme colour. initCustomTitleBar binds the bar,
 * caches its search and channel views and applies the white state. switchWhiteState and
 * switchNormalState restyle those cached views, so they rely on initCustomTitleBar running first.
 * Scrolling feeds setTitleBarBackground, which writes whiteBackAlpha, and changePageState reads
 * that value to pick a state. The presenter data callbacks are empty, so their results change
 * nothing here.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.main.R;

import io.reactivex.Observable;

/**
 * Home page with a theme-coloured title bar and white title bar icons.
 */
@Route(path = "/main/MainJYQHFragment")
public class MainJYQHFragment extends MainWhiteFragment {

    private LinearLayout searchContainer;
    private ImageView searchIcon;
    private TextView searchKeyword;
    private ImageView channelEdit;
    private int themeColor;

    @Override
    public void initCustomTitleBar() {
        isWhiteIconLocked = true;
        // The theme colour is read once here, so setTitleBarBackground keeps using it until the
        // bar is bound again.
        themeColor = AppThemeInstance.getInstance().getAppThemeColor();
        customTitleBar.bindThemeLite(mAppTheme, mIdx, new FragmentCallbackDispatcher(20, this));
        // Sets an 11dp left inset and no right inset, keeping the existing top and bottom padding.
        customTitleBar.constraintLayout.setPadding((int) DeviceUtils.dpToPx(context, 11), customTitleBar.constraintLayout.getPaddingTop(), 0, customTitleBar.constraintLayout.getPaddingBottom());
        customTitleBar.rightIcon2.setVisibility(View.GONE);
        searchContainer = customTitleBar.middleLayout;
        searchIcon = customTitleBar.searchBoxIcon;
        searchKeyword = customTitleBar.searchTextView;
        channelEdit = customTitleBar.addChannelIcon;
        // Must follow the four assignments above, since switchWhiteState dereferences channelEdit,
        // searchContainer, searchKeyword and searchIcon.
        switchWhiteState();
    }

    @Override
    public void setStatusMode(boolean isDark) {
        // isDark is ignored; status bar dark mode is cleared on every call.
        SystemBarUtils.clearStatusBarDarkMode(activity);
    }

    @Override
    public void switchWhiteState() {
        super.switchWhiteState();
        channelEdit.setColorFilter(Color.WHITE);
        // weatherIcon is tinted only when the bound title bar provides one.
        if (null != customTitleBar.weatherIcon) {
            customTitleBar.weatherIcon.setColorFilter(Color.WHITE);
        }

        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        searchKeyword.setTextColor(context.getColor(R.color.white_p60));
        searchIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
    }

    @Override
    public void switchNormalState() {
        super.switchNormalState();
        channelEdit.setColorFilter(Color.WHITE);
    }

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
    public void changePageState(boolean isInSlideTrack) {
        // If this condition holds but whiteBackAlpha is already 0, nothing is switched and the
        // else branch is not tried; otherwise the normal state is applied unless whiteBackAlpha is
        // exactly 1.
        if (isInSlideTrack && !isWhiteBackLocked && !isNoWhiteState) {
            if (whiteBackAlpha != 0) {
                switchWhiteState();
                return;
            }
        } else if (whiteBackAlpha != 1) {
            switchNormalState();
            return;
        }
    }

    @Override
    public void setTitleBarBackground(float offset) {
        // the background stays transparent until the offset reaches 1
        whiteBackAlpha = (float) Math.floor(offset);
        // Example: offset 0.99 floors to 0 and leaves the bar clear, while offset 1.0 gives alpha
        // 1 and solid theme colour.
        customTitleBar.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, whiteBackAlpha));
    }

    @Override
    public void changeTitleColor(float slideOffset) {

    }
}
