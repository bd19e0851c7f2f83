/*
 * Drives the short-video news screen: each load or action method either hands its parameters to
 * the inherited requestWithParam together with a logic class, or calls a Retrofit service
 * directly. Results of the requestWithParam path come back through onResponse, which picks the
 * view callback by comparing the logic class name. Direct calls run on an io thread, deliver on
 * the main thread and end in a small observer class of this package. The contentId field carries
 * the collect target from addMediaCollect or cancelMediaCollect to onResponse, and after destroy,
 * loadShortVideos does nothing.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.OtherSiteLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.news.RequestNewsListResultLogic;
import com.dravator.basic.dao.logic.news.RequestPraiseVideoListResultLogic;
import com.dravator.basic.dao.logic.news.RequestRecommendVideoListLogic;
import com.dravator.basic.dao.logic.news.RequestRelatedContentLogic;
import com.dravator.basic.dao.logic.news.RequestStyleCardContentsLogic;
import com.dravator.basic.dao.logic.record.GetMyPaipaiListLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.ObtainAllPaiLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.params.news.RelatedContentParams;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.FollowUserParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.PaiResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.SubscribeService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.ContentGoodsLinkLoader;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.main.NewsShortVideoFragmentWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsShortVideoFragmentPresenter extends BasePresenter<NewsShortVideoFragmentWrapper.View> implements NewsShortVideoFragmentWrapper.Presenter {

    /**
     * Holds only the loadShortVideos subscription, while the other direct calls are tied to the
     * view or context lifecycle through RxUtils. Once destroy disposes it, it stays disposed,
     * which loadShortVideos checks.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set by addMediaCollect and cancelMediaCollect just before their request and read back in
     * onResponse, because their result callbacks take the id from here rather than from params.
     */
    public String contentId;
    /**
     * Counts recommendation requests sent with a refreshCount value; it starts at 0, is
     * incremented before each use and is never reset in this class.
     */
    public int refreshCount = 0;

    public NewsShortVideoFragmentPresenter(Context context, NewsShortVideoFragmentWrapper.View view) {
        super(context, view);
    }

    /**
     * Like the other one-line loaders, its result arrives in onResponse under the
     * RequestNewsListResultLogic class name and goes to handleNewsListResult.
     */
    @Override
    public void loadNewsContentList(NewsContentListParams params) {
        requestWithParam(params, RequestNewsListResultLogic.class);
    }

    @Override
    public void loadOtherSite(OtherSiteParams params) {
        requestWithParam(params, OtherSiteLogic.class);
    }

    @Override
    public void loadShortVideos(ShortVideoParams params) {
        // Skips the load when there is no view or after destroy; a disposed CompositeDisposable
        // would dispose a newly added subscription straight away in any case.
        if (view == null || disposables.isDisposed()) {
            return;
        }
        // The subscription is kept in disposables so destroy can cancel it; the first argument
        // receives each emitted item and the second receives the error.
        disposables.add(ContentGoodsLinkLoader.loadContentGoodsLinks(params)
                .subscribe(new MainPresenterCallback(5, this), new HomeDataMapper(14)));
    }

    @Override
    public void loadNewsBySiteCode(GetNewsBySiteCodeParams params) {
        // The body is parsed by SiteCodeNewsParser before observeOn switches the stream to the
        // main thread, and the stream is bound to the view lifecycle.
        RetrofitManager.getInstance().retrofit.create(NewsService.class).getNewsBySiteCodeAsync(params.getMap())
                .map(new SiteCodeNewsParser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new SiteCodeNewsObserver(this));
    }

    /**
     * Routes a requestWithParam result by its logic class name. The first branch whose class name
     * equals name casts response, and where needed params, to that request's types and calls the
     * matching view handler. A name that matches no branch is dropped without any callback.
     */
    @Override
    public void onResponse(String name, BaseResponse response, Parcelable params) {
        if (OtherSiteLogic.class.getName().equals(name)) {
            OtherSiteParams param = (OtherSiteParams) params;
            view.handleOtherSiteInfo((OtherSiteResult) response, param.getOtherSite());
        } else if (TextUtils.equals(RequestMediaContentDetailLogic.class.getName(), name)) {
            view.handleMediaDetail((MediaBean) response);
        } else if (RequestNewsDetailLogic.class.getName().equals(name)) {
            view.handleNewsDetailResult((NewsDetailResult) response);
        } else if (RequestRelatedContentLogic.class.getName().equals(name)) {
            view.handleRelatedReport((NewsContentResult) response, (RelatedContentParams) params);
        } else if (RequestNewsListResultLogic.class.getName().equals(name)) {
            view.handleNewsListResult((NewsContentResult) response);
        } else if (AddCollectLogic.class.getName().equals(name)) {
            view.handleAddCollect((NewsCollectBean) response, ((AddCollectParams) params).getContentId());
        } else if (CancelCollectLogic.class.getName().equals(name)) {
            view.handleCancelCollect((NewsCollectBean) response, ((CancelCollectParams) params).getContentIds());
        } else if (NewsAddPraiseLogic.class.getName().equals(name)) {
            view.handleAddPraise((NewsPraiseBean) response, (NewsAddPraiseParams) params);
        } else if (NewsCancelPraiseLogic.class.getName().equals(name)) {
            view.handleCancelPraise((NewsPraiseBean) response, (NewsAddPraiseParams) params);
        } else if (TextUtils.equals(GetMyPaipaiListLogic.class.getName(), name)) {
            // This result holds media entries rather than news items, so each entry is wrapped in
            // its own NewsItemBean to reuse handleNewsListResult; three entries give a three-item
            // list in the same order.
            PaiResult paiResult = (PaiResult) response;
            if (paiResult.getList() != null) {
                NewsContentResult result = new NewsContentResult();
                ArrayList<NewsItemBean> list = new ArrayList<>();
                for (int i = 0; i < paiResult.getList().size(); i++) {
                    NewsItemBean newsItemBean = new NewsItemBean();
                    newsItemBean.setMediaBean(paiResult.getList().get(i));
                    list.add(newsItemBean);
                }
                result.setList(list);
                view.handleNewsListResult(result);
            } else {
                // A null list is reported through handleError with extend set to true, together
                // with the response code and message.
                view.handleError(true, name, response._responseCode, response._response);
            }
        } else if (TextUtils.equals(ObtainAllPaiLogic.class.getName(), name)) {
            // Unlike the branch above, this result already has the list shape and is passed on as
            // is when its list is present.
            NewsContentResult result = (NewsContentResult) response;
            if (result.getList() != null) {
                view.handleNewsListResult(result);
            } else {
                view.handleError(true, name, result._responseCode, result._response);
            }
        } else if (MediaAddPraiseLogic.class.getName().equals(name)) {
            view.handleMediaAddPraise((NewsPraiseBean) response);
        } else if (MediaDelPraiseLogic.class.getName().equals(name)) {
            view.handleMediaDelPraise((NewsPraiseBean) response);
        } else if (MediaAddCollectLogic.class.getName().equals(name)) {
            // contentId holds the id from the latest addMediaCollect or cancelMediaCollect call,
            // not a value taken from params.
            view.handleMediaAddCollect((CommonResponse) response, contentId);
        } else if (MediaDelCollectLogic.class.getName().equals(name)) {
            view.handleMediaDelCollect((CommonResponse) response, contentId);
        } else if (TextUtils.equals(FollowMediaLogic.class.getName(), name)) {
            view.handleFollowMedia((CommonResponse) response, (FollowMediaParams) params);
        } else if (RequestPraiseVideoListResultLogic.class.getName().equals(name)) {
            // The last three branches all end in handleNewsListResult, so the view receives these
            // results through the same callback as the other list loads.
            view.handleNewsListResult((NewsContentResult) response);
        } else if (RequestStyleCardContentsLogic.class.getName().equals(name)) {
            view.handleNewsListResult((NewsContentResult) response);
        } else if (RequestRecommendVideoListLogic.class.getName().equals(name)) {
            view.handleNewsListResult((NewsContentResult) response);
        }

    }

    @Override
    public void loadMediaDetail(MediaContentDetailParams params) {
        requestWithParam(params, RequestMediaContentDetailLogic.class);
    }

    /**
     * The result goes to handleRelatedReport together with these same RelatedContentParams, cast
     * back from params in onResponse.
     */
    @Override
    public void loadRelatedContent(RelatedContentParams params) {
        requestWithParam(params, RequestRelatedContentLogic.class);
    }

    /**
     * onResponse reports the single content id from AddCollectParams here, while cancelCollect
     * reports the ids from CancelCollectParams.
     */
    @Override
    public void addCollect(AddCollectParams params) {
        requestWithParam(params, AddCollectLogic.class);
    }

    @Override
    public void loadNewsDetail(NewsDetailParams params) {
        requestWithParam(params, RequestNewsDetailLogic.class);
    }

    /**
     * Adding and cancelling a news praise both send NewsAddPraiseParams, and onResponse casts
     * params back to that type for both handlers.
     */
    @Override
    public void addNewsPraise(NewsAddPraiseParams params) {
        requestWithParam(params, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        requestWithParam(params, CancelCollectLogic.class);
    }

    @Override
    public void destroy() {
        // Disposing first stops the loadShortVideos stream before the base class tears down; later
        // loadShortVideos calls then return early.
        disposables.dispose();
        super.destroy();
    }

    @Override
    public void cancelNewsPraise(NewsAddPraiseParams params) {
        requestWithParam(params, NewsCancelPraiseLogic.class);
    }

    @Override
    public void addPraise(AddPraiseParams params) {
        requestWithParam(params, MediaAddPraiseLogic.class);
    }

    @Override
    public void addPostPraise2(final AddPraiseParams params) {
        // This call bypasses requestWithParam. AddPostPraiseObserver records the praise locally
        // and notifies the view.
        RetrofitManager.getInstance().retrofit.create(NewsService.class)
                .addPostPraise(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new AddPostPraiseObserver(this, params));
    }

    @Override
    public void cancelPraise(AddPraiseParams params) {
        requestWithParam(params, MediaDelPraiseLogic.class);
    }

    @Override
    public void handleError(boolean extend, String name, int code, String message) {
        // Forwards the error to the view unchanged; view is not checked here, so it must be
        // non-null when this is called.
        view.handleError(extend, name, code, message);
    }

    @Override
    public void addMediaCollect(MediaAddCollectParams params) {
        this.contentId = params.getContentId();
        requestWithParam(params, MediaAddCollectLogic.class);
    }

    @Override
    public void followMedia(FollowMediaParams params) {
        // onResponse passes these FollowMediaParams back to handleFollowMedia along with the
        // response.
        requestWithParam(params, FollowMediaLogic.class);
    }

    @Override
    public void cancelMediaCollect(MediaAddCollectParams params) {
        this.contentId = params.getContentId();
        requestWithParam(params, MediaDelCollectLogic.class);
    }

    @Override
    public void loadStyleCardContents(StyleCardContentsParams params) {
        requestWithParam(params, RequestStyleCardContentsLogic.class);
    }

    @Override
    public void loadNewsDetailFull(NewsDetailParams params) {
        // Unlike loadNewsDetail, this calls the service directly and reaches
        // handlePostDetailResult through PostDetailObserver, which drops errors; the stream is
        // bound to the view lifecycle.
        RetrofitManager.getInstance().retrofit.create(NewsService.class).getPostContentDetail(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new PostDetailObserver(this));
    }

    @Override
    public void loadRecommendVideos(RecommendVideoListParam params) {
        // A value of 3 selects the direct request built below; any other value sends params
        // through requestWithParam, and the result then arrives in onResponse under
        // RequestRecommendVideoListLogic.
        int api = ConfigUtils.getShortVideoRecommendApi();
        if (api == 3) {
            // The passed params are not used on this path; a fresh BaseParam map is filled with
            // position, the user id when logged in, and possibly refreshCount.
            BaseParam baseParam = new BaseParam();
            HashMap<String, String> map = baseParam.getMap();
            map.put("position", "video");

            if (UserCache.getInstance().isLogin()) {
                // Added only for a logged-in user, so a request without login carries no m2oId
                // key.
                map.put("m2oId", UserCache.getInstance().getUserInfo().getM2oId());
            }
            // refreshCount is sent only when counter is 1; the pre-increment means the first such
            // request sends 1, the next sends 2, and so on.
            if (counter == 1) {
                map.put("refreshCount", String.valueOf(++refreshCount));
            }
            // Both mappers run in this order before delivery. RecommendVideosObserver gives the
            // view null on failure.
            RetrofitManager.getInstance().retrofit.create(NewsService.class).requestRecommendNewsListAsync(map)
                    .map(new HomeDataMapper(6))
                    .map(new HomeDataMapper(15))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindViewLifecycle(view))
                    .subscribe(new RecommendVideosObserver(this));
        } else {
            requestWithParam(params, RequestRecommendVideoListLogic.class);
        }

    }

    @Override
    public void cancelVideoPraise(final AddPraiseParams params) {
        // This is the counterpart of addPostPraise2. CancelPostPraiseObserver removes the local
        // praise record.
        RetrofitManager.getInstance().retrofit.create(NewsService.class)
                .delPostPraise(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new CancelPostPraiseObserver(this, params));
    }

    @Override
    public void loadPostDetail(final String targetUserId) {
        // Sends a follow request for targetUserId alone. FollowUserObserver records it locally.
        FollowUserParams params = new FollowUserParams();
        params.setTargetUserIds(targetUserId);
        // Unlike the other direct calls, this one is bound to the context lifecycle rather than
        // the view. For that reason FollowUserObserver checks the view for null.
        RetrofitManager.getInstance().retrofit.create(SubscribeService.class).attentionUserSync(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindLifecycle(context))
                .subscribe(new FollowUserObserver(this, targetUserId, params));
    }

    /**
     * Results come back in onResponse under RequestPraiseVideoListResultLogic and share
     * handleNewsListResult with the other list loaders.
     */
    @Override
    public void loadPraisedVideos(AlreadyPraiseVideoListParams params) {
        requestWithParam(params, RequestPraiseVideoListResultLogic.class);
    }
}
