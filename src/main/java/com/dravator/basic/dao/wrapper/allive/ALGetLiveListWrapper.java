/*
 * Pairs a live-list view, which shows either the list or an empty state, with a presenter that
 * declares no methods of its own.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ALGetLiveListWrapper {
    interface Presenter extends IBasePresenter {

    }

    interface View extends IBaseView<Presenter> {
        void showLiveList();
        void showLiveListEmpty();
    }
}
