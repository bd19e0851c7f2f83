/*
 * Defines a ranking list screen with a single view display call and a presenter that declares
 * nothing beyond the base.
 */
package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PoliticRankListWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * 展示问政排行
         */
        void showRankList();

    }


    interface Presenter extends IBasePresenter {
    }

}
