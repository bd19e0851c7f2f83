/*
 * Pairs an IM view, which has callbacks without arguments for messages, history, errors and
 * status, with a presenter that declares no methods.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ImWrapper {

    interface View extends IBaseView<Presenter> {

        void showImMessage();

        void showImHistory();

        void showImError();

        void showImStatus();

    }

    interface Presenter extends IBasePresenter {
    }

}
