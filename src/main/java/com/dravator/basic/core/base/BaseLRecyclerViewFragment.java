/*
 * A paged, pull-to-refresh list fragment built on LRecyclerView, where subclasses supply the
 * adapter, the refresh, load-more and first-load requests, and optionally a layout. onCreateView
 * inflates the layout once, finds the list and the EmptyLayout, and calls initData, which wraps
 * the adapter, configures the header, footer and listeners, and releases inline video when its row
 * is detached. A NetInfoModule then reports network changes to NetStatusListener. Loading is lazy:
 * loadData runs only after onViewCreated has set isPrepare, while the user-visible hint is on and
 * the adapter is empty. EventBus subscriptions exist only if isRegisterEventBus returns true.
 */
package com.dravator.basic.core.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.CustomRefreshHeader;
import com.shuyu.gsyvideoplayer.utils.NetInfoModule;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.core.utils.DividerUtils;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.events.NotifyItemChangedEvent;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public abstract class BaseLRecyclerViewFragment<T, K extends XYBaseViewHolder> extends BaseAbsFragment
        implements BaseRecyclerAdapter.OnItemClickListener<T>, View.OnClickListener {
    protected String TAG = this.getClass().getSimpleName();
    protected LRecyclerView recyclerView;
    protected BaseRecyclerAdapter<T, K> mAdapter;
    protected LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Not changed in this class; paging is left to subclass onRefresh and onLoadMore.
     */
    protected int pageNo = 1;
    /**
     * Passed to refreshComplete in handleError.
     */
    protected int pageSize = 10;
    /**
     * Set in onViewCreated, so loadData never runs from the visibility hooks before the view
     * exists.
     */
    protected boolean isPrepare = false;
    /**
     * Set by initData. rootView is kept across view re-creation, so this flag stops onCreateView
     * from setting up the list a second time.
     */
    protected boolean isInitData = false;
    /**
     * True only while a tap on the empty or error layout is running onRefresh. This lets that code
     * tell a retry from a pull.
     */
    protected boolean isPullRefresh = false;
    protected View rootView;
    protected EmptyLayout emptyView;
    /**
     * Created once in onCreateView. It is paused and resumed with the lifecycle and with user
     * visibility.
     */
    public NetInfoModule netInfoModule;
    protected Context context;
    protected RecyclerView.ItemDecoration divider;
    /**
     * Reused across calls; its status is taken from isHeadStatus each time it is set on the list.
     */
    protected CustomRefreshHeader customRefreshHeader;

    /**
     * 下拉刷新
     */
    public abstract void onRefresh();

    /**
     * 上拉加载
     */
    public abstract void onLoadMore();

    /**
     * 网络请求加载数据
     */
    public abstract void loadData();

    /**
     * 获取对应的Adapter
     */
    public abstract BaseRecyclerAdapter getRecyclerViewAdapter();

    /**
     * Called every time the fragment becomes visible after its view exists; empty by default.
     */
    public void refreshFragment() {
    }

    /**
     * adapter 请求失败如何显示 子类处理
     */
    public void handleError(int refreshOrLoadMore, String msg) {
        // Ends the pull or load-more state first, so the list does not stay in a loading state.
        recyclerView.refreshComplete(pageSize);
        // With no rows, the error is shown in the EmptyLayout. With rows already present, the list
        // keeps them and gets a network-error listener bound to this fragment.
        if (mAdapter.getItemCount() <= 0) {
            emptyView.setErrorType(1);
        } else {
            recyclerView.setOnNetWorkErrorListener(new BaseLRecyclerListener(this));
        }
        HToast.showToast(msg);
    }

    /**
     * 显示错误view，通知无网络
     */
    public void showNetErrorView() {
        emptyView.setErrorType(1);
    }

    /**
     * 显示无内容
     */
    public void showNoContentView(String getEmptyMsg) {
        emptyView.showState(9, getEmptyMsg);
    }

    /**
     * 显示搜索无内容 外部搜索时
     */
    public void showNoSearchContent() {
        // emptyView is null until onCreateView finds it; this method tolerates calls made before
        // that.
        if (emptyView != null) {
            emptyView.setErrorType(7);
        }
    }

    /**
     * 显示服务器错误view
     */
    public void showServerErrorView() {
        emptyView.setErrorType(3);
    }

    /**
     * 取消loading
     */
    public void dismissEmptyLayout() {
        if (emptyView != null) {
            emptyView.hide();
        }
    }

    /**
     * Starts the list's own refresh, which reports to the refresh listener set in initData.
     */
    public final void refreshListData() {
        recyclerView.refresh();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        // The adapter is created once and reused when initData runs again, so its data is kept.
        if (mAdapter == null) {
            mAdapter = getRecyclerViewAdapter();
            mAdapter.itemClickListener = this;
        }

        // A new LRecyclerViewAdapter wraps the same adapter on each call; onResume puts this
        // wrapper back on the list.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);

        recyclerView.setAdapter(mLRecyclerViewAdapter);

        divider = DividerUtils.createNewsListDecoration(context);
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        //设置头部加载样式
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        //设置底部加载样式
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));

        // Separate BaseLRecyclerListener instances, each bound to this fragment, handle load-more
        // and refresh.
        recyclerView.setOnLoadMoreListener(new BaseLRecyclerListener(this));
        recyclerView.setOnRefreshListener(new BaseLRecyclerListener(this));
        emptyView.setOnLayoutClickListener(this);

        // Set before the attach listener is added; onCreateView checks it to skip this setup
        // later.
        isInitData = true;

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                XYVideoPlayer jzvd = view.findViewById(R.id.video_view);
                // Release happens only for a detached row that has a video_view, is playing, and
                // is not full-screen in either the player or the activity.
                if (jzvd != null && !jzvd.isIfCurrentIsFullscreen() && !XYVideoManager.isFullState(activity) && jzvd.isInPlayingState()) {
                    XYVideoManager.releaseAllVideos();
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyItemChangedEvent(NotifyItemChangedEvent event) {
        // Events without a content id are ignored.
        if (event != null && !TextUtils.isEmpty(event.getContentId())) {
            String contentId = event.getContentId();
            // Only NewsListAdapter data is cast to NewsItemBean; other adapters are left
            // unchanged.
            if (mAdapter instanceof NewsListAdapter && mAdapter.getData() != null && !mAdapter.getData().isEmpty()) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    NewsItemBean bean = (NewsItemBean) mAdapter.getData().get(i);
                    // A row of content type 6 matches through its topic's cover list, not its own
                    // id. The row at index i is redrawn once for each matching cover. Other rows
                    // match on their own id.
                    if (bean.getContentType() == 6) {
                        //专题：在其封面列表中查找对应内容
                        NewsTopicBean topicBean = bean.getTopicBean();
                        if (topicBean != null && topicBean.getCoverList() != null && !topicBean.getCoverList().isEmpty()) {
                            for (NewsItemBean coverBean : topicBean.getCoverList()) {
                                if (contentId.equals(coverBean.getId())) {
                                    mAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    } else if (contentId.equals(bean.getId())) {
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * As a subscriber for Object, this empty handler is called for every event posted while the
     * fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
    }

    //注册订阅者
    public boolean isRegisterEventBus() {
        // Return true to register in onCreateView and unregister in onDestroyView.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Network monitoring is paused and then destroyed together with the view.
        if (netInfoModule != null) {
            netInfoModule.onHostPause();
            netInfoModule.onHostDestroy();
        }
        if (isRegisterEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        if (netInfoModule != null) {
            netInfoModule.onHostPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdapter != null) {
            // An adapter with no observers has no list listening to its changes, so the wrapper is
            // set on the list again.
            boolean hasObservers = mAdapter.hasObservers();
            if (!hasObservers) {
                if (recyclerView != null) {
                    recyclerView.setAdapter(mLRecyclerViewAdapter);
                }
            }
        }
        if (netInfoModule != null) {
            netInfoModule.onHostResume();
        }
    }

    @Override
    public void onClick(View v) {
        // Retry from the empty or error layout. isPullRefresh is reset right after onRefresh
        // returns, so only code that runs synchronously inside onRefresh sees it as true.
        if (v.getId() == R.id.empty_view || v.getId() == R.id.img_error_layout) {
            isPullRefresh = true;
            emptyView.setErrorType(2);
            onRefresh();
            isPullRefresh = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepare = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on each change of the hint. When visible, it loads only if there are no rows,
        // resumes network monitoring and calls refreshFragment. When hidden, or before the view
        // exists, it only pauses monitoring.
        if (isPrepare && getUserVisibleHint()) {
            if (mAdapter != null && mAdapter.getItemCount() <= 0) {
                loadData();
            }
            if (netInfoModule != null) {
                netInfoModule.onHostResume();
            }
            refreshFragment();
        } else {
            if (netInfoModule != null) {
                netInfoModule.onHostPause();
            }
        }
    }

    /**
     * 获取对应的布局
     */
    public int getContentView() {
        // -1 makes onCreateView inflate R.layout.fragment_base.
        return -1;
    }

    public final void triggerLoadMore() {
        onLoadMore();
    }

    public final void notifyDataChanged() {
        recyclerView.refresh();
    }

    public boolean isHeadStatus() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            // Inflated once and kept; it is inflated with a null parent and returned on later
            // calls.
            rootView = inflater.inflate(getContentView() == -1 ? R.layout.fragment_base : getContentView(), null);
        }
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // List setup runs only until initData has set isInitData.
        if (!isInitData) {
            //获取显示的view
            recyclerView = rootView.findViewById(R.id.recyclerview);
            if (customRefreshHeader == null) {
                customRefreshHeader = new CustomRefreshHeader(getContext());
            }
            customRefreshHeader.setStatus(isHeadStatus());
            recyclerView.setRefreshHeader(customRefreshHeader);
            emptyView = rootView.findViewById(R.id.empty_view);
            initData();
            //监听网络变化
            if (netInfoModule == null) {
                // Created once, and onHostResume is called right away so network changes are
                // reported from the start.
                netInfoModule = new NetInfoModule(getActivity().getApplicationContext(), new NetStatusListener(this));
                netInfoModule.onHostResume();
            }
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Handles a fragment that is already visible when first created, because an earlier
        // setUserVisibleHint call would have found isPrepare false.
        if (isPrepare && getUserVisibleHint()) {
            if (mAdapter != null && mAdapter.getItemCount() <= 0) {
                loadData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent event) {
        // Acts only while the fragment is resumed, shown and hinted visible. With a visible
        // parent, or with no parent, it scrolls to the top and posts a refresh 200 ms later.
        // Inside a hidden parent it does nothing.
        if (isPrepare && isResumed() && isVisible() && getUserVisibleHint()) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment.getUserVisibleHint()) {
                recyclerView.smoothScrollToPosition(0);
                recyclerView.postDelayed(new BaseLRecyclerRunnable(this, 0), 200L);
            } else if (parentFragment == null) {
                recyclerView.smoothScrollToPosition(0);
                recyclerView.postDelayed(new BaseLRecyclerRunnable(this, 1), 200L);
            }

        }

    }

    /** Tapping the list's network-error footer loads the failed page again. */
    public final void onReload() {
        onLoadMore();
    }

    /** Refresh posted by refreshEvent for a fragment inside a visible parent. */
    public final void runPreDraw() {
        recyclerView.refresh();
    }

    /** Refresh posted by refreshEvent for a fragment without a parent. */
    public final void runInitView() {
        recyclerView.refresh();
    }
}
