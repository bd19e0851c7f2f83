/*
 * Shows the first-level comments of one article and keeps them in step with posting, replying,
 * praising and deleting. initData reads the article from the intent extra "comment_article" and
 * must run first, because nearly every other method reads mDetailResult. CommentControlFactory
 * sends list requests, posts, praises and deletes, and its listener callbacks update adapter rows
 * in place and the comment total in mDetailResult. finish hands that object back with result code
 * 10002. On some sites, comments whose text repeats an earlier one are moved out of the list into
 * a footer that opens a dialog.
 */
package com.dravator.basic.news.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArraySet;
import android.view.View;
import android.widget.ImageButton;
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
import com.dravator.basic.common.utils.FastClickUtil;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.dialog.DeleteCommentDialog;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.event.CommentPraiseEvent;
import com.dravator.basic.core.event.DeleteNormalCommentEvent;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.core.utils.comment.CommentControlFactory;
import com.dravator.basic.core.widget.CommentView2;
import com.dravator.basic.core.widget.FoldCommentDialog;
import com.dravator.basic.core.widget.RepeatCommentFooter;
import com.dravator.basic.core.widget.comment.CommentSortingPopupWindow;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.news.GetFirstCommentListLogic;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.news.R;
import com.dravator.module_uar.bean.param.NewsStatisticParam;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.sdk.statistics.StatisticsSdk;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/news/NewsCommentsActivity")
public class NewsCommentsActivity extends BaseActivity implements OnRefreshLoadMoreListener, BaseRecyclerAdapter.OnItemViewClickListener, CommentControlFactory.NormalCommentsInterface, CommentControlFactory.PraiseListener, CommentControlFactory.AddCommentListener {

    private EmptyLayout mEmptyLayout;
    private RelativeLayout mRelativeLayout;
    private TextView tvTitle, tvCommentSorting;
    private ImageButton left_btn;
    private RelativeLayout rlComment;
    private View mTvComment;
    private SmartRefreshLayout mRefreshLayout;
    private LRecyclerView mRecyclerView;
    private LRecyclerViewAdapter commentAdapter;
    private CommentCommonAdapter mAdapter;
    private CommentSortingPopupWindow commentSortingPopup;
    /**
     * Article descriptor taken from the intent. Its comment total is raised or lowered here as
     * comments are added or removed, and finish returns it to the caller.
     */
    private CommentActionBean mDetailResult;
    private CommentControlFactory mFactory;
    /**
     * Optional page statistics info. When it is null, submitting a comment still works but sends
     * no statistics.
     */
    private PageInfoBean pageInfoBean;
    //1-默认排序 2-点赞排序
    private int commentSortStyle;

    /**
     * Comments pulled out as duplicates on every page since the last page-1 load. The footer's
     * dialog shows them.
     */
    private final List<CommentBean> repeatCommentList = new ArrayList<>();
    /**
     * Comment texts already seen since the last page-1 load. A text that is found here again marks
     * its comment as a repeat.
     */
    private final Set<String> commentContentSet = new ArraySet<>();

    /**
     * 绑定控件及点击事件
     *
     * @param view      View
     */
    private void bindView(View view) {
        // Looks up every view that later code uses. The back button, the comment bar and the
        // sorting label all route their clicks to click.
        mTvComment = view.findViewById(R.id.tv_comment);
        mRefreshLayout = view.findViewById(R.id.smart_refresh);
        mRecyclerView = view.findViewById(R.id.rlv_child);
        mRelativeLayout = view.findViewById(R.id.rl_comment_title);
        rlComment = view.findViewById(R.id.rl_comment);
        mEmptyLayout = view.findViewById(R.id.empty_view);
        tvTitle = view.findViewById(R.id.title_tv);
        left_btn = view.findViewById(R.id.left_btn);
        left_btn.setOnClickListener(v -> click(v));
        mTvComment.setOnClickListener(v -> click(v));
        tvCommentSorting = view.findViewById(R.id.right_tv);
        tvCommentSorting.setOnClickListener(v -> click(v));
    }

