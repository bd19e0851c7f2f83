/*
 * Pairs a view contract for choosing an activity, whose one callback refreshes the activity list,
 * with a presenter that adds nothing to the base presenter.
 */
package com.dravator.basic.dao.wrapper.material;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * 描述：选择活动列表
 */
public interface ActivityChooseWrapper{
    interface View extends IBaseView<Presenter> {
        void refreshActivityList();
    }

    interface Presenter extends IBasePresenter {

    }
}
