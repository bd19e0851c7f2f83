/*
 * Extends LeaderListFragment with a header that initData builds once and every refresh fills from
 * three requests. getData asks for the child channels, the top news and the channel type.
 * handleChannelType stores the type and only then asks for leaders. handleLeaderList puts the
 * first two leaders of a refresh into the header and the rest into mAdapter. The static methods
 * take the fragment as a parameter instead of using this. initData reads channelBean, which
 * initView sets from the "channel" argument; a null channel leaves the name blank and skips the
 * child channel and top news loads.
 */
package com.dravator.basic.main.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.altetro.android.ui.home.HomeClickListener;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.LeaderCard3SubChannelAdapter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.NewsPropertiesUtil;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.presenter.main.HomeDataMapper;
import com.dravator.basic.dao.presenter.main.LeaderListPresenter;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.LeaderAdapter;
import com.dravator.basic.main.databinding.ItemHeaderLeaderBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Leader list of a leader channel. A header shows the channel name, the first two leaders side by
 * side, a "more" entry and the channel's child channels; the channel's top news follow it, and the
 * other leaders make the list.
 */
@Route(path = "/main/LeaderListStyle4Fragment")
public class LeaderListStyle4Fragment extends LeaderListFragment {

    /**
     * May be null; every use checks it first.
     */
    private ChannelBean channelBean;
    private ItemHeaderLeaderBinding headerBinding;
    private LeaderCard3SubChannelAdapter childChannelAdapter;
    /**
     * Null while there is no top news header in the list; it is created together with
     * topNewsAdapter.
     */
    private View topNewsView;
    private ChannelHeaderListAdapter topNewsAdapter;
    /**
     * The first two leaders of the last refresh, or null when the list was shorter; the header
     * click handlers read them.
     */
    private LeaderBean leftLeader;
    private LeaderBean rightLeader;

    /**
     * Taps on the header's empty area stop there.
     */
    public static void onViewClick(View view) {
    }

    public static void onLeftLeaderClick(LeaderListStyle4Fragment fragment, View view) {
        // The image is hidden when its leader is null, so a tap normally carries a leader.
        openLeaderDetail(0, fragment.leftLeader, view);
    }

    public static void onRightLeaderClick(LeaderListStyle4Fragment fragment, View view) {
        openLeaderDetail(1, fragment.rightLeader, view);
    }

    /**
     * Opens the full leader list, titled with the channel's name.
     */
    public static void onMoreClick(LeaderListStyle4Fragment fragment, View view) {
        // With a null channel, the title extra is passed as null.
        ARouter.getInstance().build("/main/LeaderMoreActivity")
                .withString("title", fragment.channelBean == null ? null : fragment.channelBean.getName())
                .navigation(fragment.getContext());
    }

    public static void onChildChannelClick(LeaderListStyle4Fragment fragment, BaseQuickAdapter adapter, View view, int position) {
        // The child channel adapter must hold ChannelBean items for this cast to work.
        ARouterUtils.openChannel(fragment.getContext(), (ChannelBean) adapter.getItem(position));
    }

    /**
     * Shows the top news below the leader header: the header view is added on first use and reused
     * after; an empty list removes it. News properties follow when they are enabled.
     */
    public static void updateChannelHeader(LeaderListStyle4Fragment fragment, ChannelHeaderData data) {
        // The item data is expected to be a list; it is cast and passed on unchanged as news
        // items.
        List<?> topNews = (List<?>) data.getItemData();
        if (topNews == null || topNews.isEmpty()) {
            // The view is removed and forgotten, so the next non-empty update inflates a new one.
            if (fragment.topNewsView != null) {
                fragment.mAdapter.removeHeaderView(fragment.topNewsView);
                fragment.topNewsView = null;
            }
            return;
        }
        if (fragment.topNewsView == null) {
            fragment.topNewsView = LayoutInflater.from(fragment.context).inflate(R.layout.header_nthh_top_news, null);
            RecyclerView rvTopNews = fragment.topNewsView.findViewById(R.id.rv_top_news);
            fragment.topNewsAdapter = new ChannelHeaderListAdapter(fragment.context);
            // The channel is set before the adapter is attached and filled.
            fragment.topNewsAdapter.channel = fragment.channelBean;
            rvTopNews.setAdapter(fragment.topNewsAdapter);
            fragment.mAdapter.addHeaderView(fragment.topNewsView);
        }
        fragment.topNewsAdapter.addOrReplace(false, data);
        // Properties are fetched for the same list only when the base class turns these requests
        // on.
        if (BaseNewsListFragment.isRequestNewsProperties()) {
            NewsPropertiesUtil.fetchNewsProperties((List<NewsItemBean>) topNews, (Function1) new MultiResultCallback(2, fragment));
        }
    }

