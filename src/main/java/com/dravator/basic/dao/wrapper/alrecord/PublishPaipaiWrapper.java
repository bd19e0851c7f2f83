/*
 * Pairs a view that has six result callbacks with a presenter that adds nothing to IBasePresenter.
 * The presenter hands itself to the view through setPresenter, and failed requests reach the view
 * through the inherited handleError.
 */
package com.dravator.basic.dao.wrapper.alrecord;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Publishing a short video ("paipai"): upload configuration, file upload, creation and publication,
 * each answered through its own view callback.
 */
public interface PublishPaipaiWrapper {

    interface View extends IBaseView<Presenter> {
        void handleMediaUploadFile(InputFileResponse response);

        void handleCreatALPaipai(CreatPaipaiResponse response);

        void handlePublishPaiPai(CommonResponse response);

        void handleOSSConfigResult(OSSConfigBean ossConfigBean);

        void handleMediaConfigResult(MediaUploadResponse response);

        /**
         * Unlike handlePublishPaiPai, this callback takes a CommonResponse2 rather than a
         * CommonResponse, so the two answers are parsed into different types.
         */
        void handleUploadShot(CommonResponse2 response);
    }

    interface Presenter extends IBasePresenter {
    }
}
