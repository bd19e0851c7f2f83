/*
 * Builds a news home page whose channels are shown in a MagicIndicator tab strip and paged through
 * the inherited viewPager, with pull-to-refresh on top. initView looks up the refresh layout,
 * indicator and add-channel button before the base initialisation runs, then sets up refresh
 * handling. A pull-to-refresh posts a two-second fallback that closes the spinner, then refreshes
 * the current page in one of three ways depending on its type. A FinishRefreshEvent cancels that
 * fallback and closes the spinner at once. The presenter result callbacks are left empty, so home,
 * service and mini-program data are ignored here.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.dao.model.events.FinishRefreshEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MainChannelTitleView;

import io.reactivex.Observable;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The parent page uses this route path with ARouter to create this fragment as its first page.
 */
@Route(path = "/main/MainYunChengNewsFragment")
public class MainYunChengNewsFragment extends MainFragment {
    /**
     * Assigned in initView; null until then.
     */
    protected SmartRefreshLayout smartRefreshLayout;
    protected MagicIndicator channelMagicIndicator;
    protected ImageView yc_iv_add_channel;

    /**
     * Intentionally empty: home merge data is not shown on this page.
     */
    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData data) {

    }

    @Override
    public int layoutRes() {

        return R.layout.fragment_main_yun_cheng_news;
    }

    @Override
    public CommonNavigatorAdapter initMagicNavigator() {
        // The adapter reads the inherited mDataList on every call, so the tab count and titles
        // follow that list's current contents.
        return new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineHeight(SizeUtils.dp2px(2));
                indicator.setColors(Color.WHITE);
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                MainChannelTitleView titleView = new MainChannelTitleView(context);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                titleView.setNormalColor(context.getColor(R.color.white_p80));
                titleView.setSelectedColor(Color.WHITE);
                // The title for tab i is the string at the same index in mDataList, so tab i and
                // page i line up only while mDataList and the pager's pages share one order.
                titleView.setText(mDataList.get(i));
                titleView.setNeedBold(true);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passing false jumps to the tapped channel's page without a smooth-scroll
                        // animation.
                        viewPager.setCurrentItem(i, false);
                    }
                });
                return titleView;
            }
        };
    }

    @Override
    public Fragment getChannelFragment(ChannelBean channelBean) {
        // This sets contentType to 1 on the caller's bean before the base class builds the page,
        // so the bean itself is changed.
        channelBean.setContentType(1);
        return super.getChannelFragment(channelBean);
    }

    @Override
    public void initView() {
        // These lookups come before super.initView(); getMagicIndicatorContent returns
        // channelMagicIndicator, which is still null before this line.
        smartRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        channelMagicIndicator = rootView.findViewById(R.id.yc_magic_indicator_content);
        yc_iv_add_channel = rootView.findViewById(R.id.yc_iv_add_channel);
        super.initView();        //这里调用父类方法完成初始化
        yc_iv_add_channel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAddChannelClick();
            }
        });
        // The fallback finishes the refresh only while the layout is still Refreshing, so if an
        // early finish already happened it does nothing.
        finishRefreshRunnable = new Runnable() {
            @Override
            public void run() {
                if (smartRefreshLayout != null) {
                    if (smartRefreshLayout.getState() == RefreshState.Refreshing) {
                        smartRefreshLayout.finishRefresh();
                    }
                }
            }
        };     //关闭刷新动作的线程动作
        SmartRefreshHeaderView sourceKitRefreshHeaderView = new SmartRefreshHeaderView(context);
        sourceKitRefreshHeaderView.setStatusTextColor(Color.WHITE);
        sourceKitRefreshHeaderView.setProgressColor(Color.WHITE);
        smartRefreshLayout.setRefreshHeader(sourceKitRefreshHeaderView);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The fallback is posted before the page refresh is started, so the spinner closes
                // after 2000 ms even if no FinishRefreshEvent ever arrives.
                smartRefreshLayout.postDelayed(finishRefreshRunnable, 2000);    //两秒钟后结束刷新
                int currentItem = viewPager.getCurrentItem();
                // The bounds check skips dispatch when the current index has no fragment, for
                // example when fragmentList is empty and the index is 0.
                if (currentItem >= 0 && currentItem < fragmentList.size()) {
                    Fragment fragment = fragmentList.get(currentItem);
                    // News-list pages reload directly, child-channel pages reload their channel
                    // list, and any other page gets a RefreshEvent on the EventBus.
                    if (fragment instanceof BaseNewsListFragment) {
                        ((BaseNewsListFragment) fragment).refresh();
                    } else if (fragment instanceof ChildChannelFragment) {
                        ((ChildChannelFragment) fragment).requestChannelList();
                    } else {
                        // The event carries the current page fragment, so receivers can tell which
                        // page the refresh is meant for.
                        RefreshEvent refreshEvent = new RefreshEvent();
                        refreshEvent.setFragment(fragment);
                        EventBus.getDefault().post(refreshEvent);
                    }
                }

            }
        });
        ImageView ivTopBg = rootView.findViewById(R.id.ivHomeBgYC);
        // The top background image is loaded by its file name through DynamicUtil and not from a
        // packaged resource id.
        DynamicUtil.setImageFromName(ivTopBg, "icon_bg_main_news.png");
    }

    /**
     * Created in initView and shared by the refresh listener and onFinishRefreshEvent, which
     * cancels it.
     */
    Runnable finishRefreshRunnable;    //刷新结束的动作的线程动作

    /**
     * Runs on the main thread; removing the pending fallback first keeps a stale runnable from
     * acting on a later refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishRefreshEvent(FinishRefreshEvent finishRefreshEvent)        //用于停止刷新
    {
        if (finishRefreshEvent != null) {
            if (smartRefreshLayout != null) {
                smartRefreshLayout.removeCallbacks(finishRefreshRunnable);
                smartRefreshLayout.finishRefresh();
            }
        }
    }

    /**
     * Intentionally empty, like the other result callbacks below.
     */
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
    public MagicIndicator getMagicIndicatorContent() {
        return channelMagicIndicator;
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
        // Runs after super.bindView(v), so this hide is applied after the base binding and the
        // title bar's tab area stays hidden.
        customTitleBar.getLlTabContent().setVisibility(View.GONE);
    }
}
