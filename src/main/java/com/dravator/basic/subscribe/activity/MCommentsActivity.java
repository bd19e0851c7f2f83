/*
 * Shows a paged list of top-level comments on one piece of content passed in through the intent,
 * and lets the user sort, like, reply to, open and delete them. initData binds the views and wires
 * the adapter, and when the intent carries the content it requests the first page.
 * CommentControlFactory's presenter sends the requests, and the results come back through the
 * listener methods implemented here, which update the adapter and the shared mDetailResult. The
 * isChild flag must be set before the comment popup is shown, because addComment reads it later to
 * choose between a reply and a top-level comment. On finish the updated mDetailResult is handed
 * back as the activity result.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.RecyclerViewItemDivider;
import com.dravator.basic.common.widget.dialog.DeleteCommentDialog;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.event.DeleteMediaCommentEvent;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.core.utils.comment.CommentControlFactory;
import com.dravator.basic.core.widget.CommentView2;
import com.dravator.basic.core.widget.comment.CommentSortingPopupWindow;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.subscribe.MAddChildCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MAddFirstCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MQueryCommentsLogic;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.subscribe.R;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Reached by the router path "/subscribe/MCommentsActivity". It implements the adapter's click
 * listener, the refresh and load-more listener, and the factory's praise, comment-list and
 * add-comment callbacks, so the refresh layout and the factory call back into this activity.
 */
