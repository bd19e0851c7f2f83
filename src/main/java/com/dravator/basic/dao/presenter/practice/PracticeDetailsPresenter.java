/*
 * Maps the replies of four detail requests (place, team, ActRes and subs) to a different view
 * method each, and forwards errors to the view. onResponse tests the tag against each logic
 * class's fully qualified name in turn. On a match it casts the response to that request's bean
 * type, then calls the view. Each branch both matches a tag and fixes a type, so adding a request
 * means adding a branch with both.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestActResDetailsLogic;
import com.dravator.basic.dao.logic.practice.RequestPlaceDetailsLogic;
import com.dravator.basic.dao.logic.practice.RequestSubsDetailsLogic;
import com.dravator.basic.dao.logic.practice.RequestTeamDetailsLogic;
import com.dravator.basic.dao.model.response.practice.ActResBean;
import com.dravator.basic.dao.model.response.practice.FieldBean;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryBean;
import com.dravator.basic.dao.model.response.practice.TeamBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.PracticeDetailWrapper;

public class PracticeDetailsPresenter extends BasePresenter<PracticeDetailWrapper.View> implements PracticeDetailWrapper.Presenter {
    public PracticeDetailsPresenter(Context context, PracticeDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse baseResponse, Parcelable parcelable) {
        // The place-details reply leads to showPracticeEmpty, not showPracticeDetail; the
        // team-details branch is the one that calls showPracticeDetail.
        if (RequestPlaceDetailsLogic.class.getName().equals(tag)) {
            // The cast checks the response type before notifying the view
            FieldBean bean = (FieldBean) baseResponse;
            view.showPracticeEmpty();
        } else if (RequestTeamDetailsLogic.class.getName().equals(tag)) {
            TeamBean bean = (TeamBean) baseResponse;
            view.showPracticeDetail();
        } else if (RequestActResDetailsLogic.class.getName().equals(tag)) {
            ActResBean bean = (ActResBean) baseResponse;
            view.showPracticeProgress();
        } else if (RequestSubsDetailsLogic.class.getName().equals(tag)) {
            MySubsHistoryBean bean = (MySubsHistoryBean) baseResponse;
            view.showPracticeSubmitResult();
        }
    }

    @Override
    public final void handleError(boolean onLoading, String tag, int code, String message) {
        view.handleError(onLoading, tag, code, message);
    }
}
