/*
 * Shows a paged list of on-demand programs for one channel and reports the selected one to the
 * rest of the screen by posting ChangeVodProgramEvent on EventBus. loadData either shows a list
 * handed over through VodProgramListParcel or asks the presenter for page pageNo, and the answer
 * arrives in handleVodProgramList or handleError. Pull-to-refresh, load-more, the date-filter
 * event and reFresh each reset or advance pageNo and call getVodList again with the current
 * channelId and period. The flags isFirst and isReFresh decide whether a result picks and
 * announces a selection or only re-marks the one already chosen.
 */
package com.dravator.basic.rft.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.VodProgramListParcel;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.events.FilterProgramByDateEvent;
import com.dravator.basic.dao.model.events.VodProgramBeanEvent;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RftProgramVodListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftProgramListAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The route path must match the string built in newInstance, or navigation cannot create this
 * fragment.
 */
@Route(path = "/rft/RftProgramVodListFragment")
public class RftProgramVodListFragment extends BaseLRecyclerViewFragment implements RftProgramVodListWrapper.View {

    private RftProgramVodListWrapper.Presenter presenter;
    private RftProgramListAdapter adapter;
    private String channelId;
    /**
     * Id of the highlighted program, taken from the "id" argument, from the first item of the
     * first page, or from the last clicked item.
     */
    private String selectedId;
    private NestedScrollView scrollView;
    /**
     * Copy of the list handed over through VodProgramListParcel; when it is non-empty, clicks
     * return a position to the hosting activity instead of selecting in place.
     */
    private List<VodProgramBean> programBeanList;
    /**
     * Set by reFresh and the date filter; once true, loadData no longer re-reads channel, type and
     * id from the arguments, and later results re-mark selectedId.
     */
    private boolean isReFresh;
    /**
     * True until a result has chosen and announced an initial selection, and reset to true by
     * onRefresh and reFresh.
     */
    private boolean isFirst = true;
    private boolean isFromNewRft;
    private int type;
    /**
     * When above zero, only items whose type equals it are kept from each result page.
     */
    private int filterType;
    /**
     * Date period from FilterProgramByDateEvent, sent with every list request.
     */
    private String period;

    private void bindView(View rootView) {
        scrollView = rootView.findViewById(R.id.nestedScrollView);
    }

    /**
     * Reads pageNo and pageSize at call time, so callers must set pageNo before calling.
     */
    private void getVodList() {
        VodProgramListParams params = new VodProgramListParams();
        params.setPageNum(pageNo);
        params.setPageSize(pageSize);
        params.setProgramId(channelId);
        params.setPeriod(period);
        presenter.loadVodProgramList(params);
    }

    public static RftProgramVodListFragment newInstance(String channelId, String programId, int type) {
        return newInstance(channelId, programId, type, 0);
    }

    /**
     * The four values are stored as arguments under the keys that loadData reads back.
     */
    public static RftProgramVodListFragment newInstance(String channelId, String programId, int type, int inflateType) {
        ARouter.getInstance();
        return (RftProgramVodListFragment) ARouter.getInstance().build("/rft/RftProgramVodListFragment")
                .withString("channelId", channelId)
                .withString("id", programId)
                .withInt("RTFType", type)
                .withInt("INFLATE_TYPE", inflateType)
                .navigation();
    }

    @Override
    public boolean onBackPressed() {
        // Does not consume the back press.
        return false;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_program_vod_list;
    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        // Kept in a field so loadData and reFresh can set its itemType.
        adapter = new RftProgramListAdapter(context);
        return adapter;
    }

