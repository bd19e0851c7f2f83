/*
 * A form screen for submitting a report with a title, a description, an optional phone number and
 * location, and either up to nine images or one video. The picker and the activity result callback
 * fill selectedMedia and videoPath, and the grid adapter and the video preview reflect them. The
 * submit click checks the text fields and video size, then calls submitData. submitData builds
 * ShotSubmitParams and sends them through UploadShotPresenter, whose reply arrives in
 * handleUploadShot or handleError. A loading dialog stays up between the request and the reply.
 */
package com.dravator.basic.me.shot;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.XXPermissions;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.widget.LoadingDialog;
import com.dravator.basic.core.adapter.FullyGridLayoutManager;
import com.dravator.basic.core.adapter.GridImageAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.widget.CallbackDispatcher;
import com.dravator.basic.dao.logic.shot.UploadShotLogic;
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;
import com.dravator.basic.dao.presenter.shot.UploadShotPresenter;
import com.dravator.basic.dao.wrapper.shot.UploadShotWrapper;
import com.dravator.basic.me.R;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @PackageName:com.dravator.basic.me.shot
 * @Description: 爆料
 */
public class CreateShotActivity extends BaseActivity<UploadShotPresenter> implements UploadShotWrapper.View {
    /**
     * Request/result code constant of this activity; nothing in this class reads it.
     */
    public static final int DEFAULT_CODE = 0;
    public ImageButton leftButton;
    public EditText titleEdit;
    public EditText contentEdit;
    public TextView lengthText;
    public RecyclerView imageList;
    public View imageButtonView;
    public View videoButtonView;
    public RelativeLayout videoLayout;
    public EditText phoneEdit;
    public TextView locationText;
    public TextView submitText;
    public ImageView videoImage;
    public View clearPhoneView;
    public View clearTitleView;
    public View submitView;
    public View locationView;
    public View deleteVideoView;
    public View playVideoView;

    /**
     * Grid adapter showing the selected images; created in initView and pointed at the current
     * selectedMedia list.
     */
    public GridImageAdapter imageAdapter;
    /**
     * The current picks from the picker. It is shared by reference with imageAdapter and passed
     * back to the picker as the preselection. onActivityResult replaces it with a new list, so the
     * adapter is re-pointed there.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Progress dialog shown by submitData and dismissed on reply, on error or in onDestroy.
     */
    public Dialog loadingDialog;
    /**
     * Path or content URI of the chosen video. When it is non-empty, submitData uploads only this
     * file and ignores selectedMedia. Choosing images or deleting the video resets it to null.
     */
    public String videoPath;

    @Override
    public final int getContentView() {
        return R.layout.activity_create_shot;
    }

    @Override
    public final void setPresenter(UploadShotWrapper.Presenter presenter) {
        this.presenter = (UploadShotPresenter) presenter;
    }

    /**
     * Looks up every view from the inflated root and wires the click handlers. It must run before
     * initView, which uses these fields. submitText and submitView are the same right_tv view,
     * locationText and locationView are the same tv_location view, and leftButton and backView are
     * the same left_btn view.
     */
    public final void bindViews(View rootView) {
        leftButton = rootView.findViewById(R.id.left_btn);
        titleEdit = rootView.findViewById(R.id.et_title);
        contentEdit = rootView.findViewById(R.id.et_content);
        lengthText = rootView.findViewById(R.id.tv_length);
        imageList = rootView.findViewById(R.id.recyclerView);
        videoLayout = rootView.findViewById(R.id.rl_video_layout);
        videoImage = rootView.findViewById(R.id.iv_video);
        phoneEdit = rootView.findViewById(R.id.et_phone);
        locationText = rootView.findViewById(R.id.tv_location);
        submitText = rootView.findViewById(R.id.right_tv);
        clearPhoneView = rootView.findViewById(R.id.clear_phone);
        clearTitleView = rootView.findViewById(R.id.clear_title);
        submitView = rootView.findViewById(R.id.right_tv);
        locationView = rootView.findViewById(R.id.tv_location);
        deleteVideoView = rootView.findViewById(R.id.iv_del_video);
        playVideoView = rootView.findViewById(R.id.iv_play_video);
        imageButtonView = rootView.findViewById(R.id.btn_img);
        videoButtonView = rootView.findViewById(R.id.btn_video);
        backView = rootView.findViewById(R.id.left_btn);

        clearPhoneView.setOnClickListener(this::clearPhone);
        clearTitleView.setOnClickListener(this::clearTitle);
        submitView.setOnClickListener(this::onSubmitClick);
        locationView.setOnClickListener(this::guardDoubleClick);
        deleteVideoView.setOnClickListener(this::onVideoDeleteOrPlay);
        playVideoView.setOnClickListener(this::onVideoDeleteOrPlayAlt);
        imageButtonView.setOnClickListener(this::onImageAddClick);
        videoButtonView.setOnClickListener(this::onVideoAddClick);
        backView.setOnClickListener(this::onBackClick);
    }

