/*
 * Backs a short-video screen that mixes news and media actions: praise, collect, follow, paipai
 * publishing and deletion, list loads and detail loads. Most actions pass params and a logic class
 * to requestWithParam and get their result back in onResponse, matched by logic class name.
 * loadShortVideo instead subscribes to an RxJava stream from ContentGoodsLinkLoader and keeps the
 * subscription in disposables. Two fields carry state between calls: collectContentId is written
 * when a media collect or cancel starts and read when its reply arrives. disposables is disposed
 * in destroy before BasePresenter's own teardown.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.core.widget.CallbackDispatcher;
import com.dravator.basic.core.widget.media.RequestResultHandler;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.OtherSiteLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.record.GetMyPaipaiListLogic;
import com.dravator.basic.dao.logic.record.PublishPaiPaiLogic;
import com.dravator.basic.dao.logic.subscribe.DeletePaiPaiLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaNewsListByTypeLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.ObtainAllPaiLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ContentGoodsLinkLoader;
import com.dravator.basic.dao.wrapper.subscribe.MediaShortVideoWrapper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MediaShortVideoPresenter extends BasePresenter<MediaShortVideoWrapper.View> implements MediaShortVideoWrapper.Presenter {
    /**
     * Holds loadShortVideo subscriptions so destroy can end them together; a disposed
     * CompositeDisposable disposes anything added later at once, and loadShortVideo checks
     * isDisposed before subscribing.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Id of the content in the most recent media collect or cancel call; only one id is kept, so
     * the reply handlers report whichever id was written last.
     */
    public String collectContentId;

    public MediaShortVideoPresenter(Context context, MediaShortVideoWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void addMediaCollect(MediaAddCollectParams params) {
        // Stored before the request so the reply in onResponse can be tagged with it; for example,
        // addMediaCollect with content id "A1" leads to handleMediaAddCollect(response, "A1").
        collectContentId = params.getContentId();
        requestWithParam(params, MediaAddCollectLogic.class);
    }

    @Override
    public final void cancelMediaCollect(MediaAddCollectParams params) {
        // Same field as for adding, so add and cancel replies both read the id of the last call of
        // either kind.
        collectContentId = params.getContentId();
        requestWithParam(params, MediaDelCollectLogic.class);
    }

    /**
     * News praise uses NewsAddPraiseParams and the news logic classes, while media praise
     * (addPraise, cancelPraise) uses AddPraiseParams and the media logic classes; their replies
     * reach different view callbacks.
     */
    @Override
    public final void addNewsPraise(NewsAddPraiseParams params) {
        requestWithParam(params, NewsAddPraiseLogic.class);
    }

    @Override
    public final void loadOtherSite(OtherSiteParams params) {
        requestWithParam(params, OtherSiteLogic.class);
    }

    @Override
    public final void addCollect(AddCollectParams params) {
        // News collect keeps no id in a field; its reply handler reads the content id back from
        // param instead.
        requestWithParam(params, AddCollectLogic.class);
    }

    @Override
    public final void cancelNewsPraise(NewsAddPraiseParams params) {
        requestWithParam(params, NewsCancelPraiseLogic.class);
    }

    @Override
    public final void loadMyPaipai(GetMyPaipaiParams params) {
        requestWithParam(params, GetMyPaipaiListLogic.class);
    }

    @Override
    public final void cancelCollect(CancelCollectParams params) {
        requestWithParam(params, CancelCollectLogic.class);
    }

    @Override
    public final void obtainAllPai(ObtainAllPaiParams params) {
        requestWithParam(params, ObtainAllPaiLogic.class);
    }

    @Override
    public final void addPraise(AddPraiseParams params) {
        requestWithParam(params, MediaAddPraiseLogic.class);
    }

    @Override
    public final void publishPaipai(PublishPaipaiParams params) {
        requestWithParam(params, PublishPaiPaiLogic.class);
    }

    @Override
    public final void cancelPraise(AddPraiseParams params) {
        requestWithParam(params, MediaDelPraiseLogic.class);
    }

    @Override
    public final void deletePaipai(DeletePaiPaiParams params) {
        requestWithParam(params, DeletePaiPaiLogic.class);
    }

    @Override
    public final void followMedia(FollowMediaParams params) {
        requestWithParam(params, FollowMediaLogic.class);
    }

    @Override
    public final void loadContentByType(GetContentListByTypeParams params) {
        // Replies to this type-based list load are shown through handlePaiList, the same callback
        // the paipai lists use.
        requestWithParam(params, GetMediaNewsListByTypeLogic.class);
    }

    @Override
    public final void loadShortVideo(ShortVideoParams params) {

        // Returns without subscribing once there is no view or after destroy has disposed
        // disposables, so no new stream starts for a torn-down screen.
        if (view == null || disposables.isDisposed()) {
            return;
        }
        // With RxJava's two-consumer subscribe, CallbackDispatcher receives the emitted items and
        // RequestResultHandler receives any error; this presenter is handed to the dispatcher.
        Disposable disposable =
                ContentGoodsLinkLoader
                        .loadContentGoodsLinks(params)
                        .subscribe(
                                new CallbackDispatcher(3, this),
                                new RequestResultHandler(19));
        // Keeping the subscription lets destroy cancel it if the load is still running.
        disposables.add(disposable);

    }

    @Override
    public final void loadMediaDetail(MediaContentDetailParams params) {
        requestWithParam(params, RequestMediaContentDetailLogic.class);
    }

    @Override
    public final void loadNewsDetail(NewsDetailParams params) {
        requestWithParam(params, RequestNewsDetailLogic.class);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse response, Parcelable param) {

        if (OtherSiteLogic.class.getName().equals(logicName)) {
            // The site to show comes from the request's params, not the reply, so param must be
            // the OtherSiteParams that started it.
            view.handleOtherSiteInfo((OtherSiteResult) response, ((OtherSiteParams) param).getOtherSite());
        } else if (TextUtils.equals(RequestMediaContentDetailLogic.class.getName(), logicName)) {
            view.handleMediaDetail((MediaBean) response);
        } else if (RequestNewsDetailLogic.class.getName().equals(logicName)) {
            view.handleNewsDetailResult((NewsDetailResult) response);
        } else if (TextUtils.equals(GetMyPaipaiListLogic.class.getName(), logicName)) {
            // My-paipai lists go to the view without the null-list check applied in the next
            // branch.
            view.handlePaiList((NewsContentResult) response);
        } else if (TextUtils.equals(ObtainAllPaiLogic.class.getName(), logicName) ||
                TextUtils.equals(GetMediaNewsListByTypeLogic.class.getName(), logicName)) {
            NewsContentResult newsContentResult = (NewsContentResult) response;
            // A null list becomes an error built from the response's own flag, code and message;
            // for example, an ObtainAllPai reply with no list calls handleError instead of
            // handlePaiList.
            if (newsContentResult.getList() != null) {
                view.handlePaiList(newsContentResult);
            } else {
                view.handleError(response._success, logicName, response._responseCode, response._response);
            }
        } else if (MediaAddPraiseLogic.class.getName().equals(logicName)) {
            view.handleMediaAddPraise((NewsPraiseBean) response);
        } else if (MediaDelPraiseLogic.class.getName().equals(logicName)) {
            view.handleMediaDelPraise((NewsPraiseBean) response);
        } else if (MediaAddCollectLogic.class.getName().equals(logicName)) {
            // The id comes from collectContentId, not from param, so it is the id of the latest
            // media collect or cancel call.
            view.handleMediaAddCollect((CommonResponse) response, collectContentId);
        } else if (MediaDelCollectLogic.class.getName().equals(logicName)) {
            view.handleMediaDelCollect((CommonResponse) response, collectContentId);
        } else if (TextUtils.equals(DeletePaiPaiLogic.class.getName(), logicName)) {
            view.handleDeletePai((CommonResponse) response);
        } else if (AddCollectLogic.class.getName().equals(logicName)) {
            // News collect and cancel replies take their ids from param: the single content id for
            // an add, the getContentIds value for a cancel.
            view.handleAddCollect((NewsCollectBean) response, ((AddCollectParams) param).getContentId());
        } else if (CancelCollectLogic.class.getName().equals(logicName)) {
            view.handleCancelCollect((NewsCollectBean) response, ((CancelCollectParams) param).getContentIds());
        } else if (NewsAddPraiseLogic.class.getName().equals(logicName)) {
            view.handleAddPraise((NewsPraiseBean) response);
        } else if (NewsCancelPraiseLogic.class.getName().equals(logicName)) {
            view.handleCancelPraise((NewsPraiseBean) response);
        }else if (PublishPaiPaiLogic.class.getName().equals(logicName)) {
            view.handlePublishPaiPai((CommonResponse) response);
        }else if (TextUtils.equals(FollowMediaLogic.class.getName(), logicName)) {
            // Follow replies carry their FollowMediaParams, so the view can tell which media the
            // reply is for.
            view.handleFollowMedia((CommonResponse) response,(FollowMediaParams)param);
        }

    }

    @Override
    public final void destroy() {
        // Disposing first ends any running short-video subscription before the base teardown and
        // makes later loadShortVideo calls return early.
        disposables.dispose();
        super.destroy();
    }

    @Override
    public final void handleError(boolean isBusinessError, String logicName, int errorCode, String errorMsg) {
        // Failures are forwarded unchanged; the view tells requests apart by logicName.
        view.handleError(isBusinessError, logicName, errorCode, errorMsg);
    }
}
