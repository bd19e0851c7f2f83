/*
 * Shows one top-level comment with its paginated replies, and lets the user like it, reply to it,
 * delete it and page through its replies. initData reads the article and comment from the
 * launching intent, wires this activity as the listener on a CommentControlFactory and loads the
 * first page; the factory then calls back into the handle, add and praise methods. pageNum is
 * shared between requestList and the callbacks: refresh, retry and delete reset it to 1, and each
 * successful page load advances it. EventBus events keep praise state in sync and react to
 * deletions, and finish always packs the updated comment into the activity result for the caller.
 */
package com.dravator.basic.news.detail;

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
import com.dravator.basic.core.event.CommentPraiseEvent;
import com.dravator.basic.core.event.DeleteNormalCommentEvent;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.core.utils.comment.CommentControlFactory;
import com.dravator.basic.core.utils.comment.CommentUtils;
import com.dravator.basic.core.widget.CommentView2;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.news.NormalCommentChildLogic;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.NewsStatisticParam;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.sdk.statistics.StatisticsSdk;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Reached through ARouter at this path; the launcher must put a CommentActionBean under
 * "comment_article", because initData reads it without a null check, and may add a PageInfoBean
 * under "comment_pageinfo" for statistics.
 */
@Route(path = "/news/NewsCommentDetailActivity")
public class NewsCommentDetailActivity extends BaseActivity implements CommentControlFactory.NormalCommentsInterface,
        BaseRecyclerAdapter.OnItemViewClickListener, CommentControlFactory.PraiseListener,
        CommentControlFactory.AddCommentListener, OnRefreshLoadMoreListener {

    private TextView tvUserName;
    private ImageView ivHead;
    private ShrinkTextView tvCommentContent;
    private TextView tvPraiseNum;
    private LRecyclerView mRecyclerView;
    /**
     * Inner adapter that owns the reply data; all lookups by data index go through it.
     */
    private CommentCommonAdapter mAdapter;
    /**
     * Wrapper around mAdapter that the LRecyclerView actually displays, so item change
     * notifications must use its positions rather than raw data indexes.
     */
    private LRecyclerViewAdapter commentAdapter;
    private EmptyLayout mEmptyLayout;
    private CommentControlFactory mFactory;
    private ImageButton leftButton;
    private TextView tvCommentDate;
    private RelativeLayout rlComment;
    private TextView tvTitle;
    private TextView tv_comment_action;
    /**
     * Article-level state taken from the intent and returned in the result; it holds the article
     * id, the comment total and the isComment flag that gates replying.
     */
    private CommentActionBean mCommentActionBean;
    /**
     * The top-level comment shown in the header; set to null once it is deleted so that setResult
     * no longer rewrites its reply preview.
     */
    private CommentBean mCommentBean;
    /**
     * Theme color used for the user name and for the liked state of the praise counter.
     */
    private int appColor;
    private TextView tvCommentIp;
    private ImageView ivMore;

    private SmartRefreshLayout mRefreshLayout;
    private View mIvMore;
    private View mLeftBtn;
    private View mTvComment;
    private View mTvCommentAction;
    private View mTvCommentPraise;
    /**
     * Optional page statistics context; when it is null, addComment skips the SDK news-comment
     * report.
     */
    private PageInfoBean pageInfoBean;

    @Override
    public void handleNormalComments(CommentListResult result) {

    }

    /**
     * Handles one page of replies: it updates the reply count in the title and action label, then
     * either starts a fresh list on page 1 or extends the current one.
     */
    @Override
    public void handleNormalChildComments(CommentListResult result) {
        if (result!=null){
            mCommentBean.setChildNum(result.getTotal());
            int childNum = result.getTotal();
            tvTitle.setText(String.format("%d%s", childNum, getString(R.string.string_reply_count)));
            tv_comment_action.setText(childNum == 0 ? "" : String.valueOf(childNum));
            // The second argument tells the adapter whether this is the first page, so a refresh
            // starts a new list instead of appending to the old one.
            mAdapter.replaceItems(result.getList(), pageNum == 1);
            // Load-more stays on only while pages remain; e.g. with 3 pages, requesting page 2
            // enables it (2 < 3) and requesting page 3 disables it.
            mRefreshLayout.setEnableLoadMore(pageNum < result.getPages());
            if (pageNum == 1) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            // Advanced only after a successful response, so a failed request retries the same page
            // on the next load-more.
            pageNum++;
        }
        // Runs even when result is null, so the empty state reflects whatever replies are already
        // loaded.
        if(mAdapter.getItemCount()>0){
            mEmptyLayout.setErrorType(4);
        }else {
            mEmptyLayout.showState(10,getString(R.string.error_no_comment));
        }

    }

    @Override
    public void handleRequestError(String msg, int type) {
        HToast.showToast(msg);
        // The error state is shown only when nothing is loaded; if replies already exist, they
        // stay visible and only the toast appears.
        if (mAdapter.getData().isEmpty()) {
            mEmptyLayout.setErrorType(1);
        } else {
            mEmptyLayout.setErrorType(4);
        }
    }

    @Override
    public void addCommentSuccess(String msg, CommentBean commentBean, AddCommentParams addCommentParams) {
        HToast.showToast(msg);
    }

    /**
     * Callback for a posted reply: it bumps the article's comment total, then puts the new reply
     * at the top of the list.
     */
    @Override
    public void addCommentSuccess(String msg, CommentBean commentBean, String replyId) {
        int commentTotal = mCommentActionBean.getCommentTotal() + 1;
        mCommentActionBean.setCommentTotal(commentTotal);
        HToast.showToast(msg);
        // When the reply targets one of the loaded replies, that author's name is copied onto the
        // new bean; replies to the top comment find no match and leave it unset.
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            CommentBean bean = (CommentBean) mAdapter.getData().get(i);
            if (TextUtils.equals(replyId, bean.getId())) {
                commentBean.setReplyUsername(bean.getUsername());
            }
        }
        mAdapter.addData(0, commentBean);
        mAdapter.notifyDataSetChanged();
        mEmptyLayout.setErrorType(4);
    }

    @Override
    public void addCommentFailure(int code, String msg) {
        HToast.showToast(msg);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestList();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts paging from the first page; handleNormalChildComments then
        // clears the old list because pageNum is 1.
        pageNum = 1;
        requestList();
    }

    /**
     * 删除后的刷新
     */
    private void onDeleteRefresh(){
        pageNum = 1;
        requestList();
    }


    /**
     * Every exit path (back press, the left button, deletion of the top comment) passes through
     * here, so the caller always receives the updated comment data.
     */
    @Override
    public void finish() {
        setResult();
        super.finish();
    }

    /**
     * Looks up every header, list and toolbar view from the inflated root and routes all five
     * clickable views to click through small delegates.
     */
    private void bindView(View view) {
        mRefreshLayout = view.findViewById(R.id.smart_refresh);
        ivHead = (ImageView) view.findViewById(R.id.iv_head);
        tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
        tvCommentContent = (ShrinkTextView) view.findViewById(R.id.tv_comment_content);
        tvPraiseNum = (TextView) view.findViewById(R.id.tv_comment_praise);
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.rlv_child);
        mEmptyLayout = (EmptyLayout) view.findViewById(R.id.empty_view);
        leftButton = (ImageButton) view.findViewById(R.id.left_btn);
        tvCommentDate = (TextView) view.findViewById(R.id.tv_comment_date);
        rlComment = (RelativeLayout) view.findViewById(R.id.rl_comment);
        tvTitle = (TextView) view.findViewById(R.id.title_tv);
        tv_comment_action = (TextView) view.findViewById(R.id.tv_comment_action);
        tvCommentIp = (TextView) view.findViewById(R.id.tv_comment_ip);
        ivMore = (ImageView) view.findViewById(R.id.iv_more);
        mTvCommentAction = view.findViewById(R.id.tv_comment_action);
        mTvCommentAction.setOnClickListener(this::onActionClick);
        mTvCommentPraise = view.findViewById(R.id.tv_comment_praise);
        mTvCommentPraise.setOnClickListener(this::onPraiseClick);
        mLeftBtn = view.findViewById(R.id.left_btn);
        mLeftBtn.setOnClickListener(this::onLeftClick);
        mTvComment = view.findViewById(R.id.tv_comment);
        mTvComment.setOnClickListener(this::onCommentClick);
        mIvMore = view.findViewById(R.id.iv_more);
        mIvMore.setOnClickListener(this::onMoreClick);
    }

    @Override
    public int getContentView() {
        return R.layout.layout_news_single_commet_detail;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * Praise changes made on other screens arrive here on the main thread and reuse the same
     * update paths as a local praise, with position 0 because the lookup is done by id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPraiseEvent(CommentPraiseEvent commentPraiseEvent) {
        boolean isPraise = commentPraiseEvent.isPraise;
        String id = commentPraiseEvent.commentId;
        int commentPraiseNum = commentPraiseEvent.praiseNum;
        if (isPraise) {
            praiseSuccess(commentPraiseNum, 0, id);
        } else {
            delPraiseSuccess(commentPraiseNum, 0, id);
        }
    }

    /**
     * Matches the id against the header comment first and returns early; otherwise it scans the
     * loaded replies and refreshes each matching row.
     */
    @Override
    public void praiseSuccess(int praiseNum, int position, String id) {
        if (TextUtils.equals(id, mCommentBean.getId())) {
            mCommentBean.setIsPraise(1);
            mCommentBean.setPraiseNum(praiseNum);
            mCommentBean.setIsPraise(1);
            controlPraise(StringUtils.formatCount(praiseNum, ""));
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            CommentBean bean = (CommentBean) mAdapter.getData().get(i);
            if (TextUtils.equals(bean.getId(), id)) {
                bean.setIsPraise(1);
                bean.setPraiseNum(praiseNum);
                // The data index i is converted into the wrapper adapter's position, and the
                // payload 1 requests a partial rebind of that row.
                commentAdapter.notifyItemChanged(commentAdapter.getAdapterPosition(false, i), 1);
            }
        }

    }

    @Override
    public void delPraiseSuccess(int praiseNum, int position, String id) {
        if (TextUtils.equals(id, mCommentBean.getId())) {
            mCommentBean.setIsPraise(0);
            mCommentBean.setPraiseNum(praiseNum);
            controlPraise(StringUtils.formatCount(praiseNum, ""));
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            CommentBean bean = (CommentBean) mAdapter.getData().get(i);
            if (TextUtils.equals(bean.getId(), id)) {
                bean.setIsPraise(0);
                bean.setPraiseNum(praiseNum);
                commentAdapter.notifyItemChanged(commentAdapter.getAdapterPosition(false, i), 1);
            }
        }
    }

    /**
     * Reads isPraise from mCommentBean, so callers must update the bean before calling; an unliked
     * state uses the neutral color and icon, a liked one the theme color and selected icon.
     */
    private void controlPraise(String praiseNum) {
        tvPraiseNum.setText(praiseNum);
        tvPraiseNum.setTextColor(mCommentBean.getIsPraise() == 0 ? activity.getColor(R.color.black_comment) : appColor);
        Drawable praiseDrawable = mCommentBean.getIsPraise() == 0 ?
                activity.getDrawable(R.drawable.ic_news_praise_xs) : activity.getDrawable(R.drawable.ic_news_praise_selected_xs);
        tvPraiseNum.setCompoundDrawablesWithIntrinsicBounds(praiseDrawable, null, null, null);
    }

    /**
     * Sets up the list inside SmartRefreshLayout, which owns refresh and load-more, so
     * LRecyclerView's own pull-refresh and load-more are switched off.
     */
    @Override
    public void initData() {
        bindView(rootView);
        appColor = AppThemeInstance.getInstance().getAppThemeColor();
        leftButton.setVisibility(View.VISIBLE);
        mAdapter = new CommentCommonAdapter(activity);
        commentAdapter = new LRecyclerViewAdapter(mAdapter);
        mAdapter.itemType = 13;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.addItemDecoration(new RecyclerViewItemDivider(activity));
        mRecyclerView.setAdapter(commentAdapter);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mAdapter.itemViewClickListener = this;
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mEmptyLayout.setErrorType(2);
        mFactory = new CommentControlFactory(activity);
        // Without an intent, the screen shows the no-comment state and returns before any listener
        // is wired or any request is sent.
        if (getIntent() == null) {
            mEmptyLayout.showState(10,getString(R.string.error_no_comment));
            return;
        }
        mCommentActionBean = getIntent().getParcelableExtra("comment_article");
        mAdapter.setAnonymous(mCommentActionBean.getIsComment());
        mCommentBean = mCommentActionBean.getCommentBean();
        pageInfoBean = getIntent().getParcelableExtra("comment_pageinfo");
        mEmptyLayout.setOnLayoutClickListener(this::onRetryClick);
        mFactory.setNormalCommentsListener(this);
        mFactory.setPraiseListener(this);
        mFactory.setAddCommentListener(this);
        // The reply bar and reply counter are hidden when isComment is 0; item replies and header
        // replies additionally require it to equal 1.
        rlComment.setVisibility(mCommentActionBean.getIsComment() != 0 ? View.VISIBLE : View.GONE);
        int commentTotal = mCommentBean.getChildNum();
        tv_comment_action.setText(commentTotal == 0 ? "" : String.valueOf(commentTotal));
        tv_comment_action.setVisibility(mCommentActionBean.getIsComment() != 0 ? View.VISIBLE : View.GONE);
        // initView needs mCommentBean and appColor, which are assigned above, so it must run after
        // them.
        initView();
        requestList();
    }

    /**
     * Fills the header from mCommentBean; the delete menu is made visible only when the comment
     * belongs to the current user.
     */
    private void initView() {
        ImageLoaderUtils.loadImage(3, ivHead.getContext(), ivHead, mCommentBean.getHeadImg(), 0, null, R.drawable.ic_circle_replace, R.drawable.ic_circle_replace, null);
        tvUserName.setText(mCommentBean.getUsername());
        tvUserName.setTextColor(appColor);
        tvCommentDate.setText(DateUtils.formatNewsTime(mCommentBean.getCreateTime(), false));
        controlPraise(StringUtils.formatCount(mCommentBean.getPraiseNum(), ""));
        // Prefers txt and falls back to content when txt is empty; delNormalComment applies the
        // same rule.
        String content = TextUtils.isEmpty(mCommentBean.getTxt()) ? mCommentBean.getContent() : mCommentBean.getTxt();
        tvCommentContent.setText(content);
        // Posted so it runs after layout, when the view has a measured width for the collapsed
        // text.
        tvCommentContent.post(() -> applyCloseText(content));
        if (TextUtils.isEmpty(mCommentBean.getProvince())) {
            tvCommentIp.setVisibility(View.GONE);
        } else {
            tvCommentIp.setVisibility(View.VISIBLE);
            tvCommentIp.setText(getString(R.string.from_format, mCommentBean.getProvince()));
        }

        if (CommentUtils.isOwnComment(mCommentBean.getUserId())) {
            ivMore.setVisibility(View.VISIBLE);
        }

        TextView tvComment = findViewById(R.id.tv_comment);
        if (tvComment != null) {
            tvComment.setHint(ConfigUtils.getCommentHint(getApplicationContext()));
        }
    }

    /**
     * Requests page pageNum of replies under the top comment: id is the article id and replyId is
     * the top comment's id; results come back through handleNormalChildComments or
     * handleRequestError.
     */
    void requestList() {
        GetChildCommentListParams params = new GetChildCommentListParams();
        params.setId(mCommentActionBean.getId());
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setReplyId(mCommentBean.getId());
        mFactory.presenter.requestWithParam(params, NormalCommentChildLogic.class);
    }

    /**
     * Handles taps inside reply rows: praise toggles the like state, the action icon opens a reply
     * to that reply when commenting is allowed, and the more icon starts deletion.
     */
    @Override
    public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
        CommentBean bean = (CommentBean) mAdapter.getData().get(position);
        if (R.id.tv_comment_praise == view.getId()) {
            doPraise(bean.getIsPraise() == 0, bean);
        } else if (R.id.iv_comment_action == view.getId() && mCommentActionBean.getIsComment() == 1) {//回复
            showCommentView(bean.getUsername(), bean.getId());
        } else if (R.id.iv_more == view.getId()) {
            delNormalComment(bean, false);
        }
    }


    /**
     * isPraise true sends a like and false removes it; the result arrives through praiseSuccess or
     * delPraiseSuccess.
     */
    public void doPraise(boolean isPraise, CommentBean commentBean) {
        NormalCommentPraiseParams normalCommentPraiseParams = new NormalCommentPraiseParams();
        normalCommentPraiseParams.setCommentId(commentBean.getId());
        normalCommentPraiseParams.setCommentUserId(commentBean.getUserId());
        mFactory.praiseNormalComment(isPraise, normalCommentPraiseParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The factory may be null if the activity is destroyed before initData creates it.
        if (mFactory != null) {
            mFactory.releasePresenter();
        }
    }

    /**
     * 设置评论返回结果
     */
    private void setResult() {
        // With no article bean there is nothing to return, so no result is set.
        if (mCommentActionBean == null) {
            return;
        }
        if (mCommentBean != null) {
            ArrayList<CommentBean> list = new ArrayList<>();
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                // Only the first two loaded replies are kept as the caller's preview; e.g. with
                // five loaded, the returned list holds indexes 0 and 1.
                if (i < 2) {
                    CommentBean bean = (CommentBean) mAdapter.getData().get(i);
                    // Each kept reply takes its expanded flag from the caller's previous preview
                    // list, matched by id, so a reply that was expanded there stays expanded.
                    for (int j = 0; j < mCommentBean.getList().size(); j++) {
                        CommentBean commentBean = mCommentBean.getList().get(j);
                        if (TextUtils.equals(bean.getId(), commentBean.getId())) {
                            bean.setHasExpand(commentBean.isHasExpand());
                        }
                    }
                    list.add(bean);
                }
            }
            mCommentBean.setList(list);
            mCommentActionBean.setCommentBean(mCommentBean);
        }
        Intent intent = new Intent();
        intent.putExtra("comment_article", mCommentActionBean);
        setResult(10002, intent);
    }

    private void showCommentView(String toName, String replyId) {
        CommentView2 commentView = new CommentView2(context, toName, null);
        commentView.commentActionListener = (btnSend, commentContent) -> onSendComment(replyId, btnSend, commentContent);
        commentView.show();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(DeleteNormalCommentEvent deleteNormalCommentEvent) {
        // Reply delete events are ignored while no replies are loaded. Deletion of the top
        // comment is always handled.
        if (deleteNormalCommentEvent != null && (deleteNormalCommentEvent.isDeleted
                || (mAdapter.getData() != null && !mAdapter.getData().isEmpty()))) {
            if (deleteNormalCommentEvent.isDeleted) {
                // Removing the top comment also removes its replies; e.g. a total of 20 with 3
                // replies becomes 20 - 1 - 3 = 16.
                int commentTotal = mCommentActionBean.getCommentTotal() - 1 - mCommentBean.getChildNum();
                mCommentActionBean.setCommentTotal(commentTotal);
                mCommentBean = null;
                finish();
                return;
            }
            // A deleted reply triggers a reload from page 1 after a 500 ms delay.
            mRefreshLayout.postDelayed(this::onDeleteRefresh, 500);
        }
    }

    /**
     * First shows the comment text in DeleteCommentDialog; confirming there opens the final
     * confirmation in showDeleteDialog.
     */
    private void delNormalComment(CommentBean bean, boolean isTopLevel) {
        String content = TextUtils.isEmpty(bean.getTxt()) ? bean.getContent() : bean.getTxt();
        DeleteCommentDialog dialogFragment = new DeleteCommentDialog(content,
                () -> showDeleteDialog(bean, isTopLevel));
        dialogFragment.showDialog(getSupportFragmentManager());
    }

    /**
     * Both indicators are stopped because the failed request may have been either a refresh or a
     * load-more.
     */
    @Override
    public void handleErrorMsg(int code, String msg) {
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        HToast.showToast(msg);
    }

    /**
     * 按当前宽度设置评论内容的收起文本
     */
    private void applyCloseText(String closeText) {
        // Width is read at call time; initView posts this call so that it runs after layout.
        tvCommentContent.expandableWidth = tvCommentContent.getWidth();
        tvCommentContent.setCloseText(closeText);
    }

    /**
     * 发送回复
     */
    void onSendComment(String replyId, View btnSend, String commentContent) {
        addComment(replyId, commentContent);
    }

    /**
     * Checks run in order: login, then phone binding, then non-empty text; a failed check
     * redirects or prompts without submitting.
     */
    private void addComment(String replyId, String commentContent) {
        if (UserCache.getInstance().isLogin()) {
            if (UserCache.getInstance().isBindPhone()) {
                if (TextUtils.isEmpty(commentContent)) {
                    HToast.showToast(getString(R.string.comment_empty_prompt));
                    return;
                }

                AddCommentParams addCommentParams = new AddCommentParams();
                addCommentParams.setContentId(mCommentActionBean.getId());
                addCommentParams.setFirstCommentId(mCommentBean.getId());
                addCommentParams.setTxt(commentContent);
                addCommentParams.setReplyId(replyId);
                // Statistics below are reported as soon as the request is submitted, before the
                // server's reply arrives through the add-comment callbacks.
                mFactory.submitComment(addCommentParams);

                if (pageInfoBean != null) {
                    NewsStatisticParam newsStatisticParam = new NewsStatisticParam();
                    newsStatisticParam.newsId = pageInfoBean.newsId;
                    newsStatisticParam.newsTitle = pageInfoBean.newsTitle;
                    newsStatisticParam.newsUrl = pageInfoBean.newsUrl;
                    newsStatisticParam.publishTime = pageInfoBean.publishTime;
                    newsStatisticParam.channelId = pageInfoBean.channelId;
                    newsStatisticParam.thumbUrl = pageInfoBean.thumbUrl;
                    StatisticsSdk.getInstance().newsComment(NewsStatisticParam.toMap(newsStatisticParam));
                    UarStatisticsUtils.reportPageEnter(pageInfoBean);
                }
                PageInfoBean pageInfoBean = this.pageInfoBean;
                HashMap<String, String> commentData = DataConversionUtil.pageInfoToMap(null, null, pageInfoBean);
                commentData.put("comment_content", commentContent);
                AppStatisticUtils.getInstance().comment(this, commentData);
            } else {
                ARouter.getInstance().build("/me/bindPhone").navigation();
            }
        } else {
            ARouterUtils.toLogin(activity, null, null);
        }
    }

    /**
     * Shared handler for the header and toolbar views; the reply targets the top comment, and
     * deletion is flagged as top-level.
     */
    private void click(View view) {
        int viewId = view.getId();
        if (R.id.tv_comment_action == viewId || R.id.tv_comment == viewId) {
            if (mCommentActionBean.getIsComment() == 1) {
                showCommentView(mCommentBean.getUsername(), mCommentBean.getId());
            }
        } else if (R.id.tv_comment_praise == viewId) {
            doPraise(mCommentBean.getIsPraise() == 0, mCommentBean);
        } else if (R.id.left_btn == viewId) {
            finish();
        } else if (R.id.iv_more == viewId) {
            delNormalComment(mCommentBean, true);
        }
    }

    private void onCommentClick(View view) {
        click(view);
    }

    private void onLeftClick(View view) {
        click(view);
    }

    private void onPraiseClick(View view) {
        click(view);

    }

    private void onActionClick(View view) {
        click(view);

    }

    private void onMoreClick(View view) {
        click(view);
    }

    /**
     * Retry from the empty layout restarts paging at page 1.
     */
    private void onRetryClick(View view) {
        pageNum = 1;
        requestList();
    }


    /**
     * Builds the final confirmation dialog; only confirm acts, asking the presenter to delete the
     * comment by id with the top-level flag.
     */
    public void showDeleteDialog(CommentBean bean, boolean isTopLevel) {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setContentText(R.string.delete_comment_tips);
        builder.setContentColor(R.color.black);
        builder.setContentMargins(SizeUtils.dp2px(15.0f), SizeUtils.dp2px(25.0f), SizeUtils.dp2px(15.0f), SizeUtils.dp2px(25.0f));

        builder.setCancelColor(R.color.color_ios_blue);
        builder.setConfirmColor(R.color.color_ios_blue);

        builder.setCancelText(R.string.cancel_delete_comment);
        builder.setConfirmText(R.string.string_delete);
        final CommonDialog dialog = builder.dialog;
        dialog.clickListener = new CommonDialog.OnDialogClickListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onContentInput(String content) {

            }

            @Override
            public void onConfirmClick() {
                String commentId = bean.getId();
                mFactory.presenter.deleteNormalComment(commentId, isTopLevel);
            }
        };
        dialog.showDialog();
    }

}
