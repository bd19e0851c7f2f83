/*
 * Pairs a view that shows a shield dialog with a presenter that declares nothing beyond
 * IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.uar;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ShieldWrapper {

    interface View extends IBaseView<Presenter> {

        void showShieldDialog();
    }

    interface Presenter extends IBasePresenter {

    }
}
