/*
 * Fetches download page information as a queued background task. It keeps no parameter field and
 * never reads the base class's parsed parameters; it builds a fresh CommonParams for each request
 * instead.
 */
package com.dravator.basic.dao.logic.user;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.services.RetrofitCallManager;

/**
 * Logic 类 http请求业务逻辑
 */
public class GetDownloadPageLogic extends BaseLogic {

    /**
     * The two constructors differ only in the reply channel, a Messenger here and a
     * RemoteCallbackList below.
     */
    public GetDownloadPageLogic(Context context, Messenger messenger, Bundle data) {
        super(context, messenger, data);
    }

    public GetDownloadPageLogic(Context context, RemoteCallbackList listener, Bundle data) {
        super(context, listener, data);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<GetDownloadPageResult>(defaultCallBack) {
            @Override
            public GetDownloadPageResult call() {
                // The new CommonParams is created inside call(), so its map is built when the task
                // runs, not when the logic is constructed. The reply becomes GetDownloadPageResult
                // for the default callback.
                return RetrofitCallManager.executeCall(GetDownloadPageResult.class, LogicDataManager.getInstance(context).getUserDataManager().service.getDownloadPage(new CommonParams().getMapNotNull()));
            }
        });
    }
}
