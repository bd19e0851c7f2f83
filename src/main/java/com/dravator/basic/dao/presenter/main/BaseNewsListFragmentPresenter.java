/*
 * Turns list-item actions on news and media entries into server requests and hands the outcomes
 * back to a BaseNewsListFragmentWrapper.View. These actions are follow and unfollow, praise and
 * collect with their reverses, and attention changes for one user. Most actions pass their params
 * and a Logic class to requestWithParam, and their typed replies come back through onResponse.
 * onResponse picks the view handler by comparing the reported class name with each Logic class.
 * Three actions build their own Retrofit call instead: the two attention methods, which also
 * update the local attention table, and praise of type 501.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.AttentionData;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.FollowUserParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsNRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Generic in V so a subclass can bind a narrower view interface. Every action method is final, but
 * onResponse is not, so a subclass can override it to add branches.
 */
public class BaseNewsListFragmentPresenter<V extends BaseNewsListFragmentWrapper.View> extends BasePresenter<V> implements BaseNewsListFragmentWrapper.Presenter {
    public BaseNewsListFragmentPresenter(Context context, V view) {
        super(context, view);
    }

    /**
     * Each branch matches one or two of the Logic classes this presenter passes to
     * requestWithParam. The media and news variants of praise and collect therefore reach the same
     * view handler, and the handler cannot tell them apart. A class name that matches no branch is
     * ignored. The casts assume each Logic yields the listed response and params types; a mismatch
     * throws ClassCastException.
     */
    @Override
    public void onResponse(String className, BaseResponse response, Parcelable requestParams) {
        if (FollowMediaLogic.class.getName().equals(className))
            view.handleAddSubscribe((CommonResponse) response, (FollowMediaParams) requestParams);
        else if (DelFollowMediaLogic.class.getName().equals(className))
            view.handleDelSubscribe((CommonResponse) response, (FollowMediaParams) requestParams);
        else if (MediaAddPraiseLogic.class.getName().equals(className)
                || NewsAddPraiseLogic.class.getName().equals(className)) {
            NewsPraiseBean praiseBean = (NewsPraiseBean) response;
            view.handleAddPraise(praiseBean);
        } else if (MediaDelPraiseLogic.class.getName().equals(className)
                || NewsCancelPraiseLogic.class.getName().equals(className))
            view.handleCancelPraise((NewsPraiseBean) response);
        else if (MediaAddCollectLogic.class.getName().equals(className)
                || AddCollectLogic.class.getName().equals(className))
            view.handleAddCollect((NewsCollectBean) response);
        else if (MediaDelCollectLogic.class.getName().equals(className)
                || CancelCollectLogic.class.getName().equals(className))
            view.handleCancelCollect((NewsCollectBean) response);
    }

    @Override
    public final void followMedia(FollowMediaParams params) {
        requestWithParam(params, FollowMediaLogic.class);
    }

    @Override
    public final void addMediaCollect(MediaAddCollectParams params) {
        requestWithParam(params, MediaAddCollectLogic.class);
    }

    /**
     * Sends cancelAttentionUserSync for the single target user id. Once a response arrives, it
     * passes AttentionData with 5 as its first value and the id to the DAO's cancelAttention, then
     * tells the view loading is complete.
     */
    @Override
    public final void deleteCollectById(String targetUserId) {
        FollowUserParams params = new FollowUserParams();
        params.setTargetUserIds(targetUserId);

        // The request runs on the RxJava IO scheduler and its callbacks on the Android main
        // thread, so the database call in onNext also runs on the main thread.
        RetrofitManager.getInstance()
                .retrofit
                .create(SubscribeService.class)
                .cancelAttentionUserSync(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindLifecycle(context))
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        // This runs for any response that reaches onNext, without inspecting the
                        // CommonResponse it carries.
                        AppDataBase.getInstance(context).attentionDao().cancelAttention(new AttentionData(5, targetUserId));
                        if (null != view) {
                            view.handleLoadComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only printed: the database is left alone and
                        // handleLoadComplete is not called, so the view gets no signal.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same shape as deleteCollectById, but it sends attentionUserSync and passes AttentionData(5,
     * id) to the DAO's attention method instead of cancelAttention.
     */
    @Override
    public final void deletePraiseById(String targetUserId) {
        FollowUserParams params = new FollowUserParams();
        params.setTargetUserIds(targetUserId);

        RetrofitManager.getInstance()
                .retrofit
                .create(SubscribeService.class)
                .attentionUserSync(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindLifecycle(context))
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        AppDataBase.getInstance(context).attentionDao().attention(new AttentionData(5, targetUserId));
                        if (null != view) {
                            view.handleLoadComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public final void addCollect(AddCollectParams params) {
        requestWithParam(params, AddCollectLogic.class);
    }

    /**
     * Praise with type 501 skips the Logic path. It calls addPraiseByUser directly and reports to
     * handlePraiseData together with the item id, instead of reaching handleAddPraise through
     * onResponse. Any other type goes through NewsAddPraiseLogic.
     */
    @Override
    public final void addNewsPraise(NewsAddPraiseParams params) {
        if (params.getType() == 501) {
            RetrofitManager.getInstance()
                    .retrofit
                    .create(NewsService.class)
                    .addPraiseByUser(params.getMap())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindLifecycle(context))
                    .subscribe(new Observer<NewsNRRPraiseData>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(NewsNRRPraiseData newsNRRPraiseData) {
                            if (null != view) {
                                view.handlePraiseData(newsNRRPraiseData, params.getId());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure the view still receives the item id, with null data. Null
                            // data is how a failed praise is told apart from a successful one for
                            // that entry.
                            if (null != view) {
                                view.handlePraiseData(null, params.getId());
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            requestWithParam(params, NewsAddPraiseLogic.class);
        }
    }

    @Override
    public final void cancelCollect(CancelCollectParams params) {
        requestWithParam(params, CancelCollectLogic.class);
    }

    /**
     * Reuses NewsAddPraiseParams and has no 501 branch. Every cancel goes through
     * NewsCancelPraiseLogic and returns via onResponse to handleCancelPraise.
     */
    @Override
    public final void cancelNewsPraise(NewsAddPraiseParams params) {
        requestWithParam(params, NewsCancelPraiseLogic.class);
    }

    @Override
    public final void addPraise(AddPraiseParams params) {
        requestWithParam(params, MediaAddPraiseLogic.class);
    }

    @Override
    public final void cancelPraise(AddPraiseParams params) {
        requestWithParam(params, MediaDelPraiseLogic.class);
    }

    /**
     * Passes the error to the view unchanged.
     */
    @Override
    public final void handleError(boolean territorialism, String requestUrl, int code, String msg) {
        view.handleError(territorialism, requestUrl, code, msg);
    }

    /**
     * Uses the same FollowMediaParams type as followMedia, because onResponse casts the returned
     * params back to FollowMediaParams for handleDelSubscribe.
     */
    @Override
    public final void unfollowMedia(FollowMediaParams params) {
        requestWithParam(params, DelFollowMediaLogic.class);
    }

    @Override
    public final void cancelMediaCollect(MediaAddCollectParams params) {
        requestWithParam(params, MediaDelCollectLogic.class);
    }
}
