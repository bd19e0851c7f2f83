/*
 * Pairs a forgot-password view that shows its screen and receives an auth-code CommonResponse with
 * a presenter declaring nothing extra.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PayForgetPasswordWrapper {

    interface View extends IBaseView<Presenter> {

        void showForgetPassword();

        void handleSendAuthCode(CommonResponse response);

    }

    interface Presenter extends IBasePresenter {

    }
}
