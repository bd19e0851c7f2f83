/*
 * Pairs a streets view, which shows either the streets or an error, with a presenter that adds
 * nothing. As in StreetSelectionWrapper, the view is typed to CommunityWrapper.Presenter.
 */
package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface StreetsWrapper {

    interface View extends IBaseView<CommunityWrapper.Presenter> {

        void showStreets();

        void showStreetsError();


    }

    interface Presenter extends IBasePresenter {

    }

}
