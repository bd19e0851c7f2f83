/*
 * Lists media accounts that match a search keyword and lets the user follow or unfollow them.
 * onCreateView inflates the layout, registers with EventBus, reads the keyword and creates the
 * presenter once, then calls loadData. loadData sends the search request and wires up the adapter.
 * Presenter replies come back through handleMediaList, handleAddSubscribe, handleDelSubscribe and
 * handleError. Follow changes start either from the follow button in a row or from a
 * SubscribeEvent with target 2, and both go through the same presenter. handleFollowSubscribe then
 * updates every row with the matching media id. The EventBus registration is released in
 * onDestroy.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseAbsFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.UarStatisticsUtils;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.SearchMediaItemLogic;
import com.dravator.basic.dao.model.events.SubscribeEvent;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.subscribe.SubscribeSearchKeywordPresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.adapter.SubscribeListAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:订阅搜索 文本FRAGMENT
 **/
@Route(path = "/subscribe/fragment/SubcribeMeidaFragment")
public class SubcribeMeidaFragment extends BaseAbsFragment
        implements SubscribeSearchKeywordWrapper.View,
        BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Read from the "searchKey" argument; it stays null when there are no arguments.
     */
    private String searchKey;
    private EmptyLayout mEmptyLayout;
    private LRecyclerView recyclerView;
    private LRecyclerViewAdapter mFollowItemAdapter;
    private SubscribeListAdapter subsMoreListAdapter;
    private SubscribeSearchKeywordPresenter presenter;
    /**
     * Index taken from the last SubscribeEvent with target 2.
     */
    private int position;
    private List<SubscribeBean> subscribeList;

    public static SubcribeMeidaFragment getNewInstance(String searchtKey) {
        return (SubcribeMeidaFragment) ARouter.getInstance().build("/subscribe/fragment/SubcribeMeidaFragment").withString("searchKey", searchtKey).navigation();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_list, container, false);
        bindView(view);
        // The check prevents a second registration when the view is recreated while the fragment
        // instance survives, because the matching unregister only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            searchKey = bundle.getString("searchKey");
        }
        // Kept across view recreation; the instance is released and set to null in onDestroy.
        if (presenter == null) {
            presenter = new SubscribeSearchKeywordPresenter(getContext(), this);
        }
        loadData();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubscribeHandle(SubscribeEvent event) {
        // Only events with target 2 are handled here. isSubs true sends a follow request and false
        // sends an unfollow request for the event's item id.
        if (event.getTarget() == 2) {
            position = event.getPosition();
            FollowMediaParams params = new FollowMediaParams();
            params.setMediaId(String.valueOf(event.getItemId()));
            if (event.isSubs()) {
                presenter.requestWithParam(params, FollowMediaLogic.class);
            } else {
                presenter.requestWithParam(params, DelFollowMediaLogic.class);
            }
        }
    }

    private void bindView(View view) {
        recyclerView = view.findViewById(R.id.news_recyclerView);
        mEmptyLayout = view.findViewById(R.id.empty_view);
    }

    private void loadData() {

        // The search request is sent before the adapter is created and attached in the lines
        // below.
        obtainSearchMedia();
        // Tapping the empty layout repeats the same keyword search, which gives a retry after an
        // error.
        mEmptyLayout.setOnClickListener(v -> onEmptyClick(v));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The second argument is passed through to SubscribeListAdapter unchanged.
        subsMoreListAdapter = new SubscribeListAdapter(getContext(), 2);
        mFollowItemAdapter = new LRecyclerViewAdapter(subsMoreListAdapter);
        subsMoreListAdapter.itemClickListener = this;
        recyclerView.setAdapter(mFollowItemAdapter);
        recyclerView.setPullRefreshEnabled(false);
        // Clicks on views inside a row come here, while a tap on the whole row goes to itemClick.
        subsMoreListAdapter.itemViewClickListener = (adapter, v, i) -> onSubscribeClick(adapter, v, i);
    }

    private void onEmptyClick(View v) {
        obtainSearchMedia();
    }

    /**
     * Now data list belong to the search API to request
     */
    private void obtainSearchMedia() {
        SearchMediaItemParams params = new SearchMediaItemParams();
        params.setKeyword(searchKey);
        presenter.requestWithParam(params, SearchMediaItemLogic.class);
    }

    @Override
    public void setPresenter(SubscribeSearchKeywordWrapper.Presenter presenter) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            XYVideoManager.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView; the presenter is destroyed and dropped so
        // later calls must not expect it.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    private void onSubscribeClick(BaseRecyclerAdapter adapter, View v, int position) {
        SubscribeBean result= subsMoreListAdapter.getItemSafe(position);
        // Only the follow button reacts. The row's current state picks the request: for example,
        // getIsSubscribe 1 sends an unfollow request.
        if (v.getId() == R.id.btn_subs) {
            if (UserCache.getInstance().isLogin()) {
                followSubscribe(result.getId(),result.getIsSubscribe() == 1);
                boolean isSubscribe = result.getIsSubscribe() == 1;
                String mediaName = result.getId();
                UarStatisticsUtils.initStatistics();
            } else {
                // A logged-out user is sent to login and no request is made.
                ARouterUtils.openLogin(activity, null, null);
            }
        }
    }

    /**
     * 关注或取消关注
     *
     * @param id        mediaId
     * @param isSubcrib 是否已关注，已关注则取消关注
     */
    private void followSubscribe(String id, boolean isSubcrib) {
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(id);
        params.setUserId(UserCache.getInstance().getUserId());
        // isSubcrib is the current state, so true sends DelFollowMediaLogic and false sends
        // FollowMediaLogic. For example, a row at 1 goes out as an unfollow; when it succeeds,
        // handleDelSubscribe sets that row to 0.
        if (isSubcrib) {
            presenter.requestWithParam(params, DelFollowMediaLogic.class);
        } else {
            presenter.requestWithParam(params, FollowMediaLogic.class);
        }
    }

    @Override
    public void handleMediaList(SubscribeRecommendListResult result) {
        // Error type 4 is set first and is replaced by 7 below if nothing ends up in the adapter.
        mEmptyLayout.setErrorType(4);
        subscribeList = result.getList();
        // A null list leaves the earlier rows in place. The empty check then looks at those rows
        // rather than at the reply.
        if (subscribeList != null) {
            subsMoreListAdapter.replaceItems(result.getList(), true);
        }
        // For example, a first load that returns an empty list leaves the adapter empty, so error
        // type 7 is set.
        if (subsMoreListAdapter.getData().isEmpty()) {
            mEmptyLayout.setErrorType(7);
        }
    }

    @Override
    public void handleAddSubscribe(CommonResponse result, FollowMediaParams params) {
        handleFollowSubscribe(params.getMediaId(), true);
    }

    @Override
    public void handleDelSubscribe(CommonResponse result, FollowMediaParams params) {
        handleFollowSubscribe(params.getMediaId(), false);
    }

    private void handleFollowSubscribe(String id, boolean isSubscribe) {
        // The toast is shown before any row is matched, so it appears even when no row has this
        // id.
        HToast.showToast(getString(isSubscribe ? R.string.string_focus : R.string.cancle_focus));
        if (subsMoreListAdapter.getData() != null && !subsMoreListAdapter.getData().isEmpty()) {
            // Every row whose id equals the given id is updated and redrawn, so duplicate rows all
            // change together. The id must be non-null because equals is called on it.
            for (int i = 0; i < subsMoreListAdapter.getData().size(); i++) {
                SubscribeBean subscribeBean = subsMoreListAdapter.getData().get(i);
                String mediaId = subscribeBean.getId();
                if (id.equals(mediaId)) {
                    subscribeBean.setIsSubscribe(isSubscribe ? 1 : 0);
                    subsMoreListAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void handleError(boolean tokenInvalid, String method, int errCode, String errMsg) {
        // Only a failed search changes the view, to error type 9; follow and unfollow errors are
        // ignored here.
        if (SearchMediaItemLogic.class.getName().equals(method)) {
            mEmptyLayout.setErrorType(9);
        }
    }


    @Override
    public void itemClick(int position, Object data, View view) {
        // The SubscribeBean at the tapped position is passed straight to the subscribe page.
        ARouterUtils.openSubscribe(activity, subsMoreListAdapter.getData().get(position));
    }

    @Override
    public void handleStyleCardMediaResult(NewsContentResult result) {

    }
}
