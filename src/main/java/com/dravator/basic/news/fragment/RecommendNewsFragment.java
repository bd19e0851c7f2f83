/*
 * Runs the recommend news feed on top of FirstNewsFragment. It swaps in its own layout before
 * binding, points the inherited refresh layout and list at it, and asks the presenter for the
 * current channel's news. After each result it counts the recommended items and sets a refresh tip
 * from that count. Tapping an item's close icon opens a popup that sends a dislike request. When
 * the server accepts it and b is false, the item is removed first from the locally cached channel
 * result on the io thread, then from the adapter on the main thread.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.HToast;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.widget.recommend.RecommendSmartRefreshLayout;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.params.news.RecommendNewsDislikeParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.common.ObjBoolResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.news.R;
import com.dravator.basic.news.databinding.FragmentRecommendNewsListBinding;
import com.dravator.basic.news.widget.RecommentDeletePopupWindow;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

@Route(path = "/news/fragment/RecommendNewsFragment")
public class RecommendNewsFragment extends FirstNewsFragment {

    private FragmentRecommendNewsListBinding recommendNewsListBinding;
    private RecommendSmartRefreshLayout recommendSmartRefreshLayout;

    @Override
    public void setRefreshListWidget() {
        super.setRefreshListWidget();
        // refreshLayout and recommendSmartRefreshLayout end up as the same view; the
        // subclass-typed field is kept for setRecommend and setTips. This needs
        // recommendNewsListBinding to have been created in onBindViewBefore.
        refreshLayout = recommendNewsListBinding.refreshLayout;
        recyclerView = recommendNewsListBinding.recyclerView;
        recommendSmartRefreshLayout = recommendNewsListBinding.refreshLayout;
        recommendSmartRefreshLayout.setRecommend(true);
    }

    @Override
    public void handleNewsListSelf(NewsContentResult newsContentResult) {
        // Set from the success flag before the parent handles the list, so the layout knows the
        // outcome before the list is processed.
        recommendSmartRefreshLayout.setRecommend(newsContentResult.isSuccess());
        super.handleNewsListSelf(newsContentResult);
        List<NewsItemBean> newsItemBeans = newsContentResult.getList();
        // Counts only items flagged as recommended; a null or empty list leaves count at 0. For
        // example, 10 items with 3 recommended give the completion tip with the app name and 3,
        // while 0 gives the no-content tip.
        int count = 0;
        if (newsItemBeans != null && !newsItemBeans.isEmpty()) {
            for (NewsItemBean itemBean : newsItemBeans) {
                if (itemBean.isRecommend()) {
                    count++;
                }
            }
        }
        recommendSmartRefreshLayout.setTips(count == 0 ? getString(R.string.news_refresh_recommend_no_content) : getString(R.string.news_refresh_complete, getString(R.string.app_name), count));
        if (isRefresh) {
            // Posted so the jump to the top runs after the adapter update has been queued on the
            // list.
            recyclerView.post(() -> recyclerView.scrollToPosition(0));
        }
    }


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        rootView = recommendNewsListBinding.baseRoot;
        recommendNewsListBinding.emptyView.setOnLayoutClickListener(v -> {
            // Only starts a refresh when none is running, so repeated taps on the empty view don't
            // stack refreshes.
            if (refreshLayout.getState() == RefreshState.None) {
                hideEmptyLayout();
                refreshLayout.autoRefresh();
            }
        });
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).setChannelListPattern(107);
            ((NewsListAdapter) adapter).setItemViewClickListener(this);
        }
    }

    static void runFirstTask(RecommendNewsFragment fragment) {
        fragment.recyclerView.scrollToPosition(0);
    }

    static void runSecondTask(RecommendNewsFragment fragment) {
        fragment.refreshLayout.autoRefresh();
    }

    @Override
    public boolean isFirstChannel() {
        // True when the current channel sits at index 0 of the channel list.
        return getCurrentChannel().getIndex() == 0;
    }

    @Override
    public void getData() {
        if (presenter != null) {
            ChannelBean channelBean = getCurrentChannel();
            // With no current channel nothing is requested and the list stays as it is.
            if (channelBean == null) {
                return;
            }
            presenter.refreshChannelNews(channelBean, pageNum, !isResumeLoaded());
        }
    }

    @Override
    public void refreshEvent(RefreshEvent refreshEvent) {
        // Reacts only once loaded and visible. It starts a smooth scroll to the top, then triggers
        // the refresh 200 ms later so the scroll has begun first.
        if (isResumeLoaded() && isResumeLoaded() && isVisible()) {
            recyclerView.smoothScrollToPosition(0);
            recyclerView.postDelayed(() -> refreshLayout.autoRefresh(), 200);
        }
    }


    @Override
    public void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
        super.itemViewClick(adapter, view, position);
        if (view.getId() == R.id.iv_news_close) {
            // The item is captured when the close icon is tapped; removal later matches by its
            // content id, not by this position.
            NewsItemBean itemBean = (NewsItemBean) adapter.getItem(position);
            RecommentDeletePopupWindow rdpw = new RecommentDeletePopupWindow(context);
            rdpw.setBtnClickListener((tag, b) -> disLike(itemBean.getContentId(), position, tag, b));
            rdpw.show(view);
        }
    }

    private void disLike(String contentId, int position, String tag, boolean b) {
        RecommendNewsDislikeParams params = new RecommendNewsDislikeParams(contentId, tag);
        // The m2oId is attached only for a logged-in user; guests send just the content id and
        // tag.
        if (UserCache.getInstance().isLogin()) {
            params.setM2oId(UserCache.getInstance().getUserInfo().getM2oId());
        }
        RetrofitManager.getInstance().getRetrofit().create(NewsService.class)
                .dislikeRecommendNews(params).map(objBoolResponse -> {
            if (objBoolResponse.isObj() && !b) {
                LocalDataManager localDataManager = new LocalDataManager(context);
                // channelBean is the inherited field for this fragment's channel; the cache is
                // keyed by its id.
                NewsContentResult newsContentResult = localDataManager.getNewsContentResult(channelBean.getId());
                if (newsContentResult.getList() != null) {
                    Iterator<NewsItemBean> iterator = newsContentResult.getList().iterator();
                    while (iterator.hasNext()) {
                        if (TextUtils.equals(iterator.next().getContentId(), contentId)) {
                            iterator.remove();
                            // Stops at the first match, so only one cached entry with this content
                            // id is removed.
                            break;
                        }
                    }
                    // Written back only when the cached list exists; a result with a null list is
                    // left untouched.
                    localDataManager.saveNewsContent(channelBean.getId(), newsContentResult);
                }
            }
            return objBoolResponse;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ObjBoolResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ObjBoolResponse objBoolResponse) {
                        if (objBoolResponse.isObj() && !b) {
                            // Removes the row that currently holds the disliked content id.
                            BaseQuickAdapter current = RecommendNewsFragment.this.adapter;
                            for (int i = 0; i < current.getData().size(); i++) {
                                Object item = current.getData().get(i);
                                if (item instanceof NewsItemBean && TextUtils.equals(((NewsItemBean) item).getContentId(), contentId)) {
                                    current.removeAt(i);
                                    break;
                                }
                            }
                        }
                        // Shown whenever a response arrives, whether or not the item was removed;
                        // b picks which of the two messages appears.
                        HToast.showToast(b ? "感谢您的吐槽" : "将减少类似内容推荐");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onBindViewBefore() {
        super.onBindViewBefore();
        // Takes the parent's content view out of layContent and puts this fragment's own layout in
        // its place. Later code reads recommendNewsListBinding, so this must run first.
        baseTitleBinding.layContent.removeView(viewBinding.getRoot());
        recommendNewsListBinding = FragmentRecommendNewsListBinding.inflate(getLayoutInflater());
        baseTitleBinding.layContent.addView(recommendNewsListBinding.getRoot());
    }

    @Override
    public void showLoading() {
        // The nested scroll view hosts the empty view, so it must be visible for the loading state
        // to show.
        recommendNewsListBinding.nestedScrollView.setVisibility(View.VISIBLE);
        recommendNewsListBinding.emptyView.setErrorType(2);
    }

    @Override
    public void showNoContent() {
        recommendNewsListBinding.nestedScrollView.setVisibility(View.VISIBLE);
        recommendNewsListBinding.emptyView.showState(9, getString(R.string.news_refresh_no_content));
    }

    @Override
    public void hideEmptyLayout() {
        // Hiding the scroll view hides every empty or loading state at once.
        recommendNewsListBinding.nestedScrollView.setVisibility(View.GONE);
    }

    @Override
    public void handleSignInActivity(int position, SignInActivityResponse signInActivityResponse, ActivitySignInRuleBean rule) {

    }
}
