/*
 * Routes the results of four logics (icon upload, auth code send, area list and register check) to
 * their own view callbacks by logic class name, and lets the user pick one picture. Only loadAreas
 * starts a request here, and it sends no params. Picking a picture takes one of two paths chosen
 * by a config check, and the two paths report their result in different ways.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.SAFUtils;
import com.dravator.basic.dao.logic.subscribe.GetAreaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaCheckRegisterLogic;
import com.dravator.basic.dao.logic.subscribe.MediaSendAuthCodeLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaIconUrlLogic;
import com.dravator.basic.dao.model.response.subscribe.AreaListBean;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.model.response.subscribe.UploadMediaIconUrlResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.wrapper.subscribe.CollectMediaInfoWrapper;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;

public class CollectMediaInfoPresenter extends BasePresenter<CollectMediaInfoWrapper.View> implements CollectMediaInfoWrapper.Presenter{

    public CollectMediaInfoPresenter(Context context, CollectMediaInfoWrapper.View view) {
        super(context, view);
    }

    @Override
    public final void onResponse(String logicName, BaseResponse baseResponse, Parcelable originData) {
        if(TextUtils.equals(logicName, UploadMediaIconUrlLogic.class.getName())){
            // Only the icon URL string is passed on; the rest of the response is not given to the
            // view.
            view.handleUploadMediaIcon(((UploadMediaIconUrlResponse) baseResponse).getMediaIconUrl());
        } else if(TextUtils.equals(logicName, MediaSendAuthCodeLogic.class.getName())){
            view.handleSendAuthCode((CommonResponse) baseResponse);
        } else if(TextUtils.equals(logicName, GetAreaLogic.class.getName())){
            view.handleGetArea((AreaListBean) baseResponse);
        } else if(TextUtils.equals(logicName, MediaCheckRegisterLogic.class.getName())){
            view.handleCheckRegister((CheckRegisterResponse) baseResponse);
        }
    }

    public final void loadAreas() {
        // request takes just the logic class, so the area list is fetched without params, and its
        // result comes back through the GetAreaLogic branch above.
        request(GetAreaLogic.class);
    }

    public final void openPictureSelector(Activity activity, final int requestCode) {
        // On the storage access framework path the pick comes back through
        // view.handleOpenPictureSelector. The gallery path below delivers it to the activity's
        // onActivityResult instead, so a caller must handle both routes for the same requestCode.
        if (ConfigUtils.shouldChooseLocalFileUseSaf()) {
            // The cast requires activity to be a FragmentActivity on this path; a plain Activity
            // would throw ClassCastException.
            SAFUtils.INSTANCE.selectFiles((FragmentActivity) activity, uris -> {
                // Only the first chosen URI is used, and an empty selection yields null, so the
                // view must accept a null URI.
                view.handleOpenPictureSelector(uris.isEmpty() ? null : uris.get(0), requestCode);
                // The callback's function type needs a return value in Java, so null is returned.
                return null;
            });
        } else {
            // maxSelectNum and minSelectNum are both 1, so exactly one image must be chosen.
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .selectionMode(2)// 多选 or 单选
                    .previewImage(true)// 是否可预览图片
                    .previewVideo(false)// 是否可预览视频
                    .enablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪
                    .cropWH(320, 180)
                    .circleDimmedLayer(true)// 是否圆形裁剪
                    .showCropFrame(false)// 注意*If circularclipping,you must set showCropFrame(false)
                    .showCropGrid(false)// 注意*If circularclipping ,you must set showCropGrid(false)
                    .compress(true)// 是否压缩
                    .synOrAsy(true)//开启同步or异步压缩
                    .glideOverride(320, 180)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .isGif(false)// 是否显示gif图片
                    .rotateEnabled(false) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .recordVideoSecond(10)//录制视频秒数
                    .forResult(requestCode);//结果回调onActivityResult code
        }
    }

    @Override
    public final void handleError(boolean isRequest, String logicName, int responseCode, String errorMessage) {
        view.handleError(isRequest, logicName, responseCode, errorMessage);
    }
}
