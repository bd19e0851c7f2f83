/*
 * Pairs a view that can show a live list with a presenter that declares nothing beyond
 * IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.txlive;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface GetLiveListWrapper {

    interface View extends IBaseView<Presenter> {
        void showLiveList();
    }

    interface Presenter extends IBasePresenter {

    }
}
