/*
 * Declares a View with a single no-argument refresh action, bound through IBaseView to a Presenter
 * that adds nothing to IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface XcWrapper {

    interface View extends IBaseView<Presenter> {

        void refreshXcList();
    }

    interface Presenter extends IBasePresenter {
    }
}
