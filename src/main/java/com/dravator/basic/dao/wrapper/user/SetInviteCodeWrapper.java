/*
 * The outcome of entering an invitation code reaches the view as a CommonResponse through one
 * callback.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Entering an invitation code.
 */
public interface SetInviteCodeWrapper {

    interface View extends IBaseView<Presenter> {
        void handleSetInviteCodeResult(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
