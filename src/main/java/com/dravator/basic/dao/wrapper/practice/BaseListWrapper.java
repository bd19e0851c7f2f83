/*
 * Describes a base list screen with one view display call and a presenter that has no methods of
 * its own.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BaseListWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * 展示基地列表
         */
        void showBaseList();
    }


    interface Presenter extends IBasePresenter {
    }
}
