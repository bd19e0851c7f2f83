/*
 * Shows a paged, pull-to-refresh list of certification submissions, each rendered by
 * CertificationInfoAdapter. loadData builds AuthInfoParams and asks AuthInfoPresenter to run
 * AuthInfoListLogic, and the result comes back through handleReviewList, which rewrites each
 * item's audit reason into display text, passes the page to the adapter, updates the empty view
 * and advances pageNo. Refresh resets pageNo to 1 while load-more reuses the current pageNo, and
 * both depend on the params and presenter created in loadData. Tapping an item opens a detail
 * screen for a result, and a returned id marks that item read.
 */
package com.dravator.certification.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.logic.subscribe.AuthInfoListLogic;
import com.dravator.basic.dao.model.params.subscribe.AuthInfoParams;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.presenter.subscribe.AuthInfoPresenter;
import com.dravator.basic.dao.wrapper.subscribe.AuthInfoWrapper;
import com.dravator.certification.adapter.CertificationInfoAdapter;
import com.dravator.modle_media_certification.R;

@Route(path = "/mc/activity/AuthInfoFragment")
public class AuthInfoFragment extends BaseLRecyclerViewFragment implements AuthInfoWrapper.View {


    /**
     * Created in loadData and destroyed in onDestroy; onLoadMore and onRefresh use it without a
     * null check, so they rely on loadData having run first.
     */
    private AuthInfoPresenter mPresenter;
    /**
     * Rebuilt on each loadData call and reused by refresh and load-more, which only change its
     * page number.
     */
    private AuthInfoParams params;

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        return new CertificationInfoAdapter(activity);
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void initData() {
        // Keeps an adapter the base class may already hold and creates one only if absent; the
        // list itself is given the LRecyclerViewAdapter wrapped around it.
        if (mAdapter == null) {
            mAdapter = getRecyclerViewAdapter();
        }
        mAdapter.itemClickListener = this;
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        DividerDecoration.Builder builder = new DividerDecoration.Builder(activity);
        builder.setHeight(com.dravator.basic.core.R.dimen.lrecyclerview_divider_height);
        builder.setPadding(com.dravator.basic.core.R.dimen.lrecyclerview_divider_padding);
        builder.setColor(activity.getColor(R.color.common_line));
        divider = builder.build();
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(com.dravator.basic.core.R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(com.dravator.basic.core.R.string.list_footer_loading),
                getString(com.dravator.basic.core.R.string.list_footer_end),
                getString(com.dravator.basic.core.R.string.list_footer_network_error));
        // Both listeners go through the static trigger methods, which call the private runRefresh
        // and runLoadMore and from there onRefresh and onLoadMore.
        recyclerView.setOnLoadMoreListener(() -> triggerLoadMore(this));
        recyclerView.setOnRefreshListener(() -> triggerRefresh(this));
        emptyView.setOnLayoutClickListener(this);
        isInitData = true;

        // When a row scrolls off, the inline video in it is stopped by releasing all videos, but
        // only if that player is playing and neither the player nor the activity is in full
        // screen, so full-screen playback continues while scrolling.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                XYVideoPlayer player = view.findViewById(com.dravator.basic.core.R.id.video_view);
                if (null != player) {
                    if (!player.isIfCurrentIsFullscreen()) {
                        if (!XYVideoManager.isFullState(activity)) {
                            if (player.isInPlayingState()) {
                                XYVideoManager.releaseAllVideos();
                            }
                        }
                    }
                }
            }
        });
        rootView.findViewById(R.id.base_root).setBackgroundColor(activity.getColor(R.color.color_bg_f6_262628));
    }

    @Override
    public void loadData() {
        ARouter.getInstance().getClass();
        ARouter.getInstance().inject(this);
        // Page size is fixed at 20, and the same value is passed to refreshComplete.
        pageSize = 20;
        // The presenter is created and attached once, and later loadData calls reuse it.
        if (null == mPresenter) {
            mPresenter = new AuthInfoPresenter(activity, this);
            mPresenter.attachView();
        }
        params = new AuthInfoParams();
        params.setPageNum(pageNo);
        params.setPageSize(pageSize);
        mPresenter.requestWithParam(params, AuthInfoListLogic.class);
        emptyView.setErrorType(2);

    }

    @Override
    public void setPresenter(AuthInfoWrapper.Presenter presenter) {
    }

    @Override
    public void handleReviewList(AuthInfoResponse containResponse) {
        // Ends the refresh or load-more spinner before the items are processed.
        recyclerView.refreshComplete(pageSize);
        for (int j = 0; j < containResponse.getList().size(); j++) {
            AuthInfoResponse response = containResponse.getList().get(j);
            String auditStatus = response.getAuditStatus();
            // Status "0" puts the checking text before any server reason and "2" the failure text,
            // each joined by a comma, while "1" replaces the reason with the success text. For
            // example, status "2" with reason "blurry photo" becomes the failure text followed by
            // ",blurry photo". Any other status keeps the reason as received.
            switch (auditStatus) {
                case "0":
                    if (TextUtils.isEmpty(response.getAuditReason())) {
                        response.setAuditReason(getString(R.string.mc_checking));
                    } else {
                        response.setAuditReason(getString(R.string.mc_checking) + "," + response.getAuditReason());
                    }
                    break;
                case "1":
                    response.setAuditReason(getString(R.string.check_success_list));
                    break;
                case "2":
                    if (TextUtils.isEmpty(response.getAuditReason())) {
                        response.setAuditReason(getString(R.string.check_failuer));
                    } else {
                        response.setAuditReason(getString(R.string.check_failuer) + "," + response.getAuditReason());
                    }
                    break;
            }
        }
        // The flag is true only for page 1, which a refresh always requests, and false for every
        // later page.
        mAdapter.replaceItems(containResponse.getList(), (pageNo == 1));
        // The codes passed to setErrorType here are 4 when items are shown and 9 when the list
        // stays empty after loading.
        if (mAdapter.getItemCount() > 0) {
            emptyView.setErrorType(4);
        } else {
            emptyView.setErrorType(9);
        }
        // Sets no-more once pageNo reaches the server's page count: with 3 pages, loading page 3
        // sets it and pageNo becomes 4.
        recyclerView.setNoMore(pageNo >= containResponse.getPages());
        pageNo++;
    }


    @Override
    public void handleError(boolean requestResult, String logicName, int showType, String msg) {
        // Only failures of the list request are handled: with items already shown the list stays
        // and the spinner stops, otherwise the empty view switches to error type 1.
        if (TextUtils.equals(logicName, AuthInfoListLogic.class.getName())) {
            if (mAdapter.getItemCount() > 0) {
                emptyView.setErrorType(4);
                recyclerView.refreshComplete(pageSize);
            } else {
                emptyView.setErrorType(1);
            }
        }
    }

    @Override
    public void itemClick(int position, Object item, View view) {
        AuthInfoResponse response = (AuthInfoResponse) item;
        ARouter.getInstance().getClass();
        // Opens the detail screen with request code 1000 and the tapped item as a parcelable
        // extra; onActivityResult checks the result code, not the request code.
        ARouter.getInstance().build("/mc/activity/AuthInfoDetailActivity")
                .withParcelable("AuthInfoResponse", response)
                .navigation(activity, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys and clears the presenter, so a later loadData would create a new one.
        if (null != mPresenter) {
            mPresenter.destroy();
            mPresenter = null;
        }
    }

    /**
     * Static entry points called by the refresh and load-more lambdas set in initData.
     */
    public static void triggerRefresh(AuthInfoFragment authInfoFragment) {
        authInfoFragment.runRefresh();
    }

    public static void triggerLoadMore(AuthInfoFragment authInfoFragment) {
        authInfoFragment.runLoadMore();
    }

    private void runLoadMore() {
        onLoadMore();
    }

    private void runRefresh() {
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        // Requests the stored pageNo, which only handleReviewList advances, so after a failed
        // load-more the next attempt asks for the same page.
        params.setPageNum(pageNo);
        mPresenter.requestWithParam(params, AuthInfoListLogic.class);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        params.setPageNum(pageNo);
        mPresenter.requestWithParam(params, AuthInfoListLogic.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch expects the detail screen to return result code 1000 with the item id under
        // read_TAG and a non-null data intent; every item with that id is set to STATUS_READ and
        // redrawn on its own.
        if (resultCode == 1000) {
            String id = data.getStringExtra("read_TAG");
            if (!TextUtils.isEmpty(id)) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    AuthInfoResponse response = (AuthInfoResponse) mAdapter.getData().get(i);
                    if (TextUtils.equals(response.getId(), id)) {
                        response.setReadStatus(AuthInfoResponse.STATUS_READ);
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

}