@Route(path = "/subscribe/MCommentsActivity")
public class MCommentsActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemViewClickListener,
        OnRefreshLoadMoreListener, CommentControlFactory.PraiseListener, CommentControlFactory.MNewsCommentInterface,
        CommentControlFactory.AddMCommentListener {

    /**
     * Drives pull-to-refresh and load-more, and its callbacks call onRefresh and onLoadMore.
     */
    SmartRefreshLayout mRefreshLayout;
    private ImageView ivHead;
    private TextView tvUserName, tvPraiseNum;
    private LRecyclerView mRecyclerView;
    private CommentCommonAdapter mAdapter;
    private RelativeLayout mRelativeLayout,rlComment;
    /**
     * Sort order sent with each page request: 2 selects like sorting and 1 default sorting, as set
     * by the sorting popup.
     */
    private int commentSortStyle;
    /**
     * Set by the tap that opens the comment popup and read later in addComment: true sends a reply
     * to an existing comment, false sends a new top-level comment.
     */
    private boolean isChild;
    private EmptyLayout mEmptyLayout;
    private TextView tvTitle, tvCommentSorting;
    private ImageButton left_btn;
    /**
     * Content being commented on, taken from the intent. Its id, shield flag and comment flag gate
     * the requests, and its comment total is kept in step with adds and deletes and returned in
     * finish.
     */
    private CommentActionBean mDetailResult;
    /**
     * Statistics page info from the intent. It may be null, and then addComment reports nothing.
     */
    private PageInfoBean pageInfoBean;
    /**
     * Wrapper adapter that the recycler view actually holds; praise updates convert a data index
     * into its position through it.
     */
    private LRecyclerViewAdapter commentAdapter;
    /**
     * Built on the first tap of the sorting label and reused afterwards.
     */
    private CommentSortingPopupWindow commentSortingPopup;

    private CommentControlFactory mFactory;
    private View mTvComment;
    private View mLeftBtn;

    @Override
    public void initData() {
        // Views must be bound first, because every later step in this method uses the fields that
        // bindView fills.
        bindView(rootView);
        commentSortStyle = AppThemeInstance.getInstance().getCommentSortStyle();
        TextView tv_comment = findViewById(R.id.tv_comment);
        if (tv_comment != null) {
            tv_comment.setHint(ConfigUtils.getCommentHint(getApplicationContext()));
        }
        mRecyclerView.setBackgroundColor(getColor(R.color.login_register_bg));
        left_btn.setVisibility(View.VISIBLE);
        tvCommentSorting.setVisibility(View.VISIBLE);
        // The label follows the stored style: 2 shows like sorting, and any other value shows
        // default sorting.
        tvCommentSorting.setText(getString(commentSortStyle == 2 ? R.string.like_sorting : R.string.default_sorting));
        tvCommentSorting.setCompoundDrawablePadding((int) DeviceUtils.dpToPxSystem(4));
        tvCommentSorting.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_comment_sorting), null, null, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(new RecyclerViewItemDivider(activity));

        mAdapter = new CommentCommonAdapter<MNewsCommentResponse>(activity);
        // The adapter reports taps on a row's child views to itemViewClick.
        mAdapter.itemViewClickListener = this;
        mAdapter.itemType = 21;

        commentAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(commentAdapter);
        // The recycler view's own pull and load-more are turned off, so only mRefreshLayout pages
        // the list.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRelativeLayout.setVisibility(View.GONE);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);

        mFactory = new CommentControlFactory(activity);

        // Without the "comment_article" extra no listeners are set and nothing is requested, so
        // the list stays empty.
        if (getIntent() != null && getIntent().getParcelableExtra("comment_article") != null) {
            mDetailResult = getIntent().getParcelableExtra("comment_article");
            // Anonymous display and the visibility of the bottom comment bar both follow the
            // content's isComment flag.
            mAdapter.setAnonymous(mDetailResult.getIsComment());
            pageInfoBean = getIntent().getParcelableExtra("comment_pageinfo");
            tvTitle.setText(R.string.news_comment);
            mFactory.setMNewsCommentListener(this);
            mFactory.setPraiseListener(this);
            mFactory.setAddMCommentListener(this);
            // Tapping the empty layout retries only for unshielded content: it sets state 2 and
            // reloads from page 1.
            mEmptyLayout.setOnLayoutClickListener(view -> {
                if (mDetailResult.getIsShield() == 0) {
                    mEmptyLayout.setErrorType(2);
                    onRefresh(mRefreshLayout);
                }
            });
            rlComment.setVisibility(mDetailResult.getIsComment() == 1 ? View.VISIBLE : View.GONE);

            requestList();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.layout_news_single_commet_detail;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page counter restarts at 1, so handleMComments treats the response as a fresh first
        // page.
        pageNum = 1;
        requestList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum already points at the next page, because handleMComments advances it after each
        // non-empty result.
        requestList();
    }

    private void requestList() {
        // Shielded content (isShield other than 0) is never queried, and the no-comment state is
        // shown instead.
        if (mDetailResult.getIsShield() == 0) {
            MQueryCommentsParams mQueryCommentsParams = new MQueryCommentsParams();
            mQueryCommentsParams.setPageSize(pageSize);
            mQueryCommentsParams.setPageNum(pageNum);
            mQueryCommentsParams.setId(mDetailResult.getId());
            mQueryCommentsParams.setCommentSortStyle(commentSortStyle);
            mFactory.presenter.requestWithParam(mQueryCommentsParams, MQueryCommentsLogic.class);
        } else {
            mEmptyLayout.showState(10, getString(R.string.error_no_comment));
        }
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
        MNewsCommentResponse commentResponse = (MNewsCommentResponse) mAdapter.getData().get(position);
        if (R.id.iv_comment_action == view.getId()) {
            isChild = true;
            // A reply to a top-level comment passes that comment's id as both the reply target and
            // the first-comment id.
            showCommentView(commentResponse.getUserName(), commentResponse.getId(), commentResponse.getId());
        } else if (R.id.rlv_child_comment == view.getId()) {

            // The tapped position and comment travel inside mDetailResult to the comment detail
            // page.
            mDetailResult.setPosition(position);
            mDetailResult.setMNewsCommentResponse(commentResponse);
            ARouterUtils.openCommentsDetail(mDetailResult, activity, pageInfoBean);

        } else if (R.id.tv_comment_praise == view.getId()) {
            MCommentPraiseParams mCommentPraiseParams = new MCommentPraiseParams();
            mCommentPraiseParams.setLevel(commentResponse.getLevel());
            mCommentPraiseParams.setId(commentResponse.getId());
            // Passes true to add a like when the comment is not liked yet, and false to remove
            // one.
            mFactory.praiseMComment(commentResponse.getIsPraise() == 0, mCommentPraiseParams);
        } else if (R.id.iv_more == view.getId()) {
            delMediaComment(commentResponse);
        }
    }

    /**
     * tv_comment and left_btn are each looked up twice and stored in two fields. All three
     * clickable views route their taps to click.
     */
    private void bindView(View view) {
        mRefreshLayout = view.findViewById(R.id.smart_refresh);
        ivHead = view.findViewById(R.id.iv_head);
        tvUserName = view.findViewById(R.id.tv_user_name);
        tvPraiseNum = view.findViewById(R.id.tv_comment_praise);
        mRecyclerView = view.findViewById(R.id.rlv_child);
        mRelativeLayout = view.findViewById(R.id.rl_comment_title);
        rlComment = view.findViewById(R.id.rl_comment);
        mEmptyLayout = view.findViewById(R.id.empty_view);
        tvTitle = view.findViewById(R.id.title_tv);
        left_btn = view.findViewById(R.id.left_btn);
        mTvComment = view.findViewById(R.id.tv_comment);//评论列表底部bar
        mLeftBtn = view.findViewById(R.id.left_btn);// 返回点击事件
        tvCommentSorting = view.findViewById(R.id.right_tv);
        tvCommentSorting.setOnClickListener(v -> click(v));
        mTvComment.setOnClickListener(v -> click(v));
        mLeftBtn.setOnClickListener(v -> click(v));
    }

    //Click
    void click(View view) {
        int i = view.getId();
        // The bottom bar starts a new top-level comment, so isChild is cleared and no reply target
        // is given.
        if (R.id.tv_comment == i) {
            isChild = false;
            showCommentView("", "", "");
        } else if (R.id.left_btn == i) {
            finish();
        } else if (i == R.id.right_tv) {
            if (commentSortingPopup == null) {
                // The popup starts with default sorting selected unless the current style is 2.
                commentSortingPopup = new CommentSortingPopupWindow(context, commentSortStyle != 2);
                commentSortingPopup.sortingListener = isDefaultSortStyle -> {
                    if (isDefaultSortStyle) {
                        commentSortStyle = 1;
                        tvCommentSorting.setText(getString(R.string.default_sorting));
                    } else {
                        commentSortStyle = 2;
                        tvCommentSorting.setText(getString(R.string.like_sorting));
                    }
                    // Posting the reload 500 ms later restarts from page 1 with the newly chosen
                    // style.
                    mRefreshLayout.postDelayed(() -> onRefresh(mRefreshLayout), 500);
                };
            }
            commentSortingPopup.showAt(tvCommentSorting);
        }
    }

    @Override
    public void praiseSuccess(int praiseNum, int isPraise, String id) {
        // Every row whose id matches gets the server's like count and is marked as liked.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MNewsCommentResponse comment = (MNewsCommentResponse) mAdapter.getData().get(i);
            if (TextUtils.equals(id, comment.getId())) {
                comment.setPraiseNum(praiseNum);
                comment.setIsPraise(1);
                // getAdapterPosition(false, i) converts data index i into the wrapper's position,
                // and payload 2 is passed along to the row's binding.
                commentAdapter.notifyItemChanged(commentAdapter.getAdapterPosition(false, i),2);
            }
        }
    }

    @Override
    public void delPraiseSuccess(int praiseNum, int isPraise, String id) {
        // Mirrors praiseSuccess: matching rows take the new count and are marked as not liked.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MNewsCommentResponse comment = (MNewsCommentResponse) mAdapter.getData().get(i);
            if (TextUtils.equals(id, comment.getId())) {
                comment.setPraiseNum(praiseNum);
                comment.setIsPraise(0);
                commentAdapter.notifyItemChanged(commentAdapter.getAdapterPosition(false, i),2);
            }
        }
    }

    @Override
    public void handleMComments(MNewsCommentListResponse mCommentListResponse) {
        // Only the indicator that is running is stopped, chosen by whether this response is the
        // first page.
        if (pageNum == 1) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        // Passes true for page 1, so the adapter can tell a fresh load from a later page.
        mAdapter.replaceItems(mCommentListResponse.getList(), pageNum == 1);
        // Load-more stays enabled only while pages remain. With 3 pages, pageNum 1 and 2 enable it
        // and pageNum 3 disables it.
        mRefreshLayout.setEnableLoadMore(pageNum < mCommentListResponse.getPages());
        if (mAdapter.getData().size() > 0) {
            // pageNum advances only when rows exist, so the next onLoadMore asks for the following
            // page; after page 1 of 3 it becomes 2.
            pageNum++;
            mEmptyLayout.setErrorType(4);
        } else {
            mEmptyLayout.showState(10, getString(R.string.error_no_comment));
        }
    }

    @Override
    public void handleMChildComments(MNewsCommentListResponse mCommentListResponse, String firstCommentId) {

    }

    @Override
    public void handleErrorMsg(int errorType, String msg) {
        // Both indicators are stopped, because either a refresh or a load-more may have failed.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        HToast.showToast(msg);
    }

    @Override
    public void handleRequestError(String errMsg, int errorType) {
        // With rows already on screen the error is only toasted; an empty list instead puts the
        // empty layout into error state 1.
        if (mAdapter.getData().size() > 0) {
            HToast.showToast(errMsg);
        } else {
            mEmptyLayout.setErrorType(1);
        }
    }

    /**
     * 显示评论输入框
     *
     * @param replyName 被评论人名称
     * @param replyId   被评论就的ID
     */
    private void showCommentView(String replyName, String replyId, String firstCommentId) {
        // Nothing opens unless the content allows comments, which means isComment equals 1.
        if (mDetailResult.getIsComment() != 1) return;
        CommentView2 pop = new CommentView2(context, replyName,null);
        // The popup hands its text to addComment together with the reply ids captured here.
        pop.commentListener = (view, content) -> addComment(replyId, content, firstCommentId);
        pop.show();
    }

    private void addComment(final String replyId, final String content, final String firstCommentId) {
        // Checks run in this order: a user who is not logged in goes to login, a logged-in user
        // without a bound phone goes to the bind-phone page, and only after that is empty text
        // rejected.
        if (UserCache.getInstance().isLogin()) {
            if (UserCache.getInstance().isBindPhone()) {
                if (TextUtils.isEmpty(content)) {
                    HToast.showToast(getString(R.string.comment_empty_prompt));
                    return;
                }
                // isChild was set by the tap that opened the popup, either in itemViewClick or in
                // click.
                if (isChild) {
                    MAddChildCommentParams mAddCommentParams = new MAddChildCommentParams();
                    mAddCommentParams.setContent(content);
                    mAddCommentParams.setContentId(mDetailResult.getId());
                    mAddCommentParams.setReplyId(replyId);
                    mAddCommentParams.setFirstCommentId(firstCommentId);
                    mFactory.presenter.requestWithParam(mAddCommentParams, MAddChildCommentLogic.class);
                } else {
                    MAddFirstCommentParams mAddCommentParams = new MAddFirstCommentParams();
                    mAddCommentParams.setContent(content);
                    mAddCommentParams.setContentId(mDetailResult.getId());
                    mFactory.presenter.requestWithParam(mAddCommentParams, MAddFirstCommentLogic.class);
                }
                // Statistics are reported when the request is sent rather than when it succeeds,
                // and only if page info came with the intent.
                if (pageInfoBean != null) {
                    UarStatisticsUtils.reportPageEnter(pageInfoBean);
                    HashMap map = DataConversionUtil.pageInfoToMap(null, null, pageInfoBean);
                    map.put("comment_content", content);
                    AppStatisticUtils.getInstance().comment(this, map);
                }
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            ARouterUtils.toLogin(activity, null, null);
        }
    }

    @Override
    public void addMChildCommentSuccess(String firstCommentId, String secondCommentId, MNewsCommentResponse mNewsCommentResponse) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            MNewsCommentResponse comment = (MNewsCommentResponse) mAdapter.getData().get(i);
            // The row whose id equals secondCommentId gets the new reply at the front of its
            // preview list.
            if (TextUtils.equals(comment.getId(), secondCommentId)) {
                List<MNewsCommentResponse> list = comment.getList();
                int childNum = comment.getChildNum();
                // With childNum 5 and list [a, b], b is removed, the new reply goes first to give
                // [new, a], and childNum becomes 6. With childNum 1, the list [a] simply grows to
                // [new, a].
                if (childNum >= 2) {
                    list.remove(1);
                }
                childNum++;
                list.add(0, mNewsCommentResponse);
                comment.setList(list);
                comment.setChildNum(childNum);
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    public void addMCommentSuccess(String msg) {
        HToast.showToast(msg);
    }

    @Override
    public void addMCommentSuccess(String msg, MNewsCommentResponse mNewsCommentResponse) {
        HToast.showToast(msg);
        // A new top-level comment is counted and inserted at the top only for content that is not
        // shielded, as the article page counts it.
        if (mDetailResult.getIsShield() == 0) {
            mDetailResult.setCommentTotal(mDetailResult.getCommentTotal() + 1);
            if (mAdapter != null) {
                // When the list was empty, the empty layout is set to state 4 before the first row
                // is added.
                if (mAdapter.getData().isEmpty()) {
                    mEmptyLayout.setErrorType(4);
                }
                // The new comment is inserted at index 0 and the whole list is redrawn.
                mAdapter.addData(0, mNewsCommentResponse);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void addMCommentFailure(int errorType, String msg) {
        HToast.showToast(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10001 returning result code 10002 with data is merged; finish in this class
        // sets the same result code.
        if (10001 == requestCode && 10002 == resultCode && data != null) {
            CommentActionBean mDetail = data.getParcelableExtra("comment_article");
            if (mDetail != null) {
                // The returned total overwrites the local one, even when no matching row is found.
                int totalCommentNum = mDetail.getCommentTotal();
                mDetailResult.setCommentTotal(totalCommentNum);
                MNewsCommentResponse mNewsCommentResponse = mDetail.getMNewsCommentResponse();
                if (mNewsCommentResponse != null) {
                    if (mAdapter != null && !mAdapter.getData().isEmpty()) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            MNewsCommentResponse response = (MNewsCommentResponse) mAdapter.getData().get(i);
                            // Rows are matched by id. A matching row is refreshed only when its
                            // like flag or child count differs, so a change in the like count
                            // alone is not shown.
                            if (TextUtils.equals(response.getId(), mNewsCommentResponse.getId())) {

                                //判断是否需要刷新
                                if (mNewsCommentResponse.getIsPraise() != response.getIsPraise() || mNewsCommentResponse.getChildNum() != response.getChildNum()) {
                                    //刷新IsPraise，childNum，List
                                    response.setList(mNewsCommentResponse.getList());
                                    response.setChildNum(mNewsCommentResponse.getChildNum());
                                    response.setIsPraise(mNewsCommentResponse.getIsPraise());
                                    response.setPraiseNum(mNewsCommentResponse.getPraiseNum());
                                    mAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void finish() {
        // Every exit through finish returns mDetailResult under "comment_article" with result code
        // 10002, which gives the caller the current comment total.
        Intent intent = new Intent();
        intent.putExtra("comment_article", mDetailResult);
        setResult(10002, intent);
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFactory != null) {
            // The factory's presenter is released when the activity is destroyed.
            mFactory.releasePresenter();
        }
    }

    void showDeleteDialog(MNewsCommentResponse commentResponse) {
        // Second, confirming dialog: confirm sends deleteMediaComment with the comment's level and
        // id, and cancel does nothing. The list is updated later in handleDelComment.
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setContentText(R.string.delete_comment_tips);
        builder.setContentColor(R.color.black);
        builder.setContentMargins(SizeUtils.dp2px(15), SizeUtils.dp2px(25), SizeUtils.dp2px(15), SizeUtils.dp2px(25));
        builder.setCancelColor(R.color.color_ios_blue);
        builder.setConfirmColor(R.color.color_ios_blue);
        builder.setCancelText(R.string.cancel_delete_comment);
        builder.setConfirmText(R.string.string_delete);
        CommonDialog.OnDialogClickListener listener = new CommonDialog.OnDialogClickListener() {
            @Override
            public void onConfirmClick() {
                mFactory.presenter.deleteMediaComment(commentResponse.getLevel(), commentResponse.getId());
            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onContentInput(String content) {

            }
        };
        CommonDialog dialog = builder.dialog;
        dialog.clickListener = listener;
        dialog.showDialog();
    }

    /**
     * 删除稿件评论
     */
    private void delMediaComment(MNewsCommentResponse commentResponse) {
        // The first dialog shows the comment's content text, and its callback opens the
        // confirmation dialog in showDeleteDialog.
        String nickName = commentResponse.getContent();
        DeleteCommentDialog dialog = new DeleteCommentDialog(nickName, () -> showDeleteDialog(commentResponse));
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 删除稿件刷新操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(DeleteMediaCommentEvent deleteCommentEvent) {
        // Delivered on the main thread by EventBus. A null event or an empty comment id is
        // ignored.
        if (deleteCommentEvent != null) {
            String commentId = deleteCommentEvent.commentId;
            if (!TextUtils.isEmpty(commentId)) {
                // Nothing is removed from an empty list.
                if (mAdapter.getData() == null || mAdapter.getData().isEmpty()) {
                    return;
                }
                int childNum = 0;
                int position = 0;
                // With event position 1 the matching row is removed locally; any other value
                // reloads the list from page 1 after 500 ms.
                if (deleteCommentEvent.position == 1) {
                     // position is reset to -1 after each miss and the loop breaks on a hit, so it
                     // ends as the match index or -1. A match at index 2 gives -1, then -1, then
                     // 2.
                     for (int i = 0; i < mAdapter.getData().size(); i++) {
                        MNewsCommentResponse mNewsCommentResponse = (MNewsCommentResponse) mAdapter.getItem(i);
                        if (TextUtils.equals(mNewsCommentResponse.getId(), commentId)) {
                            position = i;
                            childNum = mNewsCommentResponse.getChildNum();
                            break;
                        }
                        position = -1;
                    }
                    if (position >= 0) {
                        // If the list is empty after removal, the no-comment state is shown. The
                        // total then drops by the comment plus its replies: a total of 20 with 3
                        // replies becomes 16.
                        mAdapter.removeAt(position);
                        if (mAdapter.getData().size() == 0) {
                            mEmptyLayout.showState(10, getString(R.string.error_no_comment));
                        }
                        // 评论总数减一减去子回复数量
                        mDetailResult.setCommentTotal(mDetailResult.getCommentTotal() - 1 - childNum);
                    }
                } else {
                    mRefreshLayout.postDelayed(() -> onRefresh(mRefreshLayout), 500);

                }
            }
        }
    }
}
