/*
 * Shows a paged list of live items that the user can book or cancel, loaded through a presenter
 * and shown in a recycler adapter. Requests start from initData, onRefresh or onLoadMore via
 * requestLiveList, and results return through handleLiveResult or handleError; handleLiveList then
 * drops duplicates and replaces or appends rows depending on isRefresh. Tapping a row's operate
 * button asks the presenter to book or cancel, and handleDoAdvance records the outcome in
 * LocalDataManager and posts a LiveStateEvent. EventBus subscribers rebind rows after login and
 * update the last opened row when its booking state changes.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.base.BaseRecyclerViewFragment;
import com.dravator.basic.core.databinding.FragmentBaseNewsListBinding;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.LiveStateEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.presenter.news.NewLivePlatformPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.LiveNewAppointmentAdapter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@Route(path = "/me/fragment/LiveNewAppointmentFragment")
public class LiveNewAppointmentFragment extends BaseRecyclerViewFragment<FragmentBaseNewsListBinding> implements LiveNewAppointWrapper.View, OnItemChildClickListener {

    /**
     * Read from "channel_alias"; when it is non-empty and SiteUtil.isSiteU() holds,
     * requestLiveList calls notifyAppointFailure instead of bookLiveAppoint.
     */
    private String channelCode;
    /**
     * Adapter position of the row last opened by onItemClick, or -1 when none is pending;
     * onLiveStateChangedEvent uses it once, then resets it.
     */
    private int mPosition = -1;
    /**
     * Preloaded items from the arguments; when non-empty, initData shows them without making a
     * first request.
     */
    private List<LiveNewBean> livePreviewList;

    /**
     * Items already shown since the last refresh, used by distinct to drop repeats across pages;
     * matching depends on LiveNewBean's equals and hashCode.
     */
    protected Set<LiveNewBean> newsSets;
    /**
     * Selects request parameters and row handling: 2 and 3 get 60 per page and keep rows on
     * cancel, 0 marks every loaded item as booked locally, and 2 becomes 3 when the new live
     * platform is enabled.
     */
    private int type;
    private LocalDataManager localDataManager;

    private LiveNewAppointWrapper.Presenter presenter;


    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // Passes type, so initBundle must set type before the adapter is built.
        return new LiveNewAppointmentAdapter(context, type);
    }


    /**
     * Removes, in place, items of dataList already in newsSets, so the caller's list shrinks; a
     * refresh first empties the set so earlier pages no longer count.
     */
    private void distinct(List<LiveNewBean> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            if (isRefresh) {
                if (newsSets == null) {
                    newsSets = new HashSet<>();
                } else {
                    newsSets.clear();
                }
            }
            for (Iterator<LiveNewBean> iterator = dataList.iterator(); iterator.hasNext(); ) {
                LiveNewBean item = iterator.next();
                if (newsSets.contains(item)) {
                    iterator.remove();
                } else {
                    // For type 0 each loaded item counts as booked, so a later tap on its button
                    // sends a cancel (2).
                    if (type == 0) {
                        if (!localDataManager.hasAppointment(item.getId())) {
                            localDataManager.saveAppointment(item.getId());
                        }
                    }
                    newsSets.add(item);
                }
            }
        }
    }

    @Override
    public void onLoadMore(@NotNull @NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        requestLiveList();
    }

    @Override
    public void onRefresh(@NotNull @NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        requestLiveList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Created before any handleLiveList call, because distinct uses it for type 0.
        localDataManager = new LocalDataManager(context);
        emptyLoad.showLoading();
        // Must exist before requestLiveList, which calls it without a null check.
        presenter = new NewLivePlatformPresenter(context, this, this);
        if (livePreviewList != null && !livePreviewList.isEmpty()) {
            emptyLoad.showSuccess();
            handleLiveList(livePreviewList);
        } else {

            requestLiveList();
        }

    }


    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.sizeResId(R.dimen.dimen0_5);
        builder.marginResId(R.dimen.dimen34, R.dimen.dimen16);
        builder.colorResId(R.color.color_ee);
        builder.showLastDivider = true;
        return builder.build();
    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData2 newsLiveMergeData2) {

    }

    /**
     * On a refresh an empty or null list clears the rows and shows the no-content view; on load
     * more it leaves the rows unchanged.
     */
    private void handleLiveList(List<LiveNewBean> dataList) {
        hideEmptyLayout();
        finishRefreshLayout();
        if (dataList != null && !dataList.isEmpty()) {
            distinct(dataList);
            if (isRefresh) {
                adapter.setList(dataList);
            } else {
                adapter.addData(dataList);
            }
        } else {
            if (isRefresh) {
                adapter.setList(new ArrayList<>());
                if (adapter.getItemCount() == 0)
                    showNoContent();
            }
        }


    }

    private void handleEmptyLayout() {
        if (adapter.getData().isEmpty()) {
            showNoContent();
        }
    }

    /**
     * For example, type 3 sends bookLiveAppoint(pageNum, 60, 1, 3) and type 1 sends
     * bookLiveAppoint(pageNum, 10, 2, 1).
     */
    private void requestLiveList() {
        if (SiteUtil.isSiteU() && !TextUtils.isEmpty(channelCode)) {
            presenter.notifyAppointFailure(pageNum, channelCode);
        } else {
            presenter.bookLiveAppoint(pageNum, type == 2 || type == 3 ? 60 : 10, type == 1 ? 2 : 1, type);
        }

    }


    public void hideEmptyLayout() {
        viewBinding.nestedScrollView.setVisibility(View.GONE);
    }

    public void showNoContent() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        emptyLoad.showEmptyDetail(R.drawable.ic_no_data, "暂无内容~");
    }

    @Override
    public void initBundle(Bundle args) {
        if (args != null) {
            type = args.getInt("type");
            channelCode = args.getString("channel_alias");
            livePreviewList = args.getParcelableArrayList("livePreviewList");
        }
        // Runs after the arguments are read, so a type of 2 from the bundle can still become 3
        // here.
        if (type == 2 && ConfigUtils.shouldUseNewLivePlatform()) {
            type = 3;
        }
        super.initBundle(args);
    }

    /**
     * A state of 1 means booked and any other value cancelled; payload 666 rebinds only part of
     * the row, and the posted event also reaches onLiveStateChangedEvent.
     */
    @Override
    public void handleDoAdvance(int position, int state) {
        LiveNewBean liveNewBean = (LiveNewBean) adapter.getItem(position);
        String id = liveNewBean.getId();
        adapter.notifyItemChanged(position, 666);
        EventBus.getDefault().post(new LiveStateEvent(id, state == 1));
        if (state == 1) {
            localDataManager.saveAppointment(id);
            HToast.showToast("预约成功");
        } else {
            localDataManager.removeAppointment(id);
            HToast.showToast("已取消预约");
        }
    }


    @Override
    public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        // Only the operate button acts, and only when ARouterUtils.needLogin() returns false.
        if (view.getId() == R.id.iv_operate && !ARouterUtils.needLogin()) {
            LiveNewBean liveNewBean = (LiveNewBean) adapter.getItem(position);
            if (liveNewBean != null) {
                // A locally booked id sends action 2 to cancel; otherwise action 1 books it.
                if (localDataManager.hasAppointment(liveNewBean.getId())) {
                    presenter.updateLiveAppoint(position, 2, liveNewBean.getId());
                } else {
                    presenter.updateLiveAppoint(position, 1, liveNewBean.getId());
                }
            }
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        super.onItemClick(adapter, view, position);
        LiveNewBean item = (LiveNewBean) adapter.getItem(position);
        ARouterUtils.openLiveNews(context, item);
        // Remembered so that the LiveStateEvent posted after the live page changes the booking can
        // find this row.
        mPosition = position;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent loginSuccessEvent) {
        // Rebinds every data row after the header with payload 666, the same partial update used
        // when a booking changes.
        adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getItemCount(), 666);

    }


    /**
     * Ends the refresh and keeps any rows already shown; the no-content view appears only if the
     * adapter holds no data.
     */
    @Override
    public void handleError(boolean isLocalData, String msg, int status, String errMessage) {
        finishRefreshLayout();
        emptyLoad.showSuccess();
        handleEmptyLayout();
    }

    @Override
    public void setPresenter(LiveNewAppointWrapper.Presenter presenter) {

    }


    @Override
    public void handleLiveResult(NewsLiveContentResult liveContentResult) {
        // A null result is treated as an empty page, so a refresh clears the list.
        if (liveContentResult == null) {
            emptyLoad.showEmptyDetail(R.drawable.ic_no_data, "暂无内容~");
            handleLiveList(null);
        } else {
            emptyLoad.showSuccess();
            handleLiveList(liveContentResult.getList());
        }
        handleEmptyLayout();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveStateChangedEvent(LiveStateEvent liveStateEvent) {
        // Acts only after a row was opened; reset below so each opened row is handled at most
        // once.
        if (mPosition != -1) {
            if (liveStateEvent != null) {
                boolean liveState = liveStateEvent.getOrder();
                if (type == 2 || type == 3)
                    adapter.notifyItemChanged(mPosition, 666);
                else {
                    // Outside types 2 and 3, a cancelled booking removes the row, and the empty view
                    // appears if no rows remain.
                    if (!liveState) {
                        adapter.removeAt(mPosition);
                        handleEmptyLayout();
                    }
                }

            }
            mPosition = -1;
        }

    }

}
