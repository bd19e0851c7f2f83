/*
 * Request–response pair: the presenter's getBurstDetail takes detail params, and the view gets the
 * resulting BurstDetailResult through handleBurstDetailResult.
 */
package com.dravator.basic.dao.wrapper.burst;

import com.dravator.basic.dao.model.params.burst.BurstDetailParams;
import com.dravator.basic.dao.model.response.burst.BurstDetailResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BurstDetailWrapper {

    interface View extends IBaseView<Presenter> {
        void handleBurstDetailResult(BurstDetailResult val);
    }

    interface Presenter extends IBasePresenter {
        void getBurstDetail(BurstDetailParams params);
    }
}
