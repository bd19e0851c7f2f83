/*
 * Shows the comments the signed-in user has received, loaded page by page into one list whose
 * request and item type depend on selectType. initData binds the views, reads selectType from the
 * intent, sets up the list and fires the first request through setLoadData. One listener object
 * drives refresh, load-more and item taps, and these change the inherited pageNum before calling
 * setLoadData again. One of three handle callbacks receives each page and passes it to the
 * adapter, then switches the empty layout when nothing is shown. handleError ends the loading
 * state.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.logic.user.MediaReceivedCommentLogic;
import com.dravator.basic.dao.logic.user.NewsReceivedCommentLogic;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.strait.PostCommentData;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.presenter.user.ReceivedCommentPersenter;
import com.dravator.basic.dao.wrapper.user.ReceivedCommentWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.ReceivedCommentAdapter;

/**
 * Registered as an ARouter route so other modules can open this screen by path; callers choose the
 * list through the int extra selectType.
 */
@Route(path = "/me/ReceivedCommentActivity")
public class ReceivedCommentActivity extends BaseActivity<ReceivedCommentPersenter> implements ReceivedCommentWrapper.View {

    private LRecyclerView recyclerView;
    /**
     * Value 0 means news comments, 1 means media comments, and any other value means the strait
     * circle list; it decides the request in setLoadData, the cast in onCommentItemClick and the
     * adapter's itemViewType.
     */
    private int selectType;
    protected DividerDecoration divider;
    private ReceivedCommentAdapter mAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private ImageButton leftBtn;
    private TextView titleTv;
    private EmptyLayout emptyView;

    @Override
    public int getContentView() {
        return R.layout.activity_received_comment;
    }

