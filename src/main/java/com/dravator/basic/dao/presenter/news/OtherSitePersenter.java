/*
 * Presenter that routes OtherSiteLogic replies to the view as an OtherSiteResult and passes any
 * failure to the view unchanged; it declares no request methods of its own.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.OtherSiteLogic;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.OtherSiteWrapper;

public class OtherSitePersenter extends BasePresenter<OtherSiteWrapper.View> implements OtherSiteWrapper.Presenter {
    public OtherSitePersenter(Context context, OtherSiteWrapper.View view) {
        super(context, view);
    }

    @Override
    public void onResponse(String className, BaseResponse response, Parcelable extraData) {
        // Replies from any other logic class are ignored.
        if (OtherSiteLogic.class.getName().equals(className)) {
            view.handleOtherSiteInfo((OtherSiteResult) response);
        }
    }

    @Override
    public void handleError(boolean server, String className, int responseCode, String errMsg) {
        view.handleError(server, className, responseCode, errMsg);
    }
}
