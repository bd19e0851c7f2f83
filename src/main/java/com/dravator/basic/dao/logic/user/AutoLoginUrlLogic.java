/*
 * Requests an auto-login URL through MainService inside a task on the concurrent queue. Instead of
 * a typed conversion, it keeps the raw body text. The result is created up front and marked OK
 * only after a 2xx reply has been read in full, so every failure path returns it unmarked.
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
import com.dravator.basic.dao.model.params.user.AutologinUrlParams;
import com.dravator.basic.dao.model.response.user.AutoLoginUrlResult;
import com.dravator.basic.dao.services.MainService;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class AutoLoginUrlLogic extends BaseLogic {

    /**
     * Assigned once BaseLogic's constructor has finished. The cast throws ClassCastException
     * unless the params are AutologinUrlParams.
     */
    public final AutologinUrlParams params = (AutologinUrlParams) getCommonParams();

    public AutoLoginUrlLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public AutoLoginUrlLogic(Context context, RemoteCallbackList listenAllCallback, Bundle params) {
        super(context, listenAllCallback, params);
    }

    @Override
    public void invokeLogic() {
        fireConcurrenceTask(new RequestAction<AutoLoginUrlResult>(defaultCallBack) {
            @Override
            public Object call() {
                // This request goes through the main data manager, not the user one, and its
                // service must be a MainService.
                BaseDataManager manager = LogicDataManager.getInstance(context).getMainDataManager();
                AutoLoginUrlResult result = new AutoLoginUrlResult();
                Call<ResponseBody> call = ((MainService) manager.service).requestAutoLoginUrl(params.getMapNotNull());
                try {
                    Response<ResponseBody> response = call.execute();
                    // A non-2xx reply skips this branch and falls through to return the unmarked
                    // result.
                    if (response.isSuccessful()) {
                        result.statusOK();
                        // body().string() reads and consumes the whole body, so it can be read
                        // only once.
                        result.setResponseStr(response.body().string());
                        return result;
                    }
                } catch (IOException e) {
                    // An IOException from execute() or from reading the body leaves the result
                    // unmarked, the same as a non-2xx reply.
                    e.printStackTrace();
                }
                return result;
            }
        });
    }
}
