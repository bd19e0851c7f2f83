/*
 * Declares the question detail callbacks. Adding praise returns a QuestionPraiseResponse, while
 * removing praise reports only a CommonResponse, so any praise state shown after a removal has to
 * come from the view.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * A question with its answers, and praising it.
 */
public interface QueryQuestionDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleQueryQuestionDetail(QueryQuestionDetailResponse response);

        void handleAddPraise(QuestionPraiseResponse response);

        void handleDelPraise(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
