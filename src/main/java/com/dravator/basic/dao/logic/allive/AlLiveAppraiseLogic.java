/*
 * Sends a follow (appraise) request for a media item and, only if the server reports success,
 * mirrors the follow locally. On success it saves a `MediaFollowData` row for the media id and
 * sends a follow event to `AppStatisticUtils`. The response is returned in every case, so the
 * caller gets the server result whether or not local work ran.
 */
package com.dravator.basic.dao.logic.allive;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.services.ALService;
import com.dravator.basic.dao.services.RetrofitCallManager;

import java.util.HashMap;

public class AlLiveAppraiseLogic extends BaseLogic {
    /**
     * The field is cast from the common params at construction, and the cast throws if they are of
     * another type; the cancel logic reads the same params type.
     */
    public final AlLiveAppraiseParams params = (AlLiveAppraiseParams) getCommonParams();

    public AlLiveAppraiseLogic(Context context, Messenger responseMessenger, Bundle data) {
        super(context, responseMessenger, data);
    }

    public AlLiveAppraiseLogic(Context context, RemoteCallbackList callbackList, Bundle data) {
        super(context, callbackList, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<CommonResponse>(this.defaultCallBack) {
            @Override
            public CommonResponse call() {
                BaseDataManager manager = LogicDataManager.getInstance(AlLiveAppraiseLogic.this.context).getAlLiveDataManager();
                // A local copy of the outer field keeps the later uses short; it is the same
                // object.
                AlLiveAppraiseParams params = AlLiveAppraiseLogic.this.params;
                // If `executeCall` throws, the local database and statistics steps below are
                // skipped.
                CommonResponse response = RetrofitCallManager.executeCall(CommonResponse.class, ((ALService) manager.service).liveAppraise(params.getMapNotNull()));
                // On success, store the follow locally and report it to statistics
                if (response._success) {
                    // The follow is recorded locally only after the server has confirmed it, so
                    // local state never holds a follow the server rejected.
                    AppDataBase.getInstance(manager.appContext).mediaFollowDao().follow(new MediaFollowData(params.getMediaId()));
                    HashMap map = new HashMap<>();
                    map.put("id", params.getMediaId());
                    // The statistics event carries only the media id, under the key "id".
                    AppStatisticUtils.getInstance().mediaFollow(map);
                }
                // A failed response is returned unchanged, and no local state has been modified.
                return response;
            }
        });
    }
}
