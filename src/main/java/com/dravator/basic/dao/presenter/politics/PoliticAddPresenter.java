/*
 * Handles the form for adding a politics question: upload progress and four kinds of reply.
 * Progress is logged on every tick and completes with a submit call to the view. Each reply,
 * recognised by its logic class name, triggers one fixed view action: clearing the form, showing
 * the form, showing submit success or showing submit error. Errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.dao.logic.politics.AddQaLogic;
import com.dravator.basic.dao.logic.politics.AddQuestionLogic;
import com.dravator.basic.dao.logic.politics.GetCodeListLogic;
import com.dravator.basic.dao.logic.politics.GetUnitListLogic;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticAddWrapper;

public class PoliticAddPresenter extends BasePresenter<PoliticAddWrapper.View> implements PoliticAddWrapper.Presenter {
    public PoliticAddPresenter(Context context, PoliticAddWrapper.View view) {
        super(context, view);
    }

    /**
     * Runs on every progress update, and the view is notified only when done is true.
     */
    @Override
    public final void onUploadProgress(long currentSize, long totalSize, boolean done) {
        // For example, onUploadProgress(1024, 4096, false) only logs. A later (4096, 4096, true)
        // also calls submitPolitic when a view is attached.
        Logger.logDebug("PoliticAddPresenter,currentSize:"+currentSize+",totalSize:"+totalSize+",isComplete:"+done);
        // Only this callback checks view for null. The others assume a view is attached.
        if(view!=null && done){
            view.submitPolitic();
        }
    }

    @Override
    public final void onResponse(String type, BaseResponse response, Parcelable requestVo) {

        // A unit list reply clears the form; the response must be a GetUnitListResponse or the
        // cast throws.
        if (GetUnitListLogic.class.getName().equals(type)) {
            GetUnitListResponse result = (GetUnitListResponse)response;
            view.clearPoliticForm();
        }else if(AddQaLogic.class.getName().equals(type)){
            CommonResponse result = (CommonResponse)response;
            view.showAddPoliticForm();
        }else if(AddQuestionLogic.class.getName().equals(type)){
            CommonResponse result = (CommonResponse)response;
            view.showSubmitSuccess();
        }else if(GetCodeListLogic.class.getName().equals(type)){
            GetCodeListResponse result = (GetCodeListResponse)response;
            view.showSubmitError();
        }
    }

    @Override
    public final void handleError(boolean isNetErr, String type, int resultCode, String errorInfo) {
        // The error flag, name, code and text reach the view exactly as received.
        view.handleError(isNetErr,type,resultCode,errorInfo);
    }
}