    /**
     * 点击事件
     *
     * @param view View
     */
    void click(View view) {
        int id = view.getId();
        // The comment bar opens an empty composer. Its reply id and first-comment id are empty
        // strings, so the submission is a top-level comment.
        if (R.id.tv_comment == id) {
            showCommentView("", "", "");
        } else if (R.id.left_btn == id) {
            finish();
        } else if (id == R.id.right_tv) {
            // The popup is built once, on first use. Its flag is true for any style other than 2,
            // so both 1 and unset count as default sorting.
            if (commentSortingPopup == null) {
                commentSortingPopup = new CommentSortingPopupWindow(context, commentSortStyle != 2);
                commentSortingPopup.updateTabStyles(commentSortStyle != 2);
                // Picking a tab in the popup comes back as a boolean, and applySortStyle turns it
                // into style 1 or 2.
                commentSortingPopup.sortingListener = defaultSort -> applySortStyle(defaultSort);
            }
            commentSortingPopup.showAt(tvCommentSorting);
        }
    }

    /**
     * 提交评论，未登录或未绑定手机号时先跳转
     */
    private void addComment(String replyId, String content, String firstCommentId) {
        // Checks run in order: login, then phone binding, then non-empty text. For example, a
        // logged-out user goes to the login route and nothing is submitted.
        if (UserCache.getInstance().isLogin()) {
            if (UserCache.getInstance().isBindPhone()) {
                if (TextUtils.isEmpty(content)) {
                    HToast.showToast(getString(R.string.comment_empty_prompt));
                    return;
                }
                AddCommentParams params = new AddCommentParams();
                params.setReplyId(replyId);
                params.setTxt(content);
                params.setFirstCommentId(firstCommentId);
                // The article id comes from mDetailResult. The result arrives through one of the
                // two addCommentSuccess overloads or through addCommentFailure.
                params.setContentId(mDetailResult.getId());
                mFactory.submitComment(params);
                // Statistics are sent only when page info came with the intent. They go to three
                // reporters, and the map version also carries the reply id and the text.
                if (pageInfoBean != null) {
                    NewsStatisticParam param = new NewsStatisticParam();
                    param.newsId = pageInfoBean.contentId;
                    param.newsTitle = pageInfoBean.title;
                    param.channelId = pageInfoBean.channelId;
                    param.channelName = pageInfoBean.channelName;
                    param.newsUrl = pageInfoBean.url;
                    param.publishTime = pageInfoBean.publishTime;
                    StatisticsSdk.getInstance().newsComment(NewsStatisticParam.build(param));
                    UarStatisticsUtils.reportPageEvent(pageInfoBean);
                    HashMap map = DataConversionUtil.pageInfoToMap(null, null, pageInfoBean);
                    map.put("comment_page_publish", "1");
                    map.put("comment_reply_id", replyId);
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

    /**
     * 请求一级评论列表
     */
    private void requestList() {
        // A request is sent only for a non-shielded article (getIsShield() == 0). A shielded
        // article shows the no-comment state at once and never asks the server.
        if (mDetailResult.getIsShield() == 0) {
            GetFirstCommentListParams getFirstCommentListParams = new GetFirstCommentListParams();
            getFirstCommentListParams.setId(mDetailResult.getId());
            // pageNum is the inherited paging counter. onRefresh resets it to 1, and
            // handleNormalComments advances it after each non-empty result.
            getFirstCommentListParams.setPageNum(pageNum);
            getFirstCommentListParams.setPageSize(pageSize);
            getFirstCommentListParams.setCommentSortStyle(commentSortStyle);
            mFactory.presenter.requestWithParam(getFirstCommentListParams, GetFirstCommentListLogic.class);
        } else {
            mEmptyLayout.showState(10, getString(R.string.error_no_comment));
        }
    }

    /**
     * 评论
     */
    private void showCommentView(String name, String receiveId, String commentId) {
        // The submit callback captures receiveId and commentId, so the text is sent with them as
        // replyId and firstCommentId.
        CommentView2 commentView = new CommentView2(context, name, null);
        commentView.dataSubmitListener = (v, content) -> addComment(receiveId, content, commentId);
        commentView.show();
    }

    /**
     * 提交成功
     */
    @Override
    public void addCommentSuccess(String msg, CommentBean commentBean, AddCommentParams params) {
        HToast.showToast(msg);
        // Only the A and lower-E0 sites reload from page 1 after a post. Other sites just show the
        // toast.
        if (SiteUtil.isSiteA() || SiteUtil.isSiteLowerE0()) {
            onRefresh(mRefreshLayout);
        }
    }

    /**
     * 提交失败
     */
    @Override
    public void addCommentFailure(int code, String msg) {
        HToast.showToast(msg);
    }

    /**
     * 点赞成功
     */
    @Override
    public void praiseSuccess(int praiseNum, int childNum, String commendId) {
        // Updates every row whose id matches the praised comment. The row index is passed through
        // the wrapping LRecyclerViewAdapter, which is the adapter the RecyclerView is bound to,
        // and payload 1 asks for a partial rebind.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            CommentBean commentBean = (CommentBean) mAdapter.getData().get(i);
            if (TextUtils.equals(commendId, commentBean.getId())) {
                commentBean.setPraiseNum(praiseNum);
                commentBean.setIsPraise(1);
                commentAdapter.notifyItemChanged(commentAdapter.getAdapterPosition(false, i), 1);
            }
        }
    }

    /**
     * 点赞取消
     */
    @Override
    public void delPraiseSuccess(int praiseNum, int childNum, String commendId) {
        // Mirrors praiseSuccess but clears the praised flag. The new count comes from the caller.
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            CommentBean commentBean = (CommentBean) mAdapter.getData().get(i);
            if (TextUtils.equals(commendId, commentBean.getId())) {
                commentBean.setPraiseNum(praiseNum);
                commentBean.setIsPraise(0);
                commentAdapter.notifyItemChanged(commentAdapter.getAdapterPosition(false, i), 1);
            }
        }
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * 删除评论后刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(final DeleteNormalCommentEvent event) {
        // Returns early on a null event, an empty id or an empty list, so nothing below has to
        // guard against them.
        if (event == null) {
            return;
        }
        String commentId = event.commentId;
        if (TextUtils.isEmpty(commentId) || mAdapter.getData() == null || mAdapter.getData().isEmpty()) {
            return;
        }
        if (event.isDeleted) {
            //删除成功
            int size = mAdapter.getData().size();
            int childNum = 0;
            int pos = -1;
            // Only the first row with a matching id is used. Its child count is saved before the
            // row is removed.
            for (int i = 0; i < size; i++) {
                CommentBean commentBean = (CommentBean) mAdapter.getItem(i);
                if (TextUtils.equals(commentBean.getId(), commentId)) {
                    pos = i;
                    childNum = commentBean.getChildNum();
                    break;
                }
            }
            if (pos >= 0) {
                mAdapter.removeAt(pos);
                if (mAdapter.getData().isEmpty()) {
                    mEmptyLayout.showState(10, getString(R.string.error_no_comment));
                }
                // The total drops by the comment plus its replies. For example, a total of 20 and
                // a deleted comment with 3 replies gives 20 - 1 - 3 = 16.
                mDetailResult.setCommentTotal(mDetailResult.getCommentTotal() - 1 - childNum);
            }
        } else {
            //删除异常，重新拉取数据
            mRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshAfterDelete();
                }
            }, 500);
        }
    }

