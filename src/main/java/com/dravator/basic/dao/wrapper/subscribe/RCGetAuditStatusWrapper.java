package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The certification state of the user's media account: the audit status, the account's details and
 * its application records.
 */
public interface RCGetAuditStatusWrapper {

    interface View extends IBaseView<Presenter> {
        void handleGetAuditStatus(AuditStatusBean bean);

        void handleMediaDetail(MediaDetailBean bean);

        void handleApplyRecord(ApplyRecordListBean bean);
    }

    interface Presenter extends IBasePresenter {
    }
}
