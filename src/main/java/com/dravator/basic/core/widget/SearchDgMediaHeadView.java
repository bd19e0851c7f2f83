/*
 * Header view for search results that lists subscription accounts, each with a follow button. The
 * constructor inflates the layout, builds the adapter and wires a child-click handler for the
 * follow button. For a logged-in user, that handler unfollows when the item's isSubscribe is 1 and
 * follows otherwise. On a successful response it updates the bean, the local follow table and the
 * row, and a follow also posts a statistics event. Callers push data through setListData, which
 * replaces the adapter's list.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.altetro.android.ui.home.HomeClickListener;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * 类的作用：搜索：订阅号列表
 */
public class SearchDgMediaHeadView extends RelativeLayout {

    public static final int DEFAULT_CLICK_POSITION = 0;
    public final SearchDgMediaAdapter adapter;

    public SearchDgMediaHeadView(Context context) {
        super(context);
        inflate(context, R.layout.item_search_dg_media_header, this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new SearchDgMediaAdapter();
        adapter.setOnItemClickListener(new CallbackDispatcher(0, this));
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
                // Only the follow button reaches this branch; it is the one child id the adapter
                // registers.
                final Object item = baseQuickAdapter.getItem(i);
                if (item != null && view.getId() == R.id.follow_btn) {
                    SubscribeBean requestSubscribe = (SubscribeBean) item;
                    if (UserCache.getInstance().isLogin()) {
                        FollowMediaParams requestParams = new FollowMediaParams();
                        requestParams.setMediaId(requestSubscribe.getId());
                        // isSubscribe 1 means already followed, so the tap unfollows; any other
                        // value sends a follow.
                        if (requestSubscribe.getIsSubscribe() == 1) {
                            FollowMediaParams requestParams2 = new FollowMediaParams();
                            requestParams2.setMediaId(requestSubscribe.getId());
                            RetrofitManager.getInstance().retrofit.create(SubscribeService.class).delMedia(requestParams2.getMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindLifecycle(getContext())).subscribe((new Observer<CommonResponse>() {
                                public void onSubscribe(Disposable disposable) {
                                }

                                //取消订阅一个媒体
                                public void onNext(CommonResponse baseResponse) {
                                    // A null or unsuccessful response, or an error (handled by
                                    // empty onError), leaves the bean, the database and the button
                                    // unchanged.
                                    if (baseResponse != null && baseResponse.isSuccess()) {
                                        ((SubscribeBean) item).setIsSubscribe(0);
                                        // The local follow table is updated together with the bean
                                        // so both match the server result.
                                        AppDataBase.getInstance(SearchDgMediaHeadView.this.getContext()).mediaFollowDao().cancelFollow(((SubscribeBean) item).getId());
                                        // The position is looked up again because the list may
                                        // have changed while the request was in flight; payload 1
                                        // routes to the partial bind, which only refreshes the
                                        // follow button.
                                        adapter.notifyItemChanged(adapter.getItemPosition((SubscribeBean) item), 1);
                                    }
                                }


                                public void onError(Throwable th) {
                                }

                                public void onComplete() {
                                }
                            }));
                            // Returning here, and after the follow request below, means the login
                            // redirect runs only for logged-out users.
                            return;
                        }
                        final FollowMediaParams requestParams3 = new FollowMediaParams();
                        requestParams3.setMediaId(requestSubscribe.getId());
                        RetrofitManager.getInstance().retrofit.create(SubscribeService.class).followMedia(requestParams3.getMap()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxUtils.bindLifecycle(getContext())).subscribe((new Observer<CommonResponse>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                            }

                            @Override
                            public void onNext(CommonResponse baseResponse) {
                                if (baseResponse != null && baseResponse.isSuccess()) {
                                    // On success the order is database insert, bean flag, row
                                    // refresh, then a statistics event keyed by the media id.
                                    AppDataBase.getInstance(getContext()).mediaFollowDao().follow(new MediaFollowData(((SubscribeBean) item).getId()));
                                    ((SubscribeBean) item).setIsSubscribe(1);
                                    adapter.notifyItemChanged(adapter.getItemPosition((SubscribeBean) item), 1);
                                    HashMap<String, String> hashMap = new HashMap<>();
                                    hashMap.put("id", requestParams3.mediaId);
                                    AppStatisticUtils.getInstance().mediaFollow(hashMap);
                                }

                            }

                            @Override
                            public void onError(Throwable th) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        }));
                        return;
                    }
                    // Logged-out users are sent to login and no request is made.
                    ARouterUtils.toLogin(SearchDgMediaHeadView.this.getContext(), null, null);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_more).setOnClickListener(new HomeClickListener(8));
    }

    public void setListData(List<SubscribeBean> tabList) {
        adapter.setList(tabList);
    }

    /**
     * Binds one account row; the full bind sets every field, and the payload bind refreshes only
     * the follow state.
     */
    public static class SearchDgMediaAdapter extends BaseQuickAdapter<SubscribeBean, BaseViewHolder> {
        public SearchDgMediaAdapter() {
            super(R.layout.item_search_dg_media);
            // Registering the button id is what makes taps on it reach the child-click listener.
            addChildClickViewIds(R.id.follow_btn);
        }

        @Override
        public final void convert(BaseViewHolder baseViewHolder, SubscribeBean subscribeBean) {
            SubscribeBean subscribeBean2 = subscribeBean;
            ((TextView) baseViewHolder.getView(R.id.tv_name)).setText(subscribeBean2.getName());
            ImageLoaderUtils.loadWithSize(3, getContext(), (ImageView) baseViewHolder.getView(R.id.iv_img), subscribeBean2.getLogo(), R.drawable.ic_circle_replace, R.drawable.ic_circle_replace);
            // Shows the verification badge only when isVipAuthentication is 1.
            baseViewHolder.getView(R.id.iv_logo_v).setVisibility(subscribeBean2.getIsVipAuthentication() == 1 ? View.VISIBLE : View.GONE);
            // The follow button is hidden on the user's own media.
            boolean isSelfMedia = UserCache.getInstance().isSelfMedia(subscribeBean2.getId());
            FollowButton followButton = (FollowButton) baseViewHolder.getView(R.id.follow_btn);
            followButton.setFollowed(subscribeBean2.getIsSubscribe() == 1);
            followButton.setVisibility(!isSelfMedia ? View.VISIBLE : View.GONE);
        }

        @Override
        public final void convert(BaseViewHolder holder, SubscribeBean item, List<?> payloads) {
            super.convert(holder, item, payloads);
            // Only an Integer payload of 1 is acted on; other payloads are ignored.
            if (!payloads.isEmpty()) {
                for (Object payload : payloads) {
                    if (payload instanceof Integer) {
                        int flag = (int) payload;
                        if (flag == 1) {
                            FollowButton view = (FollowButton) holder.getView(R.id.follow_btn);
                            view.setFollowed(item.getIsSubscribe() == 1);
                        }
                    }
                }
            }
        }
    }
}
