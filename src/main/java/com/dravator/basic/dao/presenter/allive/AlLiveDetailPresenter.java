/*
 * Watches for a single request name and tells the view to show the detail when it succeeds,
 * passing every error through to the view unchanged.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.LiveDetailLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALLiveDetailWrapper;

public class AlLiveDetailPresenter extends BasePresenter<ALLiveDetailWrapper.View> implements ALLiveDetailWrapper.Presenter {
    public AlLiveDetailPresenter(Context context, ALLiveDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String method, BaseResponse response, Parcelable parcelable) {
        if (LiveDetailLogic.class.getName().equalsIgnoreCase(method)) {//直播详情
            view.showLiveDetail();
        }
    }

    @Override
    public final void handleError(boolean retry, String method, int errorLayer, String errorMsg) {
        view.handleError(retry, method, errorLayer, errorMsg);
    }
}
