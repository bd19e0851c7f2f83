/*
 * Fetches a volunteer team's details and reports the resulting TeamBean through defaultCallBack.
 * The params' non-null map goes to PracticeService.queryVolunteerTeamInfoById inside a task given
 * to fireConcurrenceTask. Despite its name, teamDetailsParams holds a PracticeDetailsParams.
 */
package com.dravator.basic.dao.logic.practice;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.practice.PracticeDetailsParams;
import com.dravator.basic.dao.model.response.practice.TeamBean;
import com.dravator.basic.dao.services.PracticeService;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class RequestTeamDetailsLogic extends BaseLogic {
    /**
     * Read once, after BaseLogic's constructor has run. If getCommonParams returns an object of
     * another type, construction fails with ClassCastException.
     */
    public final PracticeDetailsParams teamDetailsParams = (PracticeDetailsParams) getCommonParams();

    public RequestTeamDetailsLogic(Context context, Messenger messageHandler, Bundle bundle) {
        super(context, messageHandler, bundle);
    }

    @Override
    public void invokeLogic() {
        // TeamBean appears both as the RequestAction type argument and as the class given to
        // executeCall, so change the two together.
        fireConcurrenceTask(new RequestAction<TeamBean>(defaultCallBack) {
            @Override
            public final Object call() {
                BaseDataManager practiceDataManager = LogicDataManager.getInstance(context).getPracticeDataManager();
                return RetrofitCallManager.executeCall(TeamBean.class,
                        ((PracticeService) practiceDataManager.service)
                                .queryVolunteerTeamInfoById(teamDetailsParams.getMapNotNull()));
            }
        });
    }

    /**
     * Alternative constructor for a RemoteCallbackList; it does nothing beyond forwarding to
     * BaseLogic.
     */
    public RequestTeamDetailsLogic(Context context, RemoteCallbackList list, Bundle bundle) {
        super(context, list, bundle);
    }
}
