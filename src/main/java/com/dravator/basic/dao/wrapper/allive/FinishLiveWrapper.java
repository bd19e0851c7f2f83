/*
 * Pairs a view that has a single callback without arguments for a finished live session with a
 * presenter that declares no methods.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface FinishLiveWrapper {

    interface View extends IBaseView<FinishLiveWrapper.Presenter> {

        void showFinishLive();

    }

    interface Presenter extends IBasePresenter {
    }

}
