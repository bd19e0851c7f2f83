/*
 * Loads a shot list through one of two logic classes and hands either result to the same view
 * callback. refreshShotList and loadShotList each send the given ListParams to a different logic,
 * and onResponse routes both tagged results to handleShotList as a ShotListResoponse. Errors are
 * relayed to the view unchanged.
 */
package com.dravator.basic.dao.presenter.shot;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.shot.RequestMyShotListLogic;
import com.dravator.basic.dao.logic.shot.RequestShotListLogic;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.shot.ShotListWrapper;

public class ShotListPresenter extends BasePresenter<ShotListWrapper.View> implements ShotListWrapper.Presenter {

    public ShotListPresenter(Context context, ShotListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse baseResponse, Parcelable originData) {
        if (RequestShotListLogic.class.getName().equals(logicName)) {
            view.handleShotList((ShotListResoponse) baseResponse);
        } else if(RequestMyShotListLogic.class.getName().equals(logicName)){
            view.handleShotList((ShotListResoponse) baseResponse);
        }
    }

    @Override
    public final void refreshShotList(ListParams params) {
        requestWithParam(params, RequestShotListLogic.class);
    }

    @Override
    public final void loadShotList(ListParams params) {
        requestWithParam(params, RequestMyShotListLogic.class);
    }

    @Override
    public final void handleError(boolean isRequest, String logicName, int responseCode, String errorMessage) {
        view.handleError(isRequest, logicName, responseCode, errorMessage);
    }
}
