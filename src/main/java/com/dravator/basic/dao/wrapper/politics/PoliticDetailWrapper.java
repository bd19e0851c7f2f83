/*
 * Describes a politic detail screen whose view displays the content and offers share options as
 * two independent calls; the presenter declares no methods.
 */
package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface PoliticDetailWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * 展示问政内容
         */
        void showPoliticContent();

        /**
         * 展示分享选项
         */
        void showPoliticShareOptions();

    }


    interface Presenter extends IBasePresenter {
    }

}