    /**
     * Ends the refresh or load-more state so the list stops spinning, and shows the empty layout
     * only when no earlier items are on screen; the toast shows response, not message.
     */
    @Override
    public void handleError(boolean isNetWorkError, String message, int code, String response) {
        HToast.showToast(response);
        recyclerView.refreshComplete(pageSize);
        if (mAdapter.getData().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void handleStraitCircleCommentListResult(CommentListResponse response) {
        // Error type 4 is set before the result is examined, and type 15 follows only when status
        // is 200 and the adapter ends up with no items.
        emptyView.setErrorType(4);
        // Unlike the other two handlers, this one also passes response.getPages() to
        // refreshComplete.
        recyclerView.refreshComplete(pageSize, response.getPages());
        if (response.status == 200) {
            if (!response.getList().isEmpty()) {
                // The second argument is true only on page 1, so a refresh and a later page can be
                // told apart; an empty later page leaves the current items untouched.
                mAdapter.replaceItems(response.getList(), pageNum == 1);
            }
            if (mAdapter.getItemCount() == 0) {
                emptyView.setErrorType(15);
            }
        }

    }


    /**
     * Order matters: views must be bound before anything touches them, and selectType must be read
     * before initRecycleView copies it into the adapter and setLoadData picks a request.
     */
    @Override
    public void initData() {
        bindView(rootView);
        ARouter.getInstance().inject(this);
        selectType = getIntent().getIntExtra("selectType", 0);
        initToolbar();
        emptyView.setErrorType(2);
        initRecycleView();
        setLoadData();
        // A tap on the empty layout reloads the current pageNum and does not reset to page 1.
        emptyView.setOnLayoutClickListener(v -> retryLoad());
    }

    private void retryLoad() {
        setLoadData();
    }

    private void initToolbar() {
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.my_receiver_comment));
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.ic_left_back_black);
    }

    @Override
    public void handleReceivedCommentList(CommentListResult result) {
        emptyView.setErrorType(4);
        recyclerView.refreshComplete(pageSize);
        // A null result or null list counts as an empty page, so nothing is added and only the
        // item count decides the empty state.
        if (result != null && result.getList() != null && !result.getList().isEmpty()) {
            mAdapter.replaceItems(result.getList(), pageNum == 1);
        }
        if (mAdapter.getItemCount() == 0) {
            emptyView.setErrorType(15);
        }
    }


    @Override
    public void handleMediaReceivedCommentList(MediaCommentListResponse response) {
        emptyView.setErrorType(4);
        recyclerView.refreshComplete(pageSize);
        if (response != null && response.getList() != null && !response.getList().isEmpty()) {
            mAdapter.replaceItems(response.getList(), pageNum == 1);
        }
        if (mAdapter.getItemCount() == 0) {
            emptyView.setErrorType(15);
        }
    }

    /**
     * The same listener handles pull-to-refresh, load-more and item taps, and it is built with
     * this activity.
     */
    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setRefreshProgressStyle(23);
        recyclerView.setArrowImageView(com.dravator.basic.common.R.drawable.ic_pulltorefresh_arrow);
        recyclerView.setLoadingMoreProgressStyle(23);
        recyclerView.setFooterViewHint(getResources().getString(com.dravator.basic.common.R.string.list_footer_loading),
                getResources().getString(com.dravator.basic.common.R.string.list_footer_end),
                getResources().getString(com.dravator.basic.common.R.string.list_footer_network_error));
        recyclerView.setEmptyView(emptyView);
        // The adapter is created only if none exists yet, while the LRecyclerViewAdapter wrapper
        // is built anew on every call.
        if (mAdapter == null) {
            mAdapter = new ReceivedCommentAdapter(context);
        }

        mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        recyclerView.setAdapter(mLRecyclerViewAdapter);
        mAdapter.itemViewType = selectType;
        ReceivedCommentListener listener = new ReceivedCommentListener(this);
        recyclerView.setOnRefreshListener(listener);
        recyclerView.setOnLoadMoreListener(listener);

        mAdapter.itemClickListener = listener;
    }

    /**
     * Resets to page 1 before loading, so the result handler passes true to replaceItems.
     */
    static void onRefreshComments(ReceivedCommentActivity activity) {
        activity.pageNum = 1;
        activity.setLoadData();
    }

    /**
     * Advances pageNum before the request; for example, from page 2 the next request asks for page
     * 3 with the same pageSize.
     */
    static void onLoadMoreComments(ReceivedCommentActivity activity) {
        activity.pageNum++;
        activity.setLoadData();
    }

    static void onCommentItemClick(ReceivedCommentActivity activity, int position, Object item, View v) {
        int selectType = activity.selectType;
        Context context = activity.context;
        // Each cast must match the item type the adapter holds for this selectType; only the last
        // branch checks the type first and ignores other items silently.
        if (selectType == 0) {
            CommentBean bean = (CommentBean) item;
            NewsItemBean newsItemBean = new NewsItemBean(bean.getContentId(), bean.getContentType());
            newsItemBean.setListpattern(bean.getmListpattern());
            newsItemBean.setTitle(bean.getOriginalTitle());
            ARouterUtils.openNewsWithAudio(context, newsItemBean,null);
        } else if (selectType == 1) {
            MediaCommentListResponse response = (MediaCommentListResponse) item;
            ARouterUtils.openNewsItemWithPattern(context,response.getContentId(), response.getContentType(),
                    response.getmListpattern(), response.getContentTitle());
        } else {
            if (item instanceof PostCommentData) {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_POST_ID", ((PostCommentData) item).getContentId());
                // Opens the post detail route with a null context, and the post's content id under
                // KEY_POST_ID is the only extra.
                ARouterUtils.navigate(null, bundle, "/topics/ScPostDetailActivity");
            }
        }
    }

    private void bindView(View v) {
        leftBtn = v.findViewById(R.id.left_btn);
        titleTv = v.findViewById(R.id.title_tv);
        recyclerView = v.findViewById(R.id.recycler_view);
        emptyView = v.findViewById(R.id.empty_view);
        leftBtn.setOnClickListener(this::onViewClick);


    }


    /**
     * All three branches send a MyCommentsParams with the current pageNum and pageSize; only the
     * logic class or presenter method that handles it differs.
     */
    private void setLoadData() {
        if (selectType == 0) {
            setNewsComment();
        } else if (selectType == 1) {
            setMediaComment();
        } else {
            setStraitCircleComment();
        }
    }


    private void setMediaComment() {
        MyCommentsParams myCommentsParams = new MyCommentsParams();
        myCommentsParams.setPageNum(pageNum);
        myCommentsParams.setPageSize(pageSize);
        presenter.requestWithParam(myCommentsParams,MediaReceivedCommentLogic.class);
    }

    private void setNewsComment() {
        MyCommentsParams myCommentsParams = new MyCommentsParams();
        myCommentsParams.setPageNum(pageNum);
        myCommentsParams.setPageSize(pageSize);
        presenter.requestWithParam(myCommentsParams,NewsReceivedCommentLogic.class);

    }

    private void setStraitCircleComment() {
        MyCommentsParams myCommentsParams = new MyCommentsParams();
        myCommentsParams.setPageNum(pageNum);
        myCommentsParams.setPageSize(pageSize);
        // This list goes through the presenter's own loadReplyComments method and not through
        // requestWithParam with a logic class.
        presenter.loadReplyComments( myCommentsParams);
    }

    void onViewClick(View v) {
        if (v.getId() == R.id.left_btn) {
            onBackPressed();
        }
    }


    /**
     * The presenter arrives as the wrapper interface and is cast to the concrete type this
     * activity's base class is parameterized with.
     */
    @Override
    public void setPresenter(ReceivedCommentWrapper.Presenter presenter) {
        this.presenter = (ReceivedCommentPersenter) presenter;
    }
}
