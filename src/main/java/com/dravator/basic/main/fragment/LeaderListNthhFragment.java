/*
 * Extends the leader list to a vertical card list with an optional header of pinned "top" news. On
 * each refresh it downloads the news list of the channel passed in the "channel" argument and
 * keeps only the items with getIsTop() > 0 for the header. In parallel it asks the presenter for
 * the channel's leader type, and handleChannelType then stores that type and loads the first page.
 * Load-more skips both requests and loads the next page with the stored type. The header view and
 * its adapter are created lazily and shared between refreshes.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.widget.divider.UniversalItemDecoration;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.NewsPropertiesUtil;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.presenter.main.HomeDataMapper;
import com.dravator.basic.dao.presenter.main.LeaderListPresenter;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.LeaderStyleNthhAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@Route(path = "/main/LeaderListNthhFragment")
public class LeaderListNthhFragment extends LeaderListFragment {


    /**
     * When null, getTopNews does nothing and no header is shown.
     */
    private ChannelBean channelBean;


    /**
     * Non-null exactly while the header is attached to mAdapter; it is reset to null when the
     * header is removed, so the next non-empty result adds it again.
     */
    private View headView;

    private RecyclerView rvTopNews;


    ChannelHeaderListAdapter onBannerHeaderListAdapter;


    public static LeaderListNthhFragment getInstance(int type) {
        LeaderListNthhFragment fragment = new LeaderListNthhFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void getTopNews() {
        if (channelBean == null) {
            return;
        }

        // The request URL is built from the channel alias. Results are delivered on the main
        // thread and bound to the view lifecycle through RxUtils.
        RetrofitManager.getInstance()
                .getRetrofit()
                .create(NewsService.class)
                .requestNewsContentAsync("https://media.portal.example/json/channel/" + channelBean.getAlias() + "/list.json")
                .subscribeOn(Schedulers.io())
                // parses the raw response body into a NewsContentResult
                .map(new HomeDataMapper(6))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(this))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult result) {
                        List<NewsItemBean> list = result.getList();
                        // Only items with a positive getIsTop() go into the header. A null list is
                        // treated the same as having no top items.
                        ArrayList<NewsItemBean> topNews = new ArrayList<>();
                        if (list != null) {
                            for (NewsItemBean newsItemBean : list) {
                                if (newsItemBean.getIsTop() > 0) {
                                    topNews.add(newsItemBean);
                                }
                            }
                        }
                        if (!topNews.isEmpty()) {
                            // Guards against adding the header twice, because every refresh
                            // reaches this code.
                            if (headView == null) {
                                headView = LayoutInflater.from(context).inflate(R.layout.header_nthh_top_news, null);
                                rvTopNews = headView.findViewById(R.id.rv_top_news);
                                mAdapter.addHeaderView(headView);

                                onBannerHeaderListAdapter = new ChannelHeaderListAdapter(context);
                                onBannerHeaderListAdapter.channel = channelBean;
                                rvTopNews.setAdapter(onBannerHeaderListAdapter);
                            }
                            ChannelHeaderData data = new ChannelHeaderData(20012, topNews);
                            onBannerHeaderListAdapter.addOrReplace(false, data);

                            // Properties are fetched only when BaseNewsListFragment allows it. The
                            // callback stores them on the header adapter and notifies with payload
                            // 1001 so items can rebind partially instead of fully.
                            if (BaseNewsListFragment.isRequestNewsProperties()) {
                                NewsPropertiesUtil.fetchNewsProperties(
                                        topNews, new Function1<NewsPropertiesResult, Unit>() {
                                            @Override
                                            public Unit invoke(NewsPropertiesResult newsPropertiesResult) {
                                                ChannelHeaderListAdapter channelHeaderListAdapter = onBannerHeaderListAdapter;
                                                channelHeaderListAdapter.newsProperties = newsPropertiesResult;
                                                channelHeaderListAdapter.notifyItemRangeChanged(
                                                        channelHeaderListAdapter.getHeaderLayoutCount(),
                                                        channelHeaderListAdapter.getItemCount(),
                                                        1001);
                                                return null;
                                            }
                                        });
                            }
                        } else {
                            // With no top items, every header is removed and headView is cleared,
                            // so a later refresh can rebuild it.
                            mAdapter.removeAllHeaderView();
                            headView = null;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; a header from an earlier refresh stays as it
                        // was.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getData() {
        if (presenter == null) {
            presenter = new LeaderListPresenter(getContext(), this);
            presenter.attachView();
        }

        // On refresh the leader page is not loaded directly. It loads through loadChannelType,
        // then handleChannelType, then loadLeaderList, so the first page always uses the channel's
        // current type.
        if (isRefresh) {
            getTopNews();
            presenter.loadChannelType();
        } else {
            // Load-more reuses the type stored by the last handleChannelType.
            presenter.loadLeaderList(pageNo, type);
        }

    }


    @Override
    public int layoutRes() {
        return R.layout.fragment_leader_list_4;
    }


    @Override
    public void initView() {
        super.initView();
        // Read after super.initView(). getTopNews is the only reader and skips its work while the
        // value is null.
        channelBean = getArguments().getParcelable("channel");
    }

    @Override
    public void initData() {
        super.initData();
        setBgColor();

    }

    public void setBgColor() {
        rootView.setBackgroundResource(com.dravator.basic.core.R.color.color_card_bg);
    }

    /**
     * Positions are shifted by the header count when the adapter is a LeaderStyleNthhAdapter, so
     * header rows come out negative and get no spacing. The first real item gets dividerSize above
     * and below it, and later items only below. For example, with one header, position 1 maps to 0
     * and gets both gaps, while position 3 maps to 2 and gets only the bottom gap.
     */
    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new UniversalItemDecoration() {
            // Read once when the decoration is created, not on each layout pass.
            private final int dividerSize = context.getResources().getDimensionPixelSize(com.dravator.basic.core.R.dimen.list_item_card_divider);

            @Override
            public ColorDecoration createDecoration(int position, RecyclerView recyclerView) {
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                if (adapter instanceof LeaderStyleNthhAdapter) {
                    LeaderStyleNthhAdapter adapter2 = (LeaderStyleNthhAdapter) adapter;
                    position = position - adapter2.getHeaderLayoutCount();
                }
                ColorDecoration decoration = new ColorDecoration();
                if (position < 0) {
                    decoration.top = 0;
                    decoration.bottom = 0;
                    return decoration;
                }
                if (position == 0) {
                    decoration.top = dividerSize;
                    decoration.bottom = dividerSize;
                    return decoration;
                }
                decoration.top = 0;
                decoration.bottom = dividerSize;
                return decoration;
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Always a plain vertical list, without the style-based padding and background changes the
        // parent applies.
        return new LinearLayoutManager(context);
    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        // Uses the same adapter for every leader style, which matches the fixed decoration and
        // layout manager above.
        mAdapter = new LeaderStyleNthhAdapter(getContext());
        return mAdapter;
    }

    @Override
    public void setPresenter(LeaderWrapper.Presenter presenter) {
        this.presenter = (LeaderListPresenter) presenter;
    }

    @Override
    public void handleNewsListResult(NewsContentResult result) {

    }

    @Override
    public void handleChannelType(int typeId) {
        // The type must be stored here, because load-more pages read it from this field rather
        // than asking the presenter again.
        this.type = typeId;
        presenter.loadLeaderList(pageNo, typeId);
    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {

    }


}
