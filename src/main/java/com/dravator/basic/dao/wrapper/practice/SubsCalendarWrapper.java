/*
 * Defines a calendar screen whose view has separate calls for the calendar, a single day's
 * schedule, and the empty, error and loading states. The presenter adds no methods to the base
 * presenter.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface SubsCalendarWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * 展示日历
         */
        void showSubsCalendar();

        /**
         * 展示当日安排
         */
        void showSubsDaySchedule();
        /**
         *展示空数据
         */
        void showSubsCalendarEmpty();

        /**
         *展示数据错误
         */
        void showSubsCalendarError();

        /**
         *展示数据加载中
         */
        void showSubsCalendarLoading();
    }


    interface Presenter extends IBasePresenter {
    }
}
