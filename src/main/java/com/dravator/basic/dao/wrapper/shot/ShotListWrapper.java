/*
 * Declares a shot list contract. The Presenter loads or refreshes the list with the same
 * ListParams, and the View has one handler, which takes a ShotListResoponse.
 */
package com.dravator.basic.dao.wrapper.shot;

import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ShotListWrapper {

    interface Presenter extends IBasePresenter {
        void loadShotList(ListParams params);

        void refreshShotList(ListParams params);
    }

    interface View extends IBaseView<Presenter> {
        void handleShotList(ShotListResoponse result);
    }

}
