/*
 * Lists push messages in a paged list with pull-to-refresh and load-more, using
 * PushMessagePresenter for the data. Every load asks the presenter for the inherited pageNum;
 * refresh and load-more run the base handling first, so the request uses whatever page number that
 * leaves. Results arrive in showPushMessageList, which uses the inherited isRefresh flag to choose
 * between replacing and appending rows. A tap opens either a push detail screen or the linked
 * content, depending on the message type.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.base.BaseRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.dao.presenter.user.PushMessagePresenter;
import com.dravator.basic.dao.wrapper.user.PushMessageWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.PushMessageAdapter;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

@Route(path = "/me/MyMessageFragment")
public class MyMessageFragment extends BaseRecyclerViewFragment<FragmentBaseRecyclerViewBinding>
        implements PushMessageWrapper.View {

    /**
     * Created in initData only if setPresenter has not already supplied one.
     */
    PushMessagePresenter presenter;

    @Nullable
    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.colorResId(R.color.color_ef);
        builder.sizeResId(R.dimen.size_0_5);
        // Draws a divider after the last row as well as between rows.
        builder.showLastDivider = true;
        return builder.build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        PushMessageAdapter pushMessageAdapter = new PushMessageAdapter();
        return pushMessageAdapter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (presenter == null) {
            presenter = new PushMessagePresenter(context, this);
        }
        // The first load uses the inherited pageNum as it stands when initData runs.
        presenter.loadPushMessages(pageNum);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The base onRefresh runs before the request, so any reset it makes to pageNum or
        // isRefresh applies to this request.
        presenter.loadPushMessages(pageNum);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        presenter.loadPushMessages(pageNum);
    }

    @Override
    public void showPushMessageList(List<PushMsgChildEntity> list, boolean isLastPage) {
        // The no-more state is set before the emptiness check, so it is updated for empty pages
        // too.
        noMoreData(isLastPage);
        // A null or empty page clears the list and shows the empty view only on refresh; an empty
        // load-more page leaves the rows unchanged.
        if (list == null || list.size() == 0) {
            if (isRefresh) {
                adapter.setList(null);
                emptyLoad.showEmpty();
            }
            return;
        }
        // isRefresh decides whether this page replaces the list or is appended to it.
        if (isRefresh) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void handleError(boolean isRefresh, String disposable, int eCode, String eMsg) {
        HToast.showToast(eMsg);
        // The empty view appears only when no rows are left to show, so errors during load-more
        // keep the current list.
        if (adapter.getData().isEmpty()) {
            emptyLoad.showEmpty();
        }
    }

    @Override
    public void hideLoading() {
        // Stops the refresh or load-more animation once the presenter reports loading is over.
        finishRefreshLayout();
    }

    @Override
    public void setPresenter(PushMessageWrapper.Presenter presenter) {
        this.presenter = (PushMessagePresenter) presenter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PushMsgChildEntity pushMessageEntity = (PushMsgChildEntity) adapter.getItem(position);
        // Type "1" opens PushDetailActivity with the whole entity as the PUSH_DETAIL parcelable;
        // any other type, null included, builds a NewsItemBean from content id, content type,
        // title and url and opens it with no audio bean.
        if ("1".equals(pushMessageEntity.getType())) {
            ARouter.getInstance().build("/me/PushDetailActivity")
                    .withParcelable("PUSH_DETAIL", pushMessageEntity).navigation();
        } else {
            NewsItemBean bean = new NewsItemBean(pushMessageEntity.getContentId(), pushMessageEntity.getContentType());
            bean.setTitle(pushMessageEntity.getTitle());
            bean.setUrl(pushMessageEntity.getUrl());
            ARouterUtils.openNewsWithAudio(context, bean, null);
        }

    }
}
