/*
 * Declares a View and Presenter pair: the View offers two no-argument refresh and finish actions,
 * and the Presenter adds nothing beyond IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AliLiveWrapper {

    interface View extends IBaseView<Presenter> {
        void refreshLive();

        void handleFinishCast();
    }

    interface Presenter extends IBasePresenter {
    }
}
