/*
 * Loads the latest newspaper period for its view. loadLastPeriod starts a
 * RequestLastPaperPeriodLogic request. onResponse recognises the reply by comparing TAG with that
 * class's full name, casts it to PaperLastPeriodResult and hands it on. handleError forwards
 * errors to the view unchanged.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.paper.RequestLastPaperPeriodLogic;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.ReadNewsPaperWrapper;

public class ReadNewsPaperPresenter extends BasePresenter<ReadNewsPaperWrapper.View> implements ReadNewsPaperWrapper.Presenter {
    public ReadNewsPaperPresenter(Context context, ReadNewsPaperWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String TAG, BaseResponse baseBean, Parcelable parcelable) {
        // A reply with any other TAG is ignored, and the match is case-sensitive.
        if (RequestLastPaperPeriodLogic.class.getName().equals(TAG)) {
            view.handlePaperLastPeriod((PaperLastPeriodResult) baseBean);
        }
    }

    @Override
    public final void loadLastPeriod() {
        request(RequestLastPaperPeriodLogic.class);
    }

    @Override
    public final void handleError(boolean b, String context, int code, String msg) {
        view.handleError(b, context, code, msg);
    }
}
