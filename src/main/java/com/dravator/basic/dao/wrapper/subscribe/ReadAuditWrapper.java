/*
 * One callback hands over the detail of an application as a ReadAuditResponse, and the Presenter
 * adds nothing to IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The detail of one certification application.
 */
public interface ReadAuditWrapper {

    interface View extends IBaseView<Presenter> {
        void handleReadAudit(ReadAuditResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