    /**
     * Rebinds the top news rows with payload 1001 so their counts update in place.
     */
    public static void applyNewsProperties(LeaderListStyle4Fragment fragment, NewsPropertiesResult result) {
        ChannelHeaderListAdapter adapter = fragment.topNewsAdapter;
        // Returns early when no top news header has been made yet, or when there is no result.
        if (adapter == null || result == null) {
            return;
        }
        adapter.newsProperties = result;
        // The range starts after the adapter's own header rows.
        adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getItemCount(), 1001);
    }

    @Override
    public int layoutRes() {
        return R.layout.fragment_leader_list_4;
    }

    @Override
    public void initView() {
        super.initView();
        // Without arguments, channelBean stays null.
        if (getArguments() != null) {
            channelBean = getArguments().getParcelable("channel");
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Inflated against recyclerView for its layout params but not attached; addHeaderView
        // below attaches it.
        headerBinding = ItemHeaderLeaderBinding.inflate(LayoutInflater.from(context), recyclerView, false);
        headerBinding.getRoot().setOnClickListener(new HomeClickListener(16));
        headerBinding.tvChannelName.setText(channelBean == null ? null : channelBean.getName());
        headerBinding.image1.setOnClickListener(new LeaderListClickListener(this, 0));
        headerBinding.image2.setOnClickListener(new LeaderListClickListener(this, 1));
        headerBinding.llMore.setOnClickListener(new LeaderListClickListener(this, 2));
        // Child channels appear in a four-column grid.
        headerBinding.rvMiddleNav.setLayoutManager(new GridLayoutManager(context, 4));
        childChannelAdapter = new LeaderCard3SubChannelAdapter();
        childChannelAdapter.setOnItemClickListener(new FragmentCallbackDispatcher(5, this));
        headerBinding.rvMiddleNav.setAdapter(childChannelAdapter);
        mAdapter.addHeaderView(headerBinding.getRoot());
    }

    /**
     * A refresh reloads the child channels and top news and asks for the leader type first; the
     * leaders load once handleChannelType has it. Load-more uses the stored type.
     */
    @Override
    public void getData() {
        // The presenter is created and attached once, on the first getData.
        if (presenter == null) {
            presenter = new LeaderListPresenter(getContext(), this);
            presenter.attachView();
        }
        // The three refresh requests run independently, so their results can arrive in any order.
        // Load-more reuses the type stored by handleChannelType.
        if (isRefresh) {
            loadChildChannels();
            loadTopNews();
            presenter.loadChannelType();
        } else {
            presenter.loadLeaderList(pageNo, type);
        }
    }

    @Override
    public void handleChannelType(int typeId) {
        // Stored so that later load-more pages ask for the same type.
        this.type = typeId;
        presenter.loadLeaderList(pageNo, typeId);
    }

    /**
     * On a refresh the first two leaders go to the header; the rest make the list.
     */
    @Override
    public void handleLeaderList(LeaderListResult result) {
        // Both finish calls run, whichever of refresh or load-more was in progress.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        hideEmptyLayout();
        // A null list is treated as empty.
        List<LeaderBean> list = result.getList() == null ? new ArrayList<>() : result.getList();
        if (isRefresh) {
            // With 5 leaders, left is index 0, right is index 1 and the list keeps indices 2 to 4.
            // With 1 leader, right is null, the sublist is empty and the list is cleared.
            leftLeader = list.size() > 0 ? list.get(0) : null;
            rightLeader = list.size() > 1 ? list.get(1) : null;
            showLeader(headerBinding.image1, headerBinding.getRoot().findViewById(R.id.tv_name1), leftLeader);
            showLeader(headerBinding.image2, headerBinding.getRoot().findViewById(R.id.tv_name2), rightLeader);
            // Math.min keeps the start index no larger than the size, so a list of 0 or 1 leaders
            // gives an empty sublist instead of failing.
            list = list.subList(Math.min(2, list.size()), list.size());
        }
        // An empty load-more page leaves the list as it is; an empty refresh clears it.
        if (!list.isEmpty()) {
            mAdapter.replaceItems(list, isRefresh);
        } else if (isRefresh) {
            mAdapter.clearItems();
        }
    }

    private void showLeader(ImageView imageView, TextView nameView, LeaderBean leader) {
        // A missing leader hides the image and clears the name.
        imageView.setVisibility(leader == null ? View.GONE : View.VISIBLE);
        nameView.setText(leader == null ? null : leader.getLeaderName());
        if (leader != null) {
            // The default user image is shown while the icon loads.
            Glide.with(imageView).load(leader.getLeaderIcon()).placeholder(R.drawable.ic_user_default).into(imageView);
        }
    }

    private void loadChildChannels() {
        if (channelBean == null) {
            return;
        }
        ChannelListParams params = new ChannelListParams();
        params.setCode(channelBean.getAlias());
        params.setLongCode(channelBean.getLongCode());
        ChannelUtil.requestChannelList(context, params, result -> {
            // A null result or null list is ignored, and the child channels from before stay
            // shown.
            if (result != null && result.getList() != null) {
                childChannelAdapter.setList(result.getList());
            }
        });
    }

    /**
     * Top news are the channel's news with isTop above zero; they are shown after the current
     * layout pass.
     */
    private void loadTopNews() {
        if (channelBean == null) {
            return;
        }
        // The request and the mapper run on the io scheduler, and the subscriber runs on the main
        // thread.
        RetrofitManager.getInstance().retrofit.create(NewsService.class)
                .requestNewsContentAsync("https://media.portal.example/json/channel/" + channelBean.getAlias() + "/list.json")
                .subscribeOn(Schedulers.io())
                .map(new HomeDataMapper(6))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(this))
                .subscribe(response -> {
                    List<NewsItemBean> list = ((NewsContentResult) response).getList();
                    List<NewsItemBean> topNews = new ArrayList<>();
                    if (list != null) {
                        for (NewsItemBean item : list) {
                            // Given isTop values 0, 2, 1, the second and third items are kept, in
                            // their original order.
                            if (item.getIsTop() > 0) {
                                topNews.add(item);
                            }
                        }
                    }
                    // An empty topNews list is posted too; errors below are only printed and leave
                    // the header as it is.
                    recyclerView.post(new NavRunnable(1, this, new ChannelHeaderData(20012, topNews)));
                }, e -> ((Throwable) e).printStackTrace());
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // The leaders are shown as a plain vertical list.
        return new LinearLayoutManager(context);
    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        // initData adds headers to mAdapter, so this method has to run before initData.
        mAdapter = new LeaderAdapter(getContext());
        return mAdapter;
    }
}
