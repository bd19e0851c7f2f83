/*
 * Screen where a user answers a question with typed text or a held-to-record voice clip, or edits
 * an earlier text answer. initData reads the question id, reply type, asking user id and any
 * existing reply from the intent extras; a non-empty existing reply switches to edit mode, which
 * hides recording and sends text only. Holding the record button starts ExtAudioRecorder and
 * VoiceTimerUtils, whose ticks feed voiceDuration; lifting the finger or passing the time limit
 * calls finishRecord, which keeps the file only if it ran long enough. Submitting with a kept file
 * first uploads it and passes the upload's id into the answer request.
 */
package com.dravator.basic.subscribe.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DoubleClickUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.VoiceTimerUtils;
import com.dravator.basic.common.widget.LoadingDialog;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.PermissionsUtils;
import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.subscribe.AnswerQuestionLogic;
import com.dravator.basic.dao.logic.subscribe.EditAnswerQuestionLogic;
import com.dravator.basic.dao.logic.subscribe.UploadMediaVoiceLogic;
import com.dravator.basic.dao.model.params.subscribe.AnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerQuestionParams;
import com.dravator.basic.dao.model.params.subscribe.InputQuestionUploadFileParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.presenter.subscribe.PrivateLettersPresenter;
import com.dravator.basic.dao.wrapper.subscribe.PrivateLettersWrapper;
import com.dravator.basic.subscribe.R;
import com.dravator.basic.subscribe.fragment.RecordDialogFragment;
import com.dravator.basic.subscribe.utils.CheckRecordPermissionUtils;
import com.dravator.basic.subscribe.utils.record.ExtAudioRecorder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implements TextWatcher to drive the confirm color and character counter, the presenter's View
 * callbacks to receive request results, and VoiceTimerListener to receive one-second recording
 * ticks.
 */
