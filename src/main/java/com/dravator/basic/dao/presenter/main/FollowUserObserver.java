/*
 * Receives the result of the follow-user request started by
 * NewsShortVideoFragmentPresenter.loadPostDetail. On success it stores a follow record for the
 * target user in the local database. If the presenter still has a view, it then passes the
 * response and the request parameters to it. Errors only print their stack trace and leave the
 * database unchanged.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.AttentionData;
import com.dravator.basic.dao.model.params.subscribe.FollowUserParams;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FollowUserObserver implements Observer<CommonResponse> {
    public final String targetUserId;
    public final FollowUserParams params;
    public final NewsShortVideoFragmentPresenter presenter;

    public FollowUserObserver(NewsShortVideoFragmentPresenter newsShortVideoFragmentPresenter, String targetUserId, FollowUserParams followUserParams) {
        this.presenter = newsShortVideoFragmentPresenter;
        this.targetUserId = targetUserId;
        this.params = followUserParams;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CommonResponse response) {
        // The record is written even when the view is already gone.
        AppDataBase.getInstance(this.presenter.context).attentionDao().attention(new AttentionData(5, this.targetUserId));
        if (this.presenter.view != null) {
            this.presenter.view.handleFollowPost(response, this.params);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
