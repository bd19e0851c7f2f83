/*
 * Pairs a view that shows WeChat binding with a presenter that declares nothing beyond
 * IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PayBindWxWrapper {

    interface View extends IBaseView<Presenter> {

        void showBindWx();
    }

    interface Presenter extends IBasePresenter {

    }
}
