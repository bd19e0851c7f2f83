package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The groups a media account can be certified in.
 */
public interface AuthGroupWrapper {

    interface View extends IBaseView<Presenter> {
        void handleGetGroup(AuthGroupListBean bean);
    }

    interface Presenter extends IBasePresenter {
    }
}
