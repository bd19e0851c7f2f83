/*
 * Declares a View and Presenter pair whose View exposes four no-argument actions for adding and
 * removing calendar events and subscribing or unsubscribing, while the Presenter stays empty.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CalendarSubscribeWrapper {

    interface View extends IBaseView<Presenter> {
        void addCalendarEvent();

        void removeCalendarEvent();

        void handleSubscribeActivity();

        void handleUnSubscribeActivity();
    }

    interface Presenter extends IBasePresenter {
    }
}
