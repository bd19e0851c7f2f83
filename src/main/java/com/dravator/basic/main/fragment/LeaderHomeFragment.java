/*
 * Hosts the leader section. On each lazy resume the presenter loads the leader channel list and
 * calls back handleFirstLeaderChannel or handleError. These place either a nested
 * LeaderParentFragment or a plain LeaderListFragment into the container. The background and top
 * image follow the theme's leader style. A RefreshLeaderEvent starts a separate download of the
 * channel's list, and the items marked top are shown in a header strip.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.FragmentUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.base.BaseTitleFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.RefreshLeaderEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.model.response.main.TopNewsInfo;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.presenter.main.HomeDataMapper;
import com.dravator.basic.dao.presenter.main.LeaderHomePresenter;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.main.LeaderHomeWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.databinding.FragmentLeaderHomeBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 领导风尚首页
 */
@Route(path = "/main/LeaderParentFragment")
public class LeaderHomeFragment extends BaseTitleFragment<FragmentLeaderHomeBinding> implements LeaderHomeWrapper.View {

    /**
     * Created in initData, and setPresenter can replace it. getData dereferences it, so initData
     * must have run before the first onLazyLoadResume.
     */
    private LeaderHomePresenter presenter;
    /**
     * Channel read from the "channel" argument; getTopNews returns early while it is null.
     */
    private ChannelBean channelBean;


    public LeaderHomeFragment() {
    }


    @Override
    public void initBundle(Bundle args) {
        super.initBundle(args);
        channelBean = args.getParcelable("channel");
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        titleBar.setVisibility(View.GONE);
        viewDivider.setVisibility(View.GONE);
        // 界面样式
        if (AppThemeInstance.getInstance().getLeaderStyle() == 0) {
            viewBinding.container.setBackgroundResource(R.color.color_bg_ff_141415);
            viewBinding.ivBgTop.setImageResource(R.drawable.ic_government_platform_bg);
        } else if (AppThemeInstance.getInstance().getLeaderStyle() == 1) {
            viewBinding.container.setBackgroundResource(R.color.color_bg_ff_141415);
        } else if (AppThemeInstance.getInstance().getLeaderStyle() == 3) {
            // #f6f6f6_#262628
            viewBinding.container.setBackgroundResource(R.color.color_bg_f6_262628);
            viewBinding.rvTopNews.setBackgroundResource(R.color.login_register_bg);
        } else {
            viewBinding.container.setBackgroundResource(R.color.color_bg_f6_262628);
        }
    }

    @Override
    public void initData(Bundle args) {
        super.initData(args);
        // The presenter receives this fragment as its view and reports back through
        // handleFirstLeaderChannel or handleError.
        presenter = new LeaderHomePresenter(context, this);
    }

    @Override
    public void setPresenter(LeaderHomeWrapper.Presenter presenter) {
        this.presenter = (LeaderHomePresenter) presenter;
    }


    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // Runs on every lazy resume, so the channel list is reloaded and the container replaced
        // each time.
        getData();
    }

    public void getData() {
        presenter.loadLeaderHome();
    }

    @Override
    public void handleFirstLeaderChannel(LeaderChannelListResult result) {
        // The result can arrive after the fragment is detached, and getParentFragmentManager
        // throws when there is no host, so detached callbacks are dropped.
        if (!isAdded()) {
            return;
        }
        List<LeaderChannelBean> leaderChannelBeans = result.getList();
        // An empty or null channel list falls back to LeaderListFragment with 0, the same fallback
        // used on error. Otherwise the parent fragment is marked first level before being placed.
        // The replacement uses the parent fragment manager, so the container id must exist in the
        // host's layout.
        if (leaderChannelBeans == null || leaderChannelBeans.size() == 0) {
            Fragment fragment = LeaderListFragment.getInstance(0);
            FragmentUtils.replace(getParentFragmentManager(), fragment, R.id.fl_leader_fragment_container);
        } else {
            Fragment fragment = LeaderParentFragment.getInstance(leaderChannelBeans);
            ((LeaderParentFragment) fragment).setFirstLevel(true);
            FragmentUtils.replace(getParentFragmentManager(), fragment, R.id.fl_leader_fragment_container);
        }
    }

    @Override
    public void handleError(boolean isLoadMore, String message, int code, String requestPager) {
        if (!isAdded()) {
            return;
        }

        Fragment fragment = LeaderListFragment.getInstance(0);
        FragmentUtils.replace(getParentFragmentManager(), fragment, R.id.fl_leader_fragment_container);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }


    /**
     * Runs on the main thread and refreshes only the top-news header, not the channel container.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshLeaderEvent refreshLeaderEvent) {
        getTopNews();
    }


    /**
     * The list address is built from the channel alias, and HomeDataMapper(6) converts the body on
     * the io scheduler before it reaches the main thread.
     */
    private void getTopNews() {
        if (channelBean == null) {
            return;
        }

        RetrofitManager.getInstance().retrofit.create(NewsService.class).requestNewsContentAsync("https://news.example/json/channel/" + channelBean.getAlias() + "/list.json").subscribeOn(Schedulers.io())
                .map(new HomeDataMapper(6))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindViewLifecycle(this))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull NewsContentResult newsContentResult) {
                        List<NewsItemBean> list = newsContentResult.getList();
                        List<NewsItemBean> topNews = new ArrayList<>();
                        if (list != null) {
                            for (NewsItemBean newsItemBean : list) {
                                // Only items with isTop above zero are kept, in their original
                                // order. For example, isTop values 0, 2 and 1 keep the second and
                                // third items.
                                if (newsItemBean.getIsTop() > 0) {
                                    topNews.add(newsItemBean);
                                }
                            }
                        }

                        // With no top items, any earlier header adapter stays in place. Otherwise
                        // a new adapter replaces it and gets one SyChannelBean carrying the
                        // channel's id, alias, name and the top items, wrapped in
                        // ChannelHeaderData with 20000 as its first argument.
                        if (!topNews.isEmpty()) {
                            ChannelHeaderListAdapter headerAdapter = new ChannelHeaderListAdapter(context);
                            headerAdapter.channel = channelBean;
                            viewBinding.rvTopNews.setAdapter(headerAdapter);

                            List<TopNewsInfo.SyChannelBean> channelMap = new ArrayList<>();
                            TopNewsInfo.SyChannelBean syChannelBean = new TopNewsInfo.SyChannelBean();
                            syChannelBean.setChannelId(channelBean.getId());
                            syChannelBean.setChannelCode(channelBean.getAlias());
                            syChannelBean.setChannelName(channelBean.getName());
                            syChannelBean.setNewsItemBeans(topNews);
                            channelMap.add(syChannelBean);
                            headerAdapter.addOrReplace(false, new ChannelHeaderData(20000, channelMap));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
