package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.user.PushMsgChildEntity;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

import java.util.List;

/**
 * The pushed messages, page by page; hideLoading ends the loading state when a request finishes.
 */
public interface PushMessageWrapper {

    interface View extends IBaseView<Presenter> {
        void showPushMessageList(List<PushMsgChildEntity> list, boolean isNoMore);

        void hideLoading();
    }

    interface Presenter extends IBasePresenter {
    }
}
