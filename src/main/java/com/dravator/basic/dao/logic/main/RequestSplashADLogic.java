/*
 * Fetches the splash-screen advertisement from a JSON URL supplied in the params and parses the
 * raw body into a SplashADResult. Each constructor casts the params from the superclass's common
 * params. invokeLogic packages the request in a RequestAction bound to defaultCallBack and passes
 * it to fireConcurrenceTask.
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
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @desc: 获取启动页广告信息
 */
public class RequestSplashADLogic extends BaseLogic {

    public final RequestSplashADParam splashParams;

    public RequestSplashADLogic(Context context,
                                Messenger messenger,
                                Bundle bundle) {
        super(context, messenger, bundle);
        splashParams = (RequestSplashADParam) getCommonParams();
    }

    @Override
    public void invokeLogic() {
        RequestAction<SplashADResult> action = new RequestAction<SplashADResult>(defaultCallBack) {
            @Override
            public SplashADResult call() {
                LogicDataManager logicDataManager = LogicDataManager.getInstance(context);
                MainDataManager mainDataManager = logicDataManager.getMainDataManager();
                MainService mainService = mainDataManager.service;
                // The params supply the whole URL, so getJsonUrl addresses this request rather
                // than a fixed path.
                Call<ResponseBody> call = mainService.requestSplashAD(splashParams.getJsonUrl());
                try {
                    // execute() blocks, and ParseNewsUtils.parseSplashAd parses the full Response
                    // instead of a Retrofit converter.
                    return ParseNewsUtils.parseSplashAd(call.execute());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Reached only after an IOException is caught, so a network failure yields a fresh
                // SplashADResult instead of an exception.
                return new SplashADResult();
            }
        };
        fireConcurrenceTask(action);
    }

    public RequestSplashADLogic(Context context,
                                RemoteCallbackList list,
                                Bundle bundle) {
        super(context, list, bundle);
        splashParams = (RequestSplashADParam) getCommonParams();
    }
}
