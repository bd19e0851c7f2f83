/*
 * Declares a practice action list with one view display call and a presenter that adds nothing to
 * the base presenter.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ActionPracticeListWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * 展示实践行动列表
         */
        void showActionPracticeList();

    }


    interface Presenter extends IBasePresenter {
    }
}
