/*
 * Drives a detail screen through four kinds of request: detail, comment list, adding a comment and
 * adding a read count. Each load or add method hands its params and a logic class to the inherited
 * requestWithParam. The answer comes back later in onResponse, tagged with that class's name, and
 * the tag picks both the view callback and the response type to cast to. Errors reach handleError,
 * which passes them to the view unchanged.
 */
package com.dravator.basic.dao.presenter.shot;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.AddReadCountLogic;
import com.dravator.basic.dao.logic.shot.RequestAddShotCommentLogic;
import com.dravator.basic.dao.logic.shot.RequestShotCommentListLogic;
import com.dravator.basic.dao.logic.shot.RequestShotDetailsLogic;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.shot.AddShotCommentParams;
import com.dravator.basic.dao.model.params.shot.ShotCommentListParams;
import com.dravator.basic.dao.model.params.shot.ShotDetailsParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.shot.ShotDetailWrapper;

public class ShotDetailPresenter extends BasePresenter<ShotDetailWrapper.View> implements ShotDetailWrapper.Presenter {

    public ShotDetailPresenter(Context context, ShotDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse baseResponse, Parcelable originData) {
        // Matching on the fully qualified class name ties each branch to the class passed by the
        // matching request method. equals on the name returns false for a null logicName, so a
        // null tag falls through every branch.
        if (RequestShotDetailsLogic.class.getName().equals(logicName)) {
            view.handleShotDetail((ShotBean) baseResponse);
        } else if (RequestShotCommentListLogic.class.getName().equals(logicName)) {
            view.handleCommentList((CommentResponse) baseResponse);
        } else if (RequestAddShotCommentLogic.class.getName().equals(logicName)) {
            view.handleAddShotComment((CommonResponse) baseResponse);
        } else if (AddReadCountLogic.class.getName().equals(logicName)) {
            // the read count result needs no further handling
        }
    }

    @Override
    public final void loadShotDetail(ShotDetailsParams shotDetailsParams) {
        requestWithParam(shotDetailsParams, RequestShotDetailsLogic.class);
    }

    @Override
    public final void loadShotComments(ShotCommentListParams shotCommentListParams) {
        requestWithParam(shotCommentListParams, RequestShotCommentListLogic.class);
    }

    @Override
    public final void addShotComment(AddShotCommentParams addShotCommentParams) {
        requestWithParam(addShotCommentParams, RequestAddShotCommentLogic.class);
    }

    @Override
    public final void addReadCount(AddReadCountParams addReadCountParams) {
        // Errors from this request still reach the view through handleError, tagged with
        // AddReadCountLogic's name, so the view must tell them apart from the other requests'
        // errors.
        requestWithParam(addReadCountParams, AddReadCountLogic.class);
    }

    @Override
    public final void handleError(boolean isRequest, String logicName, int responseCode, String errorMessage) {
        view.handleError(isRequest, logicName, responseCode, errorMessage);
    }
}
