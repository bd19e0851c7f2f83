/*
 * One callback hands the view the available services as a MediaServiceListResponse, and the
 * Presenter adds nothing to IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The services a certified media account can ask for.
 */
public interface AuthPermissionWrapper {

    interface View extends IBaseView<Presenter> {
        void handleGetMediaService(MediaServiceListResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
