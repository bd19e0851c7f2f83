/*
 * Declares a single search call: the Presenter takes RTFSearchParams and the View receives the
 * programs found as a ChoiceListResult.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.rft.RTFSearchParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface RftSearchWrapper {

    interface Presenter extends IBasePresenter {
        void searchProgram(RTFSearchParams params);
    }

    interface View extends IBaseView<Presenter> {
        /**
         * Takes the same result type as the choice list handlers in RtfListWrapper and
         * VodMoreListWrapper.
         */
        void handleSearchProgramList(ChoiceListResult result);
    }

}
