/*
 * Receives the result of an upload logic and its progress reports. A result tagged with the upload
 * logic's class name reaches the view as a CommonResponse, while progress is only logged and never
 * reaches the view. Errors are relayed to the view unchanged, and no request is started here.
 */
package com.dravator.basic.dao.presenter.shot;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.dao.logic.shot.UploadShotLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.shot.UploadShotWrapper;

public class UploadShotPresenter extends BasePresenter<UploadShotWrapper.View> implements UploadShotWrapper.Presenter{

    public UploadShotPresenter(Context context, UploadShotWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse baseResponse, Parcelable originData) {
        if(UploadShotLogic.class.getName().equals(logicName)){
            view.handleUploadShot((CommonResponse) baseResponse);
        }
    }

    @Override
    public final void onUploadProgress(long current, long total, boolean done) {
        // Logs total before current, so a report of 250 out of 1000 prints total:1000,current:250.
        Logger.logDebug("UploadShotPresenter,total:"+total+",current:"+current);
    }

    @Override
    public final void handleError(boolean isRequest, String logicName, int responseCode, String errorMessage) {
        view.handleError(isRequest, logicName, responseCode, errorMessage);
    }

}
