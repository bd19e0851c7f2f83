/*
 * A single callback delivers a programme's activity list as one RftBaseActivityResult, and the
 * Presenter declares nothing beyond IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The activities of a radio or TV programme.
 */
public interface RftActivityWrapper {

    interface View extends IBaseView<Presenter> {
        void handleActivityResult(RftBaseActivityResult result);
    }

    interface Presenter extends IBasePresenter {
    }
}
