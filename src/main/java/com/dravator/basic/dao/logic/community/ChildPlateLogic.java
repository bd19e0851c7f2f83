/*
 * Loads the child plates shown when the user taps for more. It uses the same params type
 * (CommunityChannelParams) and result type (CommunityChannelBean) as CommunityChannelLogic. Only
 * the service method differs: requestChildPlateList. invokeLogic submits a RequestAction with
 * defaultCallBack, and the request runs in call().
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.community.CommunityChannelParams;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**邻里点击更多-逻辑处理类
 */

public class ChildPlateLogic extends BaseLogic {
    /**
     * Set after super(...) returns, so getCommonParams() reads what BaseLogic stored. Params of
     * any other type make this cast throw.
     */
    public final CommunityChannelParams communityChannelParams = (CommunityChannelParams) getCommonParams();

    public ChildPlateLogic(Context context, Messenger callerMessenger, Bundle bundle) {
        super(context, callerMessenger, bundle);
    }

    public ChildPlateLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommunityChannelBean>(defaultCallBack) {
            @Override
            public final Object call() {
                // executeCall is given CommunityChannelBean as the target class and the pending
                // requestChildPlateList call built from the params map.
                return (CommunityChannelBean) RetrofitCallManager.executeCall(CommunityChannelBean.class,
                        LogicDataManager.getInstance(context).getCommunityDataManager().service
                                .requestChildPlateList(communityChannelParams.getMapNotNull()));
            }
        });
    }
}
