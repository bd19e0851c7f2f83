/*
 * Applying and changing are reported through separate callbacks that both carry only a
 * CommonResponse, so the view knows which action finished only from the method called.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Applying for a media account, or changing its services.
 */
public interface RegisterMediaWrapper {

    interface View extends IBaseView<Presenter> {
        void handleApplyMedia(CommonResponse response);

        void handleChangeMedia(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
