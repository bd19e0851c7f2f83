/*
 * Defines a politic list whose view exposes only an empty-state display, and whose presenter adds
 * nothing beyond the base presenter.
 */
package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewPoliticListWrapper {


    // View是指的是视图接口，view层实现
    interface View extends IBaseView<Presenter> {
        void showNewPoliticListEmpty();
    }


    // Presenter是用于控制视图view和数据model的，
    interface Presenter extends IBasePresenter {
    }
}
