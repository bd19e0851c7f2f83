/*
 * Lets the user copy a download link, pick and upload an image for it, and then open the
 * certification screen with the uploaded file id. initData binds the views and restores any
 * earlier upload from the "authenticate_response" parcelable. It then asks the presenter for the
 * link, and the answer comes back through handleMissiveUrl or handleError. A picked image reaches
 * handleMissiveImage through either handleOpenPictureSelector or onActivityResult. That method
 * uploads the image, and the result arrives in handleUpLoadMissive or handleError. missiveFileId
 * and missiveFileUrl are set by a restore or a successful upload and cleared by delete, and the
 * next button goes on only while the id is non-empty.
 */
package com.dravator.certification.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.UriUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.widget.LoadingDialog;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.subscribe.GetMissiveUrlLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMissiveLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.UploadMissiveParams;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.presenter.subscribe.MissivePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MissiveUrlWrapper;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.modle_media_certification.R;

import java.io.File;
import java.util.List;

@Route(path = "/mc/activity/LetterOfResidenceActivity")
public class LetterOfResidenceActivity extends BaseActivity<MissivePresenter> implements MissiveUrlWrapper.View {

    /**
     * Both picker result paths act only on this code and ignore every other request code.
     */
    private static final int REQUEST_CODE = 10001;
    private ImageButton left_btn;
    private TextView title_tv;
    private TextView tvDownLoadLink;
    /**
     * Link returned by GetMissiveUrlLogic; while it is empty, the copy button shows an error toast
     * instead of copying.
     */
    private String missiveUrl;
    private String missiveFileUrl;
    /**
     * Id of the uploaded or restored file; the next button forwards it as "missive_id" and does
     * nothing while it is empty.
     */
    private String missiveFileId;
    /**
     * Path of the image being uploaded; it becomes missiveFileUrl only when the upload succeeds,
     * so a failed upload leaves the shown image unchanged.
     */
    private String pendingFileUrl;
    private MediaDetailBean mediaDetailBean;
    /**
     * Intent extras, reused as the extras for the next screen with "missive_id" added.
     */
    private Bundle bundle;
    private ImageView iv_official;
    private ImageView iv_positive_delete;
    private TextView tv_btn;
    private View mLeftBtn;

    private View mTvCopyDownloadLink;

    private View mTvBtn;

    private View mTvOfficialPhoto;

    private View mIvPositiveDelete;

    private View mIvOfficial;

