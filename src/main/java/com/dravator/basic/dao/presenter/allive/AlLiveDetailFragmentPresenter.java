/*
 * Routes each completed request of the live-detail screen to one view callback, identifying the
 * request by the fully qualified class name of the logic that sent it. The context and view are
 * handed to BasePresenter in the constructor, and the inherited view field is what every branch
 * calls. Some branches hand the response, cast to its concrete type, to the view so it can read
 * the payload. The others only signal that the request finished and pass no data. Method names not
 * listed here are ignored, and errors go to the view unfiltered.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.AVRoomLivingInfoLogic;
import com.dravator.basic.dao.logic.allive.AddShowLivePraiseLogic;
import com.dravator.basic.dao.logic.allive.AlLiveAppraiseLogic;
import com.dravator.basic.dao.logic.allive.AlLiveCancelAppraiseLogic;
import com.dravator.basic.dao.logic.allive.CancelKickMemberLogic;
import com.dravator.basic.dao.logic.allive.EnterIMRoomLogic;
import com.dravator.basic.dao.logic.allive.GetRechargePresetLogic;
import com.dravator.basic.dao.logic.allive.IsInShutupListLogic;
import com.dravator.basic.dao.logic.allive.IsSubscribeLogic;
import com.dravator.basic.dao.logic.allive.LinkSignOutLogic;
import com.dravator.basic.dao.logic.allive.LiveGiftListLogic;
import com.dravator.basic.dao.logic.allive.PKLiveSendGiftLogic;
import com.dravator.basic.dao.logic.allive.QueryFansRankLogic;
import com.dravator.basic.dao.logic.allive.QueryMyAccountLogic;
import com.dravator.basic.dao.logic.allive.SelectingShopLogic;
import com.dravator.basic.dao.logic.allive.SendGiftLogic;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlLiveDetailFragmentWrapper;

public class AlLiveDetailFragmentPresenter extends BasePresenter<AlLiveDetailFragmentWrapper.View> implements AlLiveDetailFragmentWrapper.Presenter {
    public AlLiveDetailFragmentPresenter(Context context, AlLiveDetailFragmentWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String method, BaseResponse response, Parcelable parcelable) {
        if (AlLiveAppraiseLogic.class.getName().equalsIgnoreCase(method)) {//评论
            view.showLiveComments();
        } else if (AlLiveCancelAppraiseLogic.class.getName().equalsIgnoreCase(method)) {//取消评论
            view.showLiveGifts();
        } else if (EnterIMRoomLogic.class.getName().equalsIgnoreCase(method)) {//进入IM群
            view.hideLiveRecharge();
        } else if (AddShowLivePraiseLogic.class.getName().equalsIgnoreCase(method)) {//点赞
            view.showLiveRanking();
        } else if (IsSubscribeLogic.class.getName().equalsIgnoreCase(method)) {//是否订阅
            view.showLiveInfo();
        } else if (LiveGiftListLogic.class.getName().equalsIgnoreCase(method)) {//获取礼物列表
            // The cast assumes this logic always answers with a GiftListResponse; any other
            // BaseResponse subtype throws ClassCastException before the view is reached.
            view.handleGetGiftList((GiftListResponse) response);
        } else if (AVRoomLivingInfoLogic.class.getName().equalsIgnoreCase(method)) {//获取正在主播列表列表
            view.hideLiveGifts();
        } else if (LinkSignOutLogic.class.getName().equalsIgnoreCase(method)) {//取消连麦
            view.hideLiveStatus();
        } else if (SelectingShopLogic.class.getName().equalsIgnoreCase(method)) {//获取商品列表
            view.showLiveRecharge();
        } else if (IsInShutupListLogic.class.getName().equalsIgnoreCase(method)) {//判断是否禁言
            view.showLiveStatus();
        } else if (CancelKickMemberLogic.class.getName().equalsIgnoreCase(method)) {//取消踢人
            view.showLiveViewers();
        } else if (TextUtils.equals(method, PersonalIntegralLogic.class.getName())) {// 获取积分
            view.handlePersonalIntegral((PersonalIntegralResponse) response);
        } else if (TextUtils.equals(method, QueryMyAccountLogic.class.getName())) {// 查询个人账户
            view.handleMyAccount((QueryMyAccountResponse) response);
        } else if (PKLiveSendGiftLogic.class.getName().equalsIgnoreCase(method)) {// 赠送礼物
            view.handleSendGift((SendGiftResponse) response);
        } else if (SendGiftLogic.class.getName().equalsIgnoreCase(method)) {// 赠送礼物
            view.handleSendGift((SendGiftResponse) response);
        } else if (GetRechargePresetLogic.class.getName().equalsIgnoreCase(method)) {// 获取预设值
            view.handleRechargePreset((RechargePresetResponse) response);
        } else if (QueryFansRankLogic.class.getName().equalsIgnoreCase(method)) {//粉丝周榜
            view.showLiveFollowers();
        }
    }

    @Override
    public final void handleError(boolean retry, String method, int errorLayer, String errorMsg) {
        view.handleError(retry, method, errorLayer, errorMsg);
    }

}
