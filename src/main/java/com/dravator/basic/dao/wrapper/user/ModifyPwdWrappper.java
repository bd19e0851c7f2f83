/*
 * Setting and changing the password report through separate callbacks that both carry only a
 * CommonResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Setting or changing the password.
 */
public interface ModifyPwdWrappper {

    interface View extends IBaseView<Presenter> {
        void handleSetPwd(CommonResponse response);

        void handleModifyPwdResult(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
