/*
 * Turns the reply to the practice-action list request into a call to view.showActionPracticeList,
 * and forwards errors to the view unchanged. The tag must equal RequestActionPracticeListLogic's
 * fully qualified class name; any other tag, including null, is ignored.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestActionPracticeListLogic;
import com.dravator.basic.dao.model.response.practice.PracticeActionResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.ActionPracticeListWrapper;

public class ActionPracticeListPresenter extends BasePresenter<ActionPracticeListWrapper.View> implements ActionPracticeListWrapper.Presenter {
    public ActionPracticeListPresenter(Context context, ActionPracticeListWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse baseResponse, Parcelable parcelable) {
        // Matching on getName() ties the expected tag to the package and class name, so renaming
        // or moving that class changes the tag accepted here.
        if (RequestActionPracticeListLogic.class.getName().equals(tag)) {
            // The cast checks the response type before notifying the view
            PracticeActionResponse response = (PracticeActionResponse) baseResponse;
            view.showActionPracticeList();
        }
    }

    /**
     * final keeps subclasses from changing how errors reach the view.
     */
    @Override
    public final void handleError(boolean onLoading, String tag, int code, String message) {
        view.handleError(onLoading, tag, code, message);
    }
}
