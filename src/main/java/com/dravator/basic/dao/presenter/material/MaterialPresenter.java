/*
 * Relays background logic results for a material list screen to its view. A result from the
 * material-list logic makes the view refresh its list, and errors pass straight through to the
 * view's own handler.
 */
package com.dravator.basic.dao.presenter.material;

import android.content.Context;

import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.dao.logic.material.GetMaterialListLogic;
import com.dravator.basic.dao.model.response.material.MaterialListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.material.MaterialWrapper;

public class MaterialPresenter extends BasePresenter<MaterialWrapper.View>
        implements MaterialWrapper.Presenter {

    public MaterialPresenter(Context context, MaterialWrapper.View wrapperView) {
        super(context, wrapperView);
    }

    /**
     * Only the material-list logic's class name is matched, and the view gets no part of the
     * response, just the refresh call.
     */
    @Override
    public void onBaseResponse2(String logicName, BaseResponse2 response2) {
        if (GetMaterialListLogic.class.getName().equals(logicName)) {
            MaterialListResponse response = (MaterialListResponse)response2;
            view.refreshMaterialList();
        }
    }

    @Override
    public void handleError(boolean isSetException, String logicName, int responseCode, String errorMessage) {
        view.handleError(isSetException, logicName, responseCode, errorMessage);
    }
}
