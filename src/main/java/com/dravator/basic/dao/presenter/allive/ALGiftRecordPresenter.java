/*
 * Feeds gift-record results to its view. A present-list reply, recognised by its logic's class
 * name, triggers showGiftRecord, and errors from any logic are passed to the view's handleError.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.user.PresentListLogic;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALGiftRecordWrapper;

public class ALGiftRecordPresenter extends BasePresenter<ALGiftRecordWrapper.View> implements ALGiftRecordWrapper.Presenter {
    public ALGiftRecordPresenter(Context mContext, ALGiftRecordWrapper.View view) {
        super(mContext, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse response, Parcelable responseParam) {
        // The present-list logic comes from the user package, but it is matched the same way, by
        // its fully qualified class name with case ignored.
        if (PresentListLogic.class.getName().equalsIgnoreCase(logicName)) {
            PresentListResponse reponse = (PresentListResponse) response;
            view.showGiftRecord();
        }
    }

    @Override
    public final void handleError(boolean isCache, String logicName, int errCode, String errMsg) {
        view.handleError(isCache, logicName, errCode, errMsg);
    }
}
