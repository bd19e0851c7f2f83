/*
 * One callback carries an exam's details as an ExamDetailBean, and the Presenter extends
 * IBasePresenter unchanged.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * One exam.
 */
public interface ExamDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleGetExamDetails(ExamDetailBean bean);
    }

    interface Presenter extends IBasePresenter {
    }
}
