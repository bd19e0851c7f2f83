/*
 * Presents one politics question's detail. A GetQaDetailLogic reply shows the content, and a
 * SetSatisfyLogic reply shows the share options. Each reply is matched by the logic class's fully
 * qualified name, and errors are forwarded to the view unchanged.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.politics.GetQaDetailLogic;
import com.dravator.basic.dao.logic.politics.SetSatisfyLogic;
import com.dravator.basic.dao.model.response.politics.GetQaDetailResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticDetailWrapper;

public class PoliticDetailPresenter extends BasePresenter<PoliticDetailWrapper.View> implements PoliticDetailWrapper.Presenter {
    public PoliticDetailPresenter(Context context, PoliticDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String type, BaseResponse response, Parcelable requestVo) {
        // A detail reply must be a GetQaDetailResponse, or the cast throws before
        // showPoliticContent runs.
        if (GetQaDetailLogic.class.getName().equals(type)) {
            GetQaDetailResponse result = (GetQaDetailResponse)response;
            view.showPoliticContent();
        }else if(SetSatisfyLogic.class.getName().equals(type)){
            CommonResponse result = (CommonResponse)response;
            view.showPoliticShareOptions();
        }
    }

    @Override
    public final void handleError(boolean isNetErr, String type, int resultCode, String errorInfo) {
        // Error values reach the view untouched.
        view.handleError(isNetErr,type,resultCode,errorInfo);
    }
}
