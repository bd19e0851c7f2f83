/*
 * Declares a View and Presenter pair whose View has one no-argument refresh action and whose
 * Presenter adds nothing to IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MediaGatherNewsListWrapper {

    interface View extends IBaseView<Presenter> {

        void refreshGatherNews();
    }

    interface Presenter extends IBasePresenter {
    }
}
