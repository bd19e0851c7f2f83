/*
 * Builds a collapsible news home in which the title bar is flattened to zero height. A separate
 * top background frame sits behind it, and the coordinator content is pushed down below the status
 * bar. bindView sets the margins and chooses that background. initView links the app bar's
 * collapsed and expanded states to a touch-intercept flag on a MainBeiHaiFragment parent. All
 * presenter result handlers are empty.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.main.CustomTitleUtil;
import com.dravator.basic.main.R;

import io.reactivex.Observable;

@Route(path = "/main/MainNewsBeiHaiFragment")
public class MainNewsBeiHaiFragment extends MainFragment {
    /**
     * Looked up in bindView; its params are cast to RelativeLayout.LayoutParams, so its parent
     * must be a RelativeLayout.
     */
    protected View view_coordinatorlayout;
    protected AppBarLayout app_bar;


    @Override
    public void bindView(View view) {
        // The base bindView runs first, and customTitleBar is used after it.
        super.bindView(view);
        view_coordinatorlayout = view.findViewById(R.id.view_coordinatorlayout);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view_coordinatorlayout.getLayoutParams();
        // Example: a 72px status bar plus dp2px(44) = 132px at density 3.0 gives a top margin of
        // 204px.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The top margin is the status bar height plus SizeUtils.dp2px(44). This is the same sum used
        // below for the festive background height, so the content starts where that background
        // ends.
        params.setMargins(0, statusBarHeight + SizeUtils.dp2px(44), 0, 0);
        view_coordinatorlayout.setLayoutParams(params);


        // A zero top height and a hidden custom container leave the background frame below to
        // provide the visible header.
        customTitleBar.setTopHeight(0);
        customTitleBar.setShowFlCustomContainer(false);
        FrameLayout iv_huizhou_bg_home_top = (FrameLayout) view.findViewById(R.id.iv_huizhou_bg_home_top);
        // In festive mode, or when the default home top is configured, the frame uses the fixed
        // status_bar_bg drawable at status bar + 44dp, the same value as the content margin.
        if (AppThemeInstance.getInstance().isFestive() || ConfigUtils.useDefaultHomeTop()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_huizhou_bg_home_top.getLayoutParams();
            int i = BarUtils.getStatusBarHeight();
            layoutParams.height = i + SizeUtils.dp2px(44);
            iv_huizhou_bg_home_top.setLayoutParams(layoutParams);
            iv_huizhou_bg_home_top.setBackgroundResource(com.dravator.basic.core.R.drawable.status_bar_bg);
        } else {
            // When addHpbBackground returns true, bindView ends early and the named image fallback
            // is skipped; in this branch the frame keeps its layout height.
            if (CustomTitleUtil.addHpbBackground(iv_huizhou_bg_home_top, mAppTheme, mIdx)) {
                return;
            }
            DynamicUtil.setBackgroundFromName(iv_huizhou_bg_home_top, "icon_bg_home_top_beihai.png");
        }

    }

    /**
     * The five result handlers are deliberately empty, so presenter results are ignored here.
     */
    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData mergeData) {
        // nothing to do
    }

    @Override
    public void handleSGYHomeResult(SGYHomeMergeData mergeData, Observable vote) {
        // nothing to do
    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData mergeData) {
        // nothing to do
    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult data) {
        // nothing to do
    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult data) {
        // nothing to do
    }

    @Override
    public void initView() {
        // super.initView runs before the lookup; rootView must already contain R.id.app_bar.
        super.initView();

        app_bar = (AppBarLayout) rootView.findViewById(R.id.app_bar);
        // A collapsed app bar sets the parent's intercept flag to true, and an expanded one sets
        // it to false. Any other state leaves the flag as it was.
        app_bar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    // Only a MainBeiHaiFragment parent is told; with any other parent, or none,
                    // the state change has no effect.
                    if (getParentFragment() instanceof MainBeiHaiFragment) {
                        ((MainBeiHaiFragment) getParentFragment()).setShouldInterceptTouchEvent(true);
                    }
                } else if (state == State.EXPANDED) {
                    if (getParentFragment() instanceof MainBeiHaiFragment) {
                        ((MainBeiHaiFragment) getParentFragment()).setShouldInterceptTouchEvent(false);
                    }
                }
            }
        });
    }

    @Override
    public int layoutRes() {
        // This layout is shared with MainNewsHuiZhouFragment.
        return R.layout.fragment_main_news_huizhou;
    }
}
