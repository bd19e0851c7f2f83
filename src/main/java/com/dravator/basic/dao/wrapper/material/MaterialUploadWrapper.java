/*
 * Declares the callbacks an upload screen reports through: success, failure, hiding the upload
 * dialog and clearing uploaded files. The presenter adds nothing to the base presenter.
 */
package com.dravator.basic.dao.wrapper.material;

import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * 描述：素材投稿
 */
public interface MaterialUploadWrapper {
    interface View extends IBaseView<Presenter> {
        void showUploadSuccess();

        void showUploadFailure();

        void hideUploadDialog();

        void clearUploadedFiles();
    }

    interface Presenter extends IBasePresenter {

    }
}
