/*
 * Drives a form for sending a report with a title, body text, an optional phone number and
 * location, and either up to nine images or one video. bindView routes every clickable view to
 * onViewClick, which validates the input and picks a branch. Media picks go through
 * openPictureSelector, and the results come back in onActivityResult, which replaces selectList,
 * the list the grid adapter shows. Submitting runs subBurstFiles and then submitBurst, which hands
 * UploadBurstInfoParams to the presenter. The presenter answers through handleError or
 * handleSubmitBurstResult, which both close the loading dialog.
 */
package com.dravator.basic.me.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.SolveEditTextScrollClash;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.common.widget.LoadingDialog;
import com.dravator.basic.core.adapter.FullyGridLayoutManager;
import com.dravator.basic.core.adapter.GridImageAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.AbstractPermissionsListener;
import com.dravator.basic.core.utils.PermissionsUtils;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.logic.burst.UploadBurstInfoLogic;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;
import com.dravator.basic.dao.presenter.burst.BurstSubmitPresenter;
import com.dravator.basic.dao.wrapper.burst.BurstSubmitWrapper;
import com.dravator.basic.me.R;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with ARouter under this path. The presenter field comes from the base class and is
 * assigned in setPresenter, or lazily in submitBurst.
 */
@Route(path = "/me/BurstSubmitActivity")
public class BurstSubmitActivity extends BaseActivity<BurstSubmitPresenter> implements BurstSubmitWrapper.View {

    /**
     * Extra key attached with SUB_TYPE_DEFAULT by the Context overload of startAction.
     */
    public static final String SUB_TYPE = "SUB_TYPE";
    public static final int SUB_TYPE_DEFAULT = 0;

    private static final int GET_LOCATION = 18;

    /**
     * Passed as minSelectNum to the picker for both image picks and video picks.
     */
    private static final int minImgCount = 1;
    /**
     * Cap on images: it is the adapter's limit, the picker's limit in image mode, and the count at
     * which the image button shows a toast instead of opening the picker.
     */
    private static final int maxSelectNum = 9;
    private ImageView clearTitle;
    /**
     * Current picks. The adapter is given this same list object. onActivityResult swaps in a new
     * list but points the adapter at it only when the result contains an image, so clear() calls
     * affect the adapter only while both still share one object.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private EditText etTitle;
    private EditText etContent;
    private TextView tvLength;
    private ImageView clearPhone;
    private ImageButton leftBtn;
    private TextView tvSend;
    private EditText etLocation;
    private RecyclerView recyclerView;
    private EditText etPhone;

    private String mLogLat;

    private GridImageAdapter adapter;
    private Dialog mDialog;
    private RelativeLayout mVideoLayout;
    private ImageView mVideoImg;
    private View mIvDelVideo;
    private View mIvPlayVideo;
    /**
     * Set from the first picked item when a video result arrives. The delete button clears it and
     * the play button previews it.
     */
    private String videoPath;
    private View mBtnImg;
    private View mBtnVideo;
    private View mClearTitle;
    private View mClearPhone;
    private View mRightTv;
    private View mLeftBtn;
    private TextView titleTv;

    /**
     * Starts with request code 0, so this caller receives the RESULT_OK that
     * handleSubmitBurstResult sets after a successful submit.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, BurstSubmitActivity.class);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Plain start from any Context, so no result is delivered back.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, BurstSubmitActivity.class);
        intent.putExtra(SUB_TYPE, SUB_TYPE_DEFAULT);
        context.startActivity(intent);
    }

    /**
     * The cast expects a BurstSubmitPresenter; any other Presenter implementation throws
     * ClassCastException here.
     */
    @Override
    public void setPresenter(BurstSubmitWrapper.Presenter presenter) {
        this.presenter = (BurstSubmitPresenter) presenter;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_burst_submit;
    }

