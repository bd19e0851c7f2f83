/*
 * Pairs a view that shows downloads with a presenter that declares nothing beyond IBasePresenter.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface DownloadWrapper {

    interface View extends IBaseView<Presenter> {

        void showDownloads();
    }

    interface Presenter extends IBasePresenter {

    }
}
