/*
 * Lists the user's push messages in a paged, pull-to-refresh list built on
 * BaseRecyclerViewActivity. The first load, each refresh and each load-more ask
 * PushMessagePresenter for the page in pageNum. The presenter answers through showPushMessageList,
 * handleError and hideLoading. showPushMessageList replaces the list on refresh and appends to it
 * on load-more, going by the base class's isRefresh flag. A tapped item opens PushDetailActivity
 * when its type is "1" and otherwise opens as a news item.
 */
package com.dravator.basic.me.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.base.BaseRecyclerViewActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.dao.presenter.user.PushMessagePresenter;
import com.dravator.basic.dao.wrapper.user.PushMessageWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.PushMessageAdapter;
import com.dravator.basic.me.databinding.ActivityMyMsgBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

@Route(path = "/me/MyMsgActivity")
public class PushListActivity extends BaseRecyclerViewActivity<ActivityMyMsgBinding> implements PushMessageWrapper.View {

    PushMessagePresenter presenter;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        rootView.setBackgroundColor(Color.WHITE);
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle(R.string.me_my_msg);
        titleBar.setLeftBtn(R.drawable.ic_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewDivider.setVisibility(View.VISIBLE);
        // The divider is a full-width bar 2 pixels high, since these layout sizes are in pixels.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
        viewDivider.setLayoutParams(layoutParams);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // A presenter already handed over through setPresenter is kept; only when none exists is
        // one built here, before the first page is requested.
        if (presenter == null) {
            presenter = new PushMessagePresenter(this, this);
        }
        presenter.loadPushMessages(pageNum);
    }

    @Nullable
    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(this);
        builder.colorResId(R.color.color_ef);
        builder.sizeResId(R.dimen.size_0_5);
        // A divider is also drawn below the last item.
        builder.showLastDivider = true;
        return builder.build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new PushMessageAdapter();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The base handler runs before the request, so the presenter gets pageNum as the base
        // class leaves it after handling the gesture.
        super.onLoadMore(refreshLayout);
        presenter.loadPushMessages(pageNum);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same order as load-more: the base refresh handling runs first, then the request reads
        // the current pageNum.
        super.onRefresh(refreshLayout);
        presenter.loadPushMessages(pageNum);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PushMsgChildEntity item = (PushMsgChildEntity) adapter.getItem(position);
        // Type "1" items are parceled under "PUSH_DETAIL", the key PushDetailActivity reads. Every
        // other type, null included, goes to the news opener, built from contentId, contentType,
        // title and url.
        if ("1".equals(item.getType())) {
            ARouter.getInstance().build("/me/PushDetailActivity").withParcelable("PUSH_DETAIL", item).navigation();
        } else {
            NewsItemBean newsItemBean = new NewsItemBean(item.getContentId(), item.getContentType());
            newsItemBean.setTitle(item.getTitle());
            newsItemBean.setUrl(item.getUrl());
            ARouterUtils.openNewsWithAudio(this, newsItemBean, null);
        }
    }

    @Override
    public void handleError(boolean isNetError, String methodName, int errorCode, String errorMsg) {
        // An error shows the empty view only when the list holds no items.
        HToast.showToast(errorMsg);
        if (adapter.getItemCount() == 0) {
            emptyLoad.showEmpty();
        }
    }

    @Override
    public void setPresenter(PushMessageWrapper.Presenter presenter) {
        this.presenter = (PushMessagePresenter) presenter;
    }

    @Override
    public void showPushMessageList(List<PushMsgChildEntity> list, boolean isNoMore) {
        // The no-more flag is applied before the empty check, so it takes effect even when the
        // page comes back empty.
        noMoreData(isNoMore);
        if (list == null || list.size() == 0) {
            // An empty page on refresh clears the list and shows the empty view. An empty
            // load-more page leaves the current items alone.
            if (isRefresh) {
                adapter.setList(null);
                emptyLoad.showEmpty();
            }
        } else {
            if (isRefresh) {
                adapter.setList(list);
            } else {
                adapter.addData(list);
            }
        }
    }

    @Override
    public void hideLoading() {
        // Stops the refresh or load-more indicator through the base class when the presenter
        // reports that loading has ended.
        finishRefreshLayout();
    }

}
