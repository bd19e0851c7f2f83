package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Gift recharge: the presenter loads the preset recharge amounts and hands them to the view.
 */
public interface ALGiftRechargeWrapper {

    interface View extends IBaseView<Presenter> {
        void handleRechargePreset(RechargePresetResponse response);
    }

    interface Presenter extends IBasePresenter {
    }
}
