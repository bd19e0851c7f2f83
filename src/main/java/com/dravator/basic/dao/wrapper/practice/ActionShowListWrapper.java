/*
 * Declares an action show list with a single view display call and a presenter that adds nothing
 * to the base presenter.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ActionShowListWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * 展示行动展示列表
         */
        void showActionShowList();

    }


    interface Presenter extends IBasePresenter {
    }
}
