/*
 * Declares the profile editing callbacks. The saved changes and the phone binding each return
 * their request params with the result, so the view can apply exactly what was sent.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Editing the profile: the saved changes, the uploaded head image, the verification code and
 * signing out.
 */
public interface ModifyUserInfoWrapper {

    interface View extends IBaseView<Presenter> {
        /**
         * The ModifyUserInfoParams come with the response, so the view can update its fields from
         * the submitted values.
         */
        void handleModifyUserInfoResult(CommonResponse response, ModifyUserInfoParams params);

        void handleUploadHeadImgResult(UploadHeadImgResult result);

        void handleSendCodeResult(CommonResponse response);

        void handleLoginOutResult(CommonResponse response);

        /**
         * The BindPhoneParams come with the BindPhoneResult, letting the view see which number the
         * result refers to.
         */
        void handleBindPhoneResult(BindPhoneResult response, BindPhoneParams params);
    }

    interface Presenter extends IBasePresenter {
    }
}
