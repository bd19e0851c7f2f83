/*
 * Sending the code and setting the password report separately, and both carry only a
 * CommonResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Setting a password by verification code.
 */
public interface SetPassWrapper {

    interface View extends IBaseView<Presenter> {
        void handleSendCodeResult(CommonResponse response);

        void handleRetrievePwd(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
