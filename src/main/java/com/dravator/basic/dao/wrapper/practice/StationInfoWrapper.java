/*
 * Declares a station info screen whose view shows either the info or a data error state; the
 * presenter declares no methods.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface StationInfoWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * 展示站点信息
         */
        void showStationInfo();

        /**
         *展示数据错误
         */
        void showStationInfoError();
    }


    interface Presenter extends IBasePresenter {
    }
}
