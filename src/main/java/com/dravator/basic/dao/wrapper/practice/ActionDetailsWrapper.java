/*
 * Describes an action detail screen whose view switches between showing the detail and an empty
 * page; the presenter declares no methods.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ActionDetailsWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * 展示行动详情
         */
        void showActionDetail();

        /**
         * 展示空白页面
         */
        void showActionDetailEmpty();
    }


    interface Presenter extends IBasePresenter {
    }
}
