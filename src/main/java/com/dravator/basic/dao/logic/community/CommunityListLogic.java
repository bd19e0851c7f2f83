/*
 * Fetches the community discovery list. The CommunityListParams are read when the object is built.
 * invokeLogic submits a RequestAction bound to defaultCallBack, and its call() sends the params
 * map to requestCommunityList. CommunitySearchLogic returns the same CommunityListBean type.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.community.CommunityListParams;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**邻里发现-逻辑处理类
 */

public class CommunityListLogic extends BaseLogic {
    /**
     * Runs after the BaseLogic constructor, so getCommonParams() is called once the base is set
     * up. A ClassCastException follows if those params are another type.
     */
    public final CommunityListParams communityListParams = (CommunityListParams) getCommonParams();

    public CommunityListLogic(Context context, Messenger callerMessenger, Bundle bundle) {
        super(context, callerMessenger, bundle);
    }

    public CommunityListLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommunityListBean>(defaultCallBack) {
            @Override
            public final Object call() {
                // Only the map from getMapNotNull() is sent, and executeCall targets
                // CommunityListBean.
                return (CommunityListBean) RetrofitCallManager.executeCall(CommunityListBean.class,
                        LogicDataManager.getInstance(context).getCommunityDataManager().service
                                .requestCommunityList(communityListParams.getMapNotNull()));
            }
        });
    }
}
