/*
 * Declares the callbacks for recovering a password. There are two separate code-sending callbacks
 * and a final result, and all three carry only a CommonResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Getting a forgotten password back: the verification codes and the result.
 */
public interface FindPwdWrapper {

    interface View extends IBaseView<Presenter> {
        void handleSendCodeResult(CommonResponse response);

        void handleSendForgotPwdCodeResult(CommonResponse response);

        void handleRetrieveResult(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
