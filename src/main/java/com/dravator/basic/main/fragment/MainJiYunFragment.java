/*
 * Home page variant that lets some channels run full screen under a transparent title bar. When
 * the selected channel has index 0 or alias "ai", setFullscreen removes the pager's top padding,
 * and other channels are pushed down by the title bar height. The isFullScreen flag it stores
 * makes changePageState take the white branch regardless of slide tracking. setTitleBarBackground
 * fades the bar linearly into the theme colour, and the whiteBackAlpha it writes also steers
 * changePageState. The presenter data callbacks are empty overrides.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.main.R;

import io.reactivex.Observable;

/**
 * Home page whose first channel and the "ai" channel are shown full screen under a transparent title bar.
 */
@Route(path = "/main/MainJiYunFragment")
public class MainJiYunFragment extends MainWhiteFragment {

    private LinearLayout searchContainer;
    private ImageView searchIcon;
    private TextView searchKeyword;
    private ImageView channelEdit;
    private boolean isFullScreen;
    private int themeColor;

    @Override
    public void initCustomTitleBar() {
        isWhiteIconLocked = true;
        themeColor = AppThemeInstance.getInstance().getAppThemeColor();
        // Bound with dispatcher id 21. The containers behind the tabs are then made transparent so
        // pages drawn under the bar show through.
        customTitleBar.bindThemeLite(mAppTheme, mIdx, new FragmentCallbackDispatcher(21, this));
        customTitleBar.constraintLayout.setPadding((int) DeviceUtils.dpToPx(context, 11), customTitleBar.constraintLayout.getPaddingTop(), 0, customTitleBar.constraintLayout.getPaddingBottom());
        customTitleBar.customContainer.setBackgroundColor(Color.TRANSPARENT);
        customTitleBar.tabContentLayout.setBackgroundColor(Color.TRANSPARENT);
        searchContainer = customTitleBar.middleLayout;
        searchIcon = customTitleBar.searchBoxIcon;
        searchKeyword = customTitleBar.searchTextView;
        channelEdit = customTitleBar.addChannelIcon;
        // Runs after the views are cached, since switchWhiteState uses them.
        switchWhiteState();
    }

    @Override
    public void setStatusMode(boolean isDark) {
        // isDark is ignored; status bar dark mode is cleared every time.
        SystemBarUtils.clearStatusBarDarkMode(activity);
    }

    @Override
    public void setDefaultPosition(int position) {
        super.setDefaultPosition(position);
        // Once the list is non-empty, position must be a valid index into channelDataList. Only a
        // channel with index 0 leads to selectFullscreenChannel here.
        if (null != channelDataList && !channelDataList.isEmpty() && channelDataList.get(position).getIndex() == 0) {
            selectFullscreenChannel();
        }
    }

    /**
     * Stores the flag read by changePageState and sets the pager's top padding: zero in full
     * screen, otherwise the title bar height, which is 0 if the bar has not been laid out yet.
     */
    private void setFullscreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
        if (isFullScreen)
            viewPager.setPadding(0, 0, 0, 0);
        else
            viewPager.setPadding(0, customTitleBar.getHeight(), 0, 0);
        // With clipping to padding off, padded pages can still draw into the padding area beneath
        // the title bar instead of being cut at its edge.
        viewPager.setClipToPadding(false);
    }

    @Override
    public void handleChannelPageChange(int position) {
        super.handleChannelPageChange(position);
        if (null != channelDataList && !channelDataList.isEmpty()) {
            ChannelBean channelBean = channelDataList.get(position);
            // Example: a channel with index 2 and alias "news" is not full screen and gets
            // padding, while index 0 or alias "ai" gets none. TextUtils.equals treats a null alias
            // as not matching.
            setFullscreen(channelBean.getIndex() == 0 || TextUtils.equals(channelBean.getAlias(), "ai"));
        }
    }

    @Override
    public boolean isChannelNavigatorWhite() {
        // Fixed at false, whatever the white state.
        return false;
    }

    @Override
    public void switchWhiteState() {
        super.switchWhiteState();
        channelEdit.setColorFilter(Color.WHITE);

        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        searchKeyword.setTextColor(context.getColor(R.color.white_p60));
        // switchNormalState in this class does not clear the white_p40 filter set here.
        searchIcon.setColorFilter(context.getColor(R.color.white_p40));
        searchIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
    }

    @Override
    public void switchNormalState() {
        super.switchNormalState();
        channelEdit.setColorFilter(Color.WHITE);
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
    public void changePageState(boolean isInSlideTrack) {
        // While isFullScreen is set, this branch is always taken, so the normal state is never
        // applied. White is reapplied only when whiteBackAlpha is not 0.
        if ((isInSlideTrack && !isWhiteBackLocked && !isNoWhiteState) || isFullScreen) {
            if (whiteBackAlpha != 0) {
                switchWhiteState();
                return;
            }
        } else if (whiteBackAlpha != 1) {
            switchNormalState();
            return;
        }
    }

    /**
     * Example: offset 0.1 gives alpha 0.4, 0.2 gives 0.8, and anything above 0.25 stays at 1.
     */
    @Override
    public void setTitleBarBackground(float offset) {
        // fully opaque once the offset passes a quarter
        whiteBackAlpha = offset <= 0.25 ? offset * 4 : 1;
        customTitleBar.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, whiteBackAlpha));
    }

    @Override
    public void changeTitleColor(float slideOffset) {

    }

    @Override
    public String getChildChannelMenu() {
        // Fixed menu key handed back to the superclass for this page.
        return "JSH_header";
    }
}
