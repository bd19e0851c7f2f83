/*
 * Pairs a view that shows and hides pay-type binding and receives an auth-code CommonResponse with
 * a presenter declaring nothing extra.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PayTypeBindWrapper {

    interface View extends IBaseView<Presenter> {

        void showPayTypeBind();

        void hidePayTypeBind();

        void handleSendAuthCode(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {

    }
}
