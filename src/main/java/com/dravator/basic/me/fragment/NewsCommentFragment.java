/*
 * Shows the user's comments on news content as a paged pull-to-refresh list, opens the article on
 * tap and, when configuration allows, deletes a comment on long press. Page requests go through
 * CommentListPresenter with RequestMyCommentListLogic, and results come back to
 * handleCommentListResult, which stores the returned page number in the inherited pageNo and fills
 * the adapter. Deleting runs through a bottom sheet, then a confirmation popup, then a direct
 * service call that removes the row on success. The presenter is created in initData and released
 * in onDestroy.
 */
package com.dravator.basic.me.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.GraySetting;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.ConfirmPopView2;
import com.dravator.basic.dao.logic.user.RequestMyCommentListLogic;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.presenter.user.CommentListPresenter;
import com.dravator.basic.dao.services.StraitCircleService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.user.CommentListWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.CommentAdapter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 我的资讯评论
 *
 */

@Route(path = "/me/activity/NewsCommentFragment")
public class NewsCommentFragment extends BaseLRecyclerViewFragment implements CommentListWrapper.View {


    /**
     * Set in initData or through setPresenter, and destroyed and cleared in onDestroy;
     * requestComments uses it without checking for null.
     */
    private CommentListPresenter presenter;


    /**
     * Creates the fragment with no arguments bundle.
     */
    public static NewsCommentFragment newInstance() {
        NewsCommentFragment fragment = new NewsCommentFragment();
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        // The adapter is returned without setting defaultType.
        return new CommentAdapter(getActivity());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void loadData() {
        // Empty-view state 2 is shown before the first request; handleCommentListResult later
        // moves it to 4, or to 20 when the list stays empty.
        emptyView.setErrorType(2);
        requestComments(pageNo);
    }

    /**
     * After the base handling, ends the refresh with pageSize and hides the empty view whenever
     * rows are already loaded, so a failed next page does not cover existing rows.
     */
    @Override
    public void handleError(boolean aBoolean, String s, int error, String errorMsg) {
        super.handleError(error, errorMsg);
        HToast.showToast(errorMsg);
        recyclerView.refreshComplete(pageSize);
        if (mAdapter.getData().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        ARouter.getInstance().inject(this);
        emptyView.setImgBg(R.drawable.ic_no_data);
        recyclerView.removeItemDecoration(divider);
        presenter = new CommentListPresenter(activity, this);
        presenter.attachView();
        // Long-press deletion is wired only when there is an adapter and
        // ConfigUtils.canDeleteComment() returns true.
        if (mAdapter != null && ConfigUtils.canDeleteComment()) {
            mAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                @SuppressLint("RestrictedApi")
                @Override
                public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // The code takes the data index as one less than the listener's position and
                    // keeps that index for removal. Example: position 1 maps to item 0, which
                    // removeAt(0) drops after a successful delete.
                    CommentBean comment = (CommentBean) adapter.getItem(position - 1);
                    if (comment != null) {
                        deleteComment(comment.getId(), position - 1);
                    }
                    // Returns false, so the long press is not marked as consumed.
                    return false;
                }
            });
        }
    }

    /**
     * Shows a bottom sheet from bottom_delete whose share_btn leads to confirmDelete and whose
     * share_cancel just closes the sheet.
     */
    @SuppressLint("RestrictedApi")
    private void deleteComment(String commentId, int position) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.Theme_Dialog_BottomSheet);
        // No parent is given because setContentView attaches the view to the dialog.
        @SuppressLint("InflateParams") View dialogView = activity.getLayoutInflater().inflate(R.layout.bottom_delete, null);
        dialogView.findViewById(R.id.share_btn).setOnClickListener(v -> confirmDelete(commentId, position, bottomSheetDialog, v));
        dialogView.findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.setContentView(dialogView);
        GraySetting.getInstance().applyGrayIfEnabled(bottomSheetDialog.getWindow());
        // This lookup must follow setContentView, since the dialog creates the design_bottom_sheet
        // container when content is set; clearing its background leaves only the layout's own
        // background.
        final View bottomSheetInternal = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheetInternal != null) {
            bottomSheetInternal.setBackgroundColor(activity.getResources().getColor(R.color.transparent));
        }
        bottomSheetDialog.show();
    }

    /**
     * The sheet is dismissed right after the popup opens; deletion waits for the popup's confirm.
     */
    public void confirmDelete(String commentId, int position, BottomSheetDialog bottomSheetDialog, View v) {
        new ConfirmPopView2(context, "删除评论后将不可恢复，确认删除？", new ConfirmPopView2.OnConfirmClickListener() {
            @Override
            public void onConfirm() {
                deleteThis(commentId, position);
            }
        }).showPopupWindow();
        bottomSheetDialog.dismiss();
    }

    /**
     * Adds commentId to the BaseParam map and calls delMyComment, subscribing on the io scheduler,
     * observing on the main thread and bound to the lifecycle of context. No reload follows, so
     * pageNo stays as it was.
     */
    private void deleteThis(String commentId, int position) {
        HashMap<String, String> params = new BaseParam().getMap();
        params.put("commentId", commentId);
        RetrofitManager.getInstance().retrofit.create(StraitCircleService.class).delMyComment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<BaseResponse>bindLifecycle(context))
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // A null response is reported as a failed delete.
                        if (response != null && response.isSuccess()) {
                            HToast.showToast("删除成功！");
                            // Uses the index captured at long-press time to drop the row.
                            mAdapter.removeAt(position);
                        } else {
                            HToast.showToast("删除失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        HToast.showToast("删除失败！");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Starts again from page 1.
        pageNo = 1;
        requestComments(pageNo);
    }

    @Override
    public void onLoadMore() {
        // Requests pageNo + 1 but leaves pageNo alone until handleCommentListResult stores the
        // page the server returns. Example: with pageNo 1 this asks for page 2, and pageNo becomes
        // 2 only if the reply says so.
        requestComments(pageNo + 1);
    }

    /**
     * Builds MyCommentsParams from the page number and the inherited pageSize, and has the
     * presenter run RequestMyCommentListLogic.
     */
    private void requestComments(int _pageNo) {
        MyCommentsParams params = new MyCommentsParams();
        params.setPageNum(_pageNo);
        params.setPageSize(pageSize);
        presenter.requestWithParam(params, RequestMyCommentListLogic.class);
    }

    @Override
    public void itemClick(int position, Object item, View sharedElement) {
        // The tap position is used as the data index as is, unlike the long-press handler, which
        // subtracts 1.
        CommentBean bean = (CommentBean) mAdapter.getData().get(position);
        // Builds the article to open from the comment's content id, type, list pattern and
        // original title, and passes AudioBean(1) along with it.
        NewsItemBean newsItemBean = new NewsItemBean(bean.getContentId(), bean.getContentType());
        newsItemBean.setListpattern(bean.getmListpattern());
        newsItemBean.setTitle(bean.getOriginalTitle());
        ARouterUtils.openNewsWithAudio(context, newsItemBean, new AudioBean(1));
    }

    @Override
    public void setPresenter(CommentListWrapper.Presenter presenter) {
        this.presenter = (CommentListPresenter) presenter;
    }

    @Override
    public void handleCommentListResult(CommentListResult result) {
        // Results whose status is not 200 are ignored, leaving rows, empty view and refresh state
        // untouched.
        if (result.status == 200) {
            pageNo = result.getPageNum();
            // Only a reply for page 1 passes true to replaceItems.
            mAdapter.replaceItems(result.getList(), pageNo == 1);
            emptyView.setErrorType(4);
            recyclerView.refreshComplete(pageSize, result.getPages());
            // No-more is set when the returned page is at or past the page count. Example: page 2
            // of 2 stops further loading, and page 1 of 2 allows it.
            recyclerView.setNoMore(pageNo >= result.getPages());
            // Checked after the rows are updated, so a first page with no comments switches the
            // empty view to state 20.
            if (mAdapter.getItemCount() == 0) {
                emptyView.setErrorType(20);
            }
        }
    }

    /**
     * Strait circle comment results are not used here.
     */
    @Override
    public void handleStraitCircleCommentListResult(CommentListResponse result) {
    }

    /**
     * Media comment results are not used here.
     */
    @Override
    public void handleMediaCommentListResult(MyMediaComment result) {

    }

    /**
     * Destroys the presenter after the base teardown and nulls it so a repeated call skips it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }
}