    /**
     * bindView must run first, because the following lines and initView dereference the view
     * fields it fills. The submit text starts in the colour that checkSubParams uses when the form
     * is incomplete.
     */
    @Override
    public void initData() {
        bindView(rootView);
        ARouter.getInstance().getClass();
        ARouter.getInstance().inject(this);
        leftBtn.setVisibility(View.VISIBLE);
        leftBtn.setImageResource(R.drawable.icon_close_black);
        tvSend.setVisibility(View.VISIBLE);
        tvSend.setText("提交");
        tvSend.setTextColor(getResources().getColor(R.color.color_tit_99_66));
        initView();
        etContent.setOnTouchListener(new SolveEditTextScrollClash(etContent));
    }

    public void initView() {
        addTextChangedListener();
        initRecycleView();
    }

    /**
     * The grid starts hidden and becomes visible only when an image result arrives. A tile click
     * maps the item's picture type through pictureToVideo. A value of 1 previews images at that
     * position, and 2 and 3 preview video and audio after releasing XYVideoManager playback. Any
     * other value does nothing.
     */
    private void initRecycleView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, null);
        adapter.selectList = selectList;
        adapter.maxSelectNum = maxSelectNum;
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.GONE);
        adapter.onItemClickListener = new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // With nothing selected there is no item at the position, so the preview is
                // skipped.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(BurstSubmitActivity.this).externalPicturePreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            XYVideoManager.releaseAllMedias();
                            PictureSelector.create(BurstSubmitActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            XYVideoManager.releaseAllMedias();
                            PictureSelector.create(BurstSubmitActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        };
    }


    /**
     * 监听添加图片中的点击事件
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // A single video in the list switches the picker to video mode limited to one item.
            // Otherwise it opens in image mode up to maxSelectNum. The current list is passed so
            // the picker shows those items as already chosen.
            boolean isVideoIn = false;
            for (int i = 0; i < selectList.size(); i++) {
                if (PictureMimeType.isVideo(selectList.get(i).getPictureType())) {
                    isVideoIn = true;
                }
            }
            if (isVideoIn) {
                openPictureSelector(PictureMimeType.ofVideo(), 1, selectList);
            } else {
                openPictureSelector(PictureMimeType.ofImage(), maxSelectNum, selectList);
            }
        }
    };


    /**
     * Image picks and video picks share this configuration and request code 188, which
     * onActivityResult matches. The maxSelectNum parameter shadows the field, which lets callers
     * pass 1 for video. Compression is on, which is why submitBurst prefers getCompressPath for
     * compressed items.
     */
    private void openPictureSelector(int chooseMode, int maxSelectNum, List<LocalMedia> list) {
        PictureSelector.create(BurstSubmitActivity.this)
                .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .minSelectNum(minImgCount)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(2)// 多选
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(true)// 是否可预览视频 true or false
                .enablePreviewAudio(true) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .selectionMedia(list)// 传入已选图片
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .minimumCompressSize(1000)// 小于1000kb的图片不压缩
                .recordVideoSecond(60)//视频秒数录制 60s
                .forResult(188);//结果回调onActivityResult code
    }

    /**
     * Single click dispatcher for all views bound in bindView, keyed by view id. right_tv and
     * left_btn are each bound through two fields, but each one has a single listener.
     */
    void onViewClick(View view) {

        if (view.getId() == R.id.iv_del_video) {

            // Deleting the video also empties the whole selection, so the next pick starts with no
            // items in either mode.
            mVideoLayout.setVisibility(View.GONE);
            videoPath = null;
            //当视频被删除，重置已选列表
            selectList.clear();

        } else if (view.getId() == R.id.iv_play_video) {

            // After a delete, videoPath is null, but the layout that holds this button is hidden
            // at that point.
            PictureSelector.create(BurstSubmitActivity.this).externalPictureVideo(videoPath);

        } else if (view.getId() == R.id.clear_title) {

            etTitle.setText("");

        } else if (view.getId() == R.id.clear_phone) {

            etPhone.setText("");

        } else if (view.getId() == R.id.btn_video) {

            // pictureToVideo returning 1 marks an image here; a video cannot be added while any
            // image is selected.
            boolean isImageIn = false;
            for (int i = 0; i < selectList.size(); i++) {
                int type = PictureMimeType.pictureToVideo(selectList.get(i).getPictureType());
                if (type == 1) {
                    isImageIn = true;
                }
            }
            if (isImageIn) {
                HToast.showToast("不能同时选择图片或者视频");
            } else {
                openPictureSelector(PictureMimeType.ofVideo(), 1, selectList);
            }
        } else if (view.getId() == R.id.btn_img) {
            // Mirrors the video check: images are refused while any video is selected. A list that
            // already holds exactly nine images is refused before the picker opens.
            boolean isVideoIn = false;
            for (int i = 0; i < selectList.size(); i++) {
                if (PictureMimeType.isVideo(selectList.get(i).getPictureType())) {
                    isVideoIn = true;
                }
            }
            if (isVideoIn) {
                HToast.showToast("不能同时选择图片或者视频");
            } else {
                if (selectList.size() == maxSelectNum) {
                    HToast.showToast("图片数量已达到9张");
                } else {
                    openPictureSelector(PictureMimeType.ofImage(), maxSelectNum, selectList);
                }
            }

        } else if (view.getId() == R.id.right_tv) {

            // Submit needs a non-blank title and body after trimming; phone, location and media
            // are optional.
            if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                HToast.showResToast(R.string.string_input_title);
                return;
            }
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                HToast.showToast("详细说明未填写，请补充");
                return;
            }
            hideKeyboard();

            // With no media the request goes straight to submitBurst. Otherwise subBurstFiles
            // first checks video sizes.
            if (selectList.size() == 0) {

                submitBurst();
            } else {

                subBurstFiles();
            }

        } else if (view.getId() == R.id.left_btn) {

            // Closing sets no result, so a startAction(Activity) caller sees a cancel.
            finish();
        }
    }

    /**
     * A focused view is needed, since its window token is what the keyboard is hidden from.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Only RESULT_OK for request 188 is handled, so a cancelled pick leaves selectList as it was.
     * Each picked item is checked by mime type. An image shows the grid and points the adapter at
     * the new list. A video must have picture type video/mp4; otherwise the list is cleared and
     * the loop stops at once, before the iterator reads the emptied list. A valid video has its
     * thumbnail loaded into the video layout.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);

                    if (!selectList.isEmpty()) {
                        for (LocalMedia media : selectList) {
                            if (media.getMimeType() == PictureMimeType.ofImage()) {
                                recyclerView.setVisibility(View.VISIBLE);
                                adapter.selectList = selectList;
                                adapter.notifyDataSetChanged();
                            } else if (media.getMimeType() == PictureMimeType.ofVideo()) {
                                String pictureType = media.getPictureType();
                                if (!pictureType.equals("video/mp4")) {

                                    HToast.showToast("只支持MP4、MOV 格式视频，请重新选择!");
                                    selectList.clear();
                                    break;
                                }

                                mVideoLayout.setVisibility(View.VISIBLE);
                                // Reads item 0 rather than media; these are the same when one
                                // video was picked, as the picker's limit of 1 allows.
                                videoPath = selectList.get(0).getPath();
                                ImageLoaderUtils.load(2, this, mVideoImg, videoPath);

                            }
                        }
                    }
                    break;

            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Title and body edits recolour the submit text through checkSubParams. The body also gets the
     * length filter and the counter. The phone number is checked on every edit.
     */
    private void addTextChangedListener() {
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                checkSubParams();
            }
        });

        etContent.setFilters(new InputFilter[]{new MaxTextLengthFilter()});
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                checkSubParams();
                // The counter shows the trimmed length, but the filter counts every character. For
                // example, "  ab " shows 2/10000 while it takes 5 of the 10000 allowed characters.
                tvLength.setText(String.format("%d/%d", s.toString().trim().length(), 10000));

            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                // This runs on each keystroke, so the toast can appear before typing is finished.
                // submitBurst repeats the same check and stops the upload if it fails.
                if (!StringUtils.checkNumber(String.valueOf(2), s.toString())) {
                    HToast.showResToast(R.string.string_input_right_num);
                }
            }
        });
    }

    /**
     * Keeps the body at most 10000 characters. keep is the room left once the replaced span
     * dend-dstart is removed. With 9998 characters present and 5 typed, keep is 2, a toast
     * appears, and only the first 2 typed characters are kept. With 10000 present keep is 0 and
     * the insert becomes "". Returning null accepts the input unchanged.
     */
    public class MaxTextLengthFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                   int dend) {

            // 剩余可输入的字数，上限10000
            int keep = 10000 - (dest.length() - (dend - dstart));
            int inputLength = end - start;

            if (keep < inputLength) {
                HToast.showToast("字数超过限制");
            }

            if (keep <= 0) {
                return "";
            }

            if (keep >= inputLength) {
                return null;
            }

            // Offsets are relative to start because source may hold text outside the start..end
            // range being inserted.
            return source.subSequence(start, keep + start);
        }
    }

    /**
     * Only changes the submit text colour. onViewClick repeats the same emptiness checks when
     * submit is clicked, so the colour does not block anything.
     */
    private boolean checkSubParams() {
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            tvSend.setTextColor(getResources().getColor(R.color.color_text_28_dd));
            return true;
        }
        tvSend.setTextColor(getResources().getColor(R.color.color_tit_99_66));
        return false;
    }

    private void requestLocationPermission() {

        PermissionsUtils.requestPermissions(
                this,
                "定位",
                new AbstractPermissionsListener() {
                    @Override
                    public void onSuccess(String[] permissions) {
                    }
                },
                Manifest.permission.ACCESS_COARSE_LOCATION);

    }

    /**
     * Stops the submit with a toast if any existing video file is larger than 500 * 1024 * 1024 =
     * 524,288,000 bytes. Images, and paths that are not an existing plain file, pass with no size
     * check.
     */
    private void subBurstFiles() {

        for (int i = 0; i < selectList.size(); i++) {
            File file = new File(selectList.get(i).getPath());
            if (file.exists() && file.isFile()) {
                if (PictureMimeType.isVideo(selectList.get(i).getPictureType())) {
                    if (file.length() > 500 * 1024 * 1024) {
                        HToast.showToast("视频文件已超过500M,请重新选择");
                        return;
                    }
                }
            }
        }

        submitBurst();

    }

    private void submitBurst() {
        UploadBurstInfoParams params = new UploadBurstInfoParams();
        ArrayList<String> files = new ArrayList<>();
        for (LocalMedia localMedia : selectList) {
            if (localMedia.isCompressed()) {
                files.add(localMedia.getCompressPath());
            } else {
                // content:// 路径转换为文件路径
                String path = localMedia.getPath();
                if (PictureMimeType.isContent(path)) {
                    path = PictureFileUtils.getPath(this, Uri.parse(path));
                }
                files.add(path);
            }
        }

        if (files.size() > 0) {
            params.setFiles(files);
        }

        // A non-blank phone number that fails checkNumber stops the method before anything is
        // sent. A blank one is simply left out.
        if (!TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            if (StringUtils.checkNumber(String.valueOf(2), etPhone.getText().toString().trim())) {
                params.setPhone(etPhone.getText().toString().trim());
            } else {
                HToast.showResToast(R.string.string_input_right_num);
                return;
            }
        }
        params.setTitle(etTitle.getText().toString().trim());
        params.setContent(etContent.getText().toString().trim());

        // Area and lonLat are sent together, and only when the location field has text.
        if (!TextUtils.isEmpty(etLocation.getText().toString().trim())) {
            params.setArea(etLocation.getText().toString().trim());
            params.setLonLat(mLogLat);
        }
        // Creates a presenter if none is set, and attaches the view before the request is issued.
        if (presenter == null) {
            presenter = new BurstSubmitPresenter(this, this);
        }
        presenter.attachView();
        presenter.requestWithParam(params, UploadBurstInfoLogic.class);
        // The request is already sent by this point. A new dialog is opened only if none is
        // showing, and the submit text is disabled meanwhile. The callback given to the dialog
        // re-enables it, and so do both result handlers.
        if (mDialog == null || !mDialog.isShowing()) {
            tvSend.setClickable(false);
            mDialog = LoadingDialog.showLoadingWithOptions(this, "正在提交...", true, dialog -> tvSend.setClickable(true));
        }
        // The statistics event carries only the title and the content.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("title", params.getTitle());
        paramsMap.put("comment_content", params.getContent());
        AppStatisticUtils.getInstance().submitBurst(paramsMap);
    }

    /**
     * Each field is bound from rootView, so this must run before any other method touches a view.
     * clear_title, clear_phone, right_tv and left_btn are each bound to two fields.
     */
    private void bindView(View rootView) {
        leftBtn = (ImageButton) rootView.findViewById(R.id.left_btn);
        titleTv = (TextView) rootView.findViewById(R.id.title_tv);
        etTitle = (EditText) rootView.findViewById(R.id.et_title);
        clearTitle = (ImageView) rootView.findViewById(R.id.clear_title);
        etContent = (EditText) rootView.findViewById(R.id.et_content);
        tvLength = (TextView) rootView.findViewById(R.id.tv_length);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        etPhone = (EditText) rootView.findViewById(R.id.et_phone);
        clearPhone = (ImageView) rootView.findViewById(R.id.clear_phone);
        etLocation = (EditText) rootView.findViewById(R.id.et_location);
        tvSend = (TextView) rootView.findViewById(R.id.right_tv);
        mVideoLayout = (RelativeLayout) rootView.findViewById(R.id.rl_video_layout);
        mVideoImg = (ImageView) rootView.findViewById(R.id.iv_video);
        mIvDelVideo = rootView.findViewById(R.id.iv_del_video);
        mIvPlayVideo = rootView.findViewById(R.id.iv_play_video);
        mClearTitle = rootView.findViewById(R.id.clear_title);
        mClearPhone = rootView.findViewById(R.id.clear_phone);
        mBtnVideo = rootView.findViewById(R.id.btn_video);
        mBtnImg = rootView.findViewById(R.id.btn_img);
        mRightTv = rootView.findViewById(R.id.right_tv);
        mLeftBtn = rootView.findViewById(R.id.left_btn);
        mIvDelVideo.setOnClickListener(v -> onViewClick(v));
        mIvPlayVideo.setOnClickListener(v -> onViewClick(v));
        mClearTitle.setOnClickListener(v -> onViewClick(v));
        mClearPhone.setOnClickListener(v -> onViewClick(v));
        mBtnVideo.setOnClickListener(v -> onViewClick(v));
        mBtnImg.setOnClickListener(v -> onViewClick(v));
        mRightTv.setOnClickListener(v -> onViewClick(v));
        mLeftBtn.setOnClickListener(v -> onViewClick(v));
    }

    /**
     * Dismisses a loading dialog that may still be showing before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Shows otherMsg, closes the dialog and allows another submit, keeping whatever the form
     * holds.
     */
    @Override
    public void handleError(boolean isRefresh, String otherError, int otherType, String otherMsg) {
        HToast.showToast(otherMsg);
        if (mDialog != null) {
            mDialog.dismiss();
        }
        tvSend.setClickable(true);
    }

    @Override
    public void handleSubmitBurstResult(CommonResponse commonResponse) {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        tvSend.setClickable(true);
        // Only status 200 finishes with RESULT_OK. Any other status just re-enables submit,
        // without a message.
        if (commonResponse.status == 200) {
            HToast.showToast("报料已成功提交");
            setResult(RESULT_OK);
            finish();
        }
    }
}