    @Override
    public int getContentView() {
        return R.layout.activity_residence;
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    /**
     * Each clickable view gets its own listener index (0 to 5), which comes back through the
     * matching dispatchBindClickN into onClick. left_btn and mLeftBtn refer to the same view.
     */
    private void bindView(View view) {
        left_btn = view.findViewById(R.id.left_btn);
        title_tv = view.findViewById(R.id.title_tv);
        tvDownLoadLink = view.findViewById(R.id.tv_copy_download_link);
        iv_official = view.findViewById(R.id.iv_official);
        iv_positive_delete = view.findViewById(R.id.iv_positive_delete);
        tv_btn = view.findViewById(R.id.tv_btn);
        mLeftBtn = view.findViewById(R.id.left_btn);
        mTvCopyDownloadLink = view.findViewById(R.id.tv_copy_download_link);
        mTvBtn = view.findViewById(R.id.tv_btn);
        mTvOfficialPhoto = view.findViewById(R.id.tv_official_photo);
        mIvPositiveDelete = view.findViewById(R.id.iv_positive_delete);
        mIvOfficial = view.findViewById(R.id.iv_official);
        mLeftBtn.setOnClickListener(new LetterOfResidenceClickListener(this,0));
        mTvCopyDownloadLink.setOnClickListener(new LetterOfResidenceClickListener(this,1));
        mTvBtn.setOnClickListener(new LetterOfResidenceClickListener(this,2));
        mTvOfficialPhoto.setOnClickListener(new LetterOfResidenceClickListener(this,3));
        mIvPositiveDelete.setOnClickListener(new LetterOfResidenceClickListener(this,4));
        mIvOfficial.setOnClickListener(new LetterOfResidenceClickListener(this,5));
    }

    /**
     * Dispatches on the view id, not on the listener index, so every bound view ends up in the one
     * branch chain below.
     */
    private void onClick(View v) {
        int id = v.getId();
        if (R.id.left_btn == id) {
            finish();
        } else if (R.id.tv_copy_download_link == id) {
            if (TextUtils.isEmpty(missiveUrl)) {
                HToast.showResToast(R.string.mc_link_request_error);
            } else {
                ClipboardManager clipboardManager =
                        (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData textCd = ClipData.newPlainText("text", missiveUrl);
                clipboardManager.setPrimaryClip(textCd);
                HToast.showResToast(R.string.mc_copy_success);
            }
        } else if (R.id.tv_btn == id) {
            // Forwards all original extras plus the file id, so the next screen receives the same
            // "authenticate_response" and other keys it was given here.
            if (bundle != null && !TextUtils.isEmpty(missiveFileId)) {
                bundle.putString("missive_id", missiveFileId);
                ARouterUtils.navigate(null, bundle, "/mc/activity/MCertificationActivity");
            }
        } else if (R.id.tv_official_photo == id) {
            presenter.openPictureSelector(activity);
        } else if (R.id.iv_positive_delete == id) {
            // Clearing both fields makes the guard on the next button fail even before the
            // disabled state takes effect.
            iv_official.setVisibility(View.GONE);
            iv_positive_delete.setVisibility(View.GONE);
            missiveFileId = "";
            missiveFileUrl = "";
            tv_btn.setEnabled(false);
            tv_btn.setBackgroundResource(R.drawable.next_btn);
        } else if (R.id.iv_official == id) {
            // The preview opens only when an image URL is held, whether it came from a restore or
            // an upload.
            if (!TextUtils.isEmpty(missiveFileUrl)) {
                ARouter.getInstance().build("/news/photoDetail")
                        .withString("picString", missiveFileUrl)
                        .withInt("photo_index", 0)
                        .navigation();
            }
        }
    }

    @Override
    public void handleOpenPictureSelector(Uri mImageCaptureUri, int requestCode) {
        // A null uri, or one that does not resolve to a file, is dropped without feedback.
        if (mImageCaptureUri != null) {
            File oldFile = UriUtils.uri2File(mImageCaptureUri);
            if (oldFile != null) {
                switch (requestCode) {
                    case REQUEST_CODE:
                        handleMissiveImage(oldFile.getPath());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public void setPresenter(MissiveUrlWrapper.Presenter presenter) {
        this.presenter = (MissivePresenter) presenter;
    }

    /**
     * Views must be bound first, because the restore below styles and fills them. A restored file
     * enables the next button but leaves the delete icon hidden; only a fresh upload shows it.
     */
    @Override
    public void initData() {
        bindView(rootView);
        ARouter.getInstance().inject(this);
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
            mediaDetailBean = bundle.getParcelable("authenticate_response");
            if (mediaDetailBean != null) {
                missiveFileUrl = mediaDetailBean.getIdentityFile1();
                missiveFileId = mediaDetailBean.getIdentityFileId1();
                // The link button is styled as active before the link arrives; handleError turns
                // it grey if the request fails.
                GradientDrawable copy = (GradientDrawable) tvDownLoadLink.getBackground();
                copy.setStroke(1, activity.getColor(R.color.color_F54D42));
                copy.setColor(activity.getColor(R.color.login_register_bg));
                tvDownLoadLink.setTextColor(activity.getColor(R.color.color_F54D42));
                if (!TextUtils.isEmpty(missiveFileUrl)) {
                    iv_official.setVisibility(View.VISIBLE);
                    ImageLoaderUtils.loadWithScale(0, activity, iv_official, missiveFileUrl, R.drawable.vc_default_image_16_9);
                    GradientDrawable gradientDrawable = (GradientDrawable) tv_btn.getBackground();
                    gradientDrawable.setColor(AppThemeInstance.getInstance().getAppThemeColor());
                    tv_btn.setEnabled(true);
                }
            }
        } else {
            tv_btn.setEnabled(false);
        }
        left_btn.setVisibility(View.VISIBLE);
        title_tv.setText(getString(R.string.mc_official_letter));
        // The result comes back to handleMissiveUrl, or to handleError with the GetMissiveUrlLogic
        // class name as tag.
        presenter.requestWithParam(new CommonParams(), GetMissiveUrlLogic.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and of a multiple selection only the first item is
        // uploaded.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (!selectList.isEmpty()) {
                        handleMissiveImage(selectList.get(0).getPath());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void handleMissiveUrl(String missiveUrl) {
        // Restores the active style, undoing any grey state left by an earlier failure before the
        // link is stored.
        GradientDrawable copy = (GradientDrawable) tvDownLoadLink.getBackground();
        copy.setStroke(1, activity.getColor(R.color.color_F54D42));
        copy.setColor(activity.getColor(R.color.login_register_bg));
        tvDownLoadLink.setTextColor(activity.getColor(R.color.color_F54D42));
        this.missiveUrl = missiveUrl;
    }

    /**
     * Failures are told apart by the logic class name passed as tag. Both branches mute the link,
     * the upload branch only while no link is held. The upload branch also closes the dialog
     * opened in handleMissiveImage. Other tags are ignored.
     */
    @Override
    public void handleError(boolean flag, String tag, int code, String msg) {
        if (TextUtils.equals(GetMissiveUrlLogic.class.getName(), tag)) {
            GradientDrawable copy = (GradientDrawable) tvDownLoadLink.getBackground();
            copy.setStroke(1, activity.getColor(R.color.color_dd));
            copy.setColor(activity.getColor(R.color.login_register_bg));
            tvDownLoadLink.setTextColor(activity.getColor(R.color.color_dd));
            HToast.showToast(msg);
        } else if (TextUtils.equals(UploadMissiveLogic.class.getName(), tag)) {
            LoadingDialog.dismissLoading();
            if (TextUtils.isEmpty(missiveUrl)) {
                GradientDrawable copy = (GradientDrawable) tvDownLoadLink.getBackground();
                copy.setStroke(1, activity.getColor(R.color.color_dd));
                copy.setColor(activity.getColor(R.color.login_register_bg));
                tvDownLoadLink.setTextColor(activity.getColor(R.color.color_dd));
            }
            HToast.showToast(msg);
        }
    }

    @Override
    public void handleUpLoadMissive(String mediaUploadBean) {
        // The argument is the file id. For example, picking "/sdcard/a.jpg" and getting back "42"
        // sets missiveFileId to "42", shows that path, and enables the next button.
        LoadingDialog.dismissLoading();
        missiveFileId = mediaUploadBean;
        missiveFileUrl = pendingFileUrl;
        ImageLoaderUtils.loadWithScale(0, activity, iv_official, missiveFileUrl, R.drawable.vc_default_image_16_9);
        iv_official.setVisibility(View.VISIBLE);
        iv_positive_delete.setVisibility(View.VISIBLE);
        GradientDrawable gradientDrawable = (GradientDrawable) tv_btn.getBackground();
        gradientDrawable.setColor(AppThemeInstance.getInstance().getAppThemeColor());
        tv_btn.setEnabled(true);
    }

    /**
     * The loading dialog is closed by handleUpLoadMissive or handleError. Its dismiss callback does
     * nothing, so cancelling does not stop the request.
     */
    private void handleMissiveImage(String path) {
        LoadingDialog.showLoadingWithOptions(activity, getString(R.string.missive_uploading), true, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // The picked path is held aside until the upload succeeds. missiveFileUrl and
        // missiveFileId both wait for success.
        pendingFileUrl = path;
        // content:// uris are resolved to a real file path before upload
        if (PictureMimeType.isContent(pendingFileUrl)) {
            pendingFileUrl = PictureFileUtils.getPath(this, Uri.parse(pendingFileUrl));
        }
        // The request carries a File built from the resolved path; success and failure come back
        // tagged with the UploadMissiveLogic class name.
        UploadMissiveParams params = new UploadMissiveParams();
        params.setFile(new File(pendingFileUrl));
        presenter.requestWithParam(params, UploadMissiveLogic.class);
    }

    // Entry points invoked by LetterOfResidenceClickListener for each bound view
    public static void dispatchBindClick0(LetterOfResidenceActivity thet, View view) {
        thet.onBindClick0(view);
    }

    private void onBindClick0(View view) {
        onClick(view);
    }

    public static void dispatchBindClick1(LetterOfResidenceActivity thet, View view) {
        thet.onBindClick1(view);
    }

    private void onBindClick1(View view) {
        onClick(view);
    }

    public static void dispatchBindClick2(LetterOfResidenceActivity thet, View view) {
        thet.onBindClick2(view);
    }

    private void onBindClick2(View view) {
        onClick(view);
    }

    public static void dispatchBindClick3(LetterOfResidenceActivity thet, View view) {
        thet.onBindClick3(view);
    }

    private void onBindClick3(View view) {
        onClick(view);
    }

    public static void dispatchBindClick4(LetterOfResidenceActivity thet, View view) {
        thet.onBindClick4(view);
    }

    private void onBindClick4(View view) {
        onClick(view);
    }

    public static void dispatchBindClick5(LetterOfResidenceActivity thet, View view) {
        thet.onBindClick5(view);
    }

    private void onBindClick5(View view) {
        onClick(view);
    }
}
