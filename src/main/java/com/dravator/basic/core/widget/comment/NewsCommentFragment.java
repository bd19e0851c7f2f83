/*
 * Shows the comments for the content identified by newsId in a bottom sheet whose height is fixed
 * at 60% of the screen. It loads top-level comments ten per page. For each top-level comment that
 * has replies, it requests child pages through a paging record kept in childClickList. Requests go
 * through controlFactory's presenter, and results come back through the listener interfaces this
 * fragment registers in onCreateDialog. Praise and delete outcomes also arrive as EventBus events;
 * the fragment registers at the end of onCreateDialog and unregisters in onDestroyView. Taps open
 * a reply input or a delete confirmation, and posted or deleted comments update the adapter in
 * place and report count changes to an optional listener.
 */
package com.dravator.basic.core.widget.comment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.dialog.DeleteCommentDialog;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.base.RunnableDispatcher;
import com.dravator.basic.core.event.CommentPraiseEvent;
import com.dravator.basic.core.event.DeleteNormalCommentEvent;
import com.dravator.basic.core.holder.NewsCommentPopHolder;
import com.dravator.basic.core.utils.comment.CommentControlFactory;
import com.dravator.basic.core.widget.CommentView2;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.news.GetFirstCommentListLogic;
import com.dravator.basic.dao.logic.news.NormalCommentChildLogic;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.ChildCommentClickBean;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 评论弹窗
 */
