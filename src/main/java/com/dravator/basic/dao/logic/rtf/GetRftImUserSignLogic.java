/*
 * Requests an RTF IM user signature via getRftUserSign. The constructors take LiveUserSignParams
 * from getCommonParams(). invokeLogic() gives fireConcurrenceTask a RequestAction built with
 * defaultCallBack, whose call() returns the reply parsed as NewsLiveUserSigBean.
 */
package com.dravator.basic.dao.logic.rtf;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.services.RetrofitCallManager;

public class GetRftImUserSignLogic extends BaseLogic {

    /**
     * Final field set after super(...) in both constructors, used only when call() assembles the
     * request.
     */
    public final LiveUserSignParams userSignParams;

    public GetRftImUserSignLogic(Context context, Messenger messenger, Bundle bd) {
        super(context, messenger, bd);
        userSignParams = getCommonParams();
    }

    /**
     * Same setup as the Messenger form, but the superclass receives a RemoteCallbackList.
     */
    public GetRftImUserSignLogic(Context context, RemoteCallbackList list, Bundle bd) {
        super(context, list, bd);
        userSignParams = getCommonParams();
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<NewsLiveUserSigBean>(defaultCallBack) {
            @Override
            public NewsLiveUserSigBean call() {
                // The map from getMapNotNull() is taken when call() runs; executeCall then types
                // the result as NewsLiveUserSigBean.
                return RetrofitCallManager.executeCall(NewsLiveUserSigBean.class, LogicDataManager.getInstance(context).getRtfDataManager().service.getRftUserSign(userSignParams.getMapNotNull()));
            }
        });
    }
}
