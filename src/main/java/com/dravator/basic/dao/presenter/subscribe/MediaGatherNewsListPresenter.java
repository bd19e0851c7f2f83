/*
 * Starts no request of its own; it listens for the reply to the media content gather list request
 * and then tells the view to refresh, while failures pass unchanged through handleError.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentGatherListLogic;
import com.dravator.basic.dao.model.response.subscribe.MediaContentListGatherResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaGatherNewsListWrapper;

public class MediaGatherNewsListPresenter extends BasePresenter<MediaGatherNewsListWrapper.View> implements MediaGatherNewsListWrapper.Presenter {

    public MediaGatherNewsListPresenter(Context context, MediaGatherNewsListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse response, Parcelable param) {
        if (RequestMediaContentGatherListLogic.class.getName().equals(logicName)) {
            // the result itself is not passed on; the cast only checks the response type
            MediaContentListGatherResult result = (MediaContentListGatherResult) response;
            // The view receives no data with the refresh call, only the signal that the gather
            // list reply arrived.
            view.refreshGatherNews();
        }
    }


    @Override
    public final void handleError(boolean isBusinessError, String logicName, int errorCode, String errorMsg) {
        view.handleError(isBusinessError, logicName, errorCode, errorMsg);
    }

}
