/*
 * One callback delivers the letters addressed to a media account as a QueryMessageByMediaBean, and
 * the Presenter declares no members of its own.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The private letters sent to a media account.
 */
public interface MediaPLettersListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleQueryGiveMeMessage(QueryMessageByMediaBean bean);
    }

    interface Presenter extends IBasePresenter {
    }
}
