/*
 * Shows a live room's chat as a list, first loading stored comment pages through a presenter and
 * then appending messages pushed over EventBus. loadData runs its setup once and reads the room
 * id, JSON path, shield flag and page type from the arguments; a shielded room shows an empty
 * state and requests nothing. getComment asks either for a JSON file or for a paged API result,
 * and handleCommentList merges each answer and advances pageNo. Pull-to-refresh loads older pages
 * through nextJsonUrl, while text, gift and activity events append at the bottom.
 */
package com.dravator.basic.news.live;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.LiveCommentListAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.CommentSuccessEvent;
import com.dravator.basic.dao.model.events.LiveChatReceiveMsgEvent;
import com.dravator.basic.dao.model.events.LiveChatRefreshEvent;
import com.dravator.basic.dao.model.others.XYMsgBean;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.response.live.ActivityInfoBean;
import com.dravator.basic.dao.model.response.live.GiftRecordEntity;
import com.dravator.basic.dao.model.response.live.LiveCommentBean;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.presenter.news.LiveGetCommontPresenter;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.wrapper.news.LiveGetCommentWrapper;
import com.dravator.basic.news.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间 直播聊天 fragment
 */
@Route(path = "/news/LiveChatFragment")
public class LiveChatFragment extends BaseLRecyclerViewFragment implements LiveGetCommentWrapper.View {

    private NestedScrollView nestedScrollView;
    /**
     * Path from the arguments; null or empty makes getComment use the paged API instead of a JSON
     * file.
     */
    private String jsonPath;
    /**
     * Version of the last page-one JSON result, sent with API requests and compared with the next
     * page-one JSON result.
     */
    private String version;
    /**
     * Next JSON file URL from the last JSON result, requested by onRefresh.
     */
    private String nextJsonUrl;
    private int pageType;


    private void bindView(View view) {
        nestedScrollView = view.findViewById(R.id.nestedScrollView);
    }

    /**
     * Set on the first loadData call and never cleared here, so later calls return at once.
     */
    private boolean isLoad;

    private String liveId;

    /**
     * A value of 1 stops comment requests and makes live chat events be ignored.
     */
    private int isShield;

    private LiveGetCommentWrapper.Presenter presenter;
    private LiveCommentListParams params;


    @Override
    public int getContentView() {
        return R.layout.fragment_base_list_l;
    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        return new LiveCommentListAdapter(context);
    }

    @Override
    public void loadData() {
        if (isLoad) return;
        // rootView must exist by now, since nestedScrollView is looked up from it and used right
        // after.
        bindView(rootView);
        isLoad = true;
        rootView.setBackgroundColor(context.getColor(R.color.color_bg_f6_1d1d1e));

        emptyView.setErrorType(2);
        nestedScrollView.setVisibility(View.VISIBLE);
        // A presenter handed in earlier through setPresenter is kept; a new one is created only
        // when none exists.
        if (presenter == null) {
            presenter = new LiveGetCommontPresenter(context, this);
        }
        // Bundle int lookups read a missing key as 0, so an absent isShield loads comments;
        // getArguments itself must not be null.
        liveId = getArguments().getString("liveId");
        jsonPath = getArguments().getString("jsonPath");
        isShield = getArguments().getInt("isShield");
        pageType = getArguments().getInt("pageType");
        recyclerView.removeItemDecoration(divider);
        // Load-more stays off because older comments arrive through pull-to-refresh, and
        // onLoadMore does nothing.
        recyclerView.setLoadMoreEnabled(false);
        // Until params exists, getComment returns without sending a request.
        params = new LiveCommentListParams();
        if (isShield == 1)// 被屏蔽
        {
            emptyView.setErrorType(19);
            nestedScrollView.setVisibility(View.VISIBLE);
        } else {
            getComment(jsonPath);
        }
    }


    private void getComment(String jsonPath) {
        if (params == null || presenter == null) return;
        // Null or empty selects API mode with room id, page size and version; JSON mode changes
        // only the flag and path, so the reused params keeps API fields from any earlier call.
        if (TextUtils.isEmpty(jsonPath)) {
            params.setLiveId(liveId);
            params.setPageSize(pageSize);
            params.setVersion(version);
            params.setRequestJson(false);
        } else {
            params.setRequestJson(true);
            params.setJsonPath(jsonPath);
        }
        params.setPageNum(pageNo);
        params.setPageType(pageType);
        presenter.loadLiveCommentList(params);
    }


