/*
 * Declares a submission form whose view shows and clears the form and submits it. It reports
 * success or failure through two separate callbacks, and the presenter declares nothing extra.
 */
package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PoliticAddWrapper {

    interface View extends IBaseView<Presenter> {

        //展示提交诉求／问政界面
        void showAddPoliticForm();

        //清空界面
        void clearPoliticForm();

        //提交
        void submitPolitic();

        //展示提交结果
        void showSubmitSuccess();
        void showSubmitError();

    }


    interface Presenter extends IBasePresenter {

    }

}
