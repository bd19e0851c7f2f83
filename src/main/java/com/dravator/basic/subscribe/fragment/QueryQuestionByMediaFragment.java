/*
 * Shows a paged list of questions for one media id, loaded through a presenter, with a
 * NestedScrollView panel for the loading, empty and error states shown in place of the list.
 * loadData reads the media id and type from the arguments, creates the presenter once and asks for
 * the current page. handleQueryQuestionByMedia and handleError get the replies, advance pageNo on
 * success and choose which of the panel and the list is visible. Row and child-view taps open
 * either a pay screen or the question detail, and start the row's audio players. Praise changes
 * come in as EventBus events and patch the matching row in place.
 */
package com.dravator.basic.subscribe.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.events.QuestionPraiseEvent;
import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.presenter.subscribe.QueryQuestionByMediaPresenter;
import com.dravator.basic.dao.wrapper.subscribe.QueryQuestionByMediaWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.MediaCommonAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The same path string is built in newInstance, so the two must stay equal for the router to
 * return this class.
 */
@Route(path = "/subscribe/fragment/QueryQuestionByMediaFragment")
public class QueryQuestionByMediaFragment extends BaseLRecyclerViewFragment implements QueryQuestionByMediaWrapper.View {

    /**
     * Argument key under which the media id is stored; loadData reads it back into mediaId.
     */
    public static final String FLAG = "QueryQuestionByMediaFragment";
    /**
     * Argument key for the type, which itemClick and handleItemClick forward as "questionFrom" to
     * the detail screen.
     */
    public static final String TYPE = "type";

    private QueryQuestionByMediaWrapper.Presenter mPresenter;

    private MediaCommonAdapter mAdapter;

    private String mediaId;

    private int type;
    private TextView iv_question;
    private NestedScrollView mScrollView;

    /**
     * This overload passes false, so the ask-question button starts hidden.
     */
    public static QueryQuestionByMediaFragment newInstance(int type, String mediaId) {
        return newInstance(type, mediaId, false);
    }

    /**
     * The router creates the instance and attaches the three arguments; the cast holds only while
     * the route path maps to this class. initData reads isShowQuestionBtn and loadData reads the
     * other two.
     */
    public static QueryQuestionByMediaFragment newInstance(int type, String mediaId, boolean isShowQuestionBtn) {
        return ((QueryQuestionByMediaFragment) ARouter.getInstance()
                .build("/subscribe/fragment/QueryQuestionByMediaFragment")
                .withString(FLAG, mediaId)
                .withInt(TYPE, type)
                .withBoolean("isShowQuestionBtn", isShowQuestionBtn)
                .navigation());
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_not_matche_list;
    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        // Kept in mAdapter because handleError, the result handler, loadData and the praise event
        // all read this same adapter.
        mAdapter = new MediaCommonAdapter(activity);
        return mAdapter;
    }

    @Override
    public void handleError(boolean more, String method, int code, String msg) {
        // Ends the refresh or load-more animation first, so the spinner stops whatever the list
        // holds.
        recyclerView.refreshComplete(pageSize);
        // With no rows yet, the panel shows the message. With rows already on screen, the list
        // stays and its footer retries through onLoadMore. pageNo was not advanced on failure, so
        // the retry asks for the same page.
        if (mAdapter.getItemCount() <= 0) {
            if (null != mScrollView) {
                mScrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            showNoContentView(msg);
        } else {
            if (null != mScrollView) {
                mScrollView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
            recyclerView.setOnNetWorkErrorListener(() -> loadMoreOnRetry());
        }
    }

    @Override
    public void handleQueryQuestionByMedia(QueryQuestionByCodeBean baseBean) {
        // Compared before pageNo is incremented, e.g. pageNo 3 with 3 pages sets no-more, while
        // pageNo 2 of 3 still allows loading.
        recyclerView.setNoMore(pageNo >= baseBean.getPages());
        recyclerView.refreshComplete(pageSize);
        // The flag is true only for page 1, so a refresh starts the list over while later pages
        // are added to it.
        mAdapter.replaceItems(baseBean.getList(), pageNo == 1);
        // Advanced only after a successful page, so the next onLoadMore asks for the following
        // page.
        pageNo++;
        if (mAdapter.getItemCount() > 0) {
            if (null != mScrollView) {
                mScrollView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            if (null != mScrollView) {
                mScrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            emptyView.setErrorType(9);
        }
    }

    @Override
    public void initData() {
        mScrollView = rootView.findViewById(R.id.nestedscrollview);
        iv_question = rootView.findViewById(R.id.iv_question);
        iv_question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asking a question needs a logged-in user; otherwise the login screen opens. The
                // question source is the fixed value 111 here, not the type argument.
                if (UserCache.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mediaId", mediaId);
                    bundle.putInt("questionFrom", 111);
                    ARouterUtils.startActivityWithBundle(activity, bundle, "/subscribe/InputQuestionActivity");
                } else {
                    ARouterUtils.goToLogin(activity, null, null);
                }
            }
        });
        super.initData();
        DividerDecoration.Builder builder = new DividerDecoration.Builder(context);
        builder.setHeight(R.dimen.dp_6);
        builder.setColor(Color.parseColor("#33E5E5E5"));
        recyclerView.addItemDecoration(builder.build());
        // The button's visibility comes from the isShowQuestionBtn argument and defaults to
        // hidden.
        boolean needInput = getArguments().getBoolean("isShowQuestionBtn", false);
        iv_question.setVisibility(needInput ? View.VISIBLE : View.GONE);
    }

    @Override
    public void itemClick(int position, Object data, View itemView) {
        // Stops every record player before leaving the list for another screen.
        XYVideoManager.releaseAllRecords();
        SubscribeQABean bean = (SubscribeQABean) data;
        // A priced question from another site opens the pay screen with that site id. Free
        // questions, or ones from the current site, open the detail. For example, price 5 with
        // site "B" while the app's site is "A" goes to pay.
        if (bean.getPrice() > 0 && !TextUtils.equals(bean.getSiteId(), AppThemeInstance.getInstance().getSiteId())) {
            // 支付
            Bundle bundle = new Bundle();
            bundle.putString("otherSite", bean.getSiteId());
            ARouterUtils.navigateWithBundle(null, bundle, "/news/OherSitePayActivity");
        } else {
            // 问题详情
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getId());
            bundle.putString("mediaId", bean.getMediaId());
            bundle.putInt("media_position", position);
            bundle.putInt("questionFrom", type);
            ARouterUtils.navigateWithBundle(null, bundle, "/subscribe/QuestionDetailActivity");
        }
    }

