/*
 * Pairs a community search view, which is told when a search finds nothing, with a presenter that
 * adds no operations to the base.
 */
package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CommunitySearchWrapper {

    interface View extends IBaseView<Presenter> {

        void showSearchEmpty();


    }

    interface Presenter extends IBasePresenter {

    }

}
