/*
 * Defines a practice detail screen whose view has separate calls for the detail, its progress, a
 * submit result and an empty page. The presenter declares no methods.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PracticeDetailWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * 展示实践详情
         */
        void showPracticeDetail();

        /**
         * 展示实践进度
         */
        void showPracticeProgress();

        /**
         * 展示实践提交结果
         */
        void showPracticeSubmitResult();

        /**
         *展示空白页面
         */
        void showPracticeEmpty();
    }

    interface Presenter extends IBasePresenter {
    }
}
