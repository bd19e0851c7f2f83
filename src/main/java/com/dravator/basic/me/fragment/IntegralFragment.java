/*
 * Shows the user's integral detail records as a paged pull-to-refresh list loaded through
 * IntegralDetailPresenter. loadData sets up one reusable params object and the presenter. It
 * requests page 1 only when UserCache reports a bound phone; otherwise it hides the list and shows
 * a bind-phone prompt in the empty view. Refresh and load-more both go through getData, and the
 * presenter replies with handleIntegral or handleError. pageNo is shared state: load-more advances
 * it, and each response overwrites it with the page the server returned.
 */
package com.dravator.basic.me.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.integral.IntegralDetailLogic;
import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.presenter.user.IntegralDetailPresenter;
import com.dravator.basic.dao.wrapper.user.IntegralDetailWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.IntegralAdapter;

@Route(path = "/me/activity/IntegralFragment")
public class IntegralFragment extends BaseLRecyclerViewFragment implements IntegralDetailWrapper.View {

    private IntegralDetailPresenter mPresenter;
    private IntegralDetailParams detailParams;

    @Override
    public int getContentView() {
        return R.layout.fragment_integral;
    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        return new IntegralAdapter(getActivity());
    }

    @Override
    public void itemClick(int position, Object o, View view) {

    }

    @Override
    public void setPresenter(IntegralDetailWrapper.Presenter presenter) {
        mPresenter = (IntegralDetailPresenter) presenter;
    }

    @Override
    public void handleError(boolean b, String requestCode, int code, String msg) {
        HToast.showToast(msg);
        if (TextUtils.equals(requestCode, IntegralDetailLogic.class.getName())){
            emptyView.setErrorType(1);
        }
    }

    @Override
    public void handleIntegral(IntegralDetailBaseResponse integralDetailBaseResponse) {
        // Taking the page number from the response keeps pageNo equal to the page actually loaded,
        // so the next load-more asks for the page after it.
        pageNo = integralDetailBaseResponse.getPageNum();
        // The flag is true only for page 1, so a refresh is told apart from later pages; a
        // response for page 3 passes false.
        mAdapter.replaceItems(integralDetailBaseResponse.getList(), pageNo == 1);
        recyclerView.refreshComplete(pageSize);
        // With pageNum 3 and pages 3 load-more stops; pageNum 2 of 3 keeps it on.
        recyclerView.setNoMore(pageNo >= integralDetailBaseResponse.getPages());
        if(integralDetailBaseResponse.getList().size() == 0){
            emptyView.setErrorType(9);
        }else {
            emptyView.setErrorType(4);
        }
    }


    @Override
    public void onRefresh() {
        getData(1);
    }

    @Override
    public void onLoadMore() {
        // The compound assignment advances pageNo before the request, e.g. from 2 to 3, and
        // handleIntegral later overwrites it with the returned page.
        getData(pageNo += 1);
    }

    private void getData(int pageNum) {
        // The same params object is reused for every request, and the page size is set back to 20
        // each time.
        if (detailParams != null) {
            detailParams.setPageNum(pageNum);
            detailParams.setPageSize(20);
        }
        mPresenter.requestWithParam(detailParams, IntegralDetailLogic.class);
    }

    @Override
    public void initData() {
        super.initData();
        recyclerView.removeItemDecoration(divider);
        DividerDecoration.Builder builder = new DividerDecoration.Builder(context);
        builder.setHeight(com.dravator.basic.core.R.dimen.lrecyclerview_divider_height);
        builder.setPadding(R.dimen.dimen20);
        builder.setColorResource(com.dravator.basic.core.R.color.common_line);
        DividerDecoration decoration = builder.build();
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public void loadData() {
        ARouter.getInstance().getClass();
        ARouter.getInstance().inject(this);
        // Params must exist before the first getData call below, and a presenter is built here
        // only if setPresenter has not already supplied one.
        initParams();
        if (mPresenter == null) {
            mPresenter = new IntegralDetailPresenter(getActivity(), this);
        }
        // Tapping the empty view resets it to type 2 and reloads from page 1.
        emptyView.setOnLayoutClickListener(v -> resetAndRefresh(v));
        if (UserCache.getInstance().isBindPhone()){
            emptyView.setErrorType(2);
            getData(1);
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.GONE);
            emptyView.showState(9, getResources().getString(R.string.bind_phone_prompt));
        }
    }

    void resetAndRefresh(View emptyTv) {
        emptyView.setErrorType(2);
        onRefresh();
    }

    private void initParams() {
        if (detailParams == null) {
            detailParams = new IntegralDetailParams();
            detailParams.setPageNum(1);
            detailParams.setPageSize(20);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
            mPresenter = null;
        }
    }
}