@Route(path = "/subscribe/ReplyQuestionActivity")
public class ReplyQuestionActivity extends BaseActivity<PrivateLettersPresenter>
        implements TextWatcher, PrivateLettersWrapper.View, VoiceTimerUtils.VoiceTimerListener {
    private ImageButton leftBtn;
    private TextView rightTv;
    private TextView tvCancel;
    private EditText qaContent;
    private TextView qaLength;
    /**
     * Created once in controlVoice, started by startRecord, and cancelled by finishRecord and
     * onDestroy.
     */
    private VoiceTimerUtils countDownTimer;
    private ExtAudioRecorder mRecorder;
    private TextView mTvRecordPrompt;
    private TextView mTvRecordPromptTop;
    private LottieAnimationView lottie_view;
    /**
     * Read from the "id" extra; sent as the pid of a new answer and as the id of an edited one.
     */
    private String questionId;
    private XYRecordPlayer recordView;
    private ImageView ivRecord;
    private ImageView ivRecordClose;
    private TextView titleTv;
    /**
     * Read from the "replayType" extra and sent unchanged as the answer's type.
     */
    private int replayType;
    private RecordDialogFragment dialogFragment;
    /**
     * Output path of the most recent recording; finishRecord wraps it in recordFile and the play
     * click hands it to recordView.
     */
    private String tempPath;
    private ConstraintLayout cl_record_container;
    private RxPermissions rxPermissions;
    private View mLeftBtn;
    private View mTvConfirm;
    private View mTvCancel;
    private View mIvRecordClose;
    /**
     * Read from the "user_id" extra and sent as askUserId in both the new-answer and edit
     * requests.
     */
    private String requestId;

    /**
     * 声音状态 1:录音中 2:录音结束
     */
    private static int RECORD_NO = 0; // 不在录音
    private static int RECORD_ING = 1; // 正在录音
    private static int RECODE_ED = 2; // 完成录音
    /**
     * Static, so this value is shared by every instance of the activity; onDestroy resets it to
     * RECORD_NO so a later screen does not start in a recording state.
     */
    private static int RECODE_STATE = 0; // 录音的状态
    /**
     * 声音最大最小时限
     */
    private static int MAX_TIME = 120; // 最长录制时间，单位秒
    private static int MIN_TIME = 3; // 最短录制时间，单位秒
    /**
     * Seconds recorded so far, set from each timer tick; sent as the answer's duration.
     */
    private int voiceDuration;
    /**
     * Non-null only after a recording longer than MIN_TIME finishes; its presence lets confirm
     * pass with empty text and routes submission through the voice upload.
     */
    private File recordFile;
    /**
     * Existing reply from the "reply_content" extra; non-empty means edit mode for the confirm
     * click and for the success handling.
     */
    private String content = "";
    private int position = -1;

    @Override
    public int getContentView() {
        return R.layout.activity_input_qa;
    }

    @Override
    public void setPresenter(PrivateLettersWrapper.Presenter presenter) {
        this.presenter = (PrivateLettersPresenter) presenter;
    }

    /**
     * The four clickable views all share onViewClicked, which tells them apart by view id.
     */
    private void bindView(View view) {
        leftBtn = view.findViewById(R.id.left_btn);
        titleTv = view.findViewById(R.id.tv_title);
        rightTv = view.findViewById(R.id.tv_confirm);
        tvCancel = view.findViewById(R.id.tv_cancel);
        qaContent = view.findViewById(R.id.et_qa_content);
        qaLength = view.findViewById(R.id.tv_qa_length);
        ivRecord = view.findViewById(R.id.iv_record);
        ivRecordClose = view.findViewById(R.id.iv_record_close);
        recordView = view.findViewById(R.id.record_view);
        mTvRecordPrompt = view.findViewById(R.id.tv_record_prompt);
        mTvRecordPromptTop = view.findViewById(R.id.tv_record_prompt_top);
        lottie_view = view.findViewById(R.id.lottie_view);

        cl_record_container = view.findViewById(R.id.cl_record_container);

        mLeftBtn = view.findViewById(R.id.left_btn);
        mTvConfirm = view.findViewById(R.id.tv_confirm);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mIvRecordClose = view.findViewById(R.id.iv_record_close);

        mLeftBtn.setOnClickListener(this::onViewClicked);
        mTvConfirm.setOnClickListener(this::onViewClicked);
        mTvCancel.setOnClickListener(this::onViewClicked);
        mIvRecordClose.setOnClickListener(this::onViewClicked);
    }

    void onViewClicked(View view) {
        if (R.id.left_btn == view.getId()) {
            finish();
        } else if (R.id.tv_confirm == view.getId()) {
            // Confirm needs either typed text or a kept recording; otherwise a prompt is shown and
            // nothing is sent.
            if (TextUtils.isEmpty(qaContent.getText()) && recordFile == null) {
                HToast.showResToast(R.string.string_write_content);
                return;
            }
            // Disabled until a response or error callback re-enables it, so repeated taps cannot
            // send the request twice.
            rightTv.setEnabled(false);
            // In edit mode only the text is resent; any recording is ignored, and
            // handleEditAnswerQuestion closes the screen on success.
            if (!TextUtils.isEmpty(content)) {
                EditAnswerQuestionParams params = new EditAnswerQuestionParams();
                params.setContent(qaContent.getText().toString());
                params.setId(questionId);
                params.setMediaId(UserCache.getInstance().getSnapMediaId());
                params.setAskUserId(requestId);
                presenter.requestWithParam(params, EditAnswerQuestionLogic.class);
                return;
            }

            controlSubmit();
        } else if (R.id.tv_cancel == view.getId()) {
            tvCancel.setEnabled(false);
            showDeleteWindow();
        } else if (R.id.iv_record_close == view.getId()) {
            // The tap is ignored when DoubleClickUtils.isFastClick returns true.
            if (DoubleClickUtils.isFastClick()) {
                return;
            }
            // The dialog reports its choice through onInitDataRemove, set up in initData.
            dialogFragment.show(getSupportFragmentManager(), "RecordDialogFragment");
        }
    }

    private void showDeleteWindow() {

    }

    /**
     * Shows the loading dialog before either request; it is dismissed in handleAnswerQuestion,
     * handleEditAnswerQuestion or handleError.
     */
    private void controlSubmit() {
        LoadingDialog.showLoading(this, "");
        if (recordFile != null) {
            InputQuestionUploadFileParams params = new InputQuestionUploadFileParams();
            params.file = recordFile;
            // Two-step path: the upload result arrives in handleRecord, which then calls
            // submitQuestionAnswer with the uploaded media id.
            presenter.requestWithParam(params, UploadMediaVoiceLogic.class);
        } else {
            submitQuestionAnswer("");
        }
    }

    /**
     * questionMediaId is the uploaded voice id, or "" for a text-only answer.
     */
    private void submitQuestionAnswer(String questionMediaId) {
        AnswerQuestionParams params = new AnswerQuestionParams();
        params.setType(replayType);
        params.setContent(qaContent.getText().toString());
        params.setMediaId(UserCache.getInstance().getSnapMediaId());
        params.setPid(questionId);
        params.setDuration(voiceDuration);
        params.setQuestionMediaId(questionMediaId);
        params.setAskUserId(requestId);
        presenter.requestWithParam(params, AnswerQuestionLogic.class);
    }

    @Override
    public void handleAnswerQuestion(InputQuestionResponse result) {
        // Stops and releases the voice player before the screen closes.
        if (null != recordView) {
            recordView.onVideoPause();
            recordView.release();
        }
        // Success toast and the statistics event fire only for a new answer, not when editing an
        // existing reply.
        if (TextUtils.isEmpty(content)) {
            HToast.showResToast(R.string.string_submit_success);
            if (UserCache.getInstance().isLogin()) {
                // 添加埋点
                AppStatisticUtils.getInstance().mediaAnswerQuestion();
            }
        }
        rightTv.setEnabled(true);
        LoadingDialog.dismissLoading();
        finish();
    }

    @Override
    public void handleCreateMessage(CommonResponse result) {
        rightTv.setEnabled(true);
    }

    @Override
    public void handleAnswerMessage(InputQuestionResponse result) {
        rightTv.setEnabled(true);
    }

    @Override
    public void handleEditAnswerMessage(CommonResponse result) {

    }

    @Override
    public void handleEditAnswerQuestion(CommonResponse result) {
        LoadingDialog.dismissLoading();
        HToast.showToast(getString(R.string.replay_has_modify));
        rightTv.setEnabled(true);
        finish();
    }

    @Override
    public void handleRecord(InputQuestionResponse result) {
        // The id returned by the voice upload becomes the answer's questionMediaId, finishing the
        // upload-then-answer chain.
        submitQuestionAnswer(result.getId());
    }

    @Override
    public void handleError(boolean deal, String errorTag, int code, String errorMsg) {
        // Every failed request lands here: loading is dismissed, the server message shown, and
        // confirm re-enabled for another try.
        LoadingDialog.dismissLoading();
        HToast.showToast(errorMsg);
        rightTv.setEnabled(true);
    }

    @Override
    public void initData() {
        bindView(rootView);
        rxPermissions = new RxPermissions(this);

        dialogFragment = new RecordDialogFragment();
        // A true result from the dialog clears the current recording through removeRecordFile.
        dialogFragment.listener = this::onInitDataRemove;
        // The record button's drawable set follows the app theme: a blue-style selector when
        // treadAsBlue is true, the red variant otherwise.
        if (AppThemeInstance.getInstance().treadAsBlue()) {
            ivRecord.setImageResource(R.drawable.selector_question_record);
        } else {
            ivRecord.setImageResource(R.drawable.selector_question_record_red);
        }

        tvCancel.setVisibility(View.GONE);
        leftBtn.setVisibility(View.VISIBLE);
        titleTv.setText(getString(R.string.string_question_replay));
        titleTv.setTextColor(activity.getColor(R.color.common_title));

        rightTv.setText(getString(R.string.string_submit));
        qaContent.setHint(getString(R.string.input_your_answer));
        setRightText(R.color.color_99);
        qaContent.addTextChangedListener(this);
        // Without extras the screen stays in new-answer mode with questionId and requestId null.
        if (null != getIntent() && null != getIntent().getExtras()) {
            Bundle bundle = getIntent().getExtras();
            questionId = bundle.getString("id");
            replayType = bundle.getInt("replayType");
            // getString returns null when the extra is absent; TextUtils.isEmpty treats null as
            // empty, so the screen then acts as a new answer.
            content = bundle.getString("reply_content");
            position = bundle.getInt("media_position", -1);
            requestId = bundle.getString("user_id");
            // Edit mode: the old reply is prefilled, the button reads as a confirm, and the
            // recording area is hidden so only text can be changed.
            if (!TextUtils.isEmpty(content)) {
                qaContent.setText(content);
                rightTv.setText(getString(R.string.sure));
                cl_record_container.setVisibility(View.GONE);
            }
        }

        findViewById(R.id.v_bottom).setVisibility(View.GONE);
        findViewById(R.id.v_bottom_1).setVisibility(View.GONE);
        controlVoice();
    }

    private boolean comparePermission() {
        // From API 33 the storage permissions are replaced by READ_MEDIA_AUDIO. Every listed
        // permission must be granted.
        if (Build.VERSION.SDK_INT >= 33) {
            return ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        }
    }

    private void requestPermissions() {
        // The list matches what comparePermission checks for the same API level, and is passed
        // with the voice-answer rationale string to PermissionsUtils.
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        PermissionsUtils.requestStoragePermission(this, getString(R.string.string_voice_qa), new PermissionsUtils.IPermissionListener() {
            @Override
            public void permissionGranted() {

            }

            @Override
            public void permissionDenied(boolean tag) {

            }

            @Override
            public void permissionSetting() {

            }
        }, permissions);
    }

    private void setRightText(int color) {
        rightTv.setTextColor(activity.getColor(color));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer and releases the recorder so neither keeps running after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mRecorder != null) {
            mRecorder.stop();
            mRecorder.release();
            mRecorder = null;
        }
        // Needed because RECODE_STATE is static and would otherwise carry into the next instance.
        RECODE_STATE = RECORD_NO;
        recordFile = null;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing disables the record button, so an answer is either text or voice, never both from
        // this state.
        if (s.length() > 0) {
            ivRecord.setEnabled(false);
            setRightText(R.color.color_tit_22_dd);
        } else {
            ivRecord.setEnabled(true);
            setRightText(R.color.color_99);
        }
        // Shows typed length against 1000, e.g. five characters give "5/1000".
        qaLength.setText(s.length() + "/1000");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 长按说话
     */
    private void controlVoice() {
        // The touch listener returns false, so the same press also reaches the long-click and
        // click listeners set below.
        countDownTimer = new VoiceTimerUtils();
        countDownTimer.activity = this;
        ivRecord.setClickable(true);
        ivRecord.setOnTouchListener(this::onControlVoiceTouch);
        ivRecord.setOnLongClickListener(this::onControlVoiceLongClick);
        ivRecord.setOnClickListener(this::onControlVoiceRecordClick);
        recordView.setOnClickListener(this::onControlVoicePlayClick);
    }

    /**
     * 判断手指是否滑出录音按钮区域
     */
    private boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // True when the finger's screen X leaves the button's horizontal span or its Y rises more
        // than 40 px above the button's top; e.g. a button at x=100 with width 200 counts X=350 as
        // outside.
        return event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth() || event.getRawY() < location[1] - 40;

    }

    /**
     * Records only when every permission for this API level is granted; otherwise asks for them
     * and records nothing this time.
     */
    private void startListen() {
        if (comparePermission()) {
            startRecord();
        } else {
            requestPermissions();
        }
    }

    /**
     * 开始录音
     */
    private void startRecord() {
        voiceDuration = 0;
        lottie_view.playAnimation();
        lottie_view.setVisibility(View.VISIBLE);
        // A press while the state is RECORD_ING or RECODE_ED ends that recording instead of
        // starting a new one.
        if (RECODE_STATE == RECORD_ING || RECODE_STATE == RECODE_ED) {
            finishRecord();
        } else {
            // A second check through CheckRecordPermissionUtils; if it fails, no recorder starts
            // and the state stays RECORD_NO.
            if (CheckRecordPermissionUtils.checkPermission(this)) {
                RECODE_STATE = RECORD_ING;
                mTvRecordPromptTop.setText(getString(R.string.recording));
                mTvRecordPromptTop.setVisibility(View.VISIBLE);
                mTvRecordPrompt.setVisibility(View.GONE);
                mRecorder = null;
                mRecorder = ExtAudioRecorder.getInstance();
                // The file name is the current time to the second in yyyyMMddHHmmss form, turned
                // into a full path by createFilePath.
                SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmss");
                String audioName = fmt.format(new Date(System.currentTimeMillis()));
                tempPath = ExtAudioRecorder.createFilePath(audioName);
                mRecorder.setOutputPath(tempPath);
                mRecorder.prepare();
                mRecorder.start();
                countDownTimer.start();
            }
        }
    }

    /**
     * 结束录音
     */
    private void finishRecord() {
        // Called on finger release, on the timer's onFinish and on reaching the limit in onTick;
        // each path stops the recorder and returns the state to RECORD_NO.
        try {
            lottie_view.setProgress(0);
            lottie_view.cancelAnimation();
            lottie_view.setVisibility(View.GONE);
            mRecorder.stop();
            mRecorder.release();
            // Strictly greater than MIN_TIME: a 3-second clip is rejected and 4 seconds is the
            // shortest kept.
            if (voiceDuration > MIN_TIME) {
                recordFile = new File(tempPath);
                qaContent.setVisibility(View.GONE);
                ivRecordClose.setVisibility(View.VISIBLE);
                recordView.setVisibility(View.VISIBLE);
                recordView.setData(voiceDuration);
                ivRecord.setEnabled(false);
                mTvRecordPromptTop.setVisibility(View.GONE);
                mTvRecordPrompt.setText(getString(R.string.record_done));
                mTvRecordPrompt.setVisibility(View.VISIBLE);
                setRightText(R.color.color_tit_22_dd);
                qaLength.setVisibility(View.INVISIBLE);

            } else {
                mTvRecordPromptTop.setVisibility(View.GONE);
                mTvRecordPrompt.setVisibility(View.VISIBLE);
                ivRecord.setEnabled(true);
                qaContent.setVisibility(View.VISIBLE);
                mTvRecordPrompt.setText(getString(R.string.long_press_to_start_voice));
                HToast.showResToast(R.string.record_short_three_seconds);
                qaLength.setVisibility(View.VISIBLE);
                setRightText(R.color.color_99);
            }
            RECODE_STATE = RECORD_NO;
            countDownTimer.cancel();
        } catch (Exception e) {
            mTvRecordPromptTop.setVisibility(View.GONE);
            mTvRecordPrompt.setVisibility(View.VISIBLE);
            qaContent.setVisibility(View.VISIBLE);
            qaLength.setVisibility(View.VISIBLE);
            ivRecord.setEnabled(true);
            mTvRecordPrompt.setText(getString(R.string.long_press_to_start_voice));

            HToast.showResToast(R.string.record_short_three_seconds);
            setRightText(R.color.color_99);

            RECODE_STATE = RECORD_NO;
            countDownTimer.cancel();
            e.printStackTrace();
        }
    }

    @Override
    public void onFinish() {
        finishRecord();
    }

    @Override
    public void onTick(int duration) {
        voiceDuration = duration;
        // From 111 s on, the prompt appends the seconds left, e.g. 111 gives 9 and 120 gives 0.
        if (voiceDuration >= 111) {
            mTvRecordPromptTop.setText(getString(R.string.recording) + (MAX_TIME - voiceDuration));
        }
        // At tick 121 the recording stops, voiceDuration is clamped back to 120, and RECODE_ED
        // makes the RECORD_ING guard fail on any later tick.
        if (voiceDuration >= MAX_TIME + 1) {// 录音结束
            if (RECODE_STATE == RECORD_ING) {
                RECODE_STATE = RECODE_ED;
                voiceDuration = MAX_TIME;
                finishRecord();
            }
        }
    }

    /**
     * Pressing or moving hides the text box while recording; release or cancel ends the recording.
     */
    boolean onControlVoiceTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                isCancelled(view, event);
                qaContent.setVisibility(View.GONE);
                qaLength.setVisibility(View.INVISIBLE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                finishRecord();
                break;
        }
        // Returning false leaves the event unconsumed, so the view still detects the long press
        // and click.
        return false;
    }

    /**
     * Clears any earlier recording before starting a new one, so a failed start leaves no stale
     * file to submit.
     */
    boolean onControlVoiceLongClick(View view) {
        recordFile = null;
        startListen();
        // Returning false leaves the long press unconsumed, so the view may still deliver the
        // click below on release.
        return false;
    }

    /**
     * Asks for permissions when missing; it never starts recording itself.
     */
    void onControlVoiceRecordClick(View view) {
        if (!comparePermission()) {
            requestPermissions();
        }
    }

    /**
     * Releases every other media and record player first, then plays the clip at tempPath from the
     * start.
     */
    void onControlVoicePlayClick(View view) {
        XYVideoManager.releaseAllMedias();
        XYVideoManager.releaseAllRecords();
        recordView.setUp(tempPath, false, "");
        recordView.startPlayLogic();
    }

    /**
     * Stops all playback when the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        XYVideoManager.releaseAllMedias();
        XYVideoManager.releaseAllRecords();
    }

    /**
     * Only a true result clears the recording; false leaves it in place.
     */
    void onInitDataRemove(boolean isDone) {
        if (isDone) {
            removeRecordFile();
        }
    }

    /**
     * Restores the text-entry state and nulls recordFile, so the next confirm needs typed text
     * again.
     */
    private void removeRecordFile() {
        voiceDuration = 0;
        qaContent.setVisibility(View.VISIBLE);
        recordView.setVisibility(View.GONE);
        ivRecordClose.setVisibility(View.GONE);
        ivRecord.setEnabled(true);
        qaLength.setVisibility(View.VISIBLE);
        setRightText(R.color.color_99);
        mTvRecordPrompt.setText(getString(R.string.long_press_to_start_voice));
        recordFile = null;
    }
}
