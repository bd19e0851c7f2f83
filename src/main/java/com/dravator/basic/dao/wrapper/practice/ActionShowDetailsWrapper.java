/*
 * Defines an action show detail screen whose view displays the detail, its comments as a separate
 * call, or an empty page; the presenter declares nothing extra.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface ActionShowDetailsWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * 展示行动展示详情
         */
        void showActionShowDetail();

        /**
         * 展示行动展示评论
         */
        void showActionShowComments();

        /**
         * 展示空白页面
         */
        void showActionShowEmpty();
    }


    interface Presenter extends IBasePresenter {
    }
}
