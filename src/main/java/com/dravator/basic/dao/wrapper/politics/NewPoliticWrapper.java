/*
 * Lets a view show or hide a politic fragment. Its View is typed against PoliticListWrapper's
 * Presenter rather than the empty Presenter declared here.
 */
package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewPoliticWrapper {

    interface View extends IBaseView<PoliticListWrapper.Presenter> {

        void showPoliticFragment();

        void hidePoliticFragment();

    }

    interface Presenter extends IBasePresenter {

    }

}
