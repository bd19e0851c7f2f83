/*
 * Pairs an announcement-detail view, which has a single display callback without arguments, with a
 * presenter contract that declares no methods.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AlLiveAnnounceDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void showAnnounceDetail();

    }

    interface Presenter extends IBasePresenter {
    }
}
