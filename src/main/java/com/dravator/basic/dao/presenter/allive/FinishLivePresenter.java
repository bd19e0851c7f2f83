/*
 * Tells the view to show its finished state once the request named by AlLiveAppraiseLogic
 * succeeds, and forwards every error unchanged.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.AlLiveAppraiseLogic;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.FinishLiveWrapper;

public class FinishLivePresenter extends BasePresenter<FinishLiveWrapper.View> implements FinishLiveWrapper.Presenter {
    public FinishLivePresenter(Context context, FinishLiveWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String method, BaseResponse response, Parcelable parcelable) {
        if (AlLiveAppraiseLogic.class.getName().equalsIgnoreCase(method)) {//评论
            view.showFinishLive();
        }
    }

    @Override
    public final void handleError(boolean retry, String method, int errorLayer, String errorMsg) {
        view.handleError(retry, method, errorLayer, errorMsg);
    }

}
