/*
 * Pairs a view that refreshes account settings with a presenter declaring nothing beyond
 * IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface AccountSettingWrapper {

    interface View extends IBaseView<Presenter> {

        void refreshAccountSetting();
    }

    interface Presenter extends IBasePresenter {
    }

}
