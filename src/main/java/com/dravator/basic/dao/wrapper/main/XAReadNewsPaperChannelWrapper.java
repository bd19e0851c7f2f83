/*
 * Pairs a newspaper channel view with a presenter offering loadChannelPaper, which takes
 * CommonParams, and loadPaperPeriod, which takes PaperPeriodParams. The view may take a period's
 * detail or the last period. Both callbacks default to empty bodies, so a view overrides only what
 * it displays.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.paper.PaperPeriodParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface XAReadNewsPaperChannelWrapper {

    interface View extends IBaseView<Presenter> {

        default void handlePaperDetail(PaperPeriodResult result) {

        }

        default void handlePaperLastPeriod(PaperLastPeriodResult result) {

        }

    }

    interface Presenter extends IBasePresenter {

        void loadChannelPaper(CommonParams commonParams);

        void loadPaperPeriod(PaperPeriodParams paperPeriodParams);

    }

}
