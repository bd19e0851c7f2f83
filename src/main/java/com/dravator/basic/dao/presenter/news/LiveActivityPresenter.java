/*
 * Drives a live-broadcast screen. Most request methods hand a params object and a logic class to
 * the inherited requestWithParam. Replies to those come back into onResponse, which picks a view
 * callback by comparing the key with logic class names, and failures go unchanged to
 * view.handleError. Two methods instead build a NewsService call with RxJava: the network work
 * runs on the io scheduler, the result is delivered on the Android main thread, and the stream is
 * bound to the view's lifecycle. Those two report only through LiveWatchCountObserver and
 * SlowLiveUrlObserver.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.allive.GetRechargePresetLogic;
import com.dravator.basic.dao.logic.allive.LiveGiftListLogic;
import com.dravator.basic.dao.logic.allive.QueryMyAccountLogic;
import com.dravator.basic.dao.logic.allive.SendGiftLogic;
import com.dravator.basic.dao.logic.live.AdDetailLogic;
import com.dravator.basic.dao.logic.live.CancelAdvanceLogic;
import com.dravator.basic.dao.logic.live.DoAdvanceLogic;
import com.dravator.basic.dao.logic.live.LiveActivityListLogic;
import com.dravator.basic.dao.logic.live.LiveAdListLogic;
import com.dravator.basic.dao.logic.live.LiveGiftRewardConfigLogic;
import com.dravator.basic.dao.logic.live.NewsSendGiftLogic;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.AddLiveCommentLogic;
import com.dravator.basic.dao.logic.news.AddReadCountLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.GetLiveImUserSignLogic;
import com.dravator.basic.dao.logic.news.LiveAddPraiseLogic;
import com.dravator.basic.dao.logic.news.LiveCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestLiveReportListLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.params.live.LiveActivityParams;
import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.params.live.LiveIdParam;
import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.params.live.SlowLiveParam;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.model.response.live.ADListResponse;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.LiveGiftRewardConfigResponse;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.news.LiveActivityWrapper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LiveActivityPresenter extends BasePresenter<LiveActivityWrapper.View> implements LiveActivityWrapper.Presenter {

    public LiveActivityPresenter(Context mContext, LiveActivityWrapper.View view) {
        super(mContext, view);
    }

    @Override
    public final void loadLiveAdList(LiveAdListParams param) {
        // onResponse matches this logic's class name and passes the result to view.handleAdList as
        // an ADListResponse.
        requestWithParam(param, LiveAdListLogic.class);
    }

    @Override
    public final void refreshLiveAdList(LiveAdListParams model) {
        // The request runs AdDetailLogic, so its result reaches view.handleAdDetail as an
        // ADDetailResponse rather than handleAdList.
        requestWithParam(model, AdDetailLogic.class);
    }

    @Override
    public final void doLiveAdvance(DoAdvanceParams param) {
        // Booking and cancelling take the same DoAdvanceParams. The replies are both
        // DoAdvanceResult and are told apart only by logic key, arriving in handleDoAdvance here
        // and in handleCancelAdvance for the cancel.
        requestWithParam(param, DoAdvanceLogic.class);
    }

    @Override
    public final void cancelLiveAdvance(DoAdvanceParams param) {
        requestWithParam(param, CancelAdvanceLogic.class);
    }

    @Override
    public final void loadLiveNewsDetail(NewsDetailParams newsDetailParams) {
        // The reply reaches view.handleNewsDetailResult cast to NewsDetailResult.
        requestWithParam(newsDetailParams, RequestNewsDetailLogic.class);
    }

    @Override
    public final void sendLiveComment(AddLiveCommentParams addLiveCommentParams) {
        // The view gets only a plain CommonResponse back through handleLiveComment, not the
        // comment itself.
        requestWithParam(addLiveCommentParams, AddLiveCommentLogic.class);
    }

    @Override
    public final void reportLive(LiveReportParams liveReportParams) {
        // The report goes through RequestLiveReportListLogic, and the reply reaches
        // handleLiveReportList as a LiveReportListResult.
        requestWithParam(liveReportParams, RequestLiveReportListLogic.class);
    }

    @Override
    public final void addLivePraise(LiveAddPraiseParams addPraiseParams) {
        // The reply comes back as a NewsPraiseBean through handleAddPraise.
        requestWithParam(addPraiseParams, LiveAddPraiseLogic.class);
    }

    @Override
    public final void addNewsCollect(AddCollectParams addCollectParams) {
        // Adding and cancelling a collect both answer with a NewsCollectBean. onResponse routes
        // them to handleAddCollect or handleCancelCollect by key alone.
        requestWithParam(addCollectParams, AddCollectLogic.class);
    }

    @Override
    public final void cancelNewsCollect(CancelCollectParams cancelCollectParams) {
        requestWithParam(cancelCollectParams, CancelCollectLogic.class);
    }

    @Override
    public final void addReadCount(AddReadCountParams addReadCountParams) {
        // onResponse has no branch for AddReadCountLogic, so a successful reply reaches no view
        // callback. Only a failure shows up, through handleError.
        requestWithParam(addReadCountParams, AddReadCountLogic.class);
    }

    @Override
    public final void queryGiftRewardConfig(LiveIdParam liveIdParam) {
        // The view receives only the boolean from canReward via showGiftReward, not the whole
        // config response.
        requestWithParam(liveIdParam, LiveGiftRewardConfigLogic.class);
    }

    /**
     * Sends the same request as queryGiftRewardConfig, so both methods end in view.showGiftReward
     * and the view cannot tell which one asked.
     */
    @Override
    public final void loadLiveById(LiveIdParam liveIdParam) {
        //查询直播间是否可以打赏
        requestWithParam(liveIdParam, LiveGiftRewardConfigLogic.class);
    }

    @Override
    public final void loadLiveUserSig(String roomAccount) {
        // The room account is sent as the liveId field of a praise params object. The reply
        // reaches the view through handleLiveWatchNum in LiveWatchCountObserver.
        LiveAddPraiseParams params = new LiveAddPraiseParams();
        params.setLiveId(roomAccount);
        // A NewsService proxy is created from the shared Retrofit instance on each call. Errors
        // from this stream are only printed by LiveWatchCountObserver, and they never reach
        // handleError.
        RetrofitManager.getInstance().retrofit
                .create(NewsService.class)
                .getLiveReadCount(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new LiveWatchCountObserver(this));

    }

    @Override
    public final void loadSlowLiveUrl(SlowLiveParam param) {
        // Like loadLiveUserSig, this bypasses onResponse and handleError. The URL reaches the view
        // only through SlowLiveUrlObserver, and an error is printed without any view callback.
        RetrofitManager.getInstance().retrofit
                .create(NewsService.class)
                .getRealSlowLiveUrl(param.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(view))
                .subscribe(new SlowLiveUrlObserver(this));
    }

    /**
     * The reply reaches handleActivityResult as a LiveActivityBaseResult.
     */
    @Override
    public final void loadLiveActivity(LiveActivityParams param) {
        requestWithParam(param, LiveActivityListLogic.class);
    }

    /**
     * Branches are tried top to bottom and the first match wins. A key that matches no branch,
     * including null, is dropped silently: String.equals, equalsIgnoreCase and TextUtils.equals
     * all return false against null. Each cast assumes the logic produced that response type, so a
     * different type throws ClassCastException on the main path.
     */
    @Override
    public final void onResponse(String key, BaseResponse baseResult, Parcelable extra) {
        if (RequestNewsDetailLogic.class.getName().equals(key)) {
            view.handleNewsDetailResult((NewsDetailResult) baseResult);
        } else if (AddLiveCommentLogic.class.getName().equals(key)) {
            view.handleLiveComment((CommonResponse) baseResult);
        } else if (RequestLiveReportListLogic.class.getName().equals(key)) {
            view.handleLiveReportList((LiveReportListResult) baseResult);
        } else if (LiveAddPraiseLogic.class.getName().equals(key)) {
            view.handleAddPraise((NewsPraiseBean) baseResult);
        } else if (LiveCancelPraiseLogic.class.getName().equals(key)) {
            view.handleCancelPraise((NewsPraiseBean) baseResult);
        } else if (CancelAdvanceLogic.class.getName().equals(key)) {
            view.handleCancelAdvance((DoAdvanceResult) baseResult);
        } else if (DoAdvanceLogic.class.getName().equals(key)) {
            view.handleDoAdvance((DoAdvanceResult) baseResult);
        } else if (TextUtils.equals(key, LiveActivityListLogic.class.getName())) {
            view.handleActivityResult((LiveActivityBaseResult) baseResult);
        } else if (LiveGiftListLogic.class.getName().equalsIgnoreCase(key)) {
            view.handleGetGiftList((GiftListResponse) baseResult);
        } else if (TextUtils.equals(key, PersonalIntegralLogic.class.getName())) {
            view.handlePersonalIntegral((PersonalIntegralResponse) baseResult);
        } else if (TextUtils.equals(key, QueryMyAccountLogic.class.getName())) {
            view.handleMyAccount((QueryMyAccountResponse) baseResult);
        } else if (SendGiftLogic.class.getName().equalsIgnoreCase(key)) {
            view.handleSendGift((SendGiftResponse) baseResult);
        } else if (GetRechargePresetLogic.class.getName().equalsIgnoreCase(key)) {
            view.handleRechargePreset((RechargePresetResponse) baseResult);
        } else if (GetLiveImUserSignLogic.class.getName().equalsIgnoreCase(key)) {
            view.handleGetUserSig((NewsLiveUserSigBean) baseResult);
        } else if (NewsSendGiftLogic.class.getName().equalsIgnoreCase(key)) {
            view.handleSendGift((SendGiftResponse) baseResult);
        } else if (TextUtils.equals(key, LiveAdListLogic.class.getName())) {
            view.handleAdList((ADListResponse) baseResult);
        } else if (TextUtils.equals(key, AdDetailLogic.class.getName())) {
            view.handleAdDetail((ADDetailResponse) baseResult);
        } else if (TextUtils.equals(key, LiveGiftRewardConfigLogic.class.getName())) {
            LiveGiftRewardConfigResponse response = (LiveGiftRewardConfigResponse) baseResult;
            view.showGiftReward(response.canReward());
        } else if (AddCollectLogic.class.getName().equals(key)) {
            view.handleAddCollect((NewsCollectBean) baseResult);
        } else if (CancelCollectLogic.class.getName().equals(key)) {
            view.handleCancelCollect((NewsCollectBean) baseResult);
        }
    }

    /**
     * Failures from every requestWithParam call arrive here with their logic key, so the view must
     * tell failing requests apart by key. loadLiveUserSig and loadSlowLiveUrl never pass through
     * this method.
     */
    @Override
    public final void handleError(boolean isInPlace, String key, int code, String msg) {
        view.handleError(isInPlace, key, code, msg);
    }
}
