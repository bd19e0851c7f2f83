/*
 * Collects a feedback message, one of three categories and up to three picked images, then sends
 * them through the presenter. initData binds the views, tints the confirm label as text appears
 * and builds the image grid, whose adapter is given the same list instance as selectList. The
 * gallery picker opens with request code 188 and returns through onActivityResult, which replaces
 * selectList with the picker's result. onClick dispatches confirm, back and the category labels by
 * view id. Confirm needs non-empty text and a click that is not judged fast; submitFeedBack then
 * builds FeedBackParams and shows a loading dialog that handleFeedback or handleError dismisses.
 */
package com.dravator.basic.me.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.LoadingDialog;
import com.dravator.basic.core.adapter.FullyGridLayoutManager;
import com.dravator.basic.core.adapter.GridImageAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.user.FeedBackLogic;
import com.dravator.basic.dao.model.params.user.FeedBackParams;
import com.dravator.basic.dao.presenter.user.FeedBackPresent;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.user.FeedBackWrapper;
import com.dravator.basic.me.R;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;
import com.dravator.luck.picture.lib.tools.PictureFileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */

@Route(path = "/me/FeedBackActivity")
public class FeedBackActivity extends BaseActivity<FeedBackPresent> implements FeedBackWrapper.View {
    /**
     * Caps both the picker selection and the adapter grid at three items; minImgCount below is the
     * picker's minimum.
     */
    private static final int maxSelectNum = 3;
    private static final int minImgCount = 1;
    private TextView tv_confirm;
    private EditText et_feedback;
    private TextView feedbackLength;
    private RecyclerView recyclerView;
    private TextView tvFeedback;
    private TextView tvComplaint;
    private TextView tvFormalism;
    /**
     * 1 is the feedback label, 2 complaint and 3 the formalism label, as set in onClick; it starts
     * at 1 to match tvFeedback being tinted in initData.
     */
    private int feedbackType = 1;
    private GridImageAdapter adapter;
    /**
     * Handed by reference to the adapter, so the grid shows this list; when onActivityResult
     * reassigns it, the adapter has to be pointed at the new list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Must be initialised before initRecycleView passes it to the adapter constructor.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> openPictureSelectorDefault();
    private int appColor;
    /**
     * Kept so a second submit does not stack another loading dialog, and so the result callbacks
     * can dismiss it.
     */
    private Dialog mDialog;

