/*
 * Pages media items for a style card and keyword, 15 per request, in a list driven by the base
 * recycler fragment. loadData, onRefresh, onLoadMore and search all funnel into getData, which
 * creates the presenter on first use and sends a RequestStyleCardMediaLogic request.
 * handleStyleCardMediaResult then takes the page number from the reply, sets the no-more flag, and
 * either replaces or appends the rows. The type field only decides which empty state is shown. The
 * follow button goes through followSubscribe, and success comes back in handleAddSubscribe or
 * handleDelSubscribe, where handleFollowSubscribe updates the matching rows.
 */
package com.dravator.basic.subscribe.fragment;

import android.util.TypedValue;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.RequestStyleCardMediaLogic;
import com.dravator.basic.dao.logic.subscribe.SearchMediaItemLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.SubscribeSearchKeywordPresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.SubscribesAdapter;

/**
 * 订阅列表
 * 两种类型：1.搜索 2.普通
 */
@Route(path = "/subscribe/fragment/SubscribeListFragment")
public class SubscribeListFragment extends BaseLRecyclerViewFragment implements SubscribeSearchKeywordWrapper.View, BaseRecyclerAdapter.OnItemViewClickListener {
    private static final String ARG_KEYWORD = "keyword";
    private static final String ARG_TYPE = "type";
    private static final String ARG_STYLE_CRAD_ID = "styleCardId";
    private String keyword;
    private String styleCardId;
    /**
     * Set from the arguments or by search. When no type argument is given it is 0, which matches
     * neither constant and so takes the non-search empty state.
     */
    private int type;
    public static final int TYPE_SEARCH = 1;
    public static final int TYPE_NORMAL = 2;
    private SubscribeSearchKeywordPresenter presenter;

    public SubscribeListFragment() {
        // Required empty public constructor
    }

