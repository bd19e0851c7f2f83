/*
 * Pairs a street selection view, which shows the list, an error or an empty state, with a
 * presenter that adds nothing.
 */
package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface StreetSelectionWrapper {

    /**
     * The view is typed to CommunityWrapper.Presenter rather than the Presenter nested here.
     */
    interface View extends IBaseView<CommunityWrapper.Presenter> {

        void showStreetList();

        void showStreetError();

        void showStreetEmpty();

    }

    interface Presenter extends IBasePresenter {

    }

}
