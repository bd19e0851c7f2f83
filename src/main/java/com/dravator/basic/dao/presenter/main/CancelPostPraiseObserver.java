package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.db.entities.PostPraiseData;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles the result of cancelVideoPraise and mirrors AddPostPraiseObserver with a removal.
 */
class CancelPostPraiseObserver implements Observer<NewsPraiseBean> {
    public final AddPraiseParams params;
    public final NewsShortVideoFragmentPresenter presenter;

    public CancelPostPraiseObserver(NewsShortVideoFragmentPresenter newsShortVideoFragmentPresenter, AddPraiseParams addPraiseParams) {
        this.presenter = newsShortVideoFragmentPresenter;
        this.params = addPraiseParams;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(NewsPraiseBean praiseBean) {
        // Uses the same type argument as AddPostPraiseObserver, so it removes the record that
        // AddPostPraiseObserver wrote. On error, nothing changes.
        AppDataBase.getInstance(this.presenter.context).postPraiseDao().cancelPraise(new PostPraiseData(3, this.params.getContentId()));
        this.presenter.view.handlePostDelPraise(this.params.getContentId(), praiseBean);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
