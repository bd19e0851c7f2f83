/*
 * Declares the exam screen callbacks. Ordinary exams, special exams and scores each arrive through
 * their own method and bean type.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.user.ExamListBean;
import com.dravator.basic.dao.model.response.user.ExamScoreListBean;
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The exams, the special exams and the scores.
 */
public interface ExamListWrapper {

    interface View extends IBaseView<Presenter> {
        void handleExamList(ExamListBean bean);

        void handleExamSpecialList(ExamSpecialListBean bean);

        /**
         * Scores arrive as an ExamScoreListBean even though the method is named for questions and
         * answers.
         */
        void handleQuestionAndAnswer(ExamScoreListBean bean);
    }

    interface Presenter extends IBasePresenter {
    }
}
