/*
 * The presenter requests a list using MyBurstParams, and the view receives the outcome as a
 * MyBurstResult through its single callback.
 */
package com.dravator.basic.dao.wrapper.burst;

import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BurstListWrapper {

    interface Presenter extends IBasePresenter {
        void getMyBurstList(MyBurstParams params);
    }

    interface View extends IBaseView<Presenter> {
        void handleBurstListResult(MyBurstResult val);
    }
}
