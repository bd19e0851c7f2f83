/*
 * Builds a collapsible news home with a tall top background frame and reports page enter and exit
 * events for its channel. It also shows floating news or ads received through EventBus. onCreate
 * reads the channel and foot index from the arguments, which the float handler and the statistics
 * calls then depend on. bindView lays out the content offset and background frame. initView links
 * the app bar state to a touch-intercept flag on a MainHuiZhouFragment parent. onDestroyView tears
 * down the float helper.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.AppBarStateChangeListener;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.core.widget.obnetec.ObneTecHelper;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.FloatEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.utils.AdvertManager;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.main.CustomTitleUtil;
import com.dravator.basic.main.R;
import com.dravator.sdk.statistics.StatisticsSdk;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/MainNewsHuiZhouFragment")
public class MainNewsHuiZhouFragment extends MainFragment {
    /**
     * Read from the arguments under "channel"; used for float ad lookup and as the statistics page
     * name.
     */
    protected ChannelBean channelBean;

    protected View view_coordinatorlayout;
    protected AppBarLayout app_bar;
    /**
     * Defaults to 0 when absent; floats are shown only when it is 0.
     */
    private int footIndex;

    /**
     * Created on the first float event that passes all checks, then reused; dismissed in
     * onDestroyView.
     */
    private ObneTecHelper obneTecHelper;


    @Override
    public void bindView(View view) {
        super.bindView(view);
        view_coordinatorlayout = view.findViewById(R.id.view_coordinatorlayout);
        // New params replace the ones from the layout, so any XML margins or rules are dropped.
        // The top offset is the status bar height plus SizeUtils.dp2px(49).
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Example: a 72px status bar plus dp2px(49) = 147px at density 3.0 gives a margin of
        // 219px; the frame is status bar + 89dp = 339px, so it extends 40dp under the content.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        params.setMargins(0, statusBarHeight + SizeUtils.dp2px(49), 0, 0);
        view_coordinatorlayout.setLayoutParams(params);


        // A zero top height and a hidden custom container leave the frame below to provide the
        // header.
        customTitleBar.setTopHeight(0);
        customTitleBar.setShowFlCustomContainer(false);
        FrameLayout iv_huizhou_bg_home_top = (FrameLayout) view.findViewById(R.id.iv_huizhou_bg_home_top);
        // The background height is the status bar height plus SizeUtils.dp2px(89).
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(89));
        iv_huizhou_bg_home_top.setLayoutParams(layoutParams);

        // Only festive mode uses the fixed drawable; unlike the BeiHai page, the default-top
        // config is not checked here.
        if (AppThemeInstance.getInstance().isFestive()) {
            iv_huizhou_bg_home_top.setBackgroundResource(com.dravator.basic.core.R.drawable.status_bar_bg);
        } else {
            if (CustomTitleUtil.addHpbBackground(iv_huizhou_bg_home_top, mAppTheme, mIdx)) {
                // With the addHpbBackground background, the first nav icon is tinted white, and
                // the named image fallback is skipped.
                customTitleBar.navIcon1.setColorFilter(Color.WHITE);
                return;
            }
            DynamicUtil.setBackgroundFromName(iv_huizhou_bg_home_top, "icon_bg_home_top_huizhou.png");
        }

    }

    /**
     * Runs on the main thread. An event without a bean falls back to the float ads for this
     * channel, so channelBean must be non-null on that path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFloatNews(FloatEvent event) {
        ArrayList<PopDataBean> newses = new ArrayList<>();
        PopDataBean bean = event.getBean();
        if (bean == null) {
            newses = AdvertManager.getInstance().getFloatAds(channelBean.getId());
        } else {
            newses.add(bean);
        }
        // A null or empty result shows nothing.
        if (newses == null || newses.isEmpty()) return;
        if (rootMain != null) {
            // A non-zero foot index, or a missing rootMain, also drops the event; the helper is
            // not created in either case.
            if (footIndex != 0) return;
            if (obneTecHelper == null) {
                obneTecHelper = new ObneTecHelper(context, rootMain, null);
            }
            obneTecHelper.showSimpleFloat(newses);
        }

    }

    @Override
    public void onDestroyView() {

        // floatView is cleared after dismiss and before the base teardown, and the helper itself
        // is kept.
        if (obneTecHelper != null) {
            obneTecHelper.dismiss();
            obneTecHelper.floatView = null;
        }
        super.onDestroyView();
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
        super.initView();

        app_bar = (AppBarLayout) rootView.findViewById(R.id.app_bar);
        // A collapsed app bar sets the parent's intercept flag to true, and an expanded one sets
        // it to false; other states change nothing, and a parent that is not a MainHuiZhouFragment
        // is ignored.
        app_bar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.COLLAPSED) {
                    if (getParentFragment() instanceof MainHuiZhouFragment) {
                        ((MainHuiZhouFragment) getParentFragment()).setShouldInterceptTouchEvent(true);
                    }
                } else if (state == State.EXPANDED) {
                    if (getParentFragment() instanceof MainHuiZhouFragment) {
                        ((MainHuiZhouFragment) getParentFragment()).setShouldInterceptTouchEvent(false);
                    }
                }
            }
        });
    }

    @Override
    public int layoutRes() {
        return R.layout.fragment_main_news_huizhou;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null; a missing "channel" leaves channelBean null, and then
        // statistics are skipped.
        channelBean = getArguments().getParcelable("channel");
        footIndex = getArguments().getInt("FOOT_INDEX", 0);
    }


    /**
     * Both onResumeLoaded and onLazyLoadResume report an enter, so each call sends its own event.
     */
    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        pageEnter();
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        pageExit();
    }

    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        pageEnter();
    }



    boolean needPageExit = false;// an exit is only reported after an enter

    private void pageEnter() {
        needPageExit = true;
        if (channelBean != null)
            StatisticsSdk.getInstance().enterPageOrAppEvent(channelBean.getName(), true);
    }

    private void pageExit() {
        // needPageExit is set by pageEnter and is not cleared here, so after the first enter every
        // pause reports an exit.
        if (needPageExit) {
            if (channelBean != null)
                StatisticsSdk.getInstance().enterPageOrAppEvent(channelBean.getName(), false);
        }
    }

}
