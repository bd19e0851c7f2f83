/*
 * Declares the view and presenter for a survey detail screen, where the presenter runs two
 * separate requests. One loads the detail with SurveyDetailParams and the other is a parameterless
 * timestamp request, each answered by its own view handler.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SurveyDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleSurveyDetailResult(SurveyDetailResult result);

        void handleSurveyTimeStamp(TimeStampResult timeStamp);
    }


    interface Presenter extends IBasePresenter {
        void loadSurveyDetail(SurveyDetailParams params);

        void requestSurveyTimeStamp();
    }
}
