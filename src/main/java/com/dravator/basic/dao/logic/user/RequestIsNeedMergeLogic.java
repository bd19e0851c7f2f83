/*
 * Asks the user service, through requestIsNeedMerge, whether a merge is needed, sending the
 * IsNeedMergeParams map and parsing the reply as IsNeedMergeResult. As with the sibling classes,
 * invokeLogic only schedules a RequestAction with defaultCallBack via fireConcurrenceTask.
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
import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.services.RetrofitCallManager;
import com.dravator.basic.dao.services.UserService;

public class RequestIsNeedMergeLogic extends BaseLogic {

    /**
     * Cast from the common params when the instance is built; this class depends on
     * getCommonParams() returning an IsNeedMergeParams, or construction fails with
     * ClassCastException.
     */
    public final IsNeedMergeParams params = (IsNeedMergeParams) getCommonParams();

    public RequestIsNeedMergeLogic(Context context, Messenger messenger, Bundle bundle) {
        super(context, messenger, bundle);
    }

    public RequestIsNeedMergeLogic(Context context, RemoteCallbackList callbacks, Bundle bundle) {
        super(context, callbacks, bundle);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<IsNeedMergeResult>(defaultCallBack) {

            @Override
            public Object call() {
                BaseDataManager manager = LogicDataManager.getInstance(context).getUserDataManager();
                return (IsNeedMergeResult) RetrofitCallManager.executeCall(IsNeedMergeResult.class, ((UserService) manager.service).requestIsNeedMerge(params.getMapNotNull()));
            }
        });
    }
}
