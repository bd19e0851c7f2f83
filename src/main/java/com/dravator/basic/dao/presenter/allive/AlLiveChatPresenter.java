/*
 * Dispatches the results of a live room's many server calls to the chat view. onResponse compares
 * the logic name with thirteen class names and runs the matching view action, and handleError
 * passes every failure on unchanged. One branch each covers finish, detail, info, invitation, room
 * creation, explain start and stop, kick and un-kick, who-is-living, both gift sends and fans
 * rank. Only the two gift-sending results carry their response to the view; every other branch
 * calls a view method without arguments.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.CancelKickMemberLogic;
import com.dravator.basic.dao.logic.allive.CreateAVRoomInfoLogic;
import com.dravator.basic.dao.logic.allive.FinishLivelLogic;
import com.dravator.basic.dao.logic.allive.GetLiveInfoLogic;
import com.dravator.basic.dao.logic.allive.KickMemberLogic;
import com.dravator.basic.dao.logic.allive.LiveDetailLogic;
import com.dravator.basic.dao.logic.allive.PKLiveSendGiftLogic;
import com.dravator.basic.dao.logic.allive.QueryFansRankLogic;
import com.dravator.basic.dao.logic.allive.SendGiftLogic;
import com.dravator.basic.dao.logic.allive.SendInvitedLiveLogic;
import com.dravator.basic.dao.logic.allive.StartExplainLogic;
import com.dravator.basic.dao.logic.allive.StopExplainLogic;
import com.dravator.basic.dao.logic.allive.WhoIsLivingLogic;
import com.dravator.basic.dao.model.response.allive.ALLiveFinishResponse;
import com.dravator.basic.dao.model.response.allive.AlLiveDetailResponse;
import com.dravator.basic.dao.model.response.allive.CreateAVRoomResponse;
import com.dravator.basic.dao.model.response.allive.InvitationResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlLiveChatWrapper;

public class AlLiveChatPresenter extends BasePresenter<AlLiveChatWrapper.View> implements AlLiveChatWrapper.Presenter {
    public AlLiveChatPresenter(Context mContext, AlLiveChatWrapper.View view) {
        super(mContext, view);
    }

    /**
     * Each branch is a separate if, not else-if, so every name is compared on each call. Since the
     * thirteen class names differ, at most one branch runs, and a name matching none is ignored.
     */
    @Override
    public final void onResponse(String logicName, BaseResponse response, Parcelable responseParam) {
        if (FinishLivelLogic.class.getName().equalsIgnoreCase(logicName)) {
            ALLiveFinishResponse reponse = (ALLiveFinishResponse) response;
            view.hideGiftPanel();
        }
        if (LiveDetailLogic.class.getName().equalsIgnoreCase(logicName)) {
            AlLiveDetailResponse reponse = (AlLiveDetailResponse) response;
            view.showChatLoading();
        }
        // Ordinary gift replies are cast to SendGiftResponse and passed to handleSendGift, the
        // same path the PK gift branch below uses.
        if (SendGiftLogic.class.getName().equalsIgnoreCase(logicName)) {
            SendGiftResponse reponse = (SendGiftResponse) response;
            view.handleSendGift(reponse);
        }
        // This result is cast to ALLiveFinishResponse, the same type as in the finish branch
        // above, so a differently typed reply under this name throws ClassCastException.
        if (GetLiveInfoLogic.class.getName().equalsIgnoreCase(logicName)) {
            ALLiveFinishResponse reponse = (ALLiveFinishResponse) response;
            view.showChatMessage();
        }
        if (SendInvitedLiveLogic.class.getName().equalsIgnoreCase(logicName)) {
            InvitationResponse reponse = (InvitationResponse) response;
            view.hideChatLoading();
        }
        if (CreateAVRoomInfoLogic.class.getName().equalsIgnoreCase(logicName)) {
            CreateAVRoomResponse reponse = (CreateAVRoomResponse) response;
            view.hideChatInput();
        }
        // The explain start and stop, kick and un-kick, and who-is-living results are all cast to
        // the generic CommonResponse before their view call.
        if (StartExplainLogic.class.getName().equalsIgnoreCase(logicName)) {
            CommonResponse reponse = (CommonResponse) response;
            view.handleStartExplain();
        }
        if (StopExplainLogic.class.getName().equalsIgnoreCase(logicName)) {
            CommonResponse reponse = (CommonResponse) response;
            view.showChatError();
        }
        if (KickMemberLogic.class.getName().equalsIgnoreCase(logicName)) {
            CommonResponse reponse = (CommonResponse) response;
            view.scrollChatToBottom();
        }
        if (CancelKickMemberLogic.class.getName().equalsIgnoreCase(logicName)) {
            CommonResponse reponse = (CommonResponse) response;
            view.showChatNotice();
        }
        if (WhoIsLivingLogic.class.getName().equalsIgnoreCase(logicName)) {
            CommonResponse reponse = (CommonResponse) response;
            view.showGiftPanel();
        }
        // Because PK gifts reach the same handleSendGift as ordinary gifts, the view gets no
        // indication of which logic sent the reply.
        if (PKLiveSendGiftLogic.class.getName().equalsIgnoreCase(logicName)) {
            SendGiftResponse reponse = (SendGiftResponse) response;
            view.handleSendGift(reponse);
        }
        if (QueryFansRankLogic.class.getName().equalsIgnoreCase(logicName)) {
            QueryFansRankResponse reponse = (QueryFansRankResponse) response;
            view.showChatHistory();
        }
    }

    @Override
    public final void handleError(boolean isCache, String logicName, int errCode, String errMsg) {
        // Errors are not filtered by logicName; the view gets the cache flag, code and message of
        // any failed call.
        view.handleError(isCache, logicName, errCode, errMsg);
    }
}
