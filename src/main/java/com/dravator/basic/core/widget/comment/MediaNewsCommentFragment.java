/*
 * Bottom-sheet dialog that lists a news item's comments, pages through them and their replies, and
 * lets the user post, reply to, like and delete comments. onCreateDialog reads the arguments from
 * newInstance, builds the list and a CommentControlFactory, and starts the first page request.
 * Results come back through the factory's listener callbacks, which update the adapter data in
 * place. pageNum, childClickBeans and replyPending carry state between a request and its callback,
 * and between opening the reply box and sending. EventBus delivers delete events and holder
 * re-binding while the view exists; onDestroyView releases the presenter and unregisters.
 */
package com.dravator.basic.core.widget.comment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.dialog.DeleteCommentDialog;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.event.DeleteMediaCommentEvent;
import com.dravator.basic.core.holder.NewsMCommentPopHolder;
import com.dravator.basic.core.utils.DividerUtils;
import com.dravator.basic.core.utils.comment.CommentControlFactory;
import com.dravator.basic.core.widget.CommentView2;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.subscribe.MQueryChildCommentsLogic;
import com.dravator.basic.dao.logic.subscribe.MQueryCommentsLogic;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.subscribe.ChildCommentClickBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.subscribe.MAddChildCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MAddFirstCommentLogic;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.utils.DataConversionUtil;
import java.util.HashMap;

