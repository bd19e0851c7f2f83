/*
 * Pairs a community item view, which only reports a load error, with a presenter that declares
 * nothing beyond the base presenter.
 */
package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CommunityItemWrapper {

    interface View extends IBaseView<Presenter> {


        void showItemError();

    }

    interface Presenter extends IBasePresenter {

    }

}
