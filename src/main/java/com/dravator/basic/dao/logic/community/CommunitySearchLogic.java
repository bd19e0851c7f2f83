/*
 * Searches community posts. Unlike its neighbours, it reads its params directly from the incoming
 * bundle inside each constructor rather than through getCommonParams(). invokeLogic submits a
 * RequestAction with defaultCallBack, and call() sends the params map to requestSearchCommunity,
 * yielding a CommunityListBean.
 */
package com.dravator.basic.dao.logic.community;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.community.CommunitySearchParams;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * 搜索邻里圈-逻辑处理类
 */

public class CommunitySearchLogic extends BaseLogic {

    /**
     * Assigned in both constructors, because a final field must be set on every constructor path.
     */
    public final CommunitySearchParams communitySearchParams;

    public CommunitySearchLogic(Context context, Messenger callerMessenger, Bundle bundle) {
        super(context, callerMessenger, bundle);
        // A null bundle throws here. If nothing is stored under "logic_param_key", the field stays
        // null and the later getMapNotNull() call in call() throws NullPointerException.
        communitySearchParams = (CommunitySearchParams) bundle.getParcelable("logic_param_key");
    }

    public CommunitySearchLogic(Context context, RemoteCallbackList remoteCallbackList, Bundle bundle) {
        super(context, remoteCallbackList, bundle);
        // This matches the Messenger constructor, so both ways of reaching the caller read params
        // from the same key.
        communitySearchParams = (CommunitySearchParams) bundle.getParcelable("logic_param_key");
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommunityListBean>(defaultCallBack) {
            @Override
            public final Object call() {
                // The search result is requested with CommunityListBean as the target class, the
                // same type CommunityListLogic uses.
                return (CommunityListBean) RetrofitCallManager.executeCall(CommunityListBean.class,
                        LogicDataManager.getInstance(context).getCommunityDataManager().service
                                .requestSearchCommunity(communitySearchParams.getMapNotNull()));
            }
        });
    }
}
