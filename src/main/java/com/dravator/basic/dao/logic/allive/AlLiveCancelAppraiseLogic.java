/*
 * Sends a request to cancel a follow (appraise) for a media item, and on server success deletes
 * the local follow record for that media id. It reuses `AlLiveAppraiseParams`, so the same params
 * object shape drives both the follow and the cancel. Unlike the follow path, no statistics event
 * is sent. The server response is returned unchanged in every case.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class AlLiveCancelAppraiseLogic extends BaseLogic {
    /**
     * The field is cast once at construction from the common params set up by the superclass, and
     * the cast throws if they are of another type.
     */
    public final AlLiveAppraiseParams params = (AlLiveAppraiseParams) getCommonParams();

    public AlLiveCancelAppraiseLogic(Context context, Messenger responseMessenger, Bundle data) {
        super(context, responseMessenger, data);
    }

    public AlLiveCancelAppraiseLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(this.defaultCallBack) {
            @Override
            public CommonResponse call() {
                BaseDataManager manager = LogicDataManager.getInstance(AlLiveCancelAppraiseLogic.this.context).getAlLiveDataManager();
                AlLiveAppraiseParams params = AlLiveCancelAppraiseLogic.this.params;
                // The server call comes first; the local row is touched only once its result is
                // known.
                CommonResponse response = RetrofitCallManager.executeCall(CommonResponse.class, ((ALService) manager.service).cancelLiveAppraise(params.getMapNotNull()));
                // On success, remove the locally stored follow as well
                if (response._success) {
                    // Deleting by media id undoes the row that `AlLiveAppraiseLogic` inserts on a
                    // successful follow.
                    AppDataBase.getInstance(manager.appContext).mediaFollowDao().cancelFollow(params.getMediaId());
                }
                return response;
            }
        });
    }
}
