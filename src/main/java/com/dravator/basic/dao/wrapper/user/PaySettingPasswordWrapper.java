/*
 * Pairs a view that clears password input and shows password setup with a presenter declaring
 * nothing extra.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PaySettingPasswordWrapper {

    interface View extends IBaseView<Presenter> {

        void clearPasswordInput();

        void showSetPassword();
    }

    interface Presenter extends IBasePresenter {

    }
}
