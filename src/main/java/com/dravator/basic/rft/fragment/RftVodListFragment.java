/*
 * Shows one channel's programs in a two-column grid, requesting 50 items per page through
 * ProgramVodDetailPresenter. onCreateView binds the views and calls loadData, which reads
 * channelId and RTFType from the arguments, sets up the grid and requests the current page.
 * Pull-to-refresh resets pageNo to 1 and load-more increments it, and both then call getVodList
 * again. The presenter answers through handleVodProgramList or handleError, which settle the
 * refresh layout and the empty view and decide whether load-more stays enabled. Item taps pick a
 * destination from the type, the theme and the app config, and onDestroy releases the presenter.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.divider.GridItemDecoration;
import com.dravator.basic.core.base.BaseAbsFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.UrlUtils;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.rtf.ProgramVodDetailPresenter;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftVodListAdapter;

import java.util.HashMap;

@Route(path = "/rft/RftVodListFragment")
public class RftVodListFragment extends BaseAbsFragment implements ProgramVodDetailWrapper.View {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private EmptyLayout emptyView;
    private RftVodListAdapter mAdapter;
    private ProgramVodDetailWrapper.Presenter presenter;
    private String channelId;
    private int type;

    /**
     * Builds the fragment through its ARouter route, so the argument Bundle carries channelId and
     * RTFType. loadData reads these back through getArguments and expects that Bundle to be
     * present.
     */
    public static RftVodListFragment newInstance(String channelId, int type) {
        return (RftVodListFragment) ARouter.getInstance().build("/rft/RftVodListFragment")
                .withString("channelId", channelId)
                .withInt("RTFType", type)
                .navigation();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rft_vod_list, container, false);
        // Binding must come before loadData, because initRecycleView configures recyclerView,
        // refreshLayout and emptyView.
        bindView(view);
        loadData();
        return view;
    }

    private void bindView(View view) {
        emptyView = view.findViewById(R.id.empty_view);
        recyclerView = view.findViewById(R.id.vod_recyclerview);
        refreshLayout = view.findViewById(R.id.refreshLayout);
    }

    public void loadData() {
        // The presenter is created on the first call and kept after that; setPresenter can also
        // replace it.
        if (presenter == null) {
            presenter = new ProgramVodDetailPresenter(getContext(), this);
        }
        Bundle bundle = getArguments();
        channelId = bundle.getString("channelId");
        // Type falls back to 1 when the argument is absent. The values 1 and 2 select different
        // click routes in handleItemClick and are passed on to SiteUtil.getVodDetailPath.
        type = bundle.getInt("RTFType", 1);

        // The grid and its listeners are set up before the first request, so handleVodProgramList
        // has an adapter to fill when the answer arrives.
        initRecycleView();
        getVodList();

    }

    private void getVodList() {
        ProgramListParams activityListParams = new ProgramListParams();
        // pageNo starts at 1 after a refresh, and the page size is fixed at 50, so pageNo 3 asks
        // for the third block of 50 programs.
        activityListParams.setPageNum(pageNo);
        activityListParams.setPageSize(50);
        activityListParams.setChannelId(channelId);
        presenter.loadProgramList(activityListParams);
    }

    private void initRecycleView() {
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        ((GridLayoutManager) layoutManager).setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The spacing values are given in dp and converted to pixels for the current device before
        // the decoration is built.
        recyclerView.addItemDecoration(new GridItemDecoration((int) DeviceUtils.dpToPx(context, 8.0F), (int) DeviceUtils.dpToPx(context, 12.0F)));
        mAdapter = new RftVodListAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onLoadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshData();
            }
        });

        // Taps are forwarded with the bound item object, which handleItemClick casts to
        // ProgramBean.
        mAdapter.itemClickListener = (position, ob, view) -> handleItemClick(position, ob, view);
        emptyView.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view sets error type 2 and requests the current page again,
                // without changing pageNo.
                emptyView.setErrorType(2);
                getVodList();
            }
        });
    }

    /**
     * Chooses one of three destinations. Type 2 with radio channel style 1 opens the radio detail
     * screen with the whole ProgramBean. Type 1 with the flag on opens a web page. Every other
     * case falls through to the generic detail route from SiteUtil.getVodDetailPath(type), with
     * the program's fields put into the Bundle one by one. That includes type 2 with another style
     * and type 1 with the flag off.
     */
    void handleItemClick(int position, Object ob, View view) {
        ProgramBean programBean = (ProgramBean) ob;
        Bundle bundle = new Bundle();
        if (type == 2) {
            if (AppThemeInstance.getInstance().getRadioChannelStyle() == 1) {
                bundle.putParcelable("KEY_DATA", programBean);
                ARouterUtils.navigate(null, bundle, "/rft/RftRadioVodDetailActivity");
                return;
            }
        }
        if (type == 1) {
            // 判断是否跳转H5：有配置时按配置，否则按站点
            boolean flag;
            if (AppConfigChecks.has("needSKipProgramListH5Page")) {
                flag = AppConfigBooleans.getBoolean("needSKipProgramListH5Page");
            } else {
                flag = SiteUtil.isSiteN();
            }
            if (flag) {
                // The program code is appended to the page URL as the alias parameter, and the
                // result is opened through ARouterUtils.openUrl.
                HashMap<String, Object> params = new HashMap<>();
                params.put("alias", programBean.getCode());
                String url = UrlUtils.appendParams("MediaConvergenceXinhua-XH_Client#/pages/lian-bo/index?hideTopView=1", params);
                ARouterUtils.openUrl(requireContext(), url);
                return;
            }
        }
        bundle.putString("channelId", programBean.getChannelId());
        bundle.putString("programId", programBean.getId());
        bundle.putString("programCover", programBean.getCover());
        bundle.putInt("RTFType", type);
        bundle.putString("programName", programBean.getProgramName());
        bundle.putString("share_url", programBean.getShareUrl());
        bundle.putString("roomId",programBean.getRoomId());
        bundle.putInt("chatRoomType",programBean.getChatRoomType());
        bundle.putInt("chatType",programBean.getChatType());
        bundle.putString("roomId",programBean.getRoomId());
        bundle.putInt("chatRoomType",programBean.getChatRoomType());
        bundle.putInt("chatType",programBean.getChatType());
        ARouterUtils.navigate(null, bundle, SiteUtil.getVodDetailPath(type));
    }

    public void onLoadMoreData() {
        // The page number is advanced before the request. If the request fails, handleError steps
        // it back: a failed page 3 leaves pageNo at 2, so the next load-more asks for page 3
        // again.
        pageNo++;
        getVodList();
    }

    public void onRefreshData() {
        // Restarting from page 1 also clears the no-more-data state, so load-more can run again
        // after a reload.
        pageNo = 1;
        refreshLayout.setNoMoreData(false);
        getVodList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An adapter with no observers has no RecyclerView attached. It is set on recyclerView
        // again so the grid shows the items the adapter already holds.
        if (mAdapter != null && !mAdapter.hasObservers()) {
            if (recyclerView != null) {
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    @Override
    public void handleActivityResult(RftBaseActivityResult result) {
    }

    @Override
    public void handleVodProgramList(ProgramListResult result) {
        // Both the refresh and load-more indicators are finished, because either gesture may have
        // caused this response.
        refreshLayout.finishRefresh();
        refreshLayout.setNoMoreData(false);
        refreshLayout.finishLoadMore();

        // Passing pageNo == 1 lets the adapter tell a first page from a later one.
        mAdapter.replaceItems(result.getList(), pageNo == 1);
        if (mAdapter.getItemCount() > 0) {
            emptyView.setErrorType(4);
        } else {
            emptyView.setErrorType(9);
        }
        // Load-more turns off once the adapter holds at least the reported total. With a total of
        // 120, the adapter holds 100 after pages 1 and 2, so load-more stays on. After page 3 it
        // holds 120, and load-more is disabled.
        if (mAdapter.getItemCount() >= result.getTotal()) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            refreshLayout.setEnableLoadMore(false);
        } else {
            refreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void handleRTFLiveInfo(RTFLiveInfoResult result) {

    }

    @Override
    public void setPresenter(ProgramVodDetailWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean hasNet, String errorMsg, int errorCode, String errorTime) {
        // Undoes the increment made in onLoadMoreData so that the failed page is requested next
        // time. Page 1 is never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
        if (emptyView != null && mAdapter != null) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
            // With no items, the empty view shows error type 9. Items already on screen stay
            // there, and a toast shows the error time joined with the error code.
            if (mAdapter.getData().size() == 0) {
                emptyView.setErrorType(9);
            } else {
                HToast.showToast(errorTime + errorCode);
            }
        }
    }

    @Override
    public void handleGetUserSig(NewsLiveUserSigBean newsLiveUserSigBean) {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the presenter and clears the reference; a later loadData call would create a
        // new one.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
