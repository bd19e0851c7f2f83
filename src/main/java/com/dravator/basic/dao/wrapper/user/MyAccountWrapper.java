/*
 * Pairs a view that shows, refreshes and receives a MyAccountResponse with an empty presenter; all
 * three view methods are abstract, so implementers supply each.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.user.MyAccountResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MyAccountWrapper {

    interface View extends IBaseView<Presenter> {

        void showMyAccount();

        void handleQueryMyAccount(MyAccountResponse response);

        void refreshMyAccount();
    }

    interface Presenter extends IBasePresenter {

    }
}
