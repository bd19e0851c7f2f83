/*
 * Defines a common-questions screen with one view display method and a presenter that adds nothing
 * to the base presenter interface.
 */
package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PoliticCommonQuestionsWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * 展示常见问题界面
         */
        void showCommonQuestions();

    }


    interface Presenter extends IBasePresenter {
    }

}