    /**
     * 解析xml布局
     */
    @Override
    public int getContentView() {
        return R.layout.layout_news_single_commet_detail;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The views must be bound before anything below touches them. The sort style comes from
        // the app theme config before the label is set and before the first request.
        bindView(rootView);
        commentSortStyle = AppThemeInstance.getInstance().getCommentSortStyle();
        TextView viewById = findViewById(R.id.tv_comment);
        if (viewById != null) {
            viewById.setHint(ConfigUtils.getCommentHint(getApplicationContext()));
        }
        left_btn.setVisibility(View.VISIBLE);
        tvCommentSorting.setVisibility(View.VISIBLE);
        tvCommentSorting.setText(getString(commentSortStyle == 2 ? R.string.like_sorting : R.string.default_sorting));
        tvCommentSorting.setCompoundDrawablePadding((int) DeviceUtils.dpToPxSystem(4.0F));
        tvCommentSorting.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(R.drawable.ic_comment_sorting), null, null, null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(this);
        builder.sizeResId(R.dimen.dimen0_5);
        builder.colorResId(R.color.common_line);
        builder.marginResId(R.dimen.dimen12, R.dimen.dimen12);
        mRecyclerView.addItemDecoration(builder.build());
        mRecyclerView.setBackgroundColor(getColor(R.color.login_register_bg));
        // The inner adapter holds the data and the row click handling. The LRecyclerViewAdapter
        // wrapper is what the RecyclerView is bound to, and row notifications in praiseSuccess go
        // to it.
        mAdapter = new CommentCommonAdapter<>(activity);
        commentAdapter = new LRecyclerViewAdapter(mAdapter);
        mAdapter.itemViewClickListener = this;
        mAdapter.itemType = 11;
        mRecyclerView.setAdapter(commentAdapter);
        // LRecyclerView's own pull-to-refresh and load-more are off. The surrounding
        // SmartRefreshLayout drives both gestures through onRefresh and onLoadMore.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);//不开启加载更多
        mRelativeLayout.setVisibility(View.GONE);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mFactory = new CommentControlFactory(activity);
        // Without the article extra, no listeners are set and no request is made, so the list
        // stays empty.
        if (getIntent() != null && getIntent().getParcelableExtra("comment_article") != null) {
            mDetailResult = getIntent().getParcelableExtra("comment_article");
            pageInfoBean = getIntent().getParcelableExtra("comment_pageinfo");
            if (mDetailResult != null) {
                mAdapter.setAnonymous(mDetailResult.getIsComment());
                tvTitle.setText(R.string.news_comment);
                mFactory.setNormalCommentsListener(this);
                mFactory.setPraiseListener(this);
                mFactory.setAddCommentListener(this);
                mEmptyLayout.setOnLayoutClickListener(v -> handleInitRetryClick(v));
                // The comment input bar is shown only when getIsComment() is 1. The same value is
                // passed to the adapter as its anonymous setting.
                rlComment.setVisibility(mDetailResult.getIsComment() == 1 ? View.VISIBLE : View.GONE);
                requestList();
            }
        }
    }

