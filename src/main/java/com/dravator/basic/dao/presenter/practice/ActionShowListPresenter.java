/*
 * Passes the action-show list reply to view.showActionShowList once its tag and type are
 * confirmed, and hands errors to the view as they arrive. Only the tag built from
 * RequestActionShowListLogic's class name is handled; other tags are dropped without a call.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestActionShowListLogic;
import com.dravator.basic.dao.model.response.practice.ActionShowResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.ActionShowListWrapper;

public class ActionShowListPresenter extends BasePresenter<ActionShowListWrapper.View> implements ActionShowListWrapper.Presenter {
    public ActionShowListPresenter(Context context, ActionShowListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse baseResponse, Parcelable parcelable) {
        // If the tag matches but the response is not an ActionShowResponse, the cast throws and
        // showActionShowList is skipped.
        if (RequestActionShowListLogic.class.getName().equals(tag)) {
            // The cast checks the response type before notifying the view
            ActionShowResponse response = (ActionShowResponse) baseResponse;
            view.showActionShowList();
        }
    }

    @Override
    public final void handleError(boolean onLoading, String tag, int code, String message) {
        view.handleError(onLoading, tag, code, message);
    }
}
