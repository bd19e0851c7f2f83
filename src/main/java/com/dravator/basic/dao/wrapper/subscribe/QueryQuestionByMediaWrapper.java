/*
 * Declares a View and Presenter pair: the Presenter queries questions from a
 * QueryQuestionByMediaParams object, and the View receives the answer as a
 * QueryQuestionByCodeBean.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface QueryQuestionByMediaWrapper {

    interface View extends IBaseView<Presenter> {

        void handleQueryQuestionByMedia(QueryQuestionByCodeBean result);
    }

    interface Presenter extends IBasePresenter {

        void queryQuestionByMedia(QueryQuestionByMediaParams params);
    }
}
