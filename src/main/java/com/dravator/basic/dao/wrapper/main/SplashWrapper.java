/*
 * Pairs a splash view, which can show an ad, with a presenter that declares nothing beyond the
 * base.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SplashWrapper {

    interface View extends IBaseView<Presenter> {

        void showSplashAd();

    }

    interface Presenter extends IBasePresenter {

    }
}
