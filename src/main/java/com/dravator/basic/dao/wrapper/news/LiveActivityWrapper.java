/*
 * Defines the contract between a live-broadcast detail screen and its presenter. The presenter
 * requests the live activity (by query params or by id), ads, news detail, bookings, the replay
 * address, collect, praise, read counts, comments, reports, the user signature and the gift reward
 * config. The view receives each result through a typed handler, along with gift list, gift
 * sending, account, recharge and points callbacks. Every presenter method returns void, so results
 * reach the screen only through these view handlers.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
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
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.SlowLiveResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * 描述：直播详情
 */
public interface LiveActivityWrapper {

    interface View extends IBaseView<Presenter> {
        void handleActivityResult(LiveActivityBaseResult result);
        /**
         * Ad lists and ad details come through separate handlers. ADListResponse, taken here, is
         * the only list result type for loadLiveAdList and refreshLiveAdList.
         */
        void handleAdList(ADListResponse response);
        void handleAdDetail(ADDetailResponse response);
        void handleNewsDetailResult(NewsDetailResult result);
        /**
         * Add and cancel praise results share NewsPraiseBean, so an implementer tells them apart
         * only by which of the two handlers is called.
         */
        void handleAddPraise(NewsPraiseBean result);
        void handleCancelPraise(NewsPraiseBean result);
        /**
         * Empty default, so a view that does not override this ignores the replay address that
         * loadSlowLiveUrl requests.
         */
        default void handleSlowLiveRealUrl(SlowLiveResponse response){

        }
        /**
         * With these empty defaults, a view must override both collect handlers for addNewsCollect
         * and cancelNewsCollect results to have any visible effect.
         */
        default void handleAddCollect(NewsCollectBean result){

        }
        default void handleCancelCollect(NewsCollectBean result){

        }
        /**
         * Booking and its cancellation both report through DoAdvanceResult. This matches
         * doLiveAdvance and cancelLiveAdvance, which both take DoAdvanceParams.
         */
        void handleDoAdvance(DoAdvanceResult result);
        void handleCancelAdvance(DoAdvanceResult result);
        void handleLiveComment(CommonResponse response);
        void handleLiveReportList(LiveReportListResult result);
        /**
         * The watch count arrives as a NewsPropertiesBean, and the empty default discards it
         * unless overridden.
         */
        default void handleLiveWatchNum(NewsPropertiesBean result){

        }
        //直播打赏
        void showGiftReward(boolean isSuccess);
        /**
         * Takes the signature bean for the userName passed to loadLiveUserSig.
         */
        void handleGetUserSig(NewsLiveUserSigBean bean);
        //实时直播-礼物列表
        void handleGetGiftList(GiftListResponse response);
        //实时直播-送礼物
        void handleSendGift(SendGiftResponse response);
        //实时直播-我的账户
        void handleMyAccount(QueryMyAccountResponse response);
        //实时直播-充值起点
        void handleRechargePreset(RechargePresetResponse response);
        /**
         * 查询可获得的积分
         */
        void handlePersonalIntegral(PersonalIntegralResponse result);
    }

    interface Presenter extends IBasePresenter {
        void loadLiveAdList(LiveAdListParams adListParams);
        /**
         * Takes the same LiveAdListParams as loadLiveAdList. Any difference between a load and a
         * refresh lives in the implementing presenter.
         */
        void refreshLiveAdList(LiveAdListParams adListParams);
        void doLiveAdvance(DoAdvanceParams advanceParams);
        void cancelLiveAdvance(DoAdvanceParams advanceParams);
        //回放地址
        void loadSlowLiveUrl(SlowLiveParam slowLiveParam);
        void loadLiveNewsDetail(NewsDetailParams params);
        void addNewsCollect(AddCollectParams params);
        void cancelNewsCollect(CancelCollectParams params);
        void loadLiveActivity(LiveActivityParams params);
        void reportLive(LiveReportParams params);
        /**
         * Fetches the live by a LiveIdParam rather than the LiveActivityParams query of
         * loadLiveActivity. The same id type also feeds queryGiftRewardConfig.
         */
        void loadLiveById(LiveIdParam params);
        //获取直播用户签名
        void loadLiveUserSig(String userName);
        void addLivePraise(LiveAddPraiseParams params);
        void addReadCount(AddReadCountParams params);
        void sendLiveComment(AddLiveCommentParams params);
        //查询直播间是否可打赏，结果回到 showGiftReward
        void queryGiftRewardConfig(LiveIdParam params);
    }
}
