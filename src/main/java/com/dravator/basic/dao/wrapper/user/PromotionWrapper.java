package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Inviting others: the download page of the app and the user's invitation info.
 */
public interface PromotionWrapper {

    interface View extends IBaseView<Presenter> {
        void handleRequestAppUrlResult(GetDownloadPageResult result);

        void handleInviteInfo(GetInviteInfoResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
