/*
 * Pairs a neighbor detail view with a presenter that declares no methods. The view has one
 * callback each for its loading, error and empty states.
 */
package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NeighborDetailedWrapper {

    interface View extends IBaseView<Presenter> {

        void showDetailLoading();

        void showDetailError();

        void showDetailEmpty();

    }

    interface Presenter extends IBasePresenter {

    }

}
