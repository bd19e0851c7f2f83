package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Binding or changing the phone number: the verification code, whether accounts must be merged, and
 * the result.
 */
public interface BindOrModifyPhoneWrapper {

    interface View extends IBaseView<Presenter> {
        void handleSendCodeResult(CommonResponse response);

        void handleIsNeedMergeResult(IsNeedMergeResult result);

        void handleBindPhoneResult(BindPhoneResult result);

        void handleModifyPhoneResult(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
