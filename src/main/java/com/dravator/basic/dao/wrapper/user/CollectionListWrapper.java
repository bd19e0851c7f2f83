/*
 * Pairs a view that shows and hides a collection list with a presenter declaring nothing beyond
 * IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CollectionListWrapper {

    interface View extends IBaseView<Presenter> {

        void showCollectionList();

        void hideCollectionList();
    }

    interface Presenter extends IBasePresenter {

    }
}
