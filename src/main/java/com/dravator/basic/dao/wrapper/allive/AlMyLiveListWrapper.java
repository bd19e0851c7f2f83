/*
 * Pairs a my-live list view, which covers the list, empty and error outcomes, with a presenter
 * that declares no methods of its own.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AlMyLiveListWrapper {

    interface View extends IBaseView<AlMyLiveListWrapper.Presenter> {

        void showMyLiveList();

        void showMyLiveEmpty();

        void showMyLiveError();

    }

    interface Presenter extends IBasePresenter {
    }

}
