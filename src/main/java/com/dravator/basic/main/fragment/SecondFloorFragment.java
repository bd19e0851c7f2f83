/*
 * Adds a two-level pull-down header above the main channel pager. A short pull refreshes the
 * current news list, and a longer pull opens a second-floor fragment supplied by the subclass.
 * onLazyLoadResume sets the subclass background images and calls initRefresh, which embeds the
 * second-floor fragment, wires the refresh-state listener and measures the title bar to offset the
 * top background. State changes switch between the refresh row and the two-level hint, hide or
 * show the title bar and the host activity's indicator, and toggle status bar dark mode. EventBus
 * handlers start or end a refresh and close the second floor.
 */
package com.dravator.basic.main.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.ViewUtils;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.model.events.BackHomeEvent;
import com.dravator.basic.dao.model.events.TwoLevelRefreshEvent;
import com.dravator.basic.main.R;
import com.dravator.basic.main.launch.SplashMainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply the two background image resources and the second-floor fragment; the views
 * used throughout are found in bindView.
 */
public abstract class SecondFloorFragment extends MainFragment {
    protected SmartRefreshLayout refreshLayout;
    protected TwoLevelHeader srlLeader;
    protected View secondFloorContent;
    protected View rlTopBg;
    protected View refreshLayoutView,twoLevelLayout;