    @Override
    public void onResume() {
        super.onResume();
        rootView.setBackgroundColor(context.getColor(R.color.color_bg_f6_1d1d1e));
        recyclerView.removeItemDecoration(divider);
    }


    @Override
    public void itemClick(int position, Object itemData, View clickView) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerComment(CommentSuccessEvent commentSuccessEvent) {
        getComment(jsonPath);
    }

    @Override
    public void setPresenter(LiveGetCommentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleError(boolean isNet, String message, int errorCode, String url) {
        if (mAdapter.getItemCount() > 0) {
            emptyView.setErrorType(4);
            nestedScrollView.setVisibility(View.GONE);
            recyclerView.refreshComplete(0);
        } else {
            emptyView.setErrorType(9);
            nestedScrollView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleCommentList(LiveCommentListResult result) {
        emptyView.setErrorType(4);
        nestedScrollView.setVisibility(View.GONE);
        recyclerView.refreshComplete(pageSize);
        // pageNo follows the server's page number and is incremented at the end, so a result for
        // page 1 leaves pageNo at 2 for the next request.
        pageNo = result.getPageNum();

        if (params.isRequestJson()) {
            // JSON results carry their items in data; copying them into list lets the rest of the
            // method read a single field.
            result.setList(result.getData());
            nextJsonUrl = result.getNextJsonUrl();
            if (result.getList() != null && result.getList().size() > 0) {
                if (pageNo == 1) {
                    if (!TextUtils.isEmpty(version)) {
                        // With an unchanged version each item is inserted at index 0, so a result
                        // a, b, c ends as c, b, a, and the view scrolls to the result's size.
                        if (version.equals(result.getVersion())) {
                            mAdapter.clearItems();
                            for (LiveCommentBean newsDetailComment : result.getList()) {
                                mAdapter.addData(0, newsDetailComment);
                            }
                            recyclerView.scrollToPosition(result.getList().size());
                            recyclerView.setPullRefreshEnabled(result.getHasNext());
                        } else {
                            mAdapter.clearItems();
                            for (LiveCommentBean newsDetailComment : result.getList()) {
                                mAdapter.addItemToTop(newsDetailComment);
                            }
                            recyclerView.scrollToPosition(mAdapter.getItemCount());
                            recyclerView.setPullRefreshEnabled(result.getHasNext());
                        }
                    } else {
                        mAdapter.clearItems();
                        for (LiveCommentBean newsDetailComment : result.getList()) {
                            mAdapter.addItemToTop(newsDetailComment);
                        }
                        recyclerView.scrollToPosition(mAdapter.getItemCount());
                        recyclerView.setPullRefreshEnabled(result.getHasNext());
                    }
                    // Every page-one JSON result stores its version for the next comparison.
                    version = result.getVersion();
                } else {
                    // Later pages add only items not already present by equals; the scroll to
                    // count minus currentCount plus 1 happens only when currentCount is above 1,
                    // e.g. 10 items plus 5 new scrolls to 6.
                    int currentCount = mAdapter.getItemCount();
                    for (LiveCommentBean newsDetailComment : result.getList()) {
                        if (!mAdapter.getData().contains(newsDetailComment))
                            mAdapter.addItemToTop(newsDetailComment);
                    }
                    // Pull-to-refresh stays available only while the server reports another JSON
                    // page.
                    recyclerView.setPullRefreshEnabled(result.getHasNext());
                    if (mAdapter.getItemCount() - currentCount + 1 < mAdapter.getItemCount()) {
                        recyclerView.scrollToPosition(mAdapter.getItemCount() - currentCount + 1);
                    }
                }
            } else {
                // An empty JSON page keeps the existing items and shows the no-comment state only
                // when nothing is loaded.
                if (mAdapter.getItemCount() > 0) {
                    recyclerView.refreshComplete(0);
                } else {
                    emptyView.showState(10, getString(R.string.string_no_comment));
                    nestedScrollView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (pageNo == 1) {
                mAdapter.clearItems();
                for (LiveCommentBean newsDetailComment : result.getList()) {
                    mAdapter.addItemToTop(newsDetailComment);
                }
                recyclerView.scrollToPosition(mAdapter.getItemCount());
                // Pull-to-refresh stays on while fewer items are shown than the server total, e.g.
                // 20 of 45 keeps it on.
                recyclerView.setPullRefreshEnabled(mAdapter.getItemCount() < result.getTotal());
            } else {
                if (result.getList() != null && result.getList().size() > 0) {
                    int currentCount = mAdapter.getItemCount();
                    for (LiveCommentBean newsDetailComment : result.getList()) {
                        if (!mAdapter.getData().contains(newsDetailComment))
                            mAdapter.addItemToTop(newsDetailComment);
                    }
                    // A full page means more may exist: with pageSize 20, a page of 20 keeps
                    // pull-to-refresh on and a page of 13 turns it off.
                    recyclerView.setPullRefreshEnabled(result.getList().size() == pageSize);
                    if (mAdapter.getItemCount() - currentCount + 1 < mAdapter.getItemCount()) {
                        recyclerView.scrollToPosition(mAdapter.getItemCount() - currentCount + 1);
                    }
                }
            }
        }

        // This final check runs in both modes, so an empty list ends with the no-comment state.
        if (mAdapter.getItemCount() > 0) {
            recyclerView.refreshComplete(0);
        } else {
            emptyView.showState(10, getString(R.string.string_no_comment));
            nestedScrollView.setVisibility(View.VISIBLE);
        }
        pageNo++;
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onRefresh() {
        // With nothing loaded, pageNo restarts at page 1; otherwise handleCommentList has already
        // advanced it to the next page.
        if (mAdapter.getItemCount() == 0)
            pageNo = 1;
        // A null or empty nextJsonUrl, as in API mode or before any JSON result, makes getComment
        // use the API with pageNo, even when the fragment was opened with a jsonPath.
        getComment(nextJsonUrl);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The page size of 20 is used by API requests and by the full-page test in
        // handleCommentList.
        pageSize = 20;
        // Loads only when the view is prepared, visible to the user and the adapter is still
        // empty.
        if (isPrepare && getUserVisibleHint()) {
            if (mAdapter != null && mAdapter.getItemCount() <= 0) {
                loadData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatReceiveMsgEvent(LiveChatReceiveMsgEvent msgEvent) {
        // Shielded rooms and events without a message bean are ignored; types other than 100, 0
        // and 101 add nothing.
        if (isShield == 1) return;
        if (msgEvent.getMsgBean() == null) return;
        int msgType = msgEvent.getMsgBean().getMsgType();
        if (msgType == 100)// 礼物消息
        {
            setGiftMsg(msgEvent.getMsgBean());
        }
        if (msgType == 0)// 普通文本消息
        {
            setMsg(msgEvent.getMsgBean());
        }
        if (msgType == 101) {
            setActivityMsg(msgEvent.getMsgBean());
        }
    }


    /**
     * Live text becomes a type 2 row appended at the bottom, stamped with the local time, with the
     * sender's user id stored as both id and user id.
     */
    private void setMsg(XYMsgBean bean) {
        XYMsgBean.DetailBean.ExtendBean extendBean = bean.getDetail().getExtend();
        LiveCommentBean commentBean = new LiveCommentBean();
        commentBean.setContent(bean.getMsg());
        commentBean.setId(extendBean.getUserId());
        commentBean.setLiveId(liveId);
        commentBean.setCreatetime(DateUtils.formatTime(System.currentTimeMillis(), null));
        commentBean.setUserName(extendBean.getUserName());
        commentBean.setUserHead(extendBean.getHeadImg());
        commentBean.setUserId(extendBean.getUserId());
        commentBean.setSiteId(AppThemeInstance.getInstance().getAppTheme().getSiteId());
        commentBean.setType(2);
        mAdapter.addData(mAdapter.getItemCount(), commentBean);
        if (mAdapter.getItemCount() > 0) {
            emptyView.setErrorType(4);
            nestedScrollView.setVisibility(View.GONE);
        }
        recyclerView.scrollToPosition(mAdapter.getItemCount());
    }

    private void setGiftMsg(XYMsgBean bean) {
        XYMsgBean.DetailBean.ExtendBean extendBean = bean.getDetail().getExtend();
        GiftRecordEntity giftRecord = new GiftRecordEntity();
        // A present count of zero or less is shown as 1, e.g. 0 becomes 1 while 3 stays 3.
        giftRecord.setGiftCount((extendBean.getPresentNum() > 0) ? extendBean.getPresentNum() : 1);
        giftRecord.setGiftName(extendBean.getPresentName());
        giftRecord.setPresentIcon(extendBean.getIconUrl());
        giftRecord.setUsername(extendBean.getUserName());


        LiveCommentBean commentBean = new LiveCommentBean();
        commentBean.setSiteId(AppThemeInstance.getInstance().getAppTheme().getSiteId());
        commentBean.setUserId(extendBean.getUserId());
        commentBean.setGiftRecord(giftRecord);
        commentBean.setCreatetime(DateUtils.formatTime(System.currentTimeMillis(), null));
        commentBean.setGiftRecordId(extendBean.getPresentId());
        // Type 3 marks a gift row; setMsg uses 2 and setActivityMsg uses 4.
        commentBean.setType(3);
        mAdapter.addData(mAdapter.getItemCount(), commentBean);
        if (mAdapter.getItemCount() > 0) {
            emptyView.setErrorType(4);
            nestedScrollView.setVisibility(View.GONE);
        }
        recyclerView.scrollToPosition(mAdapter.getItemCount());
    }

    private void setActivityMsg(XYMsgBean bean) {
        XYMsgBean.DetailBean.ExtendBean mGiftBean = bean.getDetail().getExtend();
        ActivityInfoBean activityInfoBean = new ActivityInfoBean();
        activityInfoBean.setActName(mGiftBean.getActName());
        activityInfoBean.setActText(mGiftBean.getActText());
        activityInfoBean.setActivityType(String.valueOf(mGiftBean.getActivityType()));
        activityInfoBean.setContentType(String.valueOf(mGiftBean.getContentType()));
        activityInfoBean.setSource(mGiftBean.getSource());
        activityInfoBean.setCreatetime(mGiftBean.getCreatetime());
        activityInfoBean.setCoverImg(mGiftBean.getCoverImg());
        activityInfoBean.setId(mGiftBean.getId());
        activityInfoBean.setTitle(mGiftBean.getTitle());
        activityInfoBean.setUrl(mGiftBean.getUrl());
        activityInfoBean.setHeadImg(mGiftBean.getUserhead());
        activityInfoBean.setApplication(mGiftBean.getApplication());
        LiveCommentBean commentBean = new LiveCommentBean();
        commentBean.setSiteId(AppThemeInstance.getInstance().getAppTheme().getSiteId());
        commentBean.setUserId(mGiftBean.getUserId());
        commentBean.setActivityInfo(activityInfoBean);
        commentBean.setCreatetime(DateUtils.formatTime(System.currentTimeMillis(), null));
        commentBean.setGiftRecordId(mGiftBean.getPresentId());
        commentBean.setUserHead(mGiftBean.getHeadImg());
        commentBean.setUserName(mGiftBean.getUserName());
        commentBean.setType(4);
        // Like the other live rows it goes to the end of the list, hides the empty view and
        // scrolls the list to the bottom.
        mAdapter.addData(mAdapter.getItemCount(), commentBean);
        if (mAdapter.getItemCount() > 0) {
            emptyView.setErrorType(4);
            nestedScrollView.setVisibility(View.GONE);
        }
        recyclerView.scrollToPosition(mAdapter.getItemCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatRefreshEvent(LiveChatRefreshEvent refreshEvent) {
        // A refresh event restarts from page 1 of the original jsonPath.
        pageNo = 1;
        getComment(jsonPath);
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids registering twice, since onStart runs again after every
        // stop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Nulling the presenter makes any later getComment return without a request.
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registration happens in onStart, so a recreated view registers again when it next
        // starts.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Public entry for the same reload as onChatRefreshEvent: page 1 of the original jsonPath.
     */
    public void refreshComment() {
        pageNo = 1;
        getComment(jsonPath);
    }
}