    @Override
    public int getContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {
        // bindView has to run first: every view field used below is null until it does.
        bindView(rootView);
        ARouter.getInstance().getClass();
        ARouter.getInstance().inject(this);
        // The third category label is made visible only when this site check passes; otherwise its
        // layout visibility applies.
        if (SiteUtil.isSiteLowerE()) {
            tvFormalism.setVisibility(View.VISIBLE);
        }
        appColor = AppThemeInstance.getInstance().getAppThemeColor();
        tvFeedback.setTextColor(appColor);
        // The confirm label starts grey because the field is empty; the watcher below switches it
        // to the theme colour once text exists.
        tv_confirm.setTextColor(activity.getColor(R.color.color_99));
        // The presenter may already have been set through setPresenter, so one is created only
        // when none exists.
        if (presenter == null) {
            presenter = new FeedBackPresent(this, this);
        }
        et_feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    tv_confirm.setTextColor(appColor);
                } else {
                    tv_confirm.setTextColor(getColor(R.color.color_99));
                }
                // Updates the counter on every change, e.g. 12 characters gives "12/300"; the 300
                // is only displayed here and is not enforced by this code.
                feedbackLength.setText(String.format("%d/%d", s.length(), 300));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        initRecycleView();
    }

    /**
     * Every clickable view forwards to onClick, which tells them apart by id.
     */
    private void bindView(View view) {
        tv_confirm = view.findViewById(R.id.tv_confirm);
        et_feedback = view.findViewById(R.id.et_feedback);
        feedbackLength = view.findViewById(R.id.tv_feedback_length);
        recyclerView = view.findViewById(R.id.recyclerView);
        tvFeedback = view.findViewById(R.id.tv_feedback);
        tvComplaint = view.findViewById(R.id.tv_complaint);
        tvFormalism = view.findViewById(R.id.tv_formalism);
        View ibBack = view.findViewById(R.id.ib_back);

        tv_confirm.setOnClickListener(v -> onClick(v));
        ibBack.setOnClickListener(v -> onClick(v));
        tvFeedback.setOnClickListener(v -> onClick(v));
        tvComplaint.setOnClickListener(v -> onClick(v));
        tvFormalism.setOnClickListener(v -> onClick(v));
    }

    /**
     * Uses the focused view's window token, so nothing is hidden when no view has focus.
     */
    private void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (null != currentFocus) {
            InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    private void initRecycleView() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.selectList = selectList;
        adapter.maxSelectNum = maxSelectNum;
        recyclerView.setAdapter(adapter);
        // Taps on grid items go to pictureItemClick with the adapter position.
        adapter.onItemClickListener = (position, v) -> pictureItemClick(position, v);
    }

    /**
     * Returns early for an empty list or a position past the last picked item; with two items,
     * position 2 does nothing.
     */
    void pictureItemClick(int position, View v) {
        if (selectList.isEmpty()) {
            return;
        }
        if (position >= selectList.size()) {
            return;
        }
        LocalMedia media = selectList.get(position);
        // Maps the picture type to 1 image, 2 video or 3 audio, as the case comments say; any
        // other value opens no preview.
        int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
        switch (mediaType) {
            case 1:
                // 预览图片
                PictureSelector.create(FeedBackActivity.this).externalPicturePreview(position, selectList);
                break;
            case 2:
                // 预览视频
                PictureSelector.create(FeedBackActivity.this).externalPictureVideo(media.getPath());
                break;
            case 3:
                // 预览音频
                PictureSelector.create(FeedBackActivity.this).externalPictureAudio(media.getPath());
                break;
        }
    }

    /**
     * Always requests images only, capped at maxSelectNum, and passes the current selection so the
     * picker shows it as already chosen.
     */
    void openPictureSelectorDefault() {
        openPictureSelector(PictureMimeType.ofImage(), maxSelectNum, selectList);
    }

    void onClick(View view) {
        int id = view.getId();
        // Empty text shows a toast first; the fast-click check is consulted only when text exists,
        // so repeated taps cannot send duplicate requests.
        if (R.id.tv_confirm == id) {
            if (TextUtils.isEmpty(et_feedback.getText().toString())) {
                HToast.showToast(getResources().getString(R.string.feedback));
            } else if (!DoubleClickUtils.isFastClickById(id)) {
                hideKeyboard();
                submitFeedBack();
            }
        } else if (id == R.id.ib_back) {
            finish();
        } else if (id == R.id.tv_feedback) {
            feedbackType = 1;
            selectType(tvFeedback);
            unSelectType(tvComplaint);
            unSelectType(tvFormalism);
            tvComplaint.setTextColor(getColor(R.color.black));
        } else if (id == R.id.tv_complaint) {
            feedbackType = 2;
            selectType(tvComplaint);
            unSelectType(tvFeedback);
            unSelectType(tvFormalism);
        } else if (id == R.id.tv_formalism) {
            feedbackType = 3;
            selectType(tvFormalism);
            unSelectType(tvFeedback);
            unSelectType(tvComplaint);
        }
    }

    /**
     * The request code 188 passed to forResult must match the case in onActivityResult, or the
     * picked items are never read back.
     */
    private void openPictureSelector(int mode, int count, List<LocalMedia> list) {
        PictureSelector.create(FeedBackActivity.this)
                .openGallery(mode)//全部.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(count)// 最大图片选择数量
                .minSelectNum(minImgCount)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(2)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .enablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .synOrAsy(true)// 同步true或异步false 压缩
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls( true)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .selectionMedia(list)// 是否传入已选图片
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .minimumCompressSize(1000)// 小于多少kb的图片不压缩
                .recordVideoSecond(60)//视频秒数录制
                .forResult(188);//结果回调onActivityResult code
    }

    @Override
    public void setPresenter(FeedBackWrapper.Presenter presenter) {
        this.presenter = (FeedBackPresent) presenter;
    }

    /**
     * 选中反馈类型
     */
    private void selectType(TextView textView) {
        // Paired with unSelectType: the chosen label gets the theme colour, bold type and a
        // rounded background, and onClick resets the other two labels.
        textView.setTextColor(appColor);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setBackground(getDrawable(R.drawable.radius4_white_bg));
    }

    /**
     * 提交反馈
     */
    private void submitFeedBack() {
        FeedBackParams feedBackParams = new FeedBackParams();
        feedBackParams.setType(feedbackType);

        ArrayList<String> upLoadFileList = new ArrayList<>();
        // Prefers the compressed file; otherwise a content URI is resolved to a file path through
        // PictureFileUtils, and any other path is used as is.
        for (LocalMedia media : selectList) {
            if (media.isCompressed()) {
                upLoadFileList.add(media.getCompressPath());
            } else {
                String path = media.getPath();
                if (PictureMimeType.isContent(path)) {
                    path = PictureFileUtils.getPath(this, Uri.parse(path));
                }
                upLoadFileList.add(path);
            }
        }
        // Files are attached only when at least one image was picked; with none, only type and
        // content are sent.
        if (!upLoadFileList.isEmpty()) {
            feedBackParams.setFiles(upLoadFileList);
        }
        feedBackParams.setContent(et_feedback.getText().toString());
        presenter.requestWithParam(feedBackParams, FeedBackLogic.class);
        // The dialog is created only when none is showing, so a second submit reuses the visible
        // one.
        if (mDialog == null || !mDialog.isShowing()) {
            mDialog = LoadingDialog.showLoadingWithOptions(this, "正在提交...", true, dialog -> {
            });
        }
    }

    /**
     * 取消选中反馈类型
     */
    private void unSelectType(TextView textView) {
        textView.setBackground(null);
        textView.setTypeface(Typeface.DEFAULT);
        textView.setTextColor(getColor(R.color.black));
    }

    @Override
    public void handleFeedback(CommonResponse result) {
        // Sets RESULT_OK for the caller and dismisses the dialog before finishing.
        HToast.showToast(getResources().getString(R.string.opinion_successful));
        setResult(RESULT_OK);
        if (mDialog != null) {
            mDialog.dismiss();
        }
        finish();
    }

    @Override
    public void handleError(boolean imd, String api, int code, String msg) {
        // Shows a generic failure toast and ignores msg; the page stays open with the text and
        // images intact, so the user can submit again.
        HToast.showToast(getResources().getString(R.string.opinion_failure));
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no RESULT_OK, so the previous selection is kept.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (!selectList.isEmpty()) {
                        for (LocalMedia media : selectList) {
                            // The adapter is given the new list and refreshed once for each item
                            // whose mime type equals ofImage(); if no item matches, the adapter
                            // keeps its earlier list.
                            if (media.getMimeType() == PictureMimeType.ofImage()) {
                                adapter.selectList = selectList;
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
