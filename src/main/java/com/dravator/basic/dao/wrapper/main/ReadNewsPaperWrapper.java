/*
 * Pairs a newspaper reading view with a presenter whose loadLastPeriod takes no params. The view
 * receives a PaperLastPeriodResult through handlePaperLastPeriod.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ReadNewsPaperWrapper {

    interface View extends IBaseView<Presenter> {

        void handlePaperLastPeriod(PaperLastPeriodResult result);

    }

    interface Presenter extends IBasePresenter {

        void loadLastPeriod();

    }

}
