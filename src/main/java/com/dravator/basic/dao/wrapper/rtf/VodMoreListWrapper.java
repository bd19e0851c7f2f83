/*
 * Declares contracts for a VOD more list. The Presenter loads either a choice list or a more list,
 * each from its own parameter type, and the View has a single handler that takes a
 * ChoiceListResult.
 */
package com.dravator.basic.dao.wrapper.rtf;

import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.VodMoreListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface VodMoreListWrapper {

    interface Presenter extends IBasePresenter {
        void loadChoiceList(ChoiceListParams params);

        void loadVodMoreList(VodMoreListParams params);
    }

    interface View extends IBaseView<Presenter> {
        void handleChoiceListResult(ChoiceListResult result);
    }

}
