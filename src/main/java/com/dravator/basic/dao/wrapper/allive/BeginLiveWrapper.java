/*
 * Pairs a view that is told whether beginning a live session succeeded or failed with a presenter
 * contract that adds no methods.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BeginLiveWrapper {

    interface View extends IBaseView<Presenter> {

        void showBeginLiveSuccess();

        void showBeginLiveError();
    }

    interface Presenter extends IBasePresenter {
    }

}
