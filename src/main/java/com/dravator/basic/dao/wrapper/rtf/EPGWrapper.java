/*
 * Declares a presenter and view pair for EPG data. The Presenter takes EPGParams and returns
 * nothing, and the View accepts the EPGResult.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface EPGWrapper {

    interface Presenter extends IBasePresenter {
        void loadEPG(EPGParams params);

        /**
         * Takes the same parameter type as loadEPG.
         */
        void refreshEPG(EPGParams params);
    }

    interface View extends IBaseView<Presenter> {

        void handleEPGResult(EPGResult result);

    }

}