    @Override
    public void setPresenter(RftProgramVodListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        // With a handed-over list, publishes the adapter data back through VodProgramListParcel
        // and closes the activity with the clicked position as its result.
        if (null != programBeanList && !programBeanList.isEmpty()) {
            Intent intent = new Intent();
            VodProgramListParcel.vodPrograms = adapter.getData();
            intent.putExtra("position", position);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            // Otherwise walks every item, toggling the clicked one and clearing all others, so at
            // most one item stays selected.
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                if (position == i) {
                    VodProgramBean vodProgramBean = (VodProgramBean) mAdapter.getData().get(i);
                    selectedId = vodProgramBean.getId();
                    if (vodProgramBean.isSelect()) {
                        ((VodProgramBean) mAdapter.getData().get(i)).setSelect(false);
                    } else {
                        ((VodProgramBean) mAdapter.getData().get(i)).setSelect(true);
                        // A read is counted only when the item turns selected, not when it is
                        // toggled off.
                        AppStatisticUtils.getInstance().addReadCount(vodProgramBean.getId(), String.valueOf(type == 2 ? 26 : 27));
                    }
                    // Posts the clicked item even when the click has just unselected it.
                    EventBus.getDefault().post(new ChangeVodProgramEvent(vodProgramBean));
                } else {
                    ((VodProgramBean) mAdapter.getData().get(i)).setSelect(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void loadData() {
        bindView(rootView);
        // The check keeps repeated loadData calls from registering this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Bundle bundle = getArguments();

        programBeanList = VodProgramListParcel.cloneVodPrograms();
        if (null == presenter) {
            presenter = new RftProgramVodListPresenter(context, this);
        }
        if (!isReFresh) {
            if (null != bundle) {
                channelId = bundle.getString("channelId");
                type = bundle.getInt("RTFType", 1);
                selectedId = bundle.getString("id");
            }
            // Resumes paging after the handed-over items; see calculateCurrentPage.
            pageNo = calculateCurrentPage(programBeanList.size());
        }
        if (null != bundle) {
            // Read on every call, unlike the fields above that a refresh protects.
            filterType = bundle.getInt("INFLATE_TYPE");
        }
        emptyView.setErrorType(2);
        adapter.itemType = type;
        // The old divider is removed first so repeated loadData calls do not stack decorations.
        recyclerView.removeItemDecoration(divider);
        DividerDecoration.Builder builder = new DividerDecoration.Builder(activity);
        builder.setHeight(R.dimen.lrecyclerview_divider_height);
        builder.setColorResource(R.color.theme_small_bg_color);
        builder.setPadding(R.dimen.dimen12);
        divider = builder.build();
        recyclerView.addItemDecoration(divider);
        // A fetch is made when marked as coming from a new entry or when nothing was handed over;
        // otherwise the handed-over items are shown as they are and no initial selection is made.
        if (isFromNewRft || programBeanList == null || programBeanList.isEmpty()) {
            getVodList();
        } else {
            adapter.addItems(programBeanList);
            emptyView.setErrorType(4);
            scrollView.setVisibility(View.GONE);
            isFirst = false;
        }
    }

    @Override
    public void handleVodProgramCommentList(RftProgramCommentResult result) {

    }

    @Override
    public void handleVodProgramList(VodProgramListResult result) {
        recyclerView.refreshComplete(pageSize);
        emptyView.setErrorType(4);
        scrollView.setVisibility(View.GONE);
        List<VodProgramBean> list = result.getList();
        if (filterType > 0) {
            // The filter runs before paging math, so a page can show fewer than pageSize items.
            list.removeIf(item -> item.getType() != filterType);
        }
        // The flag is true only for page 1, which is the case where the list is reset rather than
        // extended.
        mAdapter.replaceItems(list, pageNo == 1);
        // Example: total 45 with 45 items loaded ends paging; with filtering active the count may
        // stay below the total.
        recyclerView.setNoMore(mAdapter.getItemCount() >= result.getTotal());
        if (mAdapter.getItemCount() == 0) {
            emptyView.setErrorType(9);
            scrollView.setVisibility(View.VISIBLE);
            // A null program tells listeners that nothing is selected.
            EventBus.getDefault().post(new ChangeVodProgramEvent(null));
            return;
        }
        List<VodProgramBean> data = mAdapter.getData();
        if (isFirst) {
            // Without a requested id the first item is selected and announced.
            if (TextUtils.isEmpty(selectedId)) {
                selectedId = data.get(0).getId();
                data.get(0).setSelect(true);
                EventBus.getDefault().post(new ChangeVodProgramEvent(data.get(0)));
                mAdapter.notifyItemChanged(0);
            } else {
                // Otherwise every item whose id matches is selected and announced.
                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                    VodProgramBean vodProgramBean = data.get(i);
                    if (TextUtils.equals(vodProgramBean.getId(), selectedId)) {
                        data.get(i).setSelect(true);
                        EventBus.getDefault().post(new ChangeVodProgramEvent(vodProgramBean));
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
            isFirst = false;
        } else {
            // After a refresh the remembered item is only re-marked, without posting an event; the
            // first match ends the search.
            if (isReFresh && !TextUtils.isEmpty(selectedId)) {
                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                    VodProgramBean vodProgramBean = data.get(i);
                    if (TextUtils.equals(vodProgramBean.getId(), selectedId)) {
                        vodProgramBean.setSelect(true);
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void handleError(boolean isLoadMore, String message, int statusCode, String msgCode) {
        recyclerView.refreshComplete(pageSize);
        // A later page failed: the list stays and the next load-more asks for the same page.
        if (pageNo > 1 && !isFirst) {
            pageNo--;
            return;
        }
        // A failure on the first page, or before any result arrived, shows the error state.
        emptyView.setErrorType(1);
        scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleDelVodProgramComment(int result) {

    }

    @Override
    public void handleVodProgramSnippetList(VodProgramListResult result) {

    }

    @Override
    public void handleVodSnippetData(VodProgramBean result) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in loadData.
        EventBus.getDefault().unregister(this);
        if (null != presenter) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * A date change reloads from page 1 with the new period; isFirst is left as it is, so the
     * current selection is kept rather than re-announced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FilterProgramByDateEvent event) {
        if (event != null) {
            period = event.getPeriod();
            isReFresh = true;
            pageNo = 1;
            recyclerView.setNoMore(false);
            getVodList();
        }
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        recyclerView.setNoMore(false);
        getVodList();
        // Makes the next result pick and announce a selection again, as on first load.
        isFirst = true;
    }

    @Override
    public void onLoadMore() {
        // handleError lowers pageNo again if this page fails.
        pageNo++;
        getVodList();
    }

    /**
     * Switches the list to another channel and type; clearing selectedId makes the first item of
     * the new list the selection.
     */
    public void reFresh(String channelId, int type) {
        if (null == presenter) {
            presenter = new RftProgramVodListPresenter(context, this);
        }
        this.channelId = channelId;
        this.type = type;
        adapter.itemType = type;
        pageNo = 1;
        isFirst = true;
        selectedId = null;
        getVodList();
        isReFresh = true;
    }


    @Override
    public void handleAddProgramComment(BaseResponse result) {

    }

    /**
     * Number of pages already covered by count items, rounded up: with pageSize 10, count 25 gives
     * (25 + 9) / 10 = 3; a zero count or page size gives 1.
     */
    public int calculateCurrentPage(int count) {
        if (count > 0 && pageSize > 0) {
            return (count + pageSize - 1) / pageSize;
        }
        return 1;
    }

    /**
     * Compact mode gives the empty view a fixed 200 dp height with a 150 dp image and a 30 dp top
     * margin; otherwise it fills its parent.
     */
    public void setEmptyViewState(boolean compact) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) emptyView.getLayoutParams();
        ViewGroup.LayoutParams imgLayoutParams = emptyView.getImg().getLayoutParams();
        if (compact) {
            imgLayoutParams.height = DisplayUtil.dp2px(150.0F);
            layoutParams.height = DisplayUtil.dp2px(200.0F);
            layoutParams.topMargin = DisplayUtil.dp2px(30.0F);
        } else {
            imgLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.topMargin = 0;
        }
        emptyView.getImg().setLayoutParams(imgLayoutParams);
        emptyView.setLayoutParams(layoutParams);
    }

    public void setFromNewRft(boolean fromNewRft) {
        isFromNewRft = fromNewRft;
    }

    public boolean isFromNewRft() {
        return isFromNewRft;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setListState(VodProgramBeanEvent event) {
        if (event != null) {
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                ((VodProgramBean) mAdapter.getData().get(i)).setSelect(false);
            }
            event.getVodProgramBean().setSelect(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the flag on every item with the given id without clearing other items; does nothing
     * before the adapter exists.
     */
    public void setVideoListStatus(String id, boolean select) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                if (TextUtils.equals(((VodProgramBean) mAdapter.getData().get(i)).getId(), id)) {
                    ((VodProgramBean) mAdapter.getData().get(i)).setSelect(select);
                    mAdapter.notifyItemChanged(i);
                }
            }
        }

    }
}