    protected TextView refreshLabel;
    protected ImageView refreshImg, dropTwoLevelImg,ivLogo, ivSecondBg,ivSecondBottomBg;
    protected AnimationDrawable animProgress;
    /**
     * Measured title bar height, or 89 dp plus the status bar height when the measurement is 0.
     */
    protected int customTitleBarHeight;
    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        srlLeader = rootView.findViewById(R.id.srl_header);
        secondFloorContent = rootView.findViewById(R.id.second_floor_content);
        rlTopBg = rootView.findViewById(R.id.rl_top_bg);
        refreshLayoutView = rootView.findViewById(R.id.ll_refresh);
        twoLevelLayout = rootView.findViewById(R.id.ll_two_level);
        refreshLabel = rootView.findViewById(R.id.tv_refresh_label);
        refreshImg = rootView.findViewById(R.id.iv_refresh);
        dropTwoLevelImg = rootView.findViewById(R.id.iv_drop_two_level);
        ivLogo = rootView.findViewById(R.id.iv_logo);
        ivSecondBg = rootView.findViewById(R.id.iv_second_bg);
        ivSecondBottomBg = rootView.findViewById(R.id.iv_second_bottom_bg);
    }

    @Override
    public int layoutRes() {
        return R.layout.fragment_main_second_floor;
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        ivLogo.setVisibility(View.GONE);
        // A resource id of 0 leaves the layout's own image in place.
        if (getIvSecondBgRes() != 0) {
            ivSecondBg.setImageResource(getIvSecondBgRes());
        }
        if (getIvSecondBottomBgRes()!=0){
            ivSecondBottomBg.setImageResource(getIvSecondBottomBgRes());
        }
        // initRefresh runs on every lazy-load resume, so its listeners are set again each time,
        // while the child fragment is added only when it is not yet attached.
        initRefresh();
    }

    public abstract int getIvSecondBgRes();
    public abstract int getIvSecondBottomBgRes();

    public RefreshState getRefreshLayoutState() {
        // Returns null before bindView has found the layout.
        if (refreshLayout != null)
            return refreshLayout.getState();
        return null;
    }

    /**
     * 设置刷新的margin
     *
     * @param isChange
     */
    public void setRefreshMargin(boolean isChange) {
        if (refreshLayout == null) return;
        // Pull-to-refresh and the top background are switched together; false disables the header
        // and hides rlTopBg.
        refreshLayout.setEnableRefresh(isChange);
        rlTopBg.setVisibility(isChange ? View.VISIBLE : View.GONE);
    }

    public void initRefresh() {
        refreshLayout.setEnableLoadMore(false);
        // Refresh triggers at 0.8 of the header height instead of the full height.
        refreshLayout.setHeaderTriggerRate(0.8f);
        // The refresh image's drawable must be an AnimationDrawable, or this cast throws.
        animProgress = (AnimationDrawable) refreshImg.getDrawable();
        ViewUtils.observeHeight(customTitleBar, this::applyTitleBarHeight);
        srlLeader.setEnableTwoLevel(true);
        srlLeader.setBackgroundColor(getSecondFloorBgColor());
        // A child already in the container is reused; otherwise the subclass fragment is taken.
        // Only a fragment not yet added is committed, and commitAllowingStateLoss lets that happen
        // even after state was saved.
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.second_floor_content);
        if (fragment == null) {
            Fragment secondFrg = getSecondFloorFragment();
            if (secondFrg != null)
                fragment = secondFrg;
        }
        if (fragment != null && !fragment.isAdded()) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.add(R.id.second_floor_content, fragment, null);
            ft.commitAllowingStateLoss();
        }
        dropTwoLevelImg.setImageResource(R.drawable.ic_dg_arrow_down);
        refreshLayout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                // All three refresh states show the refresh row, keep the progress animation
                // running and set the label; only RefreshFinish stops the animation.
                if (newState == RefreshState.PullDownToRefresh) {
                    refreshLayoutView.setVisibility(View.VISIBLE);
                    twoLevelLayout.setVisibility(View.GONE);
                    if (!animProgress.isRunning())
                        animProgress.start();
                    refreshLabel.setText("下拉刷新");
                } else if (newState == RefreshState.ReleaseToRefresh) {
                    refreshLayoutView.setVisibility(View.VISIBLE);
                    twoLevelLayout.setVisibility(View.GONE);
                    if (!animProgress.isRunning())
                        animProgress.start();
                    refreshLabel.setText("松开立即刷新");
                } else if (newState == RefreshState.RefreshReleased) {
                    refreshLayoutView.setVisibility(View.VISIBLE);
                    twoLevelLayout.setVisibility(View.GONE);
                    if (!animProgress.isRunning())
                        animProgress.start();
                    refreshLabel.setText("正在刷新");
                } else if (newState == RefreshState.RefreshFinish) {
                    if (animProgress.isRunning()) {
                        animProgress.stop();
                    }
                } else if (newState == RefreshState.ReleaseToTwoLevel) {
                    twoLevelLayout.setVisibility(View.VISIBLE);
                    refreshLayoutView.setVisibility(View.GONE);
                } else if (newState == RefreshState.TwoLevelReleased) {
                    // On release into the second floor, the host's indicator is hidden and the
                    // content is made opaque again, since finishTwoLevel fades it to 0. Status bar
                    // dark mode is also cleared.
                    if (getActivity() instanceof SplashMainActivity) {
                        ((SplashMainActivity) activity).setMagicIndicatorMainVisibility(View.GONE);
                    }
                    secondFloorContent.setAlpha(1f);
                    SystemBarUtils.clearStatusBarDarkMode(activity);
                } else if (newState == RefreshState.TwoLevel) {
                    twoLevelLayout.setVisibility(View.GONE);
                    refreshLayoutView.setVisibility(View.GONE);
                    customTitleBar.setVisibility(View.INVISIBLE);
                } else if (newState == RefreshState.TwoLevelFinish) {
                    // Closing the second floor restores the negative top margin that
                    // onTwoLevelStart set to 0, and brings back the indicator, title bar and dark
                    // status bar.
                    ViewUtils.setTopMargin(mTopImgMargin, rlTopBg);
                    if (getActivity() instanceof SplashMainActivity) {
                        ((SplashMainActivity) activity).setMagicIndicatorMainVisibility(View.VISIBLE);
                    }
                    customTitleBar.setVisibility(View.VISIBLE);
                    SystemBarUtils.setStatusBarDarkMode(activity);
                }
            }

            @Override
            public void onHeaderMoving(@NonNull RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                Logger.logInfo("percent=====" + percent);

                // The title bar fades as the header is pulled, while rlTopBg's alpha follows
                // percent directly. For example, percent 0.25 gives alpha 0.75, and percent 1 or
                // more gives 0, which also makes the title bar invisible.
                float alpha = 1F  - Math.min(percent, 1F);
                Logger.logInfo("alpha======" + alpha);
                customTitleBar.setAlpha(Math.max(alpha, alpha - 0.3F));
                rlTopBg.setAlpha(percent);
                if (alpha == 0) {
                    customTitleBar.setVisibility(View.INVISIBLE);
                } else {
                    customTitleBar.setVisibility(View.VISIBLE);

                }

                // Below 3% of the pull, the title bar is forced back to full opacity.
                if (percent < 0.03) {
                    customTitleBar.setAlpha(1);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only a current page inside fragmentList that is a BaseNewsListFragment is
                // refreshed. In this class, the layout's refresh state is ended only by
                // onTwoLevelRefreshUpdate.
                if (viewPager.getCurrentItem() >= 0 && viewPager.getCurrentItem() < fragmentList.size()) {
                    Fragment currentFragment = fragmentList.get(viewPager.getCurrentItem());
                    if (currentFragment instanceof BaseNewsListFragment) {
                        ((BaseNewsListFragment) currentFragment).refresh();
                    }
                }
            }

        });
        // Entering the second floor runs onTwoLevelStart first; its true result lets the header
        // open.
        srlLeader.setOnTwoLevelListener(this::onTwoLevelStart);

    }

    public final boolean onTwoLevelStart(RefreshLayout refreshlayout) {
        // Sets rlTopBg's margin to 0 while the second floor is shown; the TwoLevelFinish state
        // puts the negative margin back.
        ViewUtils.setTopMargin(0, rlTopBg);
        if (getActivity() instanceof SplashMainActivity) {
            ((SplashMainActivity) activity).setMagicIndicatorMainVisibility(View.GONE);
        }
        return true;
    }

    public int getSecondFloorBgColor() {
        return context.getColor(R.color.color_24);
    }

    public abstract Fragment getSecondFloorFragment();

    protected int mTopImgMargin;
    public final void applyTitleBarHeight(final int position, final int titleBarHeight) {
        customTitleBarHeight = titleBarHeight;
        // When mIdx is 0, the header refresh and the top background are switched on.
        if (mIdx == 0) {
            setRefreshMargin(true);
        }
        // A title bar not yet measured (height 0) falls back to 89 dp plus the status bar height.
        if (customTitleBarHeight == 0) {
            customTitleBarHeight = SizeUtils.dp2px(89) + SystemBarUtils.getStatusBarHeight(context);
        }
        // The background is pulled up by its 400 dp size minus the title bar height. For example,
        // if SizeUtils.dp2px(400) gives 1200 and the height is 300, the margin is -900.
        mTopImgMargin = -(SizeUtils.dp2px(400) - customTitleBarHeight);
        ViewUtils.setTopMargin(mTopImgMargin, rlTopBg);
    }

    @Override
    public void handleChannelPageChange(int position) {
        super.handleChannelPageChange(position);
        // Pull-to-refresh is allowed only on a channel whose getIndex() is 0, and position must be
        // a valid index into channelDataList.
        refreshLayout.setEnableRefresh(channelDataList.get(position).getIndex() == 0);
    }

    /**
     * 刷新 二层
     *
     * @param eventUpdate
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTwoLevelRefreshUpdate(TwoLevelRefreshEvent eventUpdate) {
        // statusOpenRefresh starts an automatic refresh; any other status ends the refresh as
        // unsuccessful.
        if (TwoLevelRefreshEvent.statusOpenRefresh == eventUpdate.status) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh(false);
        }
    }

    public void finishTwoLevel() {
        // Acts only when fully in the second floor: the content fades out over 500 ms while the
        // header closes.
        if (refreshLayout.getState() == RefreshState.TwoLevel) {
            secondFloorContent.animate().alpha(0.0f).setDuration(500);
            srlLeader.finishTwoLevel();
        }
    }

    /**
     * 关闭 二层
     *
     * @param eventUpdate
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTwoLevelHideUpdate(BackHomeEvent eventUpdate) {
        // Any BackHomeEvent closes the second floor if it is open.
        finishTwoLevel();
    }
}
