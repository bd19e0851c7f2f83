/*
 * Delivers received-comment data to the view along two paths. onResponse receives results from
 * logic classes, identified by a tag equal to the producing class's name, and casts each to that
 * logic's response type. loadReplyComments calls StraitCircleService directly with Rx: it runs on
 * an io thread, delivers on the main thread and is bound to the view's lifecycle. Errors from both
 * paths end in the view's handleError.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.logic.user.MediaReceivedCommentLogic;
import com.dravator.basic.dao.logic.user.NewsReceivedCommentLogic;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.services.StraitCircleService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.wrapper.user.ReceivedCommentWrapper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReceivedCommentPersenter extends BasePresenter<ReceivedCommentWrapper.View> implements ReceivedCommentWrapper.Presenter {

    public ReceivedCommentPersenter(Context context, ReceivedCommentWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String tag, BaseResponse baseResult, Parcelable content) {
        // The tag must equal the class name exactly. Any other tag, including null, is ignored and
        // the view is not called. The cast assumes the matching logic returned that response type,
        // and a different type throws ClassCastException.
        if (NewsReceivedCommentLogic.class.getName().equals(tag)) {
            view.handleReceivedCommentList((CommentListResult) baseResult);
        } else if (MediaReceivedCommentLogic.class.getName().equals(tag)) {
            view.handleMediaReceivedCommentList((MediaCommentListResponse) baseResult);
        }
    }

    public final void loadReplyComments(MyCommentsParams param) {
        RetrofitManager.getInstance().retrofit.create(StraitCircleService.class).getReplyCommentList(param.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.<CommentListResponse>bindViewLifecycle(view))
                .subscribe(new Observer<CommentListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommentListResponse response) {
                        // Non-success responses reach onNext just like successes, so the server's
                        // status and msg are passed on instead of the body.
                        if (response.isSuccess()) {
                            view.handleStraitCircleCommentListResult(response);
                        } else {
                            view.handleError(false, null, response.status, response.msg);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure has no server status, so status 0 is
                        // reported with a generic localized message.
                        view.handleError(false, null, 0, context.getString(R.string.network_request_error));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public final void handleError(boolean isException, String tag, int status, String msg) {
        // Every field is passed through unchanged, so logic-driven requests report errors through
        // the same view method that loadReplyComments uses.
        view.handleError(isException, tag, status, msg);
    }
}
