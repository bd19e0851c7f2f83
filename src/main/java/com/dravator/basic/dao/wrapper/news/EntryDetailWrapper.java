/*
 * Pairs an entry-detail view and presenter whose calls match by type.
 * loadEntryDetail(EntryDetailParams) corresponds to handleEntryDetailResult, and the parameterless
 * loadEntryTimeStamp to handleEntryTimeStamp.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface EntryDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleEntryDetailResult(EntryDetailResult result);
        void handleEntryTimeStamp(TimeStampResult result);
    }

    interface Presenter extends IBasePresenter {
        void loadEntryDetail(EntryDetailParams params);
        void loadEntryTimeStamp();
    }
}
