/*
 * Receives the result of a media comment delete started by CommentPresenter and reports it to the
 * user. On success it tells the presenter's current view, if one is attached, which comment was
 * removed and at which level, and it shows a success toast either way. A failed response shows the
 * server's message.
 */
package com.dravator.basic.dao.presenter.news;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.wrapper.news.CommentWrapper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MediaCommentDeleteObserver implements Observer<BaseResponse> {
    public final CommentPresenter presenter;
    public final String commentId;
    public final int level;

    public MediaCommentDeleteObserver(CommentPresenter presenter, String commentId, int level) {
        this.presenter = presenter;
        this.commentId = commentId;
        this.level = level;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(BaseResponse value) {
        // A null response is ignored, with no toast and no view call.
        if(value != null) {
            if(value.isSuccess()) {
                IBaseView view = presenter.view;
                // The view is read from the presenter when the callback runs, so a view detached
                // in the meantime is skipped while the toast still shows.
                if(view != null) {
                    ((CommentWrapper.View)view).onCommentDeleted(this.level, this.commentId);
                }

                HToast.showToast("删除成功！");
            } else {
                HToast.showToast(value.msg);
            }
        }

    }

    @Override
    public final void onError(Throwable e) {
        // Network errors are logged and the user is shown a failure toast.
        e.printStackTrace();
        HToast.showToast("删除失败！");
    }

    @Override
    public final void onComplete() {
    }
}