public class NewsCommentFragment extends BottomSheetDialogFragment implements View.OnClickListener, CommentControlFactory.NormalCommentsInterface
        , CommentControlFactory.AddCommentListener, NewsCommentPopHolder.ItemActionListener
        , CommentControlFactory.PraiseListener {
    public LRecyclerView commentList;
    public CommentCommonAdapter commentAdapter;
    /**
     * Wraps commentAdapter. Praise refreshes go through it, using the positions it returns for
     * inner indices, while other updates notify commentAdapter directly.
     */
    public LRecyclerViewAdapter wrapperAdapter;
    public EmptyLayout emptyLayout;
    public View commentView;
    public ImageView closeButton;
    public DividerDecoration dividerDecoration;
    /**
     * Created in onCreateDialog before the first load. Both loadFirstPageComments and onDelete use
     * its presenter, so neither may run earlier. Released in onDestroyView.
     */
    public CommentControlFactory controlFactory;
    /**
     * The 1-based page of top-level comments to request next. It is reset to 1 in onCreateDialog
     * and advanced only after a page that returned items.
     */
    public int pageNum = 1;
    public String newsId;
    /**
     * When this is 1, the list is never loaded and newly added comments are not inserted locally.
     */
    public int isShield;
    /**
     * When this is 0, the comment input container is hidden. The value is also passed to the
     * adapter's setAnonymous.
     */
    public int isComment;
    /**
     * Read from the bundle's int and true only when that int was 1. It picks the id sent for child
     * lists and how returned child pages are trimmed.
     */
    public boolean isPost;
    public PageInfoBean pageInfo;
    public RelativeLayout commentContainer;
    /**
     * Captured once each time the dialog is built and sent with every child-comment request.
     */
    public long requestTimeMillis;
    /**
     * Holds one paging record per parentId for child-comment requests. onDelete adds a record only
     * when none has that parentId yet, and dismiss empties the list.
     */
    public final ArrayList<ChildCommentClickBean> childClickList = new ArrayList<>();
    /**
     * The last delete confirmation shown. While it is showing, showReplyDialog returns without
     * opening anything.
     */
    public DeleteCommentDialog deleteDialog;
    /**
     * Taken from the app theme settings and sent with each top-level request. The value 2 selects
     * the like-sorting label and popup state.
     */
    public int sortStyle;
    public TextView sortingText;
    public CommentSortingPopupWindow sortingPopup;
    /**
     * Optional. When it is null, count changes are simply not reported.
     */
    public NewsCommentFragment.ShowCommentViewListener commentCountListener;

    /**
     * Stores the arguments under the keys that onCreateDialog reads back. isPost is kept as an int
     * here and turned into a boolean when read.
     */
    public static NewsCommentFragment createInstance(String id, int isComment, int isShield, int isPost,
            PageInfoBean pageInfo) {
        NewsCommentFragment fragment = new NewsCommentFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        bundle.putInt("isComment", isComment);
        bundle.putInt("isShield", isShield);
        bundle.putInt("isPost", isPost);
        bundle.putParcelable("PageInfoBean", pageInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the whole sheet: it reads the arguments, wires the list and listeners, then either
     * shows the empty state or starts the first load. The order matters: sortStyle and the
     * arguments must be set, and controlFactory created, before loadFirstPageComments, because
     * that method sends them through the presenter.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sortStyle = AppThemeInstance.getInstance().getCommentSortStyle();
        requestTimeMillis = System.currentTimeMillis();
        BottomSheetDialog bottomDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        commentView = View.inflate(getContext(), R.layout.layout_news_comment, null);
        bottomDialog.setContentView(commentView);
        // 底部弹窗背景设为透明
        bottomDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            newsId = bundle.getString("ID");
            isShield = bundle.getInt("isShield");
            isComment = bundle.getInt("isComment");
            isPost = bundle.getInt("isPost") == 1;
            pageInfo = bundle.getParcelable("PageInfoBean");
        }
        // Paging restarts from the first page every time the dialog is built.
        pageNum = 1;

        // The divider color follows night mode: the dark color when it is on, the theme background
        // color otherwise.
        int color = NightMode.SingleHolder.INSTANCE.nightMode
                ? Utils.getApp().getResources().getColor(R.color.color_313136)
                : requireContext().getResources().getColor(R.color.theme_small_bg_color);
        DividerDecoration.Builder builder = new DividerDecoration.Builder(Utils.getApp());
        builder.setHeight(R.dimen.lrecyclerview_divider_height);
        builder.setPadding(R.dimen.lrecyclerview_divider_padding);
        builder.setColor(color);
        dividerDecoration = builder.build();
        commentList = commentView.findViewById(R.id.rlv_comment);
        commentContainer = commentView.findViewById(R.id.rl_comment);
        closeButton = commentView.findViewById(R.id.iv_close_pop);
        emptyLayout = commentView.findViewById(R.id.empty_view);
        sortingText = commentView.findViewById(R.id.tv_comment_sorting);
        sortingText.setVisibility(ConfigUtils.shouldShowCommentSort() ? View.VISIBLE : View.GONE);
        sortingText.setOnClickListener(this);
        commentView.findViewById(R.id.tv_comment).setOnClickListener(this);

        commentList.setOnTouchListener(new CommentTouchListener(1, this));
        commentList.addItemDecoration(dividerDecoration);
        commentAdapter = new CommentCommonAdapter(getContext());
        commentAdapter.itemType = 14;
        commentList.setLayoutManager(new LinearLayoutManager(getContext()));
        wrapperAdapter = new LRecyclerViewAdapter(commentAdapter);
        commentList.setAdapter(wrapperAdapter);
        commentList.setRefreshProgressStyle(23);
        commentList.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        commentList.setLoadingMoreProgressStyle(23);
        commentList.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        commentList.setOnLoadMoreListener(new CommentListenerAdapter(this));
        // Only load-more paging is used; pull-to-refresh is turned off.
        commentList.setPullRefreshEnabled(false);

        closeButton.setOnClickListener(this);
        commentContainer.setVisibility(isComment == 0 ? View.GONE : View.VISIBLE);
        controlFactory = new CommentControlFactory(getActivity());
        commentAdapter.setAnonymous(isComment);
        // This fragment is registered for list, add and praise results before any request is sent.
        controlFactory.setNormalCommentsListener(this);
        controlFactory.setAddCommentListener(this);
        controlFactory.setPraiseListener(this);
        // Shielded content shows the no-comment state and never sends the list request.
        if (isShield == 1) {
            emptyLayout.showState(10, getString(R.string.error_no_comment));
        } else {
            emptyLayout.setErrorType(2);
            loadFirstPageComments();
        }
        // The label follows sortStyle: 2 shows the like-sorting text, and any other value shows
        // the default.
        sortingText.setText(getString(sortStyle == 2 ? R.string.like_sorting : R.string.default_sorting));
        // Registration comes after the adapter and controlFactory exist, because the event
        // handlers use both.
        EventBus.getDefault().register(this);

        //固定高度
        BottomSheetBehavior.from((View) commentView.getParent());
        // The height is 60% of the screen: on a display 2000 px tall, 2000 * 0.6 gives 1200 px.
        ViewGroup.LayoutParams params = commentView.getLayoutParams();
        params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        commentView.setLayoutParams(params);
        return bottomDialog;
    }

    /**
     * Releases the presenter and leaves EventBus. The isRegistered check keeps unregister from
     * running for a fragment that is not registered.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (controlFactory != null) {
            controlFactory.releasePresenter();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.iv_close_pop == id) {
            dismiss();
        } else if (R.id.tv_comment == id) {
            // Empty username, parentId and replyId post a new top-level comment.
            showReplyDialog("", "", "");
        } else if (R.id.tv_comment_sorting == id) {
            // The sorting popup is built once and reused. Its initial selection comes from
            // sortStyle at the moment it is built.
            if (sortingPopup == null) {
                // true 默认排序， false 点赞排序
                sortingPopup = new CommentSortingPopupWindow(getContext(), sortStyle != 2);
                sortingPopup.sortingListener = new CommentListenerAdapter(this);
            }
            sortingPopup.showAt(sortingText);
        }
    }

    /**
     * Opens the text input. When text is submitted, it posts the text with parentId as the reply
     * target and replyId as the top-level comment. Callers pass empty strings for a new top-level
     * comment, or the same id twice when replying directly to a top-level comment.
     */
    public final void showReplyDialog(String username, String parentId, String replyId) {
        // No reply input opens while a delete confirmation is on screen.
        if (deleteDialog != null && deleteDialog.isDialogShowing()) {
            return;
        }
        CommentView2 commentView = new CommentView2(getContext(), username, null);
        // The tapped comment is the one replied to, under the top-level comment replyId.
        commentView.commentListener = (view, text) -> {
            AddCommentParams params = new AddCommentParams();
            params.setContentId(newsId);
            params.setFirstCommentId(replyId);
            params.setReplyId(parentId);
            params.setTxt(text);
            params.setPost(isPost ? 1 : 0);
            controlFactory.submitComment(params);
        };
        commentView.show();
    }

    /**
     * Requests page pageNum of top-level comments in the current sortStyle. The page size of 10
     * must match the position arithmetic in handleNormalComments.
     */
    public final void loadFirstPageComments() {
        GetFirstCommentListParams params = new GetFirstCommentListParams();
        params.setId(newsId);
        params.setPageSize(10);
        params.setPageNum(pageNum);
        params.setPost(isPost ? 1 : 0);
        params.setCommentSortStyle(sortStyle);
        controlFactory.presenter.requestWithParam(params, GetFirstCommentListLogic.class);
    }

    /**
     * Shows the message and ends the list's refresh state. The error state replaces the list only
     * when nothing is loaded yet, so rows already shown stay visible after a failed load-more.
     */
    @Override
    public final void handleRequestError(String msg, int type) {
        HToast.showToast(msg);
        commentList.refreshComplete(10);
        if (commentAdapter.getData().size() <= 0) {
            emptyLayout.setErrorType(1);
        }
    }

    @Override
    public final void handleErrorMsg(int code, String msg) {
        HToast.showToast(msg);
    }

    /**
     * Load-more stays enabled while the reported page count exceeds the page just received. With 3
     * pages, it stays on after pages 1 and 2 and turns off after page 3.
     */
    @Override
    public final void handleNormalComments(CommentListResult result) {
        commentList.refreshComplete(10);
        commentList.setLoadMoreEnabled(result.getPages() > pageNum);
        List<CommentBean> items = result.getList();
        if (items != null && items.size() > 0) {
            commentList.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(4);
            // The second argument tells the adapter whether this is the first page.
            commentAdapter.replaceItems(items, pageNum == 1);
            //为下一个二级评论请求取值
            for (int i = 0; i < items.size(); i++) {
                CommentBean bean = items.get(i);
                if (bean.getCommentCount() > 0) {
                    // This is the row's index in the whole list, assuming ten rows per page. For
                    // example, item 3 of page 2 is (2 - 1) * 10 + 3 = 13.
                    int currentPosition = (pageNum - 1) * 10 + i;  //当前数据的位置
                    // Each top-level comment with replies has its first child page requested right
                    // away through onDelete.
                    onDelete(currentPosition, bean.getId());
                }
            }
            // pageNum advances only after a non-empty page, so an empty response leaves the next
            // request on the same page.
            pageNum++;
        } else {
            // An empty page shows the no-comment state only when the adapter holds nothing;
            // otherwise the earlier rows remain.
            if (commentAdapter.getData().isEmpty()) {
                commentList.setVisibility(View.GONE);
                emptyLayout.showState(10, getString(R.string.error_no_comment));
            } else {
                emptyLayout.setErrorType(4);
                commentList.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Merges a page of child comments into the top-level row it belongs to and advances that row's
     * paging record. The page is matched to its record through the first child's firstCommentId,
     * so the response must hold at least one item.
     */
    @Override
    public final void handleNormalChildComments(CommentListResult result) {
        List<CommentBean> items = result.getList();
        CommentBean childBean0 = items.get(0);
        for (int i = 0; i < childClickList.size(); i++) {
            ChildCommentClickBean clickBean = childClickList.get(i);
            // The matching request entry is found through the first returned child's
            // firstCommentId. The adapter row to patch is the one whose id equals its parentId.
            if (TextUtils.equals(clickBean.parentId, childBean0.getFirstCommentId())) {
                //找到查找到的下标
                int index = -1;
                // Finds the row by id rather than by the stored position, because rows can be
                // inserted at the top or removed after the request was sent.
                for (int j = 0; j < commentAdapter.getData().size(); j++) {
                    if (TextUtils.equals(((CommentBean) commentAdapter.getData().get(j)).getId(), clickBean.parentId)) {
                        index = j;
                        break;
                    }
                }
                // If the record's row is no longer in the adapter, for example after a deletion,
                // the record is skipped and its page is not advanced.
                if (index < 0) {
                    continue;
                }
                //找到相应的item
                CommentBean bean = (CommentBean) commentAdapter.getData().get(index);
                List<CommentBean> beanList = bean.getList();
                // On the first page, a post keeps only the first two children when more than two
                // came back, while other content drops the first two (5 items leave 3). On later
                // pages, a post drops the first two and other content keeps them all.
                if (clickBean.pageNo == 1) {
                    if (isPost && items.size() > 2) {
                        items.subList(2, items.size()).clear();
                    } else {
                        items.subList(0, Math.min(2, items.size())).clear();
                    }
                } else {
                    if (isPost) {
                        items.subList(0, Math.min(2, items.size())).clear();
                    }
                }
                // New children are inserted before the row's current last child, or at index 0
                // when the row has at most one. With 3 children shown, insertion starts at index
                // 2.
                int indexLen = beanList.size() - 1;
                indexLen = indexLen > 0 ? indexLen : 0;
                beanList.addAll(indexLen, result.getList());
                // After the insert, the last entry is dropped once size - 1 reaches childNum. With
                // childNum 5 and 6 entries, 5 >= 5, so the sixth entry is removed.
                if (beanList.size() - 1 >= bean.getChildNum()) {
                    beanList.remove(beanList.size() - 1);
                }
                bean.setList(beanList);

                commentAdapter.getData().set(index, bean);
                commentAdapter.notifyItemChanged(index);
                // Moves this record on to the next child page for the following request.
                clickBean.pageNo += 1;
            }
        }
    }

    /**
     * This overload only shows the message; list updates happen in the overload that takes an
     * activityId.
     */
    @Override
    public final void addCommentSuccess(String msg, CommentBean bean, AddCommentParams params) {
        HToast.showToast(msg);
    }

    @Override
    public final void addCommentFailure(int code, String msg) {
        HToast.showToast(msg);
    }

    /**
     * Merges a newly posted comment into the list unless the content is shielded. A comment with
     * no firstCommentId is top-level and goes to the top of the list; otherwise it goes to the
     * front of its parent row's children. In both cases the comment is inserted only when its
     * state is 1. The count listener is told of one more comment before that check, whatever the
     * state.
     */
    @Override
    public final void addCommentSuccess(String msg, CommentBean bean, String activityId) {
        HToast.showToast(msg);
        if (isShield != 1) {
            // A missing author name or avatar is filled in from the cached user profile.
            if (TextUtils.isEmpty(bean.getUsername())) {
                bean.setUsername(UserCache.getInstance().getUserInfo().getUsername());
            }
            if (TextUtils.isEmpty(bean.getHeadImg())) {
                bean.setHeadImg(UserCache.getInstance().getUserInfo().getHeadimg());
            }

            if (commentCountListener != null) {
                commentCountListener.onCommentCountChanged(1, true);
            }

            if (TextUtils.isEmpty(bean.getFirstCommentId())) {
                if (bean.getState() == 1) {
                    // The first comment on an empty list has to bring the list back from the empty
                    // state.
                    if (commentAdapter.getData().isEmpty()) {
                        emptyLayout.setErrorType(4);
                        commentList.setVisibility(View.VISIBLE);
                    }
                    commentAdapter.addData(0, bean);
                    commentAdapter.notifyDataSetChanged();
                }
            } else {
                for (int i = 0; i < commentAdapter.getData().size(); i++) {
                    CommentBean tempBean = (CommentBean) commentAdapter.getData().get(i);
                    // The parent row is the one whose id equals the new comment's firstCommentId.
                    if (TextUtils.equals(tempBean.getId(), bean.getFirstCommentId())) {
                        List<CommentBean> beans = tempBean.getList();
                        for (int j = 0; j < beans.size(); j++) {
                            CommentBean childBean = beans.get(j);
                            // The replied-to name is the top-level author when replyId equals
                            // firstCommentId. Otherwise it is the author of the shown child whose
                            // id equals replyId.
                            if (TextUtils.equals(bean.getReplyId(), bean.getFirstCommentId())) {
                                bean.setReplyUsername(tempBean.getUsername());
                            } else if (TextUtils.equals(bean.getReplyId(), childBean.getId())) {
                                bean.setReplyUsername(childBean.getUsername());
                            }
                        }
                        if (bean.getState() == 1) {
                            // childNum grows by one to count the new reply, and the reply is
                            // placed first among the shown children.
                            int childNum = tempBean.getChildNum() + 1;
                            beans.add(0, bean);
                            tempBean.setChildList(beans);
                            tempBean.setChildNum(childNum);
                            commentAdapter.getData().set(i, tempBean);
                            commentAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the next page of child comments for the top-level comment parentId. It reuses that
     * comment's paging record, or creates one at page 1 with the given position.
     * handleNormalComments calls it for each row that has replies.
     */
    @Override
    public final void onDelete(int position, String parentId) {
        ChildCommentClickBean clickBean = null;
        if (childClickList.size() > 0) {
            boolean find = false;
            for (int i = 0; i < childClickList.size(); i++) {
                if (TextUtils.equals(childClickList.get(i).parentId, parentId)) {
                    clickBean = childClickList.get(i);
                    find = true;
                    break;
                }
            }
            if (!find) {
                clickBean = new ChildCommentClickBean(parentId, 1, position);
                childClickList.add(clickBean);
            }
        } else {
            clickBean = new ChildCommentClickBean(parentId, 1, position);
            childClickList.add(clickBean);
        }

        GetChildCommentListParams params = new GetChildCommentListParams();
        // For posts, the child list is requested by the parent comment id. Otherwise it is
        // requested by newsId, with replyId narrowing it to parentId.
        if (isPost) {
            params.setId(parentId);
        } else {
            params.setId(newsId);
        }
        params.setReplyId(parentId);
        // Every child page uses the same time, captured when the dialog was built.
        params.setCurrentTimeMillis(requestTimeMillis);
        params.setPageSize(clickBean.pageSize);
        params.setPageNum(clickBean.pageNo);
        params.setIsPost(isPost ? 1 : 0);
        controlFactory.presenter.requestWithParam(params, NormalCommentChildLogic.class);
    }

    /**
     * A reply to a child comment: the child is the reply target, and the row at position supplies
     * the top-level id.
     */
    @Override
    public final void onChildClick(int position, CommentBean bean) {
        CommentBean tempBean = (CommentBean) commentAdapter.getData().get(position);
        showReplyDialog(bean.getUsername(), bean.getId(), tempBean.getId());
    }

    /**
     * A direct reply to a top-level comment, so both ids are the same.
     */
    @Override
    public final void onContentClick(CommentBean bean) {
        showReplyDialog(bean.getUsername(), bean.getId(), bean.getId());
    }

    /**
     * Toggles praise: it asks to praise when isPraise is 0 and to remove praise otherwise.
     */
    @Override
    public final void onReply(CommentBean bean) {
        final NormalCommentPraiseParams params = new NormalCommentPraiseParams();
        params.setCommentId(bean.getId());
        params.setCommentUserId(bean.getUserId());
        params.setIsPost(isPost ? 1 : 0);
        controlFactory.praiseNormalComment(bean.getIsPraise() == 0, params);
    }

    /**
     * Updates the count and flag on every top-level row with this id, then refreshes that row with
     * payload 1. Child comments are not searched.
     */
    @Override
    public final void praiseSuccess(int praiseNum, int type, String id) {
        for (int i = 0; i < commentAdapter.getData().size(); i++) {
            CommentBean bean = (CommentBean) commentAdapter.getData().get(i);
            if (TextUtils.equals(bean.getId(), id)) {
                bean.setPraiseNum(praiseNum);
                bean.setIsPraise(1);
                wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 1);
            }
        }
    }

    /**
     * Mirrors praiseSuccess but clears the praise flag.
     */
    @Override
    public final void delPraiseSuccess(int praiseNum, int type, String id) {
        for (int i = 0; i < commentAdapter.getData().size(); i++) {
            CommentBean bean = (CommentBean) commentAdapter.getData().get(i);
            if (TextUtils.equals(bean.getId(), id)) {
                bean.setPraiseNum(praiseNum);
                bean.setIsPraise(0);
                wrapperAdapter.notifyItemChanged(wrapperAdapter.getAdapterPosition(false, i), 1);
            }
        }
    }

    /**
     * The dialog shows txt when it is set and falls back to content otherwise. Confirming runs
     * CommentDeleteDialogListener.onConfirmClick, which asks the presenter to delete the comment
     * with deleteFlag.
     */
    private void showDeleteDialog(CommentBean bean, boolean deleteFlag) {
        String content = TextUtils.isEmpty(bean.getTxt()) ? bean.getContent() : bean.getTxt();
        deleteDialog = new DeleteCommentDialog(content, new CommentDeleteDialogListener(this, bean, deleteFlag)::onConfirmClick);
        deleteDialog.showDialog(getChildFragmentManager());
    }

    @Override
    public final void onUserAction(CommentBean bean, boolean deleteFlag) {
        showDeleteDialog(bean, deleteFlag);
    }

    /**
     * Also drops every child paging record, so records from this session are not carried into the
     * next one.
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        if (!childClickList.isEmpty()) {
            childClickList.clear();
        }
    }

    public interface ShowCommentViewListener {
        /**
         * 评论数量改变
         *
         * @param num 变化的数量
         * @param add true 为增加，false 为减少
         */
        void onCommentCountChanged(int num, boolean add);
    }

    /**
     * 接收点赞状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentPraiseEvent(CommentPraiseEvent event) {
        // Praise changes posted as events reuse the same row updates as the direct callbacks, with
        // type 0.
        if (event.isPraise) {
            praiseSuccess(event.praiseNum, 0, event.commentId);
        } else {
            delPraiseSuccess(event.praiseNum, 0, event.commentId);
        }
    }

    /**
     * Runs for any CommentBean posted to EventBus. It fetches the adapter's holder for the current
     * item type and makes this fragment its action listener; when the holder is null, nothing
     * happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setListener(CommentBean bean) {
        //给评论条目设置操作监听
        NewsCommentPopHolder holder = (NewsCommentPopHolder) commentAdapter.getHolder(14, String.valueOf(commentAdapter.itemType));
        if (holder != null) {
            holder.setItemActionListener(NewsCommentFragment.this);
        }
    }

    /**
     * 接收删除评论数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDelComment(DeleteNormalCommentEvent event) {
        // A null event, an empty id or an empty adapter each end the handler without any change.
        if (event == null) {
            return;
        }
        String commentId = event.commentId;
        if (TextUtils.isEmpty(commentId)) {
            return;
        } else if (commentAdapter.getData() == null || commentAdapter.getData().isEmpty()) {
            return;
        }
        // Only top-level rows are searched. The count drops by the row plus its replies, so a row
        // with childNum 3 reports 4.
        if (event.isDeleted) {
            // 删除成功
            int currentPosition = -1;
            int replyCount = 0;
            for (int i = 0; i < commentAdapter.getData().size(); i++) {
                CommentBean bean = (CommentBean) commentAdapter.getItem(i);
                if (TextUtils.equals(bean.getId(), commentId)) {
                    currentPosition = i;
                    replyCount = bean.getChildNum();
                    break;
                }
            }
            if (currentPosition >= 0) {
                commentAdapter.removeAt(currentPosition);
                if (commentAdapter.getData().isEmpty()) {
                    commentList.setVisibility(View.GONE);
                    emptyLayout.showState(10, getString(R.string.error_no_comment));
                }
                // 更新总计
                if (commentCountListener != null) {
                    commentCountListener.onCommentCountChanged(replyCount + 1, false);
                }
            }

        } else {
            // When deletion did not succeed, the error state is set and a dispatcher task is
            // posted to run after 500 ms.
            emptyLayout.setErrorType(2);
            emptyLayout.postDelayed(new RunnableDispatcher(8, this), 500L);
        }
    }
}
