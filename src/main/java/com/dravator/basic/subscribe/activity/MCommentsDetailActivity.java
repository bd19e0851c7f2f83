/*
 * Shows one comment with a paged list of its replies, and lets the user reply, praise, unpraise
 * and delete. initData binds the views, reads the article bean and page info from the intent,
 * registers this activity as the CommentControlFactory's listener, draws the top comment, then
 * asks for reply page 1. Requests go out through mFactory.presenter, and their results come back
 * through the factory callbacks below. Those callbacks update the shared state: mCommentBean,
 * mCommentActionBean, the adapter data, currentTotal and the pageNum counter. finish() returns the
 * updated article bean with result code 10002, and the bean keeps up to two loaded replies.
 */
package com.dravator.basic.subscribe.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.StringUtils;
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
import com.dravator.basic.core.utils.comment.CommentUtils;
import com.dravator.basic.core.widget.CommentView2;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.subscribe.MAddChildCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MQueryChildCommentsLogic;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.subscribe.R;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订阅评论详情独立页面
 */
@Route(path = "/subscribe/MCommentsDetailActivity")
public class MCommentsDetailActivity extends BaseActivity implements BaseRecyclerAdapter.OnItemViewClickListener,
        OnRefreshLoadMoreListener, CommentControlFactory.MNewsCommentInterface, CommentControlFactory.PraiseListener, CommentControlFactory.AddMCommentListener {


    /**
     * Switched between states by setErrorType and showState as reply requests succeed or fail;
     * clicking it reloads page 1.
     */
    private EmptyLayout mEmptyLayout;

    private SmartRefreshLayout refreshLayout;

    private ImageView ivHead;

    private TextView tvUserName;

    private TextView tvCommentDate;

    private ShrinkTextView tvCommentContent;

    private ImageButton leftButton;

    /**
     * Shows the top comment's reply count and is hidden when isComment is 0; it is the same view
     * as mTvCommentAction.
     */
    private TextView tv_comment_action;

    private TextView tvPraiseNum;

    private TextView tvTitle;

    private LRecyclerView mRecyclerView;

    /**
     * Wraps mAdapter, so a data index must be turned into this wrapper's position before notifying
     * it, as the praise callbacks do.
     */
    private LRecyclerViewAdapter commentAdapter;

    private RelativeLayout rlComment;

    private ImageView ivMore;
    private CommentCommonAdapter mAdapter;

    /**
     * Article-level bean from the "comment_article" extra; its comment total is adjusted here and
     * handed back in setResult.
     */
    private CommentActionBean mCommentActionBean;

    /**
     * The top comment shown in the header, taken from mCommentActionBean; set to null when the top
     * comment itself is deleted.
     */
    private MNewsCommentResponse mCommentBean;

    /**
     * Statistics page info from the intent; may be null, so addComment checks it before reporting.
     */
    private PageInfoBean pageInfoBean;
    /**
     * Owns the presenter that sends every request from this screen and calls back into this
     * activity; released in onDestroy.
     */
    private CommentControlFactory mFactory;


    /**
     * Reply total from the last page response; raised by one locally after each successful reply
     * so the title stays current without a reload.
     */
    private int currentTotal;

    /**
     * Second references to views already bound above; they are used only to attach click
     * listeners.
     */
    private View mLeftBtn;
    private View mTvComment;
    private View mIvMore;
    private View mTvCommentPraise;
    private View mTvCommentAction;

    /**
     * Theme color read in initData before initView, because initView and controlPraise paint text
     * with it.
     */
    private int appColor;

    @Override
    public int getContentView() {
        return R.layout.layout_news_single_commet_detail;
    }

    /**
     * Each of the five listeners sends its view to click(v), which dispatches on the view id.
     */
    private void bindView(View view) {
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh);
        ivHead = (ImageView) view.findViewById(R.id.iv_head);
        tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
        tvCommentContent = (ShrinkTextView) view.findViewById(R.id.tv_comment_content);
        tvPraiseNum = (TextView) view.findViewById(R.id.tv_comment_praise);
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.rlv_child);
        mEmptyLayout = (EmptyLayout) view.findViewById(R.id.empty_view);
        leftButton = view.findViewById(R.id.left_btn);
        tvCommentDate = view.findViewById(R.id.tv_comment_date);
        rlComment = view.findViewById(R.id.rl_comment);
        tvTitle = view.findViewById(R.id.title_tv);
        tv_comment_action = view.findViewById(R.id.tv_comment_action);
        ivMore = view.findViewById(R.id.iv_more);

        mTvCommentAction = view.findViewById(R.id.tv_comment_action);
        mTvCommentPraise = view.findViewById(R.id.tv_comment_praise);
        mTvComment = view.findViewById(R.id.tv_comment);
        mLeftBtn = view.findViewById(R.id.left_btn);
        mIvMore = view.findViewById(R.id.iv_more);


        mTvCommentAction.setOnClickListener(v -> click(v));
        mTvCommentPraise.setOnClickListener(v -> click(v));
        mLeftBtn.setOnClickListener(v -> click(v));
        mTvComment.setOnClickListener(v -> click(v));
        mIvMore.setOnClickListener(v -> click(v));


    }

    @Override
    public void initData() {
        // rootView must be bound first; every later step uses the fields that bindView sets.
        bindView(rootView);
        TextView etComment = findViewById(R.id.tv_comment);
        if (etComment != null) {
            etComment.setHint(ConfigUtils.getCommentHint(getApplicationContext()));
        }
        appColor = AppThemeInstance.getInstance().getAppThemeColor();
        leftButton.setVisibility(View.VISIBLE);
        mAdapter = new CommentCommonAdapter(activity);
        mAdapter.itemType = 23;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(new RecyclerViewItemDivider(activity));
        commentAdapter = new LRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(commentAdapter);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mAdapter.setItemViewClickListener(this);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        mEmptyLayout.setErrorType(2);
        mFactory = new CommentControlFactory(activity);
        // Without an intent the empty state is shown and setup stops before any extras are read or
        // any request is sent.
        if (getIntent() == null) {
            mEmptyLayout.showState(10, getString(R.string.error_no_comment));
            return;
        }
        mCommentActionBean = getIntent().getParcelableExtra("comment_article");
        pageInfoBean = getIntent().getParcelableExtra("comment_pageinfo");
        // The caller must put a "comment_article" extra that contains a comment, because both are
        // dereferenced here with no check.
        mCommentBean = mCommentActionBean.getMNewsCommentResponse();
        mEmptyLayout.setOnLayoutClickListener(v -> reloadFirstPage(v));
        mFactory.setMNewsCommentListener(this);
        mFactory.setPraiseListener(this);
        mFactory.setAddMCommentListener(this);
        // An isComment of 0 hides both the reply bar and the reply counter; any other value shows
        // them, and the same flag goes to the adapter.
        rlComment.setVisibility(mCommentActionBean.getIsComment() == 0 ? View.GONE : View.VISIBLE);
        tv_comment_action.setVisibility(mCommentActionBean.getIsComment() == 0 ? View.GONE : View.VISIBLE);
        mAdapter.setAnonymous(mCommentActionBean.getIsComment());
        // The header is drawn from intent data first, so it appears while page 1 of the replies is
        // still loading.
        initView();
        requestList();
    }

    /**
     * Replying needs isComment to be exactly 1, which is stricter than the visibility check in
     * initData. A reply to the top comment uses its id as both reply id and first id. A praise tap
     * sends true when isPraise is 0 and false otherwise, which toggles the state.
     */
    void click(View v) {
        int id = v.getId();
        if (R.id.tv_comment_action == id || R.id.tv_comment == id) {
            if (mCommentActionBean.getIsComment() == 1) {
                showCommentView(mCommentBean.getUserName(), mCommentBean.getId(), mCommentBean.getId());
            }
        } else if (R.id.tv_comment_praise == id) {
            doPraise(mCommentBean.getIsPraise() == 0, mCommentBean.getId(), mCommentBean.getLevel());
        } else if (R.id.left_btn == id) {
            finish();
        } else if (R.id.iv_more == id) {
            delMediaComment(mCommentBean);
        }
    }

    /**
     * Fills the header from mCommentBean, so it must not run before that field is set.
     */
    private void initView() {
        ImageLoaderUtils.loadWithSize(3, ivHead.getContext(), ivHead, mCommentBean.getUserPortrait(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
        tvUserName.setText(mCommentBean.getUserName());
        tvUserName.setTextColor(appColor);
        tvCommentDate.setText(DateUtils.formatNewsTime(mCommentBean.getCreateTime(), false));
        controlPraise(StringUtils.numToString(mCommentBean.getPraiseNum(), ""));
        tv_comment_action.setText(String.valueOf(mCommentBean.getChildNum()));
        tvCommentContent.setText(mCommentBean.getContent());
        // Posted so that it runs after layout; before that getWidth() would give 0 as the
        // expandable width.
        tvCommentContent.post(this::applyShrinkText);
        //自己的评论显示删除
        if (CommentUtils.isOwnComment(mCommentBean.getUserId())) {
            ivMore.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Color and icon follow mCommentBean.getIsPraise(), so callers update isPraise before calling;
     * the passed string only sets the text.
     */
    private void controlPraise(String countString) {
        tvPraiseNum.setText(countString);
        Drawable drawable;
        if (mCommentBean.getIsPraise() == 0) {
            tvPraiseNum.setTextColor(activity.getColor(R.color.black_comment));
            drawable = activity.getDrawable(R.drawable.ic_news_praise_xs);
        } else {
            tvPraiseNum.setTextColor(appColor);
            drawable = activity.getDrawable(R.drawable.ic_news_praise_selected_xs);
        }
        tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * Deleting takes two dialogs: the first shows the comment text, and its delete action opens a
     * confirm dialog built by buildDeleteDialog.
     */
    private void delMediaComment(MNewsCommentResponse comment) {

        String content = comment.getContent();

        DeleteCommentDialog deleteCommentDialog = new DeleteCommentDialog(content, new DeleteCommentDialog.OnDeleteListener() {
            @Override
            public void onDelete() {
                buildDeleteDialog(comment);
            }
        });
        deleteCommentDialog.showDialog(getSupportFragmentManager());
    }

    void buildDeleteDialog(MNewsCommentResponse comment) {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder
                .setContentText(R.string.delete_comment_tips)
                .setContentColor(R.color.black)
                .setContentMargins(SizeUtils.dp2px(15f), SizeUtils.dp2px(25f),
                        SizeUtils.dp2px(15f), SizeUtils.dp2px(25f))
                .setCancelColor(R.color.color_ios_blue)
                .setConfirmColor(R.color.color_ios_blue)
                .setCancelText(R.string.cancel_delete_comment)
                .setConfirmText(R.string.string_delete)
                .setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onConfirmClick() {
                        // Only confirming sends the request, using the comment's level and id; the
                        // screen itself changes in handleDelComment when a DeleteMediaCommentEvent
                        // arrives.
                        mFactory.presenter.deleteMediaComment(comment.getLevel(), comment.getId());
                    }

                    @Override
                    public void onContentInput(String input) {

                    }
                }).showDialog();
    }

    /**
     * Used after a reply is deleted; it reloads from page 1 through onRefresh.
     */
    void refreshAfterDelete() {
        onRefresh(refreshLayout);
    }

    /**
     * Click handler for the empty layout; the view argument is not used.
     */
    void reloadFirstPage(View view) {
        pageNum = 1;
        requestList();
    }

    void applyShrinkText() {
        // The measured width is stored before the text is set, so the text can be shortened to the
        // real width.
        tvCommentContent.expandableWidth = tvCommentContent.getWidth();
        tvCommentContent.setCloseText(mCommentBean.getContent());
    }


    /**
     * The view is dropped, and the arguments are reordered to match addComment's (replyId,
     * content, firstId).
     */
    private void submitComment(String replyId, String firstId, View view, String comment) {
        addComment(replyId, comment, firstId);
    }

    /**
     * 添加评论
     */
    private void addComment(String replyId, String content, String firstId) {
        // The checks run in order: not logged in opens login, logged in without a bound phone
        // opens the bind-phone page, and empty text shows a toast. Only when all three pass is a
        // request sent.
        if (UserCache.getInstance().isLogin()) {
            if (UserCache.getInstance().isBindPhone()) {
                if (TextUtils.isEmpty(content)) {
                    HToast.showToast(getString(R.string.comment_empty_prompt));
                    return;
                }
                MAddChildCommentParams params = new MAddChildCommentParams();
                params.setContent(content);
                params.setContentId(mCommentActionBean.getId());
                params.setReplyId(replyId);
                params.setFirstCommentId(firstId);
                mFactory.presenter.requestWithParam(params, MAddChildCommentLogic.class);
                // Statistics are reported as soon as the request is sent, whatever its later
                // result.
                if (pageInfoBean != null) {
                    UarStatisticsUtils.reportPageEnter(pageInfoBean);
                }
                HashMap map2 = DataConversionUtil.pageInfoToMap(null, null, pageInfoBean);
                map2.put("comment_content", content);
                AppStatisticUtils.getInstance().comment(this, map2);
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            ARouterUtils.goLogin(activity, null, null);
        }

    }

    /**
     * Asks for the page held in pageNum. pageNum moves on only in handleMChildComments, so after a
     * failure a retry asks for the same page again.
     */
    private void requestList() {
        MQueryChildCommentsParams params = new MQueryChildCommentsParams();
        params.setPageSize(pageSize);
        params.setPageNum(pageNum);
        params.setId(mCommentBean.getId());
        mFactory.presenter.requestWithParam(params, MQueryChildCommentsLogic.class);
    }


    /**
     * For example, a count of 5 gives "5" followed by the reply-count string.
     */
    private void setCountTitle(int count) {
        //noinspection StringConcatenationMissingWhitespace
        tvTitle.setText(String.format("%d%s", count, getString(R.string.string_reply_count)));
    }

    @Override
    public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
        // position indexes mAdapter's own data list, which is not the same as the wrapping
        // adapter's positions.
        MNewsCommentResponse comment = (MNewsCommentResponse) mAdapter.getData().get(position);
        int id = R.id.tv_comment_praise;
        if (id == view.getId()) {
            doPraise(comment.getIsPraise() == 0, comment.getId(), comment.getLevel());
        } else if (R.id.iv_comment_action == view.getId()) {
            if (mCommentActionBean.getIsComment() == 1) {
                // A reply to a reply uses that reply's id as replyId and keeps the top comment's
                // id as firstId.
                showCommentView(comment.getUserName(), comment.getId(), mCommentBean.getId());
            }
        } else if (R.id.iv_more == view.getId()) {
            delMediaComment(comment);
        }
    }

    /**
     * Top-level comment lists are not used on this screen.
     */
    @Override
    public void handleMComments(MNewsCommentListResponse mNewsCommentListResponse) {
    }

    @Override
    public void handleErrorMsg(int code, String msg) {
        // Both spinners are stopped, because the failed request may have been a refresh or a
        // load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        HToast.showToast(msg);
    }

    @Override
    public void handleRequestError(String msg, int requestType) {
        HToast.showToast(msg);
        // Chooses error type 1 when no replies are shown and 4 otherwise.
        if (mAdapter.getData().isEmpty()) {
            mEmptyLayout.setErrorType(1);
        } else {
            mEmptyLayout.setErrorType(4);
        }
    }

    @Override
    public void handleMChildComments(MNewsCommentListResponse mNewsCommentListResponse, String tag) {
        // Starting at pageNum 1 with 3 pages: the list is replaced, load-more is on (1 < 3), the
        // refresh stops and pageNum becomes 2. Page 2 is added and load-more stays on, and pageNum
        // becomes 3. On page 3, 3 < 3 is false, so load-more is turned off.
        currentTotal = mNewsCommentListResponse.getTotal();
        setCountTitle(currentTotal);
        // The second argument is true only for page 1, so the first page is handled differently
        // from later ones.
        mAdapter.replaceItems(mNewsCommentListResponse.getList(), pageNum == 1);
        refreshLayout.setEnableLoadMore(pageNum < mNewsCommentListResponse.getPages());
        mCommentBean.setChildNum(mNewsCommentListResponse.getTotal());
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        pageNum++;
        // Any loaded row hides the empty layout; with none, the no-comment state is shown.
        if (mAdapter.getItemCount() > 0) {
            mEmptyLayout.setErrorType(4);
            return;
        }
        mEmptyLayout.showState(10, getString(R.string.error_no_comment));
    }


    @Override
    public void addMCommentSuccess(String msg) {
        HToast.showToast(msg);
    }

    @Override
    public void addMCommentSuccess(String msg, MNewsCommentResponse response) {

    }

    @Override
    public void addMChildCommentSuccess(String msg, String id, MNewsCommentResponse response) {
        // id is the comment being answered. When it matches a loaded reply, that reply's user name
        // is set on the new response. A reply to the top comment finds no match and is left
        // unchanged.
        int total = mCommentActionBean.getCommentTotal();
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            MNewsCommentResponse data = (MNewsCommentResponse) mAdapter.getData().get(i);
            if (TextUtils.equals(id, data.getId())) {
                response.setBeCommentName(data.getUserName());
            }
        }
        // The article-wide total and the top comment's child count each go up by one, and the
        // counter view is redrawn from the new child count.
        total++;
        mCommentActionBean.setCommentTotal(total);
        mCommentBean.setChildNum(mCommentBean.getChildNum() + 1);
        tv_comment_action.setText(String.valueOf(mCommentBean.getChildNum()));
        HToast.showToast(msg);
        // The new reply is put at the top without a reload and the rows redrawn, so each row's marks
        // act on its own comment. The article total and the title count each go up by one.
        mAdapter.addData(0, response);
        mAdapter.notifyDataSetChanged();
        setCountTitle(++currentTotal);
    }


    @Override
    public void addMCommentFailure(int code, String errorLog) {
        HToast.showToast(errorLog);
    }

    @Override
    public void praiseSuccess(int countNumber, int position, String id) {
        if (TextUtils.equals(id, mCommentBean.getId())) {
            mCommentBean.setIsPraise(1);
            mCommentBean.setPraiseNum(countNumber);
            controlPraise(StringUtils.numToString(countNumber, ""));
        } else {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                MNewsCommentResponse item = (MNewsCommentResponse) mAdapter.getData().get(i);
                if (TextUtils.equals(item.getId(), id)) {
                    item.setIsPraise(1);
                    item.setPraiseNum(countNumber);
                    // The data index i is converted to the wrapper's position, and the row is
                    // redrawn with a payload.
                    commentAdapter.notifyItemChanged(commentAdapter.getAdapterPosition(false, i), 2);
                }
            }
        }
    }

    @Override
    public void delPraiseSuccess(int countNumber, int position, String id) {
        if (TextUtils.equals(id, mCommentBean.getId())) {
            mCommentBean.setIsPraise(0);
            mCommentBean.setPraiseNum(countNumber);
            controlPraise(StringUtils.numToString(countNumber, ""));
        } else {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                MNewsCommentResponse item = (MNewsCommentResponse) mAdapter.getData().get(i);
                if (TextUtils.equals(item.getId(), id)) {
                    item.setIsPraise(0);
                    item.setPraiseNum(countNumber);
                    commentAdapter.notifyItemChanged(commentAdapter.getAdapterPosition(false, i), 2);
                }
            }
        }
    }

    /**
     * Passes the flag and the id and level on to the factory; callers work out the flag from the
     * current isPraise, so each tap flips the state.
     */
    public void doPraise(boolean isPraise, String id, int level) {
        MCommentPraiseParams params = new MCommentPraiseParams();
        params.setId(id);
        params.setLevel(level);
        mFactory.praiseMComment(isPraise, params);
    }

    /**
     * 跳转评论界面
     *
     * @param userName 回复人名字
     * @param replyId  评论id
     */
    private void showCommentView(String userName, String replyId, String firstId) {
        // userName goes to the input view, and the publish callback keeps replyId and firstId for
        // submitComment.
        CommentView2 commentView = new CommentView2(context, userName, null);
        commentView.setPublishListener((v, text) -> submitComment(replyId, firstId, v, text));
        commentView.show();
    }


    /**
     * pageNum was already advanced by the last successful page, so this asks for the next one.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes handleMChildComments replace the list and stop the refresh spinner.
        pageNum = 1;
        requestList();
    }

    /**
     * When the top comment still exists, its list is cut down to the first two loaded replies.
     * Each of those replies takes hasExpand from the entry with the same id in the old list. With
     * ten replies loaded, two are returned; with none loaded, the list is emptied.
     */
    private void setResult() {
        if (mCommentActionBean != null) {
            // After the top comment is deleted this is null, so only the article bean with its
            // lowered total is returned.
            if (mCommentBean != null) {
                ArrayList<MNewsCommentResponse> commentlist = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (i < 2) {
                        MNewsCommentResponse item = (MNewsCommentResponse) mAdapter.getData().get(i);
                        for (int j = 0; j < mCommentBean.getList().size(); j++) {
                            MNewsCommentResponse own = mCommentBean.getList().get(j);
                            if (TextUtils.equals(item.getId(), own.getId())) {
                                item.setHasExpand(own.isHasExpand());
                            }
                        }
                        commentlist.add(item);
                    }
                }
                mCommentBean.setList(commentlist);
                mCommentActionBean.setMNewsCommentResponse(mCommentBean);
            }
            Intent intent = new Intent();
            intent.putExtra("comment_article", mCommentActionBean);
            setResult(10002, intent);
        }
    }

    /**
     * Runs from the back button and after the top comment is deleted; the result must be set
     * before super.finish().
     */
    @Override
    public void finish() {
        setResult();
        super.finish();
    }

    /**
     * 删除评论
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(DeleteMediaCommentEvent event) {
        // An event that arrives while no replies are loaded is ignored, unless it is for the top comment.
        if (event == null || TextUtils.isEmpty(event.commentId) || (event.position != 1 && (mAdapter.getData() == null || mAdapter.getData().isEmpty()))) {
            // Ignores null events, events with an empty comment id, and the no-replies case
            // described above.
            return;
        }
        // Position 1 is the top comment. The total loses the comment and all its replies: with a
        // total of 20 and a child count of 4, 20 - 1 - 4 = 15. The screen then closes.
        if (event.position == 1) {
            int commentTotal = mCommentActionBean.getCommentTotal();
            commentTotal--;
            commentTotal = commentTotal - mCommentBean.getChildNum();
            mCommentActionBean.setCommentTotal(commentTotal);
            mCommentBean = null;
            finish();
        } else {
            // A deleted reply lowers the total by one, and page 1 is reloaded after a 500 ms
            // delay.
            mCommentActionBean.setCommentTotal(mCommentActionBean.getCommentTotal() - 1);
            refreshLayout.postDelayed(this::refreshAfterDelete, 500);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // mFactory is created in initData, so it may still be null if the activity is destroyed
        // first.
        if (mFactory != null) {
            mFactory.releasePresenter();
        }
    }

}
