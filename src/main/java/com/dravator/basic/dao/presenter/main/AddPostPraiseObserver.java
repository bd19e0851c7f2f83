/*
 * Receives the result of the post-praise request sent by
 * NewsShortVideoFragmentPresenter.addPostPraise2. On success it records the praise in the local
 * database, then tells the presenter's view. Subscription, errors and completion are ignored, so a
 * failed request leaves both the database and the view untouched.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.PostPraiseData;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class AddPostPraiseObserver implements Observer<NewsPraiseBean> {
    public final AddPraiseParams params;
    public final NewsShortVideoFragmentPresenter presenter;

    public AddPostPraiseObserver(NewsShortVideoFragmentPresenter newsShortVideoFragmentPresenter, AddPraiseParams addPraiseParams) {
        this.presenter = newsShortVideoFragmentPresenter;
        this.params = addPraiseParams;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(NewsPraiseBean praiseBean) {
        // CancelPostPraiseObserver builds its removal record from the same 3 and content id, so
        // each add and its removal work on one record.
        AppDataBase.getInstance(this.presenter.context).postPraiseDao().addPraise(new PostPraiseData(3, this.params.getContentId()));
        this.presenter.view.handlePostAddPraise(this.params.getContentId(), praiseBean);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
