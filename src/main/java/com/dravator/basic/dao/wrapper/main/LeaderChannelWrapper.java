package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The leader channel page; the presenter reports only failures.
 */
public interface LeaderChannelWrapper {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {
    }
}
