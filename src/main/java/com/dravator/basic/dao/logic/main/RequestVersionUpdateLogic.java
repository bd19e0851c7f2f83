/*
 * Checks for an app update by downloading a JSON document whose URL is carried in
 * VersionUpdateParams, then parses the raw body into a VersionUpdateResult. Both constructors take
 * the params from the superclass's common params. invokeLogic builds a RequestAction bound to
 * defaultCallBack and hands it to fireConcurrenceTask, and the download happens in its call().
 */
package com.dravator.basic.dao.logic.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.manager.MainDataManager;
import com.dravator.basic.dao.model.params.main.VersionUpdateParams;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class RequestVersionUpdateLogic extends BaseLogic {

    /**
     * Cast from getCommonParams during construction; another params type throws ClassCastException
     * there, before any request is built.
     */
    public final VersionUpdateParams versionParams;

    public RequestVersionUpdateLogic(Context context,
                                     Messenger messenger,
                                     Bundle bundle) {
        super(context, messenger, bundle);
        versionParams = (VersionUpdateParams)getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<com.dravator.basic.dao.model.response.main.VersionUpdateResult> action = new RequestAction<com.dravator.basic.dao.model.response.main.VersionUpdateResult>(defaultCallBack) {
            @Override
            public com.dravator.basic.dao.model.response.main.VersionUpdateResult call() {
                LogicDataManager logicDataManager = LogicDataManager.getInstance(context);
                MainDataManager mainDataManager = logicDataManager.getMainDataManager();
                MainService mainService = mainDataManager.service;
                Call<ResponseBody> call = mainService.requestVersionUpdate(versionParams.getJsonUrl());
                try {
                    // execute() blocks until the response arrives. Any exception other than
                    // IOException, from the call or the parser, propagates out of call().
                    return ParseNewsUtils.parseVersionUpdate(call.execute());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Only reached after an IOException, so an unreachable server gives a
                // default-constructed result rather than an error.
                return new com.dravator.basic.dao.model.response.main.VersionUpdateResult();
            }
        };
        fireConcurrenceTask(action);
    }

    public RequestVersionUpdateLogic(Context context,
                                     RemoteCallbackList list,
                                     Bundle bundle) {
        super(context, list, bundle);
        versionParams = (VersionUpdateParams)getCommonParams();
    }
}
