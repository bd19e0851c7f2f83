/*
 * Presenter for the missive screen: it turns results from the URL-fetch and upload logics into
 * view callbacks, and opens an image picker whose choice comes back under request code 10001. Each
 * response is matched by its tag, the class name of the logic that produced it. It is judged by
 * whether it carries a URL or an id, not by its success flag. Errors reported by the base
 * presenter go straight to the view.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.utils.SAFUtils;
import com.dravator.basic.dao.logic.subscribe.GetMissiveUrlLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMissiveLogic;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.wrapper.subscribe.MissiveUrlWrapper;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;

public class MissivePresenter extends BasePresenter<MissiveUrlWrapper.View> implements MissiveUrlWrapper.Presenter {
    public MissivePresenter(Context context, MissiveUrlWrapper.View view) {
        super(context, view);
    }

    /**
     * Both tags are read as GetMissiveUrlResponse, so a response of another type under either tag
     * would throw ClassCastException. A tag that matches neither logic is dropped and the view
     * gets no callback.
     */
    @Override
    public void onResponse(String tag, BaseResponse response, Parcelable parcelable) {
        if (TextUtils.equals(tag, GetMissiveUrlLogic.class.getName())) {
            GetMissiveUrlResponse getMissiveUrlResponse = (GetMissiveUrlResponse) response;
            // A null or empty URL counts as failure even if the response reports success. In that
            // case the view gets handleError with the server's code and message instead.
            if (!TextUtils.isEmpty(getMissiveUrlResponse.getUrl())) {
                view.handleMissiveUrl(getMissiveUrlResponse.getUrl());
            } else {
                view.handleError(response._success, tag, getMissiveUrlResponse._responseCode, getMissiveUrlResponse._response);
            }
        } else if (TextUtils.equals(tag, UploadMissiveLogic.class.getName())) {
            GetMissiveUrlResponse getMissiveUrlResponse = (GetMissiveUrlResponse) response;
            // An upload counts as done only when an id comes back, and that id is what the view
            // receives.
            if (!TextUtils.isEmpty(getMissiveUrlResponse.getId())) {
                view.handleUpLoadMissive(getMissiveUrlResponse.getId());
            } else {
                view.handleError(response._success, tag, getMissiveUrlResponse._responseCode, getMissiveUrlResponse._response);
            }
        }
    }

    /**
     * A config flag chooses between the Storage Access Framework picker and the gallery library.
     * Either way, the pick is tied to request code 10001.
     */
    public void openPictureSelector(Activity activity) {
        if (ConfigUtils.shouldChooseLocalFileUseSaf()) {
            // This path casts the activity to FragmentActivity, so callers must pass one or the
            // cast fails. The lambda returns null because the callback type requires a return
            // value.
            SAFUtils.INSTANCE.selectFiles((FragmentActivity) activity, uris -> {
                // Only the first URI is used. An empty selection passes null, so the view must
                // accept a null URI.
                view.handleOpenPictureSelector(uris.isEmpty() ? null : uris.get(0), 10001);
                return null;
            });
        } else {
            // On the gallery path, the library opens its own screen and returns the single picked
            // image to the activity's result handler under code 10001, not through this presenter.
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(2)
                    .previewImage(true)
                    .previewVideo(false)//预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)
                    .isZoomAnim(true)  //图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪
                    .cropWH(320, 180)// 裁剪比例
                    .circleDimmedLayer(true)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框，圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格，圆形裁剪时建议设为false
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .glideOverride(320, 180)// 宽高
                    .isGif(false)// 是否显示gif图片
                    .rotateEnabled(false) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .freeStyleCropEnabled(false)  //裁剪框是否可拖拽
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .recordVideoSecond(10)//视频秒数录制
                    .forResult(10001);
        }
    }


    /**
     * Failures reported by the base presenter are forwarded to the view unchanged.
     */
    @Override
    public void handleError(boolean isSuccess, String tag, int code, String msg) {
        view.handleError(isSuccess, tag, code, msg);
    }
}
