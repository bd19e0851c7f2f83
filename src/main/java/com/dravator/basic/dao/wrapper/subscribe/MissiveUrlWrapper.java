package com.dravator.basic.dao.wrapper.subscribe;

import android.net.Uri;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * The letter of residence: its template address, the uploaded letter and the picture picked for
 * upload.
 */
public interface MissiveUrlWrapper {

    interface View extends IBaseView<Presenter> {
        void handleMissiveUrl(String missiveUrl);

        void handleUpLoadMissive(String id);

        void handleOpenPictureSelector(Uri uri, int requestCode);
    }

    interface Presenter extends IBasePresenter {
    }
}