    public final void clearPhone(View view) {
        phoneEdit.setText("");
    }

    public final void clearTitle(View view) {
        titleEdit.setText("");
    }

    public View backView;

    /**
     * Validation runs in order: title, then content, then video size. The first failure shows a
     * toast and stops, so nothing is sent and the keyboard stays open.
     */
    public final void onSubmitClick(View view) {
        String trim = titleEdit.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            HToast.showToast("标题未填写，请补充！");
            return;
        }

        String trim1 = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(trim1)) {
            HToast.showToast("详细说明未填写，请补充！");
            return;
        }

        // Hides the soft keyboard from whichever view has focus before the upload starts. With no
        // focused view there is nothing to hide.
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }

        // With no media attached, the text-only form is sent at once.
        if (selectedMedia.size() == 0) {
            submitData();
        } else {
            for (int i = 0; i < selectedMedia.size(); i++) {
                File file = new File(selectedMedia.get(i).getPath());
                // Only existing regular files whose picture type is video are size-checked; images
                // are never limited here.
                if (file.exists() && file.isFile() &&
                        PictureMimeType.isVideo(selectedMedia.get(i).getPictureType())) {
                    // The limit is 50 * 1024 * 1024 = 52,428,800 bytes. For example, a 60 MB video
                    // is rejected and the whole submit is aborted.
                    if (file.length() > 50 * 1024 * 1024) {
                        HToast.showToast("视频文件已超过50M,请重新选择");
                        return;
                    }
                }
            }
            submitData();
        }
    }

    public final void guardDoubleClick(View view) {
        if (DoubleClickUtils.isFastClick()) return;
    }

    /**
     * Delete clears the video preview, videoPath and the whole selectedMedia list. Play hands
     * videoPath to the picker library's external video player. The view id decides which branch
     * runs.
     */
    public final void onVideoDeleteOrPlay(View view) {
        if (view.getId() == R.id.iv_del_video) {
            videoLayout.setVisibility(View.GONE);
            videoPath = null;
            selectedMedia.clear();
        } else if (view.getId() == R.id.iv_play_video) {
            PictureSelector.create(CreateShotActivity.this).externalPictureVideo(videoPath);
        }
    }

    /**
     * Same logic as onVideoDeleteOrPlay, wired to the play button, so here the id matches
     * iv_play_video.
     */
    public final void onVideoDeleteOrPlayAlt(View view) {
        if (view.getId() == R.id.iv_del_video) {
            videoLayout.setVisibility(View.GONE);
            videoPath = null;
            selectedMedia.clear();
        } else if (view.getId() == R.id.iv_play_video) {
            PictureSelector.create(CreateShotActivity.this).externalPictureVideo(videoPath);
        }
    }

    /**
     * Opens the picker in image mode with up to 9 picks, matching the adapter's maxSelectNum.
     */
    public final void onImageAddClick(View view) {
        openPictureSelector(PictureMimeType.ofImage(), 9, selectedMedia);
    }

    /**
     * Opens the picker in video mode with a single pick.
     */
    public final void onVideoAddClick(View view) {
        openPictureSelector(PictureMimeType.ofVideo(), 1, selectedMedia);
    }

    public final void onBackClick(View view) {
        if (view.getId() == R.id.left_btn) {
            finish();
        }
    }

    /**
     * Entry point called by BaseActivity once rootView exists. It binds the views, styles the
     * title bar's close button and submit text, then calls initView.
     */
    @Override
    public final void initData() {
        //初始化基础视图
        bindViews(rootView);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setImageResource(R.drawable.icon_close_black);

        // The sizes are converted from dp to pixels. The close button gets 13dp padding on the
        // left and 20dp on the other sides.
        int padding = ScreenUtils.dip2px(context, 20);
        int padding1 = ScreenUtils.dip2px(context, 13);
        leftButton.setPadding(padding1, padding, padding, padding);

        submitText.setVisibility(View.VISIBLE);
        // The submit text starts grey; updateSubmitColor changes it once both the title and the
        // content have text.
        submitText.setTextColor(context.getColor(R.color.color_99));
        submitText.setTextSize(18);
        submitText.setText("提交");
        this.initView();
    }

    /**
     * Asks for coarse location if it is not granted, attaches the text watchers and sets up the
     * image grid.
     */
    public final void initView() {
        if (!XXPermissions.isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            //定位权限
            String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
            ActivityCompat.requestPermissions(this, perms, 17);
        }


        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitColor(CreateShotActivity.this);
            }
        });


        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitColor(CreateShotActivity.this);
                // Shows the character counter against a fixed 2000. For example, 35 typed
                // characters display as "35/2000".
                String sb = String.format("%d/%d", s.length(), 2000);

                lengthText.setText(sb);
            }
        });


        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this);
        imageList.setLayoutManager(manager);

        // The adapter's add-picture callback reuses onImageAddClick with a null view, which that
        // method never reads.
        imageAdapter = new GridImageAdapter(this, () -> onImageAddClick(null));
        imageAdapter.selectList = selectedMedia;

        imageAdapter.maxSelectNum = 9;
        imageList.setAdapter(imageAdapter);

        // The grid stays hidden until onActivityResult receives image picks.
        imageList.setVisibility(View.GONE); // 初始化隐藏图片列表

    }

    /**
     * Non-OK results are ignored. Code 188 is the picker request from openPictureSelector, and
     * code 18 carries a "Location" string extra.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case 188:
                // 图片、视频选择结果回调
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                if (selectedMedia.isEmpty()) return;

                // Each entry toggles the layout. An image shows the grid, refreshes the adapter
                // and drops any video. A video shows the video preview from the first entry's path
                // and hides the grid. With a mixed list, the last entry decides which view is
                // visible.
                for (LocalMedia localMedia : selectedMedia) {
                    if (localMedia.getMimeType() == PictureMimeType.ofImage()) {
                        // 显示图片列表
                        imageList.setVisibility(View.VISIBLE);
                        imageAdapter.selectList = selectedMedia;
                        imageAdapter.notifyDataSetChanged();
                        videoLayout.setVisibility(View.GONE);
                        videoPath = null;
                    } else if (localMedia.getMimeType() == PictureMimeType.ofVideo()) {
                        // 显示视频图片
                        videoLayout.setVisibility(View.VISIBLE);
                        imageList.setVisibility(View.GONE);
                        videoPath = selectedMedia.get(0).getPath();
                        ImageLoaderUtils.load(2, this, videoImage, videoPath);
                    }
                }
                break;
            case 18:
                if (locationText != null) {
                    String s = data.getStringExtra("Location");
                    locationText.setText(s);
                }
                break;
        }
    }


    /**
     * The loading dialog is dismissed before the activity is torn down, so its window is not left
     * attached to a destroyed activity.
     */
    @Override
    public final void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 16:
                if (grantResults.length >= 1) {
                    int writeResult = grantResults[0];
                    int secondResult = grantResults[1];
                    int thirdResult = grantResults[2];
                }
                break;
        }
    }

    /**
     * 提交数据
     */
    public final void submitData() {
        // Builds the upload request. A video wins over images. Content URIs are turned into file
        // paths, and compressed image paths are used when the picker compressed the image.
        ShotSubmitParams submitParams = new ShotSubmitParams();

        ArrayList<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(videoPath)) {
            if (strings.size() <= 0) {
                if (PictureMimeType.isContent(videoPath)) {
                    videoPath = PictureFileUtils.getPath(this, Uri.parse(videoPath));
                }
                strings.add(videoPath);
                submitParams.setFiles(strings);
            }
        } else {
            for (LocalMedia localMedia : selectedMedia) {
                if (localMedia.isCompressed()) {
                    strings.add(localMedia.getCompressPath());
                } else {
                    // 原图
                    String path = localMedia.getPath();
                    if (PictureMimeType.isContent(path)) {
                        path = PictureFileUtils.getPath(this, Uri.parse(path));
                    }

                    strings.add(path);

                }
            }

            // files stays unset when no images were picked, so a text-only report carries no file
            // list.
            if (strings.size() > 0) {
                submitParams.setFiles(strings);
            }
        }

        // Phone and address are set only when non-empty; title and content are always sent
        // untrimmed.
        if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
            submitParams.setPhone(phoneEdit.getText().toString());
        }

        submitParams.setTitle(titleEdit.getText().toString());
        submitParams.setContent(contentEdit.getText().toString());

        if (!TextUtils.isEmpty(locationText.getText().toString())) {
            submitParams.setAddress(locationText.getText().toString());
        }

        // The presenter is created on demand if BaseActivity did not supply one. attachView must
        // run before requestWithParam.
        if (presenter == null) {
            presenter = new UploadShotPresenter(this, this);
        }
        presenter.attachView();
        presenter.requestWithParam(submitParams, UploadShotLogic.class);
        // A second submit while the dialog is showing sends the request again but does not stack
        // another dialog.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = LoadingDialog.showLoadingWithOptions(this, "正在提交...",
                    true, dialog -> {
                    });
        }

    }

    /**
     * Only status 200 shows the success text, returns RESULT_OK and closes the screen. Any other
     * status just dismisses the dialog and leaves the form open for another try.
     */
    @Override
    public final void handleUploadShot(CommonResponse commonResponse) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (commonResponse.status == 200) {
            HToast.showToast(getResources().getString(R.string.submit_success));
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Shows the server or network message and dismisses the dialog; the form stays editable.
     */
    @Override
    public final void handleError(boolean logout, String action, int status, String message) {
        HToast.showToast(message);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Called from the title and content watchers. It uses the grey color_99 when either trimmed
     * field is empty and color_tit_22_dd when both have text, for example "  " plus "abc" stays
     * grey.
     */
    public static void updateSubmitColor(CreateShotActivity activity) {
        String trim = activity.titleEdit.getText().toString().trim();
        String trim1 = activity.contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(trim) || TextUtils.isEmpty(trim1)) {
            activity.submitText.setTextColor(activity.getResources().getColor(R.color.color_99));
        } else {
            activity.submitText.setTextColor(activity.activity.getColor(R.color.color_tit_22_dd));
        }

    }

    /**
     * Configures the picker and opens it. It has camera capture, 4 columns, compression with
     * minimumCompressSize 1000, 60-second recording and the current picks preselected. The result
     * returns to onActivityResult with code 188.
     */
    public final void openPictureSelector(int pictureType, int maxSelectNum, List<LocalMedia> selectedMedia) {
        PictureSelector.create(this)
                .openGallery(pictureType)// 全部.PictureConfig.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)// 尺寸越小越好
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)
                .selectionMedia(selectedMedia)
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(1000)
                .recordVideoSecond(60)//录制视频秒数
                .forResult(188);//结果回调onActivityResult code
    }

}
