/*
 * Pairs a service list view with two independent requests. loadServiceList pairs with an
 * AppServiceResult callback, and loadServiceNoChild with a ServiceNoChildResult callback, and both
 * callbacks are required.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ServiceListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleServiceListResult(AppServiceResult result);

        void handleServiceNoChildResult(ServiceNoChildResult result);
    }

    interface Presenter extends IBasePresenter {

        void loadServiceList(ServiceParams params);

        void loadServiceNoChild(ServiceNoChildParams params);
    }
}
