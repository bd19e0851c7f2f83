package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Publishing a community post with its pictures; the view gets the server's answer.
 */
public interface CommunityPublicWrapper {

    interface View extends IBaseView<Presenter> {
        void handleSubmitBurstResult(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
