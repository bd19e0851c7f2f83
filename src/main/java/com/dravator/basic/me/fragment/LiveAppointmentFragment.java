/*
 * Shows live broadcasts the user can book or unbook. The list either comes from the bundle or from
 * pages fetched by LiveAppointmentPresenter using the bundle's type. Fetched pages arrive in
 * handleLiveResult and pass through handleLiveList, which dedupes them against items already shown
 * and then replaces or appends adapter data depending on isRefresh. Booking taps flip the item's
 * flag at once and ask the presenter. handleDoAdvance and handleCancelAdvance then record or drop
 * the item id in LocalDataManager and redraw the row with payload 666. onResume re-reads the local
 * store for the row last opened, and login events redraw every row.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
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
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.presenter.news.LiveAppointmentPresenter;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.LiveAppointmentAdapter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@Route(path = "/me/fragment/LiveAppointmentFragment")
public class LiveAppointmentFragment extends BaseRecyclerViewFragment<FragmentBaseNewsListBinding> implements OnItemChildClickListener, LiveAppointWrapper.View {

    /**
     * Items shown since the last refresh; the set is kept across load-more pages so later pages
     * cannot repeat them.
     */
    protected Set<NewsItemBean> newsSets;
    private LiveAppointWrapper.Presenter presenter;
    private LocalDataManager localDataManager;
    /**
     * Adapter position of the item last opened by onItemClick, or -1 when onResume has nothing to
     * re-sync.
     */
    private int mPosition = -1;
    private List<NewsItemBean> livePreviewList;
    private int type;

    @Override
    public void initBundle(Bundle bundle) {
        if (bundle != null) {
            type = bundle.getInt("type");
            livePreviewList=bundle.getParcelableArrayList("livePreviewList");
        }
        super.initBundle(bundle);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.sizeResId(R.dimen.dimen0_5);
        builder.marginResId(R.dimen.dimen34, R.dimen.dimen16);
        builder.colorResId(R.color.color_ee);
        return builder.build();
    }

    /**
     * 去重当前列表
     */
    private void distinct(List<NewsItemBean> data) {
        if (data == null || data.isEmpty()){
            return;
        }
        // A refresh starts an empty seen-set, so duplicates are checked only within the current
        // refresh and the pages loaded after it.
        if (isRefresh){
            if (newsSets==null){
                newsSets = new HashSet<>();
            }else {
                newsSets.clear();
            }
        }
        // Duplicates are removed in place from the caller's list and are judged by NewsItemBean's
        // equals and hashCode. For example, a second page repeating one item from the first keeps
        // only its new items.
        for (Iterator<NewsItemBean> iterator = data.iterator(); iterator.hasNext(); ) {
            NewsItemBean newsItemBean = iterator.next();
            if (newsSets.contains(newsItemBean)) {
                iterator.remove();
            } else {
                newsSets.add(newsItemBean);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        localDataManager = new LocalDataManager(context);
        emptyLoad.showLoading();
        presenter = new LiveAppointmentPresenter(context, this, this);
        //非预告直播列表才拉取数据
        if (livePreviewList!=null&&!livePreviewList.isEmpty()){
            this.emptyLoad.showSuccess();
            handleLiveList(livePreviewList);
        }else {
            requestLiveList();
        }


    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onClickEmptyLayout() {
        super.onClickEmptyLayout();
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
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.iv_operate) {
            if (ARouterUtils.needLogin()) {
                return;
            }
            NewsItemBean item = (NewsItemBean) adapter.getItem(position);
            if (item == null) {
                return;
            }
            NewsLiveBean liveBean = item.getLiveBean();
            if (liveBean == null) {
                return;
            }
            // An item counts as booked if the server flag is 1 or the local store holds its id. In
            // that case the presenter updates the status and the flag is cleared before any reply.
            if (liveBean.getIsAppointment() == 1 || localDataManager.hasAppointment(item.getId())) {
                presenter.updateAppointStatus(position, liveBean.getId());
                liveBean.setIsAppointment(0);
                return;
            }
            // Otherwise the flag is set to 1 ahead of the reply, and loadAppointList is called
            // with the same position and live id.
            liveBean.setIsAppointment(1);
            presenter.loadAppointList(position, liveBean.getId());
        }
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        NewsItemBean item = (NewsItemBean) adapter.getItem(position);
        ARouterUtils.openNewsWithAudio(context,item,null);
        // Remembered so onResume can re-read this row's booking state from the local store when
        // the fragment resumes.
        mPosition = position;
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        requestLiveList();
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        requestLiveList();
    }


    @Override
    public void setPresenter(LiveAppointWrapper.Presenter presenter) {
    }

    @Override
    public void handleDoAdvance(int position) {
        // The position is the one given to the presenter with the tap, so the row is looked up
        // again by index when the reply arrives.
        NewsItemBean item = (NewsItemBean) adapter.getItem(position);
        String id = item.getId();
        // Saving the id makes later local checks, in the tap handler and onResume, treat this item
        // as booked.
        localDataManager.saveAppointment(id);
        adapter.notifyItemChanged(position, 666);
        HToast.showToast("预约成功");
    }

    @Override
    public void handleCancelAdvance(int position) {
        NewsItemBean item = (NewsItemBean) adapter.getItem(position);
        String id = item.getId();
        localDataManager.removeAppointment(id);
        HToast.showToast("已取消预约");
        adapter.notifyItemChanged(position, 666);
    }

    @Override
    public void handleError(boolean isLoadMore, String code, int errorCode, String msg) {
    }


    /**
     * 处理直播列表回调
     */
    private void handleLiveList(List<NewsItemBean> newsContentBeans) {
        hideEmptyLayout();
        finishRefreshLayout();
        if (newsContentBeans == null || newsContentBeans.isEmpty()) {
            // An empty result on refresh clears the adapter and shows the no-content view; an
            // empty load-more page leaves the current list unchanged.
            if (isRefresh) {
                //刷新清空列表数据,显示空布局
                adapter.setList(new ArrayList<>());
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }
            return;
        }
        //去重当前列表只设置非重复数据
        distinct(newsContentBeans);
        if (isRefresh) {
            adapter.setList(newsContentBeans);
            return;
        }
        adapter.addData(newsContentBeans);
    }

    public void showNoContent() {
        viewBinding.nestedScrollView.setVisibility(View.VISIBLE);
        viewBinding.emptyView.setErrorType(9);
    }

    public void hideEmptyLayout() {
        viewBinding.nestedScrollView.setVisibility(View.GONE);
    }

    /**
     * 请求直播列表
     */
    private void requestLiveList() {
        // Trace: type 2 calls bookLive(pageNum, 60, 1, 2), type 1 calls bookLive(pageNum, 10, 2,
        // 1), and any other type, e.g. 0, calls bookLive(pageNum, 10, 1, 0).
        presenter.bookLive(pageNum, type==2?60:10, type==1?2:1, type);
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new LiveAppointmentAdapter(context, type);
    }

    @Override
    public void handleLiveMergeResult(NewsLiveMergeData newsLiveMergeDatas) {

    }

    @Override
    public void handleLiveResult(NewsContentResult newsContentResult) {
        // A null result is handled as an empty final page: load-more is turned off, and
        // handleLiveList(null) clears the list only on refresh.
        if (newsContentResult == null) {
            emptyLoad.showEmptyDetail(R.drawable.ic_no_data, "暂无内容~");
            noMoreData(true);
            handleLiveList(null);
        } else {
            this.emptyLoad.showSuccess();
            noMoreData(newsContentResult.noMoreData());
            handleLiveList(newsContentResult.getList());
        }
        // Runs after the list update, so the no-content check sees the adapter data as it stands
        // after this result.
        handleEmptyLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once per opened item: the flag is rewritten from the local store, 1 if the id is
        // saved and 0 otherwise, and mPosition goes back to -1.
        if (mPosition!=-1){
            NewsItemBean item = (NewsItemBean) adapter.getItem(mPosition);
            if (item != null){
                NewsLiveBean liveBean = item.getLiveBean();
                if (liveBean != null){
                    liveBean.setIsAppointment(localDataManager.hasAppointment(item.getId()) ? 1 : 0);
                    adapter.notifyItemChanged(mPosition, 666);
                }
            }
            mPosition = -1;
        }
    }

    /**
     * 处理空布局
     */
    private void handleEmptyLayout() {
       if (adapter.getData().size()==0){
            showNoContent();
       }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        // Redraws every row after a login, starting just past the header rows, with the same 666
        // payload used for booking updates.
        adapter.notifyItemRangeChanged(adapter.getHeaderLayoutCount(), adapter.getItemCount(), 666);
    }
}
