/*
 * Presenter that loads pages of live comments through a logic class and passes the replies to the
 * view. loadLiveCommentList hands the params to requestWithParam together with
 * RequestLiveCommentListLogic. The reply comes back through onResponse, which acts only when the
 * logic name equals that class's name. Errors go straight to the view unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestLiveCommentListLogic;
import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveGetCommentWrapper;

public class LiveGetCommontPresenter extends BasePresenter<LiveGetCommentWrapper.View> implements LiveGetCommentWrapper.Presenter {

    public LiveGetCommontPresenter(Context context, LiveGetCommentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean netError, String logicName, int status, String errMsg) {
        view.handleError(netError, logicName, status, errMsg);
    }

    @Override
    public void onResponse(String logicName, BaseResponse data, Parcelable param) {
        if (RequestLiveCommentListLogic.class.getName().equals(logicName)) {
            // The request params arrive next to the reply, so the page that was asked for is still
            // known here.
            LiveCommentListParams params = (LiveCommentListParams) param;
            LiveCommentListResult result = (LiveCommentListResult) data;
            // The result always takes the requested page number, and any page number the server
            // sent is replaced. A request for page 2 is handed to the view as page 2.
            result.setPageNum(params.getPageNum());
            view.handleCommentList(result);
        }
    }

    @Override
    public void loadLiveCommentList(LiveCommentListParams params) {
        requestWithParam(params, RequestLiveCommentListLogic.class);
    }
}
