/*
 * Presenter for the "more" VOD list, which issues either the more-list request or the
 * uncategorized VOD list request through requestWithParam and sends both answers to the same view
 * handler.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.RequestVodMoreListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodNoCategoryListLogic;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.VodMoreListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.VodMoreListWrapper;

public class VodMoreListPresenter extends BasePresenter<VodMoreListWrapper.View> implements VodMoreListWrapper.Presenter {

    public VodMoreListPresenter(Context context, VodMoreListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void loadVodMoreList(VodMoreListParams params) {
        requestWithParam(params, RequestVodMoreListLogic.class);
    }

    @Override
    public final void loadChoiceList(ChoiceListParams params) {
        requestWithParam(params, RequestVodNoCategoryListLogic.class);
    }

    @Override
    public final void onResponse(final String actionName, BaseResponse baseResponse, Parcelable extraInfo) {
        // Both logic results are cast to ChoiceListResult and reach handleChoiceListResult, so the
        // view gets the same callback for either request; other action names are ignored.
        if (RequestVodMoreListLogic.class.getName().equals(actionName)) {
            view.handleChoiceListResult((ChoiceListResult) baseResponse);
        } else if (RequestVodNoCategoryListLogic.class.getName().equals(actionName)) {
            view.handleChoiceListResult((ChoiceListResult) baseResponse);
        }

    }

    @Override
    public final void handleError(boolean isNetworkError, final String actionName, int code, String msg) {
        // Every error is forwarded with no filter on the action name.
        view.handleError(isNetworkError, actionName, code, msg);
    }


}
