/*
 * Runs the news request after the version check, whatever its outcome, so a version failure never
 * blocks loading. requestNewsData always gets the four flags captured at construction. A
 * successful reply is first stored as the presenter's versionInfo; an error leaves the previous
 * versionInfo as it was.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.main.NewsVersionResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class NewsVersionObserver implements Observer<NewsVersionResponse> {
    public final boolean firstFlag;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    public final boolean fourthFlag;

    public final NewsFragmentPresenter presenter;

    /**
     * The flags are passed on unchanged and in the same order; this class reads none of them.
     */
    public NewsVersionObserver(final NewsFragmentPresenter presenter, final boolean firstFlag, final boolean secondFlag, final boolean thirdFlag, final boolean fourthFlag) {
        this.presenter = presenter;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(NewsVersionResponse newsVersionResponse) {
        this.presenter.versionInfo = newsVersionResponse;
        this.presenter.requestNewsData(this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag);
    }

    @Override
    public void onError(Throwable throwable) {

        this.presenter.requestNewsData(this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag);
    }

    @Override
    public void onComplete() {
    }
}
