/*
 * Describes a station list whose view has three states, each with its own call: the list, an empty
 * result and a data error. The presenter declares nothing extra.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface StationListWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * 展示站点列表
         */
        void showStationList();

        /**
         * 展示空数据
         */
        void showStationListEmpty();

        /**
         * 展示数据错误
         */
        void showStationListError();
    }


    interface Presenter extends IBasePresenter {
    }
}
