/*
 * Pairs an ad-detail view that has a single refresh callback with a presenter that declares
 * nothing beyond the base presenter.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * 广告详情
 */
public interface AdDetailWrapper {
    interface View extends IBaseView<Presenter> {
        void refreshAdDetail();
    }

    interface Presenter extends IBasePresenter {

    }

}
