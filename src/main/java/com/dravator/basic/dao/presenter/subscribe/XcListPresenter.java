/*
 * Routes the results of background logic calls to a view. onResponse refreshes the view's list
 * when the tag matches XcLiveLogic's class name. handleError passes every failure straight to the
 * view. The constructor hands the context and the view to BasePresenter, which supplies the view
 * field.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.XcLiveLogic;
import com.dravator.basic.dao.model.response.subscribe.XcLiveBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.XcWrapper;

public class XcListPresenter extends BasePresenter<XcWrapper.View> implements XcWrapper.Presenter{

    public XcListPresenter(Context context, XcWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse response, Parcelable parcelable) {
        // TextUtils.equals gives false when only one side is null, so a null tag matches nothing,
        // and the comparison is case-sensitive.
        if(TextUtils.equals(tag, XcLiveLogic.class.getName())){
            // A response under this tag that is not an XcLiveBean throws ClassCastException before
            // the view is refreshed.
            XcLiveBean liveBean = (XcLiveBean) response;
            view.refreshXcList();
        }
    }

    @Override
    public final void handleError(boolean isResponseError,String tag, int errorCode, String errorMsg) {
        view.handleError(isResponseError, tag, errorCode, errorMsg);
    }
}
