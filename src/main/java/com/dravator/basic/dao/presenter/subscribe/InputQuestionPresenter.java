/*
 * Connects the question-input screen to its server calls and to the image picker. Replies from
 * creating a question, paying to create one, uploading a file and uploading a voice recording
 * arrive in onResponse. onResponse matches the type against each logic class name and forwards the
 * cast reply to the matching view handler. openPictureSelector is static and needs no presenter,
 * only the Activity that will receive the picked images. Errors pass to the view unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.CreateQuestionLogic;
import com.dravator.basic.dao.logic.subscribe.InputQuestionUploadFileLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaVoiceLogic;
import com.dravator.basic.dao.logic.user.CreateQuestionFeeLogic;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.InputQuestionWrapper;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;

import java.util.List;

public class InputQuestionPresenter extends BasePresenter<InputQuestionWrapper.View> implements InputQuestionWrapper.Presenter {


    public InputQuestionPresenter(Context context, InputQuestionWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void handleError(boolean isSuccess, String type, int statusCode, String content) {
        view.handleError(isSuccess, type, statusCode, content);
    }


    /**
     * Opens the gallery for images only, requiring one to three picks, with camera capture and
     * compression and without cropping or GIFs. selectList preselects earlier picks, and the
     * result returns to the activity's onActivityResult under request code 188.
     */
    public static void openPictureSelector(Activity context, List selectList) {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(3)
                .minSelectNum(1)
                .imageSpanCount(4)
                .imageFormat(".png")
                .selectionMode(2)
                .previewImage(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .selectionMedia(selectList)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .previewEggs(true)
                .minimumCompressSize(100)
                .forResult(188);
    }

    @Override
    public final void onResponse(String type, BaseResponse responseData, Parcelable parcelable) {
        if (TextUtils.equals(type, CreateQuestionLogic.class.getName())) {
            // This reply and both upload replies are cast to InputQuestionResponse, so the logic
            // behind each of these types must return that class.
            view.handleCreateQuestion((InputQuestionResponse) responseData);
        }
        // Fee-based creation reports through the same handleCreateQuestion as CreateQuestionLogic;
        // its reply is a PayResponse, which carries no question, so the view gets null.
        if (TextUtils.equals(type, CreateQuestionFeeLogic.class.getName())) {
            view.handleCreateQuestion(null);
        }
        if (TextUtils.equals(type, InputQuestionUploadFileLogic.class.getName())) {
            view.handleUploadFile((InputQuestionResponse) responseData);
        }
        if (TextUtils.equals(type, UploadMediaVoiceLogic.class.getName())) {
            view.handleRecord((InputQuestionResponse) responseData);
        }
    }


}
