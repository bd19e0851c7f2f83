/*
 * Lists account detail entries for the logged-in user, filtered by month and a filter type, in a
 * refreshable, paged list. setFilter stores the month and filter and refreshes at once if the base
 * fragment is prepared; otherwise the values wait for the first request from initData. Every
 * request goes through requestData, which rewrites the filter fields and page number on one shared
 * AccountDetailListParams and sends it through BeansDetailPresenter. Results arrive in
 * handleBeansDetail or handleError, which both close the refresh and load-more indicators.
 */
package com.dravator.basic.me.fragment;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.user.AccountDetailListLogic;
import com.dravator.basic.dao.model.params.user.AccountDetailListParams;
import com.dravator.basic.dao.model.response.user.AccountDetailBean;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.presenter.user.BeansDetailPresenter;
import com.dravator.basic.dao.wrapper.user.BeansDetailWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.BeansDetailAdapter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

public class BeansDetailFragment extends BaseSmartRefreshFragment implements BeansDetailWrapper.View {

    public BeansDetailPresenter beansPresenter;

    public String filterType;

    public String month;
    public AccountDetailListParams accountParams;
    public BeansDetailAdapter beansAdapter;

    public BeansDetailFragment() {
    }

    public void setFilter(String month, String filterType) {
        this.month = month;
        this.filterType = filterType;
        // Before the fragment is prepared only the fields are stored; the first request made from
        // initData picks them up.
        if (isPrepared) {
            onRefresh();
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(getContext());
        builder.marginResId(R.dimen.dimen12, R.dimen.dimen12);
        int color = R.color.theme_small_bg_color;
        builder.colorResId(color);
        int resize = R.dimen.dimen0_5;
        builder.sizeResId(resize);
        // Dividers are drawn inside each item and also after the last one, inset by dimen12 on
        // both sides.
        builder.positionInsideItem = true;
        builder.showLastDivider = true;
        return builder.build();
    }

    @Override
    public BaseQuickAdapter getRecyclerViewAdapter() {
        beansAdapter = new BeansDetailAdapter(getContext());
        return beansAdapter;
    }

    @Override
    public void initData() {
        super.initData();
        requestData();

    }


    @Override
    public void onLoadMore() {
        // The base class call runs before requestData, which reads pageNo from the base class when
        // building the request.
        super.onLoadMore();
        requestData();

    }

    @Override
    public void setPresenter(BeansDetailWrapper.Presenter presenter) {
        this.beansPresenter = (BeansDetailPresenter) presenter;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        requestData();
    }

    @Override
    public void handleError(boolean isRefresh, String model, int errorCode, String msg) {
        // The response can arrive after the fragment is detached, where getString would throw, so
        // the whole update is skipped without a context.
        if (getContext() != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Any error, whether on refresh or on load more, shows the no-content message.
            showNoContent(getString(R.string.no_beans_detail));
        }
    }

    @Override
    public void handleBeansDetail(AccountDetailListResponse response) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        hideEmptyLayout();
        List<AccountDetailBean> mHotDataList = response.getList();
        // Load more stays enabled only while the response is not the last page.
        refreshLayout.setEnableLoadMore(!response.isLastPage());
        if (mHotDataList != null && !mHotDataList.isEmpty()) {
            beansAdapter.replaceItems(mHotDataList, isRefresh);
        } else {
            // An empty load-more page leaves the list unchanged; only an empty refresh clears the
            // adapter and shows the no-content message.
            if (isRefresh) {
                beansAdapter.clearItems();
                if (beansAdapter.getItemCount() == 0) {
                    showNoContent(getString(R.string.no_beans_detail));
                }
            }
        }

    }

    public void requestData() {
        // User token, lessee code and account id are read from UserCache only once, when the
        // params are first built; later calls reuse them.
        if (accountParams == null) {
            accountParams = new AccountDetailListParams();
            accountParams.setUtoken(UserCache.getInstance().getUserInfo().getUtoken());
            accountParams.setLesseeCode(UserCache.getInstance().getUserInfo().getLesseeCode());
            accountParams.setAccountId(UserCache.getInstance().getUserInfo().getAccountId());
        }
        accountParams.setMonth(month);
        // Filter types 4, 5 and 6 map to a business code plus a flow value; any other value is
        // passed through as the business code with flow 0. For example "5" sends business code "7"
        // with flow -1, while "3" sends business code "3" with flow 0. A null filterType falls to
        // the last branch, since TextUtils.equals treats null as equal only to null.
        if (TextUtils.equals(filterType, "4")) {
            accountParams.setBusinessCode("7");
            accountParams.setFlow(1);
        } else if (TextUtils.equals(filterType, "5")) {
            accountParams.setBusinessCode("7");
            accountParams.setFlow(-1);
        } else if (TextUtils.equals(filterType, "6")) {
            accountParams.setBusinessCode("8");
            accountParams.setFlow(0);
        } else {
            accountParams.setBusinessCode(filterType);
            accountParams.setFlow(0);
        }

        accountParams.setPageNum(pageNo);
        // The presenter is created on first use when setPresenter has not supplied one.
        if (beansPresenter == null) {
            beansPresenter = new BeansDetailPresenter(getContext(), this);
        }
        beansPresenter.requestWithParam(accountParams, AccountDetailListLogic.class);
    }
}