    @Override
    public void setPresenter(QueryQuestionByMediaWrapper.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the result handler replace the list instead of adding to it.
        pageNo = 1;
        loadNet();
    }

    @Override
    public void onLoadMore() {
        loadNet();
    }

    @Override
    public void loadData() {
        // The presenter is created only once, so repeated loadData calls reuse it; attachView is
        // called right after creation.
        if (mPresenter == null) {
            QueryQuestionByMediaPresenter presenter = new QueryQuestionByMediaPresenter(activity, this);
            mPresenter = presenter;
            presenter.attachView();
        }
        if (mAdapter != null) {
            mAdapter.defaultViewType = 111;
        }
        // Without arguments there is no media id, so the network error view is shown and no
        // request is made.
        if (getArguments() != null) {
            mediaId = getArguments().getString(FLAG);
            type = getArguments().getInt(TYPE);
            // During the first load the panel is shown in place of the list, with the loading
            // state set by showNetLoadding.
            if (null != mScrollView) {
                mScrollView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            showNetLoadding();
            loadNet();
        } else {
            showNetErrorView();
        }
        if (null != mScrollView) {
            // Tapping the panel reloads from page 1.
            mScrollView.setOnClickListener(v -> reloadOnEmptyClick(v));
        }
        mAdapter.setItemViewClickListener((adapter, view, position) -> handleItemClick(adapter, view, position));
    }

    public void showNetLoadding() {
        if (emptyView != null) {
            emptyView.setErrorType(2);
        }
    }

    /**
     * Does nothing while mPresenter is null. The page number comes from pageNo, and hasChild is
     * fixed at 1.
     */
    private void loadNet() {
        if (mPresenter != null) {
            QueryQuestionByMediaParams params = new QueryQuestionByMediaParams();
            params.mediaId = mediaId;
            params.pageNum = pageNo;
            params.hasChild = 1;
            mPresenter.queryQuestionByMedia(params);
        }
    }

    void loadMoreOnRetry() {
        onLoadMore();
    }

    private void reloadOnEmptyClick(View view) {
        showNetLoadding();
        // With no media id only the loading state is shown, and no request is sent.
        if (!TextUtils.isEmpty(mediaId)) {
            onRefresh();
        }
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroy();
            mPresenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        XYVideoManager.releaseAllRecords();
    }

    private int playPosition = -1;

    /**
     * Handles taps on views inside a row, chosen by view id. The qa_status branch uses the same
     * pay-or-detail rule as itemClick.
     */
    void handleItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        SubscribeQABean item = (SubscribeQABean) adapter.getData().get(position);
        if (view.getId() == R.id.qa_status) {
            // 问题详情
            if (item.getPrice() > 0 && !TextUtils.equals(item.getSiteId(), AppThemeInstance.getInstance().getSiteId())) {
                // 支付
                Bundle bundle = new Bundle();
                bundle.putString("otherSite", item.getSiteId());
                ARouterUtils.navigateWithBundle(null, bundle, "/news/OherSitePayActivity");
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                bundle.putString("mediaId", item.getMediaId());
                bundle.putInt("media_position", position);
                bundle.putInt("questionFrom", type);
                ARouterUtils.navigateWithBundle(null, bundle, "/subscribe/QuestionDetailActivity");
            }
        } else if (view.getId() == R.id.rpv_question) {
            // Releasing before setUp lets the same player switch to this row's question audio and
            // start again.
            XYRecordPlayer playerView = (XYRecordPlayer) view;
            playerView.release();
            playerView.setUp(item.getFileUrl(), false, "");
            playerView.startPlayLogic();
        } else if (view.getId() == R.id.rpv_replay) {
            XYRecordPlayer playerView = (XYRecordPlayer) view;
            playerView.release();
            // The reply player plays the first child's file URL, so it reads index 0 of the item's
            // child list.
            playerView.setUp(item.getList().get(0).getFileUrl(), false, "");
            playerView.startPlayLogic();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super has stored it, and pauses playback whenever the page is
        // hidden.
        if (!getUserVisibleHint()) {
            // 不可见的时候暂停播放
            XYVideoManager.onPause();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changePraiseCount(QuestionPraiseEvent event) {
        // The position is bounds-checked and the question id compared, so an event with an
        // out-of-range position, or one for a different row, changes nothing.
        if (event.position < mAdapter.getData().size()) {
            SubscribeQABean bean = (SubscribeQABean) mAdapter.getData().get(event.position);
            if (TextUtils.equals(bean.getId(), event.questionId)) {
                bean.setPraiseCount(event.count);
                bean.setIsPraise(event.praiseState);
                mAdapter.notifyItemChanged(event.position);
            }
        }
    }
}