public class MediaNewsCommentFragment extends BottomSheetDialogFragment
    implements View.OnClickListener,
    CommentControlFactory.MNewsCommentInterface,
    CommentControlFactory.AddMCommentListener,
    NewsMCommentPopHolder.ItemActionListener,
    CommentControlFactory.PraiseListener {

    public TextView sortingView;
    public CommentSortingPopupWindow sortingPopup;

    public LRecyclerView recyclerView;
    public RelativeLayout commentLayout;
    public ImageView closeButton;
    public EmptyLayout emptyLayout;

    public CommentCommonAdapter commentAdapter;

    public LRecyclerViewAdapter recyclerViewAdapter;
    public DividerDecoration divider;

    public View rootView;
    public CommentControlFactory controlFactory;

    /**
     * Optional; when set, it is told how many comments were added or removed, with isAdd true for
     * posts.
     */
    public ShowCommentViewListener showCommentListener;

    public String newsId;
    public int isComment;
    public int isShield;
    /**
     * Next first-level page to request; reset to 1 on each dialog creation and on reload, and
     * advanced only when a page with items arrives.
     */
    public int pageNum = 1;
    /**
     * Paging state for each expanded parent's replies, found by parentId; cleared on dismiss.
     */
    public final ArrayList<ChildCommentClickBean> childClickBeans = new ArrayList<>();

    public PageInfoBean pageInfo;
    public DeleteCommentDialog deleteDialog;
    /**
     * True while the next sent text should be a reply rather than a first-level comment;
     * addMComment reads it when the text is sent, not when the box opens.
     */
    public boolean replyPending;
    /**
     * Sort style from the theme config; 2 selects the like-sorting label and popup tab, and any
     * other value selects the default.
     */
    public int sortStyle;
    /**
     * Captured once per dialog creation and sent with every reply-page request.
     */
    public long requestTime;

    /**
     * Packs the arguments under the keys that onCreateDialog reads back; without arguments the
     * fields keep their defaults, such as a null newsId and zero flags.
     */
    public static MediaNewsCommentFragment newInstance(String id, int isComment, int isShield, PageInfoBean pageInfoBean) {
        MediaNewsCommentFragment mediaNewsCommentFragment = new MediaNewsCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        bundle.putInt("isComment", isComment);
        bundle.putInt("isShield", isShield);
        bundle.putParcelable("PageInfoBean", pageInfoBean);
        mediaNewsCommentFragment.setArguments(bundle);
        return mediaNewsCommentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog creates the dialog.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, com.dravator.basic.common.R.style.Theme_Dialog_BottomSheet);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        sortStyle = AppThemeInstance.getInstance().getCommentSortStyle();
        requestTime = System.currentTimeMillis();
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        rootView = View.inflate(getContext(), R.layout.layout_news_comment, null);
        dialog.setContentView(rootView);
        View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        // Clears the bottom sheet container's own background so that only the inflated layout's
        // background shows.
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            newsId = bundle.getString("ID");
            isComment = bundle.getInt("isComment");
            isShield = bundle.getInt("isShield");
            pageInfo = bundle.getParcelable("PageInfoBean");
        }
        // Resets paging so a recreated dialog starts again from the first page.
        pageNum = 1;
        divider = DividerUtils.createDividerDecoration(requireContext());
        recyclerView = rootView.findViewById(R.id.rlv_comment);
        commentLayout = rootView.findViewById(R.id.rl_comment);
        closeButton = rootView.findViewById(R.id.iv_close_pop);
        emptyLayout = rootView.findViewById(R.id.empty_view);
        sortingView = rootView.findViewById(R.id.tv_comment_sorting);
        sortingView.setVisibility(ConfigUtils.shouldShowCommentSort() ? View.VISIBLE : View.GONE);
        sortingView.setOnClickListener(this);
        sortingView.setText(getString(sortStyle == 2 ? R.string.like_sorting : R.string.default_sorting));
        TextView comment = rootView.findViewById(R.id.tv_comment);
        comment.setOnClickListener(this);
        recyclerView.setOnTouchListener(new CommentTouchListener(0, this));
        recyclerView.addItemDecoration(divider);
        commentAdapter = new CommentCommonAdapter<>(getContext());
        // 24 is also the type used to look up the reply holder in setListener.
        commentAdapter.itemType = 24;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewAdapter = new LRecyclerViewAdapter(commentAdapter);
        recyclerView.setAdapter(recyclerViewAdapter);
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        recyclerView.setOnLoadMoreListener(new BindingClickListener(this));
        // Only load-more is enabled; pull-to-refresh is off.
        recyclerView.setPullRefreshEnabled(false);
        closeButton.setOnClickListener(this);
        // The compose bar shows only when isComment is non-zero.
        commentLayout.setVisibility(isComment != 0 ? View.VISIBLE : View.GONE);
        commentAdapter.setAnonymous(isComment);
        controlFactory = new CommentControlFactory(getActivity());
        controlFactory.setMNewsCommentListener(this);
        controlFactory.setAddMCommentListener(this);
        controlFactory.setPraiseListener(this);
        // A shielded item shows the no-comment state and never sends the first page request.
        if (isShield == 1) {
            emptyLayout.showState(10, getString(R.string.error_no_comment));
        } else {
            emptyLayout.setErrorType(2);
            loadComments();
        }
        comment.setHint(ConfigUtils.getCommentHint(requireContext()));
        EventBus.getDefault().register(this);
        BottomSheetBehavior.from((View) rootView.getParent());
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Sizes the sheet to 60% of screen height, e.g. 2400 px gives 1440; rootView has layout
        // params here because setContentView attached it.
        layoutParams.height = (int) (displayMetrics.heightPixels * 0.6);
        rootView.setLayoutParams(layoutParams);
        return dialog;
    }

    /**
     * Requests page pageNum with 10 items in the current sort style. handleMComments advances
     * pageNum, not this method, so after a failure the same pageNum is still current.
     */
    public final void loadComments() {
        MQueryCommentsParams params = new MQueryCommentsParams();
        params.setPageSize(10);
        params.setPageNum(pageNum);
        params.setId(newsId);
        params.setCommentSortStyle(sortStyle);
        controlFactory.presenter.requestWithParam(params, MQueryCommentsLogic.class);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.iv_close_pop == id) {
            dismiss();
        } else if (R.id.tv_comment == id) {
            // A tap on the compose bar clears replyPending so the text goes out as a first-level
            // comment.
            replyPending = false;
            showReplyDialog("", "", "");
        } else if (id == R.id.tv_comment_sorting) {
            var sorting = sortingPopup;
            // Created once and reused; its starting highlight comes from sortStyle at first open.
            if (sorting == null) {
                sortingPopup = new CommentSortingPopupWindow(getContext(), sortStyle != 2);
                sortingPopup.sortingListener = new BindingClickListener(this);
            }
            sortingPopup.showAt(sortingView);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the setup in onCreateDialog: the presenter is released and the EventBus
        // registration made there is removed.
        if (controlFactory != null) {
            controlFactory.releasePresenter();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void handleMComments(MNewsCommentListResponse commentsBean) {
        // 10 matches the page size sent by loadComments.
        recyclerView.refreshComplete(10);
        // An empty page keeps existing items visible; only an empty list overall shows the
        // no-comment state.
        if (commentsBean.getList() == null || commentsBean.getList().isEmpty()) {
            if (!commentAdapter.getData().isEmpty()) {
                emptyLayout.setErrorType(4);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.showState(10, getString(R.string.error_no_comment));
            }
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(4);
            // The second argument is true only for the first page, e.g. after a reload resets
            // pageNum to 1.
            commentAdapter.replaceItems(commentsBean.getList(),pageNum == 1);
            // Only a non-empty page moves pageNum on, so an empty result leaves it unchanged.
            pageNum++;
        }
    }

    @Override
    public void handleRequestError(String message, int code) {
        HToast.showToast(message);
        recyclerView.refreshComplete(10);
        // The error state replaces the list only when nothing has been loaded yet.
        if (commentAdapter.getData().size() <= 0) {
            emptyLayout.setErrorType(1);
        }
    }

    @Override
    public void handleErrorMsg(int code, String message) {
        HToast.showToast(message);
    }

    @Override
    public void addMCommentSuccess(String message, MNewsCommentResponse item) {
        HToast.showToast(message);
        // A shielded item or a result without an id only shows the toast; otherwise the new
        // comment goes to the top and the count listener gets +1.
        if (isShield != 1 && !TextUtils.isEmpty(item.getId())) {
            // Switches from the empty state to the list before the first item is added.
            if (commentAdapter.getData().isEmpty()) {
                emptyLayout.setErrorType(4);
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (showCommentListener != null) {
                showCommentListener.onCommentCountChanged(1, true);
            }
            commentAdapter.addData(0, item);
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addMCommentSuccess(String message) {
        HToast.showToast(message);
    }

    @Override
    public void addMCommentFailure(int code, String message) {
        HToast.showToast(message);
    }

    @Override
    public void onCommentTap(MNewsCommentResponse item) {
        MCommentPraiseParams params = new MCommentPraiseParams();
        params.setLevel(item.getLevel());
        params.setId(item.getId());
        // true asks to like when the comment is not yet liked (isPraise 0); any other isPraise
        // value asks to remove the like.
        controlFactory.praiseMComment(item.getIsPraise() == 0, params);
    }

    @Override
    public void onReplyComment(MNewsCommentResponse item) {
        replyPending = true;
        // Replying to a first-level comment uses its id both as reply target and as parent.
        showReplyDialog(item.getUserName(), item.getId(), item.getId());
    }

    @Override
    public void onDeleteComment(MNewsCommentResponse comment) {
        String content = comment.getContent();
        // The delete dialog gets the comment text and a callback bound to this comment.
        deleteDialog = new DeleteCommentDialog(content, new CommentDeleteCallback(this, comment));
        deleteDialog.showDialog(getChildFragmentManager());
    }

    @Override
    public void onChildCommentAction(int position, MNewsCommentResponse comment) {
        replyPending = true;
        // position indexes the first-level list; the reply targets the tapped child but is filed
        // under the first-level item's id.
        MNewsCommentResponse item = (MNewsCommentResponse) commentAdapter.getData().get(position);
        showReplyDialog(comment.getUserName(), comment.getId(), item.getId());
    }

    @Override
    public void onExpandChildComments(int position, String parentId) {
        replyPending = true;
        // Finds this parent's paging state by parentId or creates one at the given position, so
        // repeated expands of the same parent continue its paging.
        ChildCommentClickBean bean = null;
        if (childClickBeans.size() > 0) {
            boolean isOk = false;
            for (int i = 0; i < childClickBeans.size(); i++) {
                if (TextUtils.equals(childClickBeans.get(i).parentId, parentId)) {
                    bean = childClickBeans.get(i);
                    isOk = true;
                    break;
                }
            }
            if (!isOk) {
                bean = new ChildCommentClickBean(parentId, 1, position);
                childClickBeans.add(bean);
            }
        } else {
            bean = new ChildCommentClickBean(parentId, 1, position);
            childClickBeans.add(bean);
        }
        // Page size and number come from the bean, and requestTime keeps the same timestamp for
        // every reply page in this dialog.
        MQueryChildCommentsParams params = new MQueryChildCommentsParams();
        params.setPageSize(bean.pageSize);
        params.setPageNum(bean.pageNo);
        params.setCurrentTimeMillis(requestTime);
        params.setId(parentId);
        controlFactory.presenter.requestWithParam(params, MQueryChildCommentsLogic.class);
    }

    @Override
    public void handleMChildComments(MNewsCommentListResponse commentsBean, String id) {
        // A null list does nothing; otherwise the matching paging bean is applied, and there is at
        // most one because onExpandChildComments adds a bean only when none exists.
        if (commentsBean.getList() != null) {
            for (int i = 0; i < childClickBeans.size(); i++) {
                ChildCommentClickBean childClickBean = childClickBeans.get(i);
                if (TextUtils.equals(childClickBean.parentId, id)) {
                    // The parent's current position is looked up by id, since the list may have
                    // changed since the first expand.
                    int parentPosition = -1;
                    for (int j = 0; j < commentAdapter.getData().size(); j++) {
                        if (TextUtils.equals(((MNewsCommentResponse) commentAdapter.getData().get(j)).getId(), id)) {
                            parentPosition = j;
                            break;
                        }
                    }
                    // A parent no longer in the list is skipped, and its page number is not
                    // advanced.
                    if (parentPosition < 0) {
                        continue;
                    }
                    childClickBean.position = parentPosition;
                    MNewsCommentResponse item = (MNewsCommentResponse) commentAdapter.getData().get(childClickBean.position);
                    List<MNewsCommentResponse> listResponses = item.getList();
                    // On the first reply page, the first two received entries are dropped before
                    // merging.
                    if (childClickBean.pageNo == 1) {
                        commentsBean.getList().remove(0);
                        commentsBean.getList().remove(0);
                    }
                    // New replies go in before the parent's current last entry; e.g. with childNum
                    // 5, a list of 3 entries and 3 new replies grows to 6, and since 6 - 1 >= 5
                    // the last entry is removed, leaving 5.
                    listResponses.addAll(listResponses.size() - 1, commentsBean.getList());
                    if (listResponses.size() - 1 >= item.getChildNum()) {
                        listResponses.remove(listResponses.size() - 1);
                    }
                    item.setList(listResponses);
                    commentAdapter.notifyItemChanged(childClickBean.position);
                    // Advances only after a merge, so the next expand asks for the following page.
                    childClickBean.pageNo++;
                }
            }
        }
    }

    @Subscribe(sticky = false,threadMode = ThreadMode.MAIN)
    public void handleDelComment(DeleteMediaCommentEvent event) {
        if (event == null) {
            return;
        }
        String commentId = event.commentId;
        if (TextUtils.isEmpty(commentId) || commentAdapter.getData() == null || commentAdapter.getData().isEmpty()) {
            return;
        }
        // position 1 removes the matching first-level comment locally; any other value reloads
        // from page 1 after 500 ms.
        if (event.position == 1) {
            int deletePosition = -1;
            int childNum = 0;
            for (int i = 0; i < commentAdapter.getData().size(); i++) {
                var getCom = (MNewsCommentResponse) commentAdapter.getItem(i);
                if (TextUtils.equals(getCom.getId(), commentId)) {
                    deletePosition = i;
                    childNum = getCom.getChildNum();
                    break;
                }
            }
            if (deletePosition >= 0) {
                commentAdapter.removeAt(deletePosition);
                // Removing the last item switches to the no-comment state.
                if (commentAdapter.getData().isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.showState(10, emptyLayout.getContext().getString(R.string.error_no_comment));
                }
                if (showCommentListener != null) {
                    // The count drops by the comment plus its replies, e.g. childNum 3 gives 4.
                    showCommentListener.onCommentCountChanged(childNum + 1, false);
                }
            }
        } else {
            emptyLayout.setErrorType(2);
            // pageNum 1 makes handleMComments pass true for the reloaded page.
            pageNum = 1;
            emptyLayout.postDelayed(() -> loadComments(), 500);
        }
    }

    public final void showReplyDialog(String content, String targetId, String parentId) {
        // No reply box opens while the delete dialog is showing; content is the text handed to
        // CommentView2, and targetId and parentId are captured for the send callback.
        if (deleteDialog != null && deleteDialog.isDialogShowing()) {
            return;
        }
        CommentView2 commentView = new CommentView2(getContext(), content, null);
        // The lambda reorders to addMComment's order, parent first, so the reply target and the
        // first-level id reach the right request fields.
        commentView.commentListener = (view, contentText) -> addMComment(parentId, targetId, contentText);
        commentView.show();
    }

    @Override
    public void addMChildCommentSuccess(String message, String targetId, MNewsCommentResponse item) {
        HToast.showToast(message);
        if (showCommentListener != null) {
            showCommentListener.onCommentCountChanged(1, true);
        }
        int num = -1;
        // Matches first-level comments by targetId; the new reply goes to the head of that
        // parent's list, and its childNum rises by one.
        for (int i = 0; i < commentAdapter.getData().size(); i++) {
            MNewsCommentResponse parentComment = (MNewsCommentResponse) commentAdapter.getData().get(i);
            if (TextUtils.equals(parentComment.getId(), targetId)) {
                List<MNewsCommentResponse> dataList = parentComment.getList();
                num = parentComment.getChildNum() + 1;
                dataList.add(0, item);
                parentComment.setList(dataList);
                parentComment.setChildNum(num);
                commentAdapter.notifyItemChanged(i);
            }
        }
    }

    @Subscribe(sticky = false,threadMode = ThreadMode.MAIN)
    public void setListener(MNewsCommentResponse news) {
        if (commentAdapter.getHolder(24, String.valueOf(commentAdapter.itemType)) != null) {
            ((NewsMCommentPopHolder) (commentAdapter.getHolder(24, String.valueOf(commentAdapter.itemType)))).setItemActionListener(this);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the paging beans means a later expand creates new beans rather than continuing
        // old pages.
        if (!childClickBeans.isEmpty()) {
            childClickBeans.clear();
        }
    }

    @Override
    public void delPraiseSuccess(int position, int childPosition, String id) {
        for (int i = 0; i < commentAdapter.getData().size(); i++) {
            MNewsCommentResponse commentResponse = (MNewsCommentResponse) commentAdapter.getData().get(i);
            if (TextUtils.equals(commentResponse.getId(), id)) {
                commentResponse.setPraiseNum(position);
                commentResponse.setIsPraise(0);
                recyclerViewAdapter.notifyItemChanged(recyclerViewAdapter.getAdapterPosition(false, i), 2);
            }
        }
    }

    @Override
    public void praiseSuccess(int position, int childPosition, String id) {
        for (int i = 0; i < commentAdapter.getData().size(); i++) {
            MNewsCommentResponse commentResponse = (MNewsCommentResponse) commentAdapter.getData().get(i);
            if (TextUtils.equals(commentResponse.getId(), id)) {
                commentResponse.setPraiseNum(position);
                commentResponse.setIsPraise(1);
                recyclerViewAdapter.notifyItemChanged(recyclerViewAdapter.getAdapterPosition(false, i), 2);
            }
        }
    }

    public interface ShowCommentViewListener {
        /**
         * count is how many comments changed; isAdd tells adding from removing.
         */
        void onCommentCountChanged(int count, boolean isAdd);
    }

    /**
     * Sends the text as a reply to targetId under the first-level comment parentId while a reply
     * is pending, otherwise as a first-level comment. It needs a login, a bound phone and some text.
     */
    private void addMComment(String parentId, String targetId, String content) {
        // Each unmet requirement routes elsewhere and sends nothing: first the login screen, then
        // the /me/bindPhone route, then an empty-text toast.
        if (!UserCache.getInstance().isLogin()) {
            ARouterUtils.toLogin(getContext(), null, null);
        } else if (!UserCache.getInstance().isBindPhone()) {
            ARouter.getInstance().build("/me/bindPhone").navigation();
        } else if (TextUtils.isEmpty(content)) {
            HToast.showToast(getString(R.string.comment_empty_prompt));
        } else {
            if (replyPending) {
                MAddChildCommentParams params = new MAddChildCommentParams();
                params.setContent(content);
                params.setContentId(newsId);
                params.setReplyId(targetId);
                params.setFirstCommentId(parentId);
                // In the reply request, replyId is the tapped comment and firstCommentId is the
                // first-level comment it sits under.
                controlFactory.presenter.requestWithParam(params, MAddChildCommentLogic.class);
            } else {
                MAddFirstCommentParams params = new MAddFirstCommentParams();
                params.setContent(content);
                params.setContentId(newsId);
                controlFactory.presenter.requestWithParam(params, MAddFirstCommentLogic.class);
            }
            // Statistics are reported right after the request is sent, before any result, and only
            // when page info was passed in.
            if (pageInfo != null) {
                UarStatisticsUtils.reportPageEnter(pageInfo);
                HashMap<String, String> map = DataConversionUtil.pageInfoToMap(null, null, pageInfo);
                map.put("comment_content", content);
                AppStatisticUtils.getInstance().comment(getContext(), map);
            }
        }
    }
}