    public static SubscribeListFragment newInstance(int type, String keyword, String styleCardId) {
        return (SubscribeListFragment) ARouter.getInstance().build("/subscribe/fragment/SubscribeListFragment").withString(ARG_KEYWORD, keyword)
                .withInt(ARG_TYPE, type).withString(ARG_STYLE_CRAD_ID, styleCardId).navigation();
    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        if (mAdapter == null) {
            // Created once with 0 as the second argument and reused on every later call.
            mAdapter = new SubscribesAdapter(context, 0);
        }
        return mAdapter;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void loadData() {
        pageNo = 1;
        getData(pageNo);
    }

    @Override
    public void onLoadMore() {
        // pageNo is not advanced here. It is taken from the reply, so a failed load-more leaves it
        // unchanged and the next attempt asks for the same page again.
        getData(pageNo + 1);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        getData(pageNo);
    }


    @Override
    public void initData() {
        super.initData();
        // The base divider is removed before a new one is added, so rows never get two dividers.
        recyclerView.removeItemDecoration(divider);
        DividerDecoration.Builder builder = new DividerDecoration.Builder(activity);
        // The replacement is a 0.5dp line in the theme colour, inset 12dp on each side.
        builder.setHeight((float) DisplayUtil.dp2px(0.5f));
        builder.setColor(activity.getColor(R.color.theme_small_bg_color));
        float dp = DisplayUtil.dp2px(12f);
        builder.setLeftPadding(dp);
        builder.setRightPadding(dp);
        divider = builder.build();
        recyclerView.addItemDecoration(divider);
        if (getArguments() != null) {
            keyword = getArguments().getString(ARG_KEYWORD);
            type = getArguments().getInt(ARG_TYPE);
            styleCardId = getArguments().getString(ARG_STYLE_CRAD_ID);
            // The keyword and the click listener reach the adapter only if it already exists at
            // this point; otherwise neither is set.
            if (mAdapter != null) {
                ((SubscribesAdapter) mAdapter).subscribeKey = keyword;
                mAdapter.itemViewClickListener = SubscribeListFragment.this;
            }
        }
    }


    public void search(String keyword) {
        this.keyword = keyword;
        type = TYPE_SEARCH;
        pageNo = 1;
        // The base empty view is switched to type 2 while the new search is loading.
        emptyView.setErrorType(2);
        getData(pageNo);
    }

    @Override
    public void setPresenter(SubscribeSearchKeywordWrapper.Presenter presenter) {
        // The argument must be a SubscribeSearchKeywordPresenter; any other implementation throws
        // ClassCastException.
        this.presenter = (SubscribeSearchKeywordPresenter) presenter;
    }

    private void getData(int pageNo) {
        // The presenter is created on the first request when setPresenter has not supplied one.
        if (presenter == null) {
            presenter = new SubscribeSearchKeywordPresenter(context, this);
        }
        SearchMediaItemParams params = new SearchMediaItemParams();
        params.setKeyword(keyword);
        params.setPageNum(pageNo);
        params.setPageSize(15);
        params.setStyleCardId(styleCardId);
        // Both search and normal mode use the style-card request; the keyword and style card id
        // are sent as they are, even when null.
        presenter.requestWithParam(params, RequestStyleCardMediaLogic.class);
    }

    @Override
    public void handleStyleCardMediaResult(NewsContentResult result) {
        emptyView.setErrorType(4);
        // The page number comes from the reply. For example, with pageNo 2, a load-more asks for 3
        // and a reply of page 3 sets pageNo to 3.
        pageNo = result.getPageNum();
        recyclerView.refreshComplete(result.getPageSize());
        // No more pages once the reply's page reaches its page count; for example, page 3 of 3
        // stops further loads.
        recyclerView.setNoMore(result.getPageNum() >= result.getPages());
        if (result.getList() != null) {
            // Page 1 passes true to replaceItems and later pages pass false.
            mAdapter.replaceItems(result.getList(), result.getPageNum() == 1);
            setEmptyState();
        } else {
            setEmptyState();
        }
    }
    @Override
    public void handleError(boolean tokenInvalid, String method, int errCode, String errMsg) {
        // The empty layout is always cleared first. Only list request errors reach the base handler, and
        // follow errors show the message with the code appended, e.g. "fail" and 500 give
        // "fail500".
        emptyView.setErrorType(4);
        if (SearchMediaItemLogic.class.getName().equals(method)
                || RequestStyleCardMediaLogic.class.getName().equals(method)) {
            super.handleError(errCode, errMsg);
        } else if (FollowMediaLogic.class.getName().equals(method)) {
            HToast.showToast(errMsg + errCode);
        } else if (DelFollowMediaLogic.class.getName().equals(method)) {
            HToast.showToast(errMsg + errCode);
        }
    }

    @Override
    public void handleMediaList(SubscribeRecommendListResult result) {

    }

    @Override
    public void handleAddSubscribe(CommonResponse result, FollowMediaParams params) {
        handleFollowSubscribe(params.getMediaId(), true);
    }

    @Override
    public void handleDelSubscribe(CommonResponse result, FollowMediaParams params) {
        handleFollowSubscribe(params.getMediaId(), false);
    }

    @Override
    public void itemClick(int position, Object data, View view) {
        // Only NewsItemBean rows that carry a SubscribeBean open the subscribe page; other taps
        // are ignored.
        if (data instanceof NewsItemBean) {
            SubscribeBean subscribeBean = ((NewsItemBean) data).getSubscribeBean();
            if (subscribeBean != null) {
                ARouterUtils.openSubscribe(requireActivity(), subscribeBean);
            }
        }
    }

    /**
     * 订阅按钮
     */
    @Override
    public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
        // The row must be a NewsItemBean or the cast throws. A null row, a row without a
        // SubscribeBean, or a click on any view other than the follow button does nothing.
        NewsItemBean item = (NewsItemBean) adapter.getData().get(position);
        if (item != null) {
            SubscribeBean subscribeBean = item.getSubscribeBean();
            if (subscribeBean != null) {
                if (view.getId() == R.id.btn_subs) {
                    if (UserCache.getInstance().isLogin()) {
                        // The id sent is the NewsItemBean's own id, and handleFollowSubscribe
                        // later matches rows against that same id. The nested SubscribeBean only
                        // supplies the current follow state.
                        followSubscribe(item.getId(), subscribeBean.getIsSubscribe() == 1);
                    } else {
                        ARouterUtils.openLogin(activity, null, null);
                    }
                }
            }
        }
    }

    private void followSubscribe(String id, boolean isSubcrib) {
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(id);
        params.setUserId(UserCache.getInstance().getUserId());
        // presenter must already exist here, created by getData or supplied by setPresenter. A
        // current state of true sends an unfollow request; false sends a follow request.
        if (isSubcrib) {
            presenter.requestWithParam(params, DelFollowMediaLogic.class);
        } else {
            presenter.requestWithParam(params, FollowMediaLogic.class);
        }
    }

    private void handleFollowSubscribe(String id, boolean isSubscribe) {
        HToast.showToast(getString(isSubscribe ? R.string.string_focus : R.string.cancle_focus));
        if (mAdapter.getData() != null && !mAdapter.getData().isEmpty()) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                NewsItemBean subscribeBean = (NewsItemBean) mAdapter.getData().get(i);
                // Null rows are skipped. Every other row whose NewsItemBean id equals the given id
                // gets its nested SubscribeBean set to 1 or 0 and is redrawn.
                if (subscribeBean == null) {
                    continue;
                }
                SubscribeBean subscribe = subscribeBean.getSubscribeBean();
                String mediaId = subscribeBean.getId();
                if (id.equals(mediaId)) {
                    subscribe.setIsSubscribe(isSubscribe ? 1 : 0);
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }
    private void setEmptyState() {
        // An empty adapter shows type 7 after a search and type 9 otherwise, including type 0; any
        // rows give type 4.
        if (mAdapter.getItemCount() <= 0) {
            emptyView.setErrorType(type == TYPE_SEARCH ? 7 : 9);
        } else {
            emptyView.setErrorType(4);
        }
    }
}
