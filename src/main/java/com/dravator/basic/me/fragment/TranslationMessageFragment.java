/*
 * Paged list of translation messages for the user's bound phone number, shown in the base
 * fragment's refresh layout. initData, pull-to-refresh and load-more all go through getList, and
 * onRefresh and onLoadMore call the base methods first. getList sends the cached phone and pageNum
 * to a TranslationMsgPresenter that it creates on first use. Results come back through
 * handleTranslationMsgList, which uses isRefresh to choose between replacing and appending the
 * adapter's data. A user without a bound phone gets the empty view and no request is sent.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.core.base.BaseRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.params.user.UserPhoneListParams;
import com.dravator.basic.dao.model.response.user.TranslationMsgListBean;
import com.dravator.basic.dao.presenter.user.TranslationMsgPresenter;
import com.dravator.basic.dao.wrapper.user.TranslationMsgWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.TranslationMsgListAdapter;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Route(path = "/me/TranslationMessageFragment")
public class TranslationMessageFragment extends BaseRecyclerViewFragment<FragmentBaseRecyclerViewBinding> implements TranslationMsgWrapper.View {
    private TranslationMsgPresenter presenter;

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Rows are divided by lines of size_0_5 in theme_small_bg_color, and showLastDivider also
        // draws one under the final row.
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.sizeResId(R.dimen.size_0_5);
        builder.colorResId(R.color.theme_small_bg_color);
        builder.showLastDivider = true;
        return builder.build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new TranslationMsgListAdapter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getList();
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        getList();
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        getList();
    }


    private void getList() {
        if (UserCache.getInstance().isBindPhone()) {
            // The presenter is created on the first bound request, unless setPresenter has already
            // supplied one.
            if (presenter == null) {
                presenter = new TranslationMsgPresenter(context, this);
            }
            UserPhoneListParams params = new UserPhoneListParams();
            params.setPhone(UserCache.getInstance().getUserPhone());
            // pageNum is not changed here; the request uses whatever value the base class holds at
            // call time.
            params.setPageNum(pageNum);
            presenter.loadTranslationMessages(params);
        } else {
            // No request is made here, so no result callback will stop the refresh indicator, and
            // it must be stopped here.
            finishRefreshLayout();
            emptyLoad.showEmpty();
        }
    }

    @Override
    public void handleTranslationMsgList(List<TranslationMsgListBean> resultList) {
        if (resultList == null || resultList.isEmpty()) {
            // An empty result on a refresh shows the empty view even if old rows remain. On
            // load-more, the empty view shows only when nothing is loaded at all.
            if (isRefresh || adapter.getData().isEmpty()) {
                emptyLoad.showEmpty();
            }
        } else {
            // Example: a refresh returning 10 items sets the list to those 10, and a following
            // load-more of 10 appends them, giving 20.
            if (isRefresh) {
                adapter.setList(resultList);
            } else {
                adapter.addData(resultList);
            }
        }
        // Runs on every result, empty or not, so the refresh and load-more indicators always end.
        finishRefreshLayout();
    }

    @Override
    public void handleError(boolean isRefresh, String url, int errCode, String msg) {
        // Every error is handled alike. The error code, message and url are not used. The empty
        // view shows only when no messages are loaded.
        finishRefreshLayout();
        // Rows already loaded stay visible after a failure, and the empty view appears only when
        // there are none.
        if (adapter.getData().isEmpty()) {
            emptyLoad.showEmpty();
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        // adapter here is the click's parameter, which hides the field of the same name. The cast
        // assumes that adapter holds only TranslationMsgListBean rows.
        TranslationMsgListBean item = (TranslationMsgListBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        // The message id reaches the detail route under the key "id".
        ARouterUtils.navigate(null, bundle, "/me/MyCKXXMsgDetailActivity");
    }

    @Override
    public void setPresenter(TranslationMsgWrapper.Presenter presenter) {
        this.presenter = (TranslationMsgPresenter) presenter;
    }
}
