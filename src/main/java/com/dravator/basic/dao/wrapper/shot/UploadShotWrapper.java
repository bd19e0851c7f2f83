/*
 * Declares an upload view contract whose handler takes a CommonResponse. Its Presenter adds
 * nothing to IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.shot;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface UploadShotWrapper {

    interface Presenter extends IBasePresenter{

    }

    interface View extends IBaseView<Presenter>{
        void handleUploadShot(CommonResponse commonResponse);
    }

}
