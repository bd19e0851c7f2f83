/*
 * Loads the list of community channels. Params are cast from getCommonParams() when the object is
 * built. invokeLogic submits a RequestAction around defaultCallBack, and its call() runs
 * requestCommunityChannelList with the params map. The result type, CommunityChannelBean, is the
 * same one ChildPlateLogic returns.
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

/**邻里栏目-逻辑处理类
 */

public class CommunityChannelLogic extends BaseLogic {
    /**
     * Evaluated once the BaseLogic constructor has finished, so getCommonParams() sees its state.
     * The cast fails with ClassCastException for params that are not CommunityChannelParams.
     */
    public final CommunityChannelParams communityChannelParams = (CommunityChannelParams)getCommonParams();

    public CommunityChannelLogic(Context context, Messenger callerMessenger, Bundle bundle) {
        super(context, callerMessenger, bundle);
    }

    public CommunityChannelLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommunityChannelBean>(defaultCallBack) {
            @Override
            public final Object call() {
                // The params become a map via getMapNotNull() before reaching the service.
                // executeCall is told to produce a CommunityChannelBean.
                return (CommunityChannelBean) RetrofitCallManager.executeCall(CommunityChannelBean.class,
                        LogicDataManager.getInstance(context).getCommunityDataManager().service
                                .requestCommunityChannelList(communityChannelParams.getMapNotNull()));
            }
        });
    }
}