    /**
     * 列表条目点击事件
     */
    @Override
    public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
        // position indexes the inner adapter's data, so it matches mAdapter.getData().
        CommentBean commentBean = (CommentBean) mAdapter.getData().get(position);
        if (R.id.iv_comment_action == view.getId()) {
            // A reply uses the clicked comment's id both as the reply target and as the
            // first-comment id, so the reply sits under that top-level comment.
            showCommentView(commentBean.getUsername(), commentBean.getId(), commentBean.getId());
        } else if (R.id.rlv_child_comment == view.getId()) {
            // The detail page receives the row position and the comment inside mDetailResult.
            mDetailResult.setPosition(position);
            mDetailResult.setCommentBean(commentBean);
            ARouterUtils.openCommentDetail(mDetailResult, activity, pageInfoBean);
        } else if (R.id.tv_comment_praise == view.getId()) {
            NormalCommentPraiseParams normalCommentPraiseParams = new NormalCommentPraiseParams();
            normalCommentPraiseParams.setCommentId(commentBean.getId());
            normalCommentPraiseParams.setCommentUserId(commentBean.getUserId());
            // Praise toggles: an unpraised comment (isPraise 0) is praised, and any other value
            // cancels the praise.
            mFactory.praiseNormalComment(commentBean.getIsPraise() == 0, normalCommentPraiseParams);
        } else if (R.id.iv_more == view.getId()) {
            delNormalComment(commentBean);
        }
    }

    /**
     * 处理错误信息
     *
     * @param stateType 状态类型
     * @param msg       描述
     */
    @Override
    public void handleErrorMsg(int stateType, String msg) {
        // Both refresh and load-more are finished, whichever was running, so the spinner stops.
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.finishRefresh();
        HToast.showToast(msg);
    }

    /**
     * 发布评论或回复后接口回调
     */
    @Override
    public void addCommentSuccess(String msg, CommentBean normalComments, String addCommentParams) {
        HToast.showToast(msg);
        // Changes are applied locally only for a non-shielded article. The total goes up by one
        // for a comment or a reply.
        if (mDetailResult.getIsShield() == 0) {
            int mCommentTotal = mDetailResult.getCommentTotal() + 1;
            mDetailResult.setCommentTotal(mCommentTotal);
            // A comment with no first-comment id is top-level. It is put at row 0, and the empty
            // layout is hidden with type 4.
            if (TextUtils.isEmpty(normalComments.getFirstCommentId())) {
                mAdapter.addData(0, normalComments);
                mAdapter.notifyDataSetChanged();
                mEmptyLayout.setErrorType(4);
            } else {
                // A reply goes to the head of its parent's preview list. If the parent already had
                // 2 or more replies, the entry at index 1 is dropped first. For example, childNum
                // 3 with preview [a, b] becomes [new, a] with childNum 4.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    CommentBean commentBean = (CommentBean) mAdapter.getData().get(i);
                    if (TextUtils.equals(normalComments.getFirstCommentId(), commentBean.getId())) {
                        List<CommentBean> list = commentBean.getList();
                        int childNum = commentBean.getChildNum();
                        if (childNum >= 2) {
                            list.remove(1);
                        }
                        childNum++;
                        list.add(0, normalComments);
                        commentBean.setChildNum(childNum);
                        commentBean.setList(list);
                        mAdapter.notifyItemChanged(i);
                    }
                }
            }
        }
    }

    /**
     * 处理普通评论结果
     */
    @Override
    public void handleNormalComments(CommentListResult list) {
        List<CommentBean> data = list.getList();
        boolean hasData = data != null && !data.isEmpty();
        // Page 1 clears the duplicate tracking and the footer, so repeats are judged again from
        // scratch. Later pages end load-more, marking no more data when the page is empty.
        if (pageNum == 1) {
            mRefreshLayout.finishRefresh();
            commentContentSet.clear();
            repeatCommentList.clear();
            mAdapter.removeAllFooterView();
        } else if (hasData) {
            mRefreshLayout.finishLoadMore();
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        // Load-more stays on only while the last page returned rows.
        mRefreshLayout.setEnableLoadMore(hasData);
        List trustedDomains = ConfigUtils.trustedDomains;
        // Folding runs only when the site condition on this line holds and the page has rows.
        if ((SiteUtil.isSiteLowerE() || TextUtils.equals("bcaa79a54ae443d1866513a3178e3f96", "f2dbd617229a2c6fd264a5c57ec836f9")) && hasData) {
            //重复内容的评论折叠起来
            for (Iterator<CommentBean> iterator = data.iterator(); iterator.hasNext(); ) {
                CommentBean commentBean = iterator.next();
                // The comment's text is the key, falling back to its content when the text is
                // empty. Comments with neither are never folded.
                String res = TextUtils.isEmpty(commentBean.getTxt()) ? commentBean.getContent() : commentBean.getTxt();
                if (!TextUtils.isEmpty(res)) {
                    if (commentContentSet.contains(res)) {
                        // A repeat is removed from this page's data before it reaches the adapter.
                        // The set persists across pages, so a text seen on page 1 also folds its
                        // copies on page 2.
                        iterator.remove();
                        repeatCommentList.add(commentBean);
                    } else {
                        commentContentSet.add(res);
                    }
                }
            }
        }
        // The replace flag is true only for page 1.
        mAdapter.replaceItems(data, pageNum == 1);
        if (!mAdapter.getData().isEmpty()) {
            // pageNum advances whenever the adapter holds rows, even if this page added none. For
            // example, an empty page 3 after two full pages still moves pageNum to 4.
            pageNum++;
            mEmptyLayout.setErrorType(4);
            // The footer is added at most once, checked by footer count. The next page-1 load
            // removes it.
            if (!repeatCommentList.isEmpty() && mAdapter.getFooterLayoutCount() == 0) {
                RepeatCommentFooter commentFooter = new RepeatCommentFooter(this);
                commentFooter.setOnClickListener(v -> openFoldCommentDialog(v));
                mAdapter.addFooterView(commentFooter);
            }
        } else {
            mEmptyLayout.showState(10, getString(R.string.error_no_comment));
        }
    }

    /**
     * 处理子评论结果
     *
     * @param list CommentList
     */
    @Override
    public void handleNormalChildComments(CommentListResult list) {
    }

    @Override
    public void handleRequestError(String msg, int type) {
        // When rows are already shown, an error only toasts. An empty list switches the empty
        // layout to error type 1.
        if (!mAdapter.getData().isEmpty()) {
            HToast.showToast(msg);
        } else {
            mEmptyLayout.setErrorType(1);
        }
    }

    /**
     * 评论详情页返回结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 10001 with result 10002. Any other pair is ignored.
        if (10001 == requestCode && 10002 == resultCode) {
            if (data == null) {
                return;
            }
            CommentActionBean detailResult = data.getParcelableExtra("comment_article");
            if (detailResult != null) {
                // The total only ever grows from this result, so a smaller returned total never
                // lowers it.
                if (detailResult.getCommentTotal() > mDetailResult.getCommentTotal()) {
                    mDetailResult.setCommentTotal(detailResult.getCommentTotal());
                }
                CommentBean commentBean = detailResult.getCommentBean();
                if (commentBean != null) {
                    if (mAdapter != null && !mAdapter.getData().isEmpty()) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            CommentBean comment = (CommentBean) mAdapter.getData().get(i);
                            if (TextUtils.equals(comment.getId(), commentBean.getId())) {
                                // A row is refreshed only if its praise state or child count
                                // changed. A changed praise number alone is not applied.
                                if (commentBean.getIsPraise() != comment.getIsPraise() || commentBean.getChildNum() != comment.getChildNum()) {
                                    comment.setList(commentBean.getList());
                                    comment.setChildNum(commentBean.getChildNum());
                                    comment.setIsPraise(commentBean.getIsPraise());
                                    comment.setPraiseNum(commentBean.getPraiseNum());
                                    mAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPraiseEvent(CommentPraiseEvent event) {
        // The child count argument is unused by the praise handlers, so 0 is passed.
        if (event.isPraise) {
            praiseSuccess(event.praiseNum, 0, event.commentId);
        } else {
            delPraiseSuccess(event.praiseNum, 0, event.commentId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFactory != null) {
            // The presenter is released only if initData created the factory.
            mFactory.releasePresenter();
        }
    }

    /**
     * 加载更多
     *
     * @param refreshLayout RefreshLayout
     */
    @Override
    public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        // Requests the page held in pageNum, which handleNormalComments advanced after the
        // previous result.
        requestList();
    }

    /**
     * 刷新
     *
     * @param refreshLayout RefreshLayout
     */
    @Override
    public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
        // Resetting pageNum to 1 makes handleNormalComments treat the result as a fresh first
        // page. resetNoMoreData lets load-more run again after a no-more state.
        pageNum = 1;
        refreshLayout.resetNoMoreData();
        requestList();
    }

    //返回时带上此结构体
    @Override
    public void finish() {
        // Every exit, including the back button, returns mDetailResult with result code 10002.
        // That is the pair onActivityResult checks for.
        Intent intent = new Intent();
        intent.putExtra("comment_article", mDetailResult);
        setResult(10002, intent);
        super.finish();
    }

    void handleInitRetryClick(View view) {
        // A retry reloads only for a non-shielded article, showing loading state 2 first. A
        // shielded article ignores the tap.
        if (mDetailResult.getIsShield() == 0) {
            mEmptyLayout.setErrorType(2);
            onRefresh(mRefreshLayout);
        }
    }

    void openFoldCommentDialog(View view) {
        // Rapid repeat taps are dropped so only one dialog opens. The dialog gets the shared
        // repeat list.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        FoldCommentDialog dialog = new FoldCommentDialog(repeatCommentList);
        dialog.showDialog(getSupportFragmentManager());
    }

    void refreshFromClick() {
        onRefresh(mRefreshLayout);
    }

    void refreshAfterDelete() {
        onRefresh(mRefreshLayout);
    }

    /**
     * true maps to style 1 (default) and false to style 2 (by likes). The label changes at once
     * and the list reloads from page 1 after 500 ms.
     */
    void applySortStyle(boolean defaultSort) {
        if (defaultSort) {
            commentSortStyle = 1;
            tvCommentSorting.setText(getString(R.string.default_sorting));
        } else {
            commentSortStyle = 2;
            tvCommentSorting.setText(getString(R.string.like_sorting));
        }
        mRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshFromClick();
            }
        }, 500);
    }

    private void delNormalComment(CommentBean commentBean) {
        // The dialog shows the comment's text, or its content when the text is empty. Confirming
        // opens a second confirmation.
        String res = TextUtils.isEmpty(commentBean.getTxt()) ? commentBean.getContent() : commentBean.getTxt();
        DeleteCommentDialog dialog = new DeleteCommentDialog(res, () -> showDelNormalCommentDialog(commentBean));
        dialog.showDialog(getSupportFragmentManager());
    }

    /**
     * 删除评论二次确认
     */
    void showDelNormalCommentDialog(CommentBean commentBean) {
        CommonDialog.Builder builder = new CommonDialog.Builder(this);
        builder.setContentText(R.string.delete_comment_tips);
        builder.setContentColor(R.color.black);
        builder.setContentMargins(SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F), SizeUtils.dp2px(15.0F), SizeUtils.dp2px(25.0F));
        builder.setCancelColor(R.color.color_ios_blue);
        builder.setConfirmColor(R.color.color_ios_blue);
        builder.setCancelText(R.string.cancel_delete_comment);
        builder.setConfirmText(R.string.string_delete);
        CommonDialog.OnDialogClickListener listener = new CommonDialog.OnDialogClickListener() {
            @Override
            public void onConfirmClick() {
                // Confirming asks the presenter to delete by comment id. Cancel and text input do
                // nothing.
                mFactory.presenter.deleteNormalComment(commentBean.getId(), true);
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
}
