/*
 * Sets up a home page variant with a second floor: its drawables are looked up by name, and its
 * content is a fragment resolved through ARouter. initCustomTitleBar builds the search title bar
 * and adds a more button whose tap opens a toolbar popup. That popup is created once, kept in
 * toolbarPop and reused until a login event on reset sites discards it. Festive and normal themes
 * style the bar differently, channel tabs come from a navigator adapter with no indicator, and a
 * refresh event may trigger a delayed pull-to-refresh.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.CustomTitleUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CommonHomeToolbarPop;
import com.dravator.basic.main.widget.MainChannelTitleView;

import io.reactivex.Observable;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/main/MainDGFragment")
public class MainDGFragment extends SecondFloorFragment {
    /**
     * Created on the first tap and reused after that; set back to null on login for reset sites,
     * so the next tap builds a new one.
     */
    private CommonHomeToolbarPop toolbarPop;

    @Override
    public int getIvSecondBgRes() {
        return ResourceUtil.getDrawableId(context, "icon_second_floor_bg");
    }

    @Override
    public int getIvSecondBottomBgRes() {
        return ResourceUtil.getDrawableId(context, "icon_second_floor_bottom_bg");
    }

    @Override
    public Fragment getSecondFloorFragment() {
        // Returns whatever the router yields for /main/DGServiceFragment, cast to Fragment.
        return (Fragment) ARouter.getInstance().build("/main/DGServiceFragment").navigation();
    }

    /**
     * Presenter results are not used by this page; each of these handlers is empty.
     */
    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData homeMergeData) {

    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult base) {

    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult base) {

    }

    @Override
    public void handleSGYHomeResult(SGYHomeMergeData homeData, Observable
            observableMiniProgram) {

    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData homeData) {

    }

    @Override
    public void initCustomTitleBar() {
        customTitleBar.bindTheme(mAppTheme, mIdx,
                new FragmentCallbackDispatcher(12, this));
        CustomTitleUtil.applyTitleBarBackground(customTitleBar.titleBarBgLayer, mAppTheme, mIdx);
        customTitleBar.searchBoxIcon.setImageResource(R.mipmap.main_icon_search);
        customTitleBar.searchTextView.setText("搜索服务与内容");
        ViewGroup.LayoutParams lp = customTitleBar.rootLayout.getLayoutParams();
        // The root height is 90 dp plus the status bar; for example, at density 3 with a 72 px
        // status bar that is 270 + 72 = 342 px.
        lp.height = SizeUtils.dp2px(90) + SystemBarUtils.getStatusBarHeight(context);
        // The more button is built in code and added to rightLayout2, which is made visible to
        // hold it.
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.ic_tool_more_dg);
        imageView.setOnClickListener(v -> openToolbarPopup(imageView, v));
        // Wraps the content in both dimensions and is centred vertically.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        imageView.setLayoutParams(layoutParams);
        customTitleBar.rightLayout2.setVisibility(View.VISIBLE);
        customTitleBar.rightLayout2.addView(imageView);
        // Festive themes swap in the festive icon, white tints and the white30 search background.
        // Otherwise the search box gets dark text on a card shape, and the background layer is
        // cleared to transparent.
        if (AppThemeInstance.getInstance().isFestive()) {
            imageView.setImageResource(R.drawable.ic_tool_more_festive_dg);
            customTitleBar.navIcon1.setColorFilter(Color.WHITE);
            customTitleBar.rightIcon2.setColorFilter(Color.WHITE);
            customTitleBar.searchBoxIcon.setColorFilter(context.getColor(R.color.white));
            customTitleBar.middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white30);
            customTitleBar.searchTextView.setTextColor(context.getColor(R.color.white_p50));
            customTitleBar.titleBarBgLayer.setBackgroundResource(R.drawable.status_bar_bg);
        } else {
            customTitleBar.searchBoxIcon.setColorFilter(context.getColor(R.color.black_30));
            customTitleBar.middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_card);
            customTitleBar.searchTextView.setTextColor(context.getColor(R.color.black_30));
            customTitleBar.titleBarBgLayer.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    public CommonNavigatorAdapter initMagicNavigator() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count is read from mDataList on each call.
                return mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Null means no indicator is drawn under the tabs.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MainChannelTitleView simplePagerTitleView = new MainChannelTitleView(context);
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(context.getColor(R.color.day_black_night_white));
                // Solemn themes use a fixed colour for the selected tab instead of the theme
                // colour.
                simplePagerTitleView.setSelectedColor(AppThemeInstance.getInstance().isSolemn() ?
                        0xFF888888 : AppThemeInstance.getInstance().getAppThemeColor());
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNeedBold(true);
                // Taps are handled by ViewPagerPageClickListener, which is given the tab's index.
                simplePagerTitleView.setOnClickListener(new ViewPagerPageClickListener(index,
                        18, MainDGFragment.this));
                return simplePagerTitleView;
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        // Only on reset sites; the popup is dropped rather than dismissed, so the next tap creates
        // a fresh one.
        if (event != null && SiteUtil.isResetPopOnLoginSite() && toolbarPop != null) {
            toolbarPop = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent refreshEvent) {
        // Acts only for a resumed, visible page that is both user-visible and the selected
        // position.
        if (isResumeLoaded() && isResumed() && isVisible() && getUserVisibleHint() && selectPosition == mIdx) {
            Fragment fragment = getParentFragment();
            // With a visible parent, only an empty runnable is posted. With no parent, autoRefresh
            // runs after 200 ms, and a parent that is not user-visible gets nothing.
            if (fragment != null && fragment.getUserVisibleHint()) {
                refreshLayout.postDelayed(MainDGFragment::noOpRefresh, 200);
            } else if (fragment == null) {
                refreshLayout.postDelayed(this::refreshLayoutNow, 200);
            }
        }
    }

    /**
     * Does nothing; refreshEvent posts it for the visible-parent case.
     */
    private static void noOpRefresh() {
    }

    void refreshLayoutNow() {
        refreshLayout.autoRefresh();
    }

    void openToolbarPopup(ImageView target, View anchor) {
        // The icon turns 45 degrees while the popup is open and turns back to 0 when the popup is
        // dismissed.
        target.animate().rotation(45);
        if (toolbarPop == null) {
            toolbarPop = new CommonHomeToolbarPop(context, "dghomepageadd");
            toolbarPop.setOutSideTouchable(true);
            toolbarPop.setBackgroundColor(context.getColor(R.color.trans));
            toolbarPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    target.animate().rotation(0);
                }
            });
        }
        toolbarPop.showPopupWindow(target);
    }
}
