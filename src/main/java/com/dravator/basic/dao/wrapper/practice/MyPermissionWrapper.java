/*
 * Describes a permission list screen with one view display call and a presenter that has no
 * methods of its own.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MyPermissionWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * 展示权限列表
         */
        void showPermissionList();
    }


    interface Presenter extends IBasePresenter {
    }
}
