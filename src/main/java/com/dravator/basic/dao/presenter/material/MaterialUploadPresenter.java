/*
 * Routes the results of four upload logics to an upload screen's view. Each result carries the
 * class name of the logic that produced it, and onBaseResponse2 compares that name with the four
 * logic classes in turn to pick one view action. A picture upload clears the uploaded files and a
 * video upload hides the upload dialog. Either the video callback or the material upload shows
 * success. Errors from any of them go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.material;

import android.content.Context;

import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.dao.logic.material.UploadMaterialLogic;
import com.dravator.basic.dao.logic.material.UploadPictureLogic;
import com.dravator.basic.dao.logic.material.UploadVideoCallbackLogic;
import com.dravator.basic.dao.logic.material.UploadVideoLogic;
import com.dravator.basic.dao.model.response.material.UploadPictureResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoCallbackResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.material.MaterialUploadWrapper;

public class MaterialUploadPresenter extends BasePresenter<MaterialUploadWrapper.View>
        implements MaterialUploadWrapper.Presenter {

    public MaterialUploadPresenter(Context context, MaterialUploadWrapper.View wrapperView) {
        super(context, wrapperView);
    }

    /**
     * The branches are else-if, so each result causes at most one view call, and a name that
     * matches none of the four leaves the view untouched. A finished video upload only hides the
     * dialog here, and success is shown when the callback logic reports.
     */
    @Override
    public void onBaseResponse2(String logicName, BaseResponse2 response2) {
        if (UploadPictureLogic.class.getName().equals(logicName)) {
            UploadPictureResponse response = (UploadPictureResponse)response2;
            view.clearUploadedFiles();
        } else if (UploadVideoLogic.class.getName().equals(logicName)) {
            UploadVideoResponse response = (UploadVideoResponse)response2;
            view.hideUploadDialog();
        } else if (UploadVideoCallbackLogic.class.getName().equals(logicName)) {
            UploadVideoCallbackResponse response = (UploadVideoCallbackResponse)response2;
            view.showUploadSuccess();
        } else if (UploadMaterialLogic.class.getName().equals(logicName)) {
            CommonResponse2 response = (CommonResponse2)response2;
            view.showUploadSuccess();
        }
    }

    @Override
    public void handleError(boolean isSetException, String logicName, int responseCode, String errorMessage) {
        view.handleError(isSetException, logicName, responseCode, errorMessage);
    }
}
