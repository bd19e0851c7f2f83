/*
 * Maps the upload and create request names to view callbacks without passing response data, and
 * forwards errors to the view unchanged.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.CreatLiveLogic;
import com.dravator.basic.dao.logic.allive.UploadFileLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.BeginLiveWrapper;

public class BeginLivePresenter extends BasePresenter<BeginLiveWrapper.View> implements BeginLiveWrapper.Presenter {
    public BeginLivePresenter(Context context, BeginLiveWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String method, BaseResponse response, Parcelable parcelable) {
        if (UploadFileLogic.class.getName().equalsIgnoreCase(method)) {
            view.showBeginLiveSuccess();
        } else if (CreatLiveLogic.class.getName().equalsIgnoreCase(method)) {
            view.showBeginLiveSuccess();
        } else if (CreatLiveLogic.class.getName().equalsIgnoreCase(method)) {
            view.showBeginLiveError();
        }
    }

    @Override
    public final void handleError(boolean retry, String method, int errorLayer, String errorMsg) {
        view.handleError(retry, method, errorLayer, errorMsg);
    }
}
