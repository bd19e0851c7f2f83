/*
 * Fetches the present list from the user service and parses it as a PresentListResponse.
 * invokeLogic does no network work itself: it wraps one Retrofit call in a RequestAction bound to
 * the inherited defaultCallBack and passes it to fireConcurrenceTask, so the request runs when
 * that action's call() is executed.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

public class PresentListLogic extends BaseLogic {

    /**
     * Field initializers run after super(...) returns, so getCommonParams() is read once per
     * instance once BaseLogic is set up; a params object of any other type makes construction fail
     * with ClassCastException.
     */
    public final MyAccountListParams params = (MyAccountListParams) getCommonParams();

    public PresentListLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public PresentListLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<PresentListResponse>(defaultCallBack) {

            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getUserDataManager();
                return (PresentListResponse) RetrofitCallManager.executeCall(PresentListResponse.class, ((UserService) manager.service).getContentPresentList(params.getMapNotNull()));
            }
        });
    }
}
