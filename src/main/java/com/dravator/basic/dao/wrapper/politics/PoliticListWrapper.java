/*
 * Declares a politic list that the view can show or hide. NewPoliticWrapper's view is typed
 * against the Presenter declared in this file.
 */
package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PoliticListWrapper {


    // View是指的是视图接口，view层实现
    interface View extends IBaseView<Presenter> {
        void showPoliticList();
        void hidePoliticList();
    }


    // Presenter是用于控制视图view和数据model的，
    interface Presenter extends IBasePresenter {

    }

}
