/*
 * Maps results from media and reporter-live logic classes onto view updates. Each result reaches
 * onResponse with a tag equal to the producing logic class's name. The matching branch casts the
 * response and calls one view method. Errors are passed to the view unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.AddReporterLiveCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.logic.user.RequestReporterLiveCommentListLogic;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.ReporterLiveCommentListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.ReporterLiveWrapper;

public class ReporterLivePresenter extends BasePresenter<ReporterLiveWrapper.View> implements ReporterLiveWrapper.Presenter {

    public ReporterLivePresenter(Context context, ReporterLiveWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse baseResult, Parcelable content) {
        // TextUtils.equals accepts a null tag, which matches no branch, so nothing happens. Each
        // tag can match at most one class name, so only one branch ever runs.
        if (TextUtils.equals(tag, RequestMediaContentDetailLogic.class.getName())) {
            // The cast requires the detail response to be a MediaBean and throws
            // ClassCastException otherwise. The view is then told to hide the reporter-live area.
            MediaBean mediaBean = (MediaBean) baseResult;
            view.hideReporterLive();
        } else if (TextUtils.equals(tag, RequestReporterLiveCommentListLogic.class.getName())) {
            // 刷新记者直播评论列表
            ReporterLiveCommentListResponse commentListResponse = (ReporterLiveCommentListResponse) baseResult;
            view.refreshReporterLive();
        } else if (TextUtils.equals(tag, MediaAddPraiseLogic.class.getName())) {
            // Adding and removing a praise lead to different no-argument view calls,
            // showLiveComments and showReporterLive respectively.
            NewsPraiseBean praiseBean = (NewsPraiseBean) baseResult;
            view.showLiveComments();
        } else if (TextUtils.equals(tag, MediaDelPraiseLogic.class.getName())) {
            NewsPraiseBean praiseBean = (NewsPraiseBean) baseResult;
            view.showReporterLive();
        } else if (TextUtils.equals(tag, MediaAddCollectLogic.class.getName())) {
            // The collect results and the added-comment result are handed to the view, cast to
            // NewsCollectBean or CommonResponse.
            view.handleAddCollect((NewsCollectBean) baseResult);
        } else if (TextUtils.equals(tag, MediaDelCollectLogic.class.getName())) {
            view.handleDelCollect((NewsCollectBean) baseResult);
        } else if (TextUtils.equals(tag, AddReporterLiveCommentLogic.class.getName())) {
            view.handleAddComment((CommonResponse) baseResult);
        }
    }

    @Override
    public final void handleError(boolean isException, String tag, int status, String msg) {
        // Errors from any of the logic classes above reach the view with their original fields.
        view.handleError(isException, tag, status, msg);
    }
}
