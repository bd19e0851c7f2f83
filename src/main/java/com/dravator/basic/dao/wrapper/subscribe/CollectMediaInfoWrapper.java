package com.dravator.basic.dao.wrapper.subscribe;

import android.net.Uri;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The forms that collect a media account's details: the uploaded icon, the sent verification code,
 * the area list, the registration check and the picture picked for upload.
 */
public interface CollectMediaInfoWrapper {

    interface View extends IBaseView<Presenter> {
        void handleUploadMediaIcon(String url);

        void handleSendAuthCode(CommonResponse response);

        void handleGetArea(AreaListBean areaListBean);

        void handleCheckRegister(CheckRegisterResponse response);

        void handleOpenPictureSelector(Uri uri, int requestCode);
    }

    interface Presenter extends IBasePresenter {
    }
}
