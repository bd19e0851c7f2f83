/*
 * Pairs a live-shop view, which has one display callback without arguments, with a presenter that
 * adds no methods.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ALLiveShopWrapper {
    interface Presenter extends IBasePresenter {

    }

    interface View extends IBaseView<Presenter> {
        void showLiveShop();
    }
}
