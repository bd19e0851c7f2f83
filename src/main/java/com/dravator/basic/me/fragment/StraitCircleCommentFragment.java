/*
 * Paged list of the user's comments, loaded through a CommentListPresenter that reports back
 * through the CommentListWrapper.View handle methods. initData must run before any load, because
 * it creates the presenter that requestComments uses. loadData, onRefresh and onLoadMore each
 * build MyCommentsParams for one page and pass them on. Only the strait circle result is acted on,
 * and the page number it reports becomes pageNo. Tapping a PostCommentData item opens the post
 * detail route with its content id, and taps on other items do nothing.
 */
package com.dravator.basic.me.fragment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.presenter.user.CommentListPresenter;
import com.dravator.basic.dao.wrapper.user.CommentListWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.CommentAdapter;

@Route(path = "/me/activity/StraitCircleCommentFragment")
public class StraitCircleCommentFragment extends BaseLRecyclerViewFragment implements CommentListWrapper.View {

    private CommentListPresenter presenter;

    public static StraitCircleCommentFragment newInstance() {
        return new StraitCircleCommentFragment();
    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        CommentAdapter commentAdapter = new CommentAdapter(getActivity());
        commentAdapter.defaultType = 2;
        return commentAdapter;
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the last one the server reported. pageNo changes only on a
        // successful result, so after a failure the same page is requested again.
        requestComments(pageNo + 1);
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 first, so the result arrives as page 1.
        pageNo = 1;
        requestComments(pageNo);
    }

    @Override
    public void loadData() {
        // The empty view starts at error type 2. A successful result later switches it to 4, or to
        // 20 when the list stays empty.
        emptyView.setErrorType(2);
        requestComments(pageNo);
    }

    private void requestComments(int pageNo) {
        MyCommentsParams myCommentsParams = new MyCommentsParams();
        myCommentsParams.setPageNum(pageNo);
        myCommentsParams.setPageSize(pageSize);
        presenter.loadCommentList(myCommentsParams);
    }

    @Override
    public void initData() {
        super.initData();
        ARouter.getInstance().inject(this);
        emptyView.setImgBg(R.drawable.ic_no_data);
        // Removes the base class's divider from this list.
        recyclerView.removeItemDecoration(divider);
        // The presenter is created and attached here, so calling requestComments before initData
        // would throw NullPointerException.
        presenter = new CommentListPresenter(activity, this);
        presenter.attachView();
    }

    @Override
    public void handleCommentListResult(CommentListResult object) {

    }

    @Override
    public void handleStraitCircleCommentListResult(CommentListResponse object) {
        // Any status other than 200 is ignored, leaving the list, page and refresh state as they
        // were.
        if (object.status == 200) {
            pageNo = object.getPageNum();
            // The adapter is told whether this result is page 1.
            mAdapter.replaceItems(object.getList(), pageNo == 1);
            emptyView.setErrorType(4);
            recyclerView.refreshComplete(pageSize, object.getPages());
            // Example: pageNum 3 of 3 pages sets no-more and stops further loading, while pageNum
            // 2 of 3 leaves it open.
            recyclerView.setNoMore(pageNo >= object.getPages());
            // Checked after the items are replaced, so an empty result leaves error type 20
            // showing.
            if (mAdapter.getItemCount() == 0) {
                emptyView.setErrorType(20);
            }
        }
    }

    @Override
    public void handleMediaCommentListResult(MyMediaComment result) {

    }

    @Override
    public void handleError(boolean showView, String url, int code, String msg) {
        // The code and message go to the base handler and to a toast, while showView and url are
        // not used. The empty view shows only when the adapter holds no items.
        super.handleError(code, msg);
        HToast.showToast(msg);
        recyclerView.refreshComplete(pageSize);
        if (mAdapter.getData().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void itemClick(int position, Object data, View view) {
        if (data instanceof PostCommentData) {
            Bundle bundle = new Bundle();
            bundle.putString("KEY_POST_ID", ((PostCommentData) data).getContentId());
            ARouterUtils.navigate(null, bundle, "/topics/ScPostDetailActivity");
        }
    }

    @Override
    public void setPresenter(CommentListWrapper.Presenter presenter) {
        this.presenter = (CommentListPresenter) presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field after destroy makes a repeated onDestroy skip the call.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
