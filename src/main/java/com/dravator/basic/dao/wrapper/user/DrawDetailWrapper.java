/*
 * Pairs a view that shows, hides and refreshes a draw detail with a presenter declaring nothing
 * extra.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface DrawDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void showDrawDetail();

        void hideDrawDetail();

        void refreshDrawDetail();
    }

    interface Presenter extends IBasePresenter {

    }
}
