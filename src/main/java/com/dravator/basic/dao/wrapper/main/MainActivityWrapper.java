package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The main screen: the signed-in user's info and the refreshed follow list.
 */
public interface MainActivityWrapper {

    interface View extends IBaseView<Presenter> {
        void handleUserInfo(UserInfoBean user);

        void handleUserFollowList();
    }

    interface Presenter extends IBasePresenter {
    }
}
