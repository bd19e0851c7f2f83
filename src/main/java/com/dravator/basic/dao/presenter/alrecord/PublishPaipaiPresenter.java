/*
 * Hands each upload and publish result to the view method made for it, casting the response to
 * that method's type, and forwards errors unchanged. onResponse covers five logic names for
 * BaseResponse results, and onBaseResponse2 covers the single BaseResponse2 result from
 * UploadShotToActivityLogic.
 */
package com.dravator.basic.dao.presenter.alrecord;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.dao.logic.material.UploadShotToActivityLogic;
import com.dravator.basic.dao.logic.record.CreatALPaipaiLogic;
import com.dravator.basic.dao.logic.record.MediaLoadLogic;
import com.dravator.basic.dao.logic.record.MediaUploadFileLogic;
import com.dravator.basic.dao.logic.record.PublishPaiPaiLogic;
import com.dravator.basic.dao.logic.subscribe.OSSConfigLogic;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.alrecord.PublishPaipaiWrapper;

public class PublishPaipaiPresenter extends BasePresenter<PublishPaipaiWrapper.View> implements PublishPaipaiWrapper.Presenter {

    public PublishPaipaiPresenter(Context context,PublishPaipaiWrapper.View view) {
        super(context,view);
    }
    /**
     * Names are compared with case-sensitive equals in an else-if chain, so at most one view
     * method runs and an unmatched or null name is ignored. A response of the wrong type for its
     * name throws ClassCastException.
     */
    @Override
    public final void onResponse(String logicName,BaseResponse response,Parcelable parcelable) {
        if(MediaUploadFileLogic.class.getName().equals(logicName)) {
            view.handleMediaUploadFile((InputFileResponse) response);
        } else if(CreatALPaipaiLogic.class.getName().equals(logicName)) {
            view.handleCreatALPaipai((CreatPaipaiResponse) response);
        } else if(PublishPaiPaiLogic.class.getName().equals(logicName)) {
            view.handlePublishPaiPai((CommonResponse) response);
        }else if(OSSConfigLogic.class.getName().equals(logicName)) {
            view.handleOSSConfigResult((OSSConfigBean) response);
        }else if(MediaLoadLogic.class.getName().equals(logicName)) {
            view.handleMediaConfigResult((MediaUploadResponse) response);
        }
    }
    /**
     * Progress reports are ignored, so the view receives no upload progress from this presenter.
     */
    @Override
    public final void onUploadProgress(long seek,long progress,boolean isWaitFinish) {
    }
    @Override
    public final void handleError(boolean success,String logicName,int code, String msg) {
        view.handleError(success,logicName,code, msg);
    }

    /**
     * BaseResponse2 results arrive here rather than in onResponse. Any logic name other than
     * UploadShotToActivityLogic's is ignored.
     */
    @Override
    public final void onBaseResponse2(String logicName,BaseResponse2 response) {
        if (UploadShotToActivityLogic.class.getName().equals(logicName)) {
            view.handleUploadShot((CommonResponse2) response);
        }
    }
}
