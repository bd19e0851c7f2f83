/*
 * The user's entries come back as a CloudEntryListResult through one callback, with no presenter
 * members beyond IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The user's entries.
 */
public interface EntryListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleEntryListResult(CloudEntryListResult result);
    }

    interface Presenter extends IBasePresenter {
    }
}
