/*
 * Dispatches finished requests of the playback screen to view callbacks by comparing the method
 * string with logic class names, and forwards every failure to the view as is. Several of the
 * request types also appear in the live-detail presenter, such as comments, likes, gifts, recharge
 * presets, points, account and fan ranking. Here most of them map to playback-specific view
 * methods instead. Responses that carry data are cast to their concrete type before delivery; the
 * other branches only signal that the request finished.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.AddShowLivePraiseLogic;
import com.dravator.basic.dao.logic.allive.AlLiveAppraiseLogic;
import com.dravator.basic.dao.logic.allive.AlLiveCancelAppraiseLogic;
import com.dravator.basic.dao.logic.allive.GetRechargePresetLogic;
import com.dravator.basic.dao.logic.allive.IsSubscribeLogic;
import com.dravator.basic.dao.logic.allive.LiveGiftListLogic;
import com.dravator.basic.dao.logic.allive.PlayBackCommentLogic;
import com.dravator.basic.dao.logic.allive.QueryFansRankLogic;
import com.dravator.basic.dao.logic.allive.QueryMyAccountLogic;
import com.dravator.basic.dao.logic.allive.SendGiftLogic;
import com.dravator.basic.dao.logic.allive.ShopListLogic;
import com.dravator.basic.dao.logic.news.AddReadCountLogic;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlLivePlayBackWrapper;

public class AlLivePlayBackPresenter extends BasePresenter<AlLivePlayBackWrapper.View> implements AlLivePlayBackWrapper.Presenter {
    public AlLivePlayBackPresenter(Context context, AlLivePlayBackWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String method, BaseResponse response, Parcelable parcelable) {
        if (method.equalsIgnoreCase(PlayBackCommentLogic.class.getName())) {//评论列表
            view.showPlayBackComments();
        } else if (method.equalsIgnoreCase(AddReadCountLogic.class.getName())) {//阅读数
            view.hidePlayBackGifts();
        } else if (AlLiveAppraiseLogic.class.getName().equalsIgnoreCase(method)) {//评论
            view.showLiveComments();
        } else if (AlLiveCancelAppraiseLogic.class.getName().equalsIgnoreCase(method)) {//取消评论
            view.showPlayBackGifts();
        } else if (IsSubscribeLogic.class.getName().equalsIgnoreCase(method)) {//关注
            view.showPlayBackInfo();
        } else if (AddShowLivePraiseLogic.class.getName().equalsIgnoreCase(method)) {//点赞
            view.showPlayBackRanking();
        } else if (LiveGiftListLogic.class.getName().equalsIgnoreCase(method)) {//礼品列表
            // Each cast in this chain assumes the named logic replies with exactly that response
            // type; a mismatch throws ClassCastException instead of reaching the view.
            view.handleGetGiftList((GiftListResponse) response);
        } else if (SendGiftLogic.class.getName().equalsIgnoreCase(method)) {//送礼
            view.handleSendGift((SendGiftResponse) response);
        } else if (ShopListLogic.class.getName().equalsIgnoreCase(method)) {//获取商品
            view.showPlayBackViewers();
        } else if (GetRechargePresetLogic.class.getName().equalsIgnoreCase(method)) {// 获取预设值
            view.handleRechargePreset((RechargePresetResponse) response);
        } else if (PersonalIntegralLogic.class.getName().equalsIgnoreCase(method)) {// 获取积分
            view.handlePersonalIntegral((PersonalIntegralResponse) response);
        } else if (QueryMyAccountLogic.class.getName().equalsIgnoreCase(method)) {// 查询个人账户
            view.handleMyAccount((QueryMyAccountResponse) response);
        } else if (QueryFansRankLogic.class.getName().equalsIgnoreCase(method)) {//粉丝周榜
            view.showPlayBackFollowers();
        }
    }

    @Override
    public final void handleError(boolean retry, String method, int errorLayer, String errorMsg) {
        view.handleError(retry, method, errorLayer, errorMsg);
    }
}
