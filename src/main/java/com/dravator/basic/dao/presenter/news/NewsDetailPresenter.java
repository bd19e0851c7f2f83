/*
 * Presenter for a news detail view. Detail and praise requests go through the base
 * requestWithParam with a logic class. The reporter list is fetched directly through Retrofit and
 * delivered by ReporterListObserver. onResponse routes pipeline replies to view callbacks by
 * matching the class name, covering detail, collect, related content, praise and follow replies,
 * and errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.news.RequestRelatedContentLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.news.DetailWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewsDetailPresenter extends BasePresenter<DetailWrapper.View> implements DetailWrapper.Presenter {
    public NewsDetailPresenter(Context context, DetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void loadNewsDetail(NewsDetailParams param) {
        requestWithParam(param, RequestNewsDetailLogic.class);
    }


    /**
     * Fetches the reporter list outside the logic pipeline, so its replies never pass through
     * onResponse or handleError; ReporterListObserver handles them instead. The call runs on
     * Schedulers.io() and the result is delivered on the main thread. The subscription is bound to
     * the view's lifecycle.
     */
    public void requestReporter() {
        // ReporterListObserver keeps this presenter and reads its view field on each reply, so it
        // needs no separate reference to the view.
        RetrofitManager.getInstance().retrofit.create(NewsService.class).requestDGReporter("https://reporters.example/timeline/author/news/authors").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new ReporterListObserver(this));
    }

    @Override
    public void addNewsPraise(NewsAddPraiseParams param) {
        requestWithParam(param, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelNewsPraise(NewsAddPraiseParams params) {
        // Takes the same NewsAddPraiseParams as addNewsPraise; the NewsCancelPraiseLogic class is
        // what routes the reply to handleCancelPraise.
        requestWithParam(params, NewsCancelPraiseLogic.class);
    }

    @Override
    public void handleError(boolean server, String className, int responseCode, String errMsg) {
        // Server flag, class name, code and message go to the view untouched.
        view.handleError(server, className, responseCode, errMsg);
    }

    /**
     * Compares className against the logic class names in order. The first match casts response to
     * the type its view method expects, and a name matching no branch is ignored. extraData is
     * unused here.
     */
    @Override
    public void onResponse(String className, BaseResponse response, Parcelable extraData) {
        if (RequestNewsDetailLogic.class.getName().equals(className)) {
            view.handleNewsDetailResult((NewsDetailResult) response);
        } else if (AddCollectLogic.class.getName().equals(className)) {
            view.handleAddCollect((NewsCollectBean) response);
        } else if (CancelCollectLogic.class.getName().equals(className)) {
            view.handleCancelCollect((NewsCollectBean) response);
        } else if (GetRelatedRecomListLogic.class.getName().equals(className)
                || RequestRelatedContentLogic.class.getName().equals(className)) {
            // Replies from both GetRelatedRecomListLogic and RequestRelatedContentLogic arrive
            // here, so each must be a NewsContentResult for the cast to succeed.
            view.handleRelatedContent((NewsContentResult) response);
        } else if (NewsAddPraiseLogic.class.getName().equals(className)) {
            NewsPraiseBean bean = (NewsPraiseBean) response;
            view.handleAddPraise(bean);
        } else if (NewsCancelPraiseLogic.class.getName().equals(className)) {
            view.handleCancelPraise((NewsPraiseBean) response);
        } else if (FollowMediaLogic.class.getName().equals(className)) {
            // Follow and unfollow replies are plain CommonResponse values, cast without any extra
            // payload.
            view.handleFollowMedia((CommonResponse) response);
        } else if (DelFollowMediaLogic.class.getName().equals(className)) {
            view.handleDelMedia((CommonResponse) response);
        }
    }
}
