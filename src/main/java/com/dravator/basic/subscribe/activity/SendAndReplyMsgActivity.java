/*
 * Lets the user write a new private letter, answer a message or edit an existing reply, with a
 * length label out of 1000 and one confirm button. initData reads the extras and sets the title
 * and button text. The confirm click sends one of three presenter requests: an edit when
 * reply_content was given, otherwise an answer when isReplay is true, or else a new message. The
 * confirm button is disabled while a request runs and is enabled again by handleError or by the
 * create, answer and edit-message callbacks, which also close the loading dialog and finish the
 * screen.
 */
package com.dravator.basic.subscribe.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.LoadingDialog;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.subscribe.AnswerMessageLogic;
import com.dravator.basic.dao.logic.subscribe.CreateMessageLogic;
import com.dravator.basic.dao.logic.subscribe.EditAnswerMessageLogic;
import com.dravator.basic.dao.model.events.BaseInfoEvent;
import com.dravator.basic.dao.model.params.subscribe.AnswerMessageParams;
import com.dravator.basic.dao.model.params.subscribe.CreateMessageParams;
import com.dravator.basic.dao.model.params.subscribe.EditAnswerMessageParams;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.presenter.subscribe.PrivateLettersPresenter;
import com.dravator.basic.dao.wrapper.subscribe.PrivateLettersWrapper;
import com.dravator.basic.subscribe.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under this path, so callers open it by path and pass mediaId, isReplay,
 * id, requestUserId, reply_content and type as extras.
 */
@Route(path = "/subscribe/SendAndReplyMsgActivity")
public class SendAndReplyMsgActivity extends BaseActivity<PrivateLettersPresenter> implements PrivateLettersWrapper.View, TextWatcher {

    private ImageButton leftBtn;
    private TextView titleTv, rightTv, tvCancel, qaLength;


    private EditText qaContent;

    /**
     * Chooses between answering a message and creating one, and stays false when no extras arrive.
     */
    private boolean isReplay;
    private int type;
    /**
     * Sent only by the create path; the answer and edit requests use the cached snap media id
     * instead.
     */
    private String mediaID;
    private String requestUserId;

    /**
     * Holds the edited reply's id in edit mode, and is sent as pid when answering.
     */
    private String messageId;
    /**
     * A non-empty value marks edit mode: it prefills the box, sets the button to the confirmation
     * label and sends confirm to the edit request.
     */
    private String content;

    @Override
    public void setPresenter(PrivateLettersWrapper.Presenter presenter) {
        // The cast assumes a PrivateLettersPresenter, and any other presenter throws
        // ClassCastException here.
        this.presenter = (PrivateLettersPresenter) presenter;

    }

    @Override
    public int getContentView() {
        return R.layout.activity_input_qa;

    }

    @Override
    public void initData() {
        bindView(rootView);
        // The watcher is added before the prefill below, so setText fires onTextChanged and the
        // counter and confirm colour match the prefilled text.
        qaContent.addTextChangedListener(this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            mediaID = getIntent().getExtras().getString("mediaId");
            isReplay = getIntent().getExtras().getBoolean("isReplay");
            messageId = getIntent().getStringExtra("id");
            requestUserId = getIntent().getStringExtra("requestUserId");
            content = getIntent().getStringExtra("reply_content");
            type = getIntent().getIntExtra("type", 0);
            if (!TextUtils.isEmpty(content)) {
                rightTv.setText(getString(R.string.sure));
                qaContent.setText(content);
            }
        }
        leftBtn.setVisibility(View.VISIBLE);
        if (isReplay) {
            titleTv.setText(getString(R.string.string_leave_msg_replay));
        } else {
            titleTv.setText(getString(R.string.string_private_letter));
        }

        titleTv.setTextColor(activity.getColor(R.color.common_title));

        findViewById(R.id.v_bottom_1).setVisibility(View.GONE);
        // INVISIBLE keeps the record container's space in the layout, unlike the GONE used on the
        // line above.
        findViewById(R.id.cl_record_container).setVisibility(View.INVISIBLE);

        // This runs after the extras block, so the submit label also covers a launch with no
        // extras, where content stays null.
        if (TextUtils.isEmpty(content)) {
            rightTv.setText(getString(R.string.string_submit));
        }

    }

    /**
     * Both bound buttons end up here. The id check picks the action, and any other id does
     * nothing.
     */
    private void onViewClicked(View view) {
        if (R.id.left_btn == view.getId()) {
            finish();
        } else if (R.id.tv_confirm == view.getId()) {
            // TextUtils.isEmpty treats null and zero length alike, so an empty box only shows a
            // toast and sends nothing.
            if (TextUtils.isEmpty(qaContent.getText())) {
                HToast.showResToast(R.string.string_write_content);
                return;
            }
            // The button is disabled before any request so repeated taps cannot send twice;
            // handleError and the create, answer and edit-message handlers enable it again.
            rightTv.setEnabled(false);
            if (TextUtils.isEmpty(content)) {
                submitPrivateLetters();
            } else {
                // On the edit path the loading dialog is shown before the request is built,
                // whereas submitPrivateLetters shows it after sending.
                LoadingDialog.showLoading(activity, "");
                EditAnswerMessageParams editAnswerMessageParams = new EditAnswerMessageParams();
                editAnswerMessageParams.setContent(qaContent.getText().toString());
                editAnswerMessageParams.setId(messageId);
                editAnswerMessageParams.setMediaId(UserCache.getInstance().getSnapMediaId());
                editAnswerMessageParams.setAskUserId(requestUserId);
                presenter.requestWithParam(editAnswerMessageParams, EditAnswerMessageLogic.class);
            }
        }

    }

    /**
     * Only the colour changes here; the enabled state is managed by the confirm click and the
     * response handlers.
     */
    private void setRightText(int color) {
        rightTv.setTextColor(activity.getColor(color));

    }

    /**
     * Reached only when content is empty; isReplay picks an answer request or a create request,
     * and the loading dialog follows either one.
     */
    private void submitPrivateLetters() {
        if (isReplay) {
            AnswerMessageParams answerMessageParams = new AnswerMessageParams();
            answerMessageParams.setContent(qaContent.getText().toString());
            answerMessageParams.setMediaId(UserCache.getInstance().getSnapMediaId());
            answerMessageParams.setPid(messageId);
            answerMessageParams.setAskUserId(requestUserId);
            presenter.requestWithParam(answerMessageParams, AnswerMessageLogic.class);
        } else {
            CreateMessageParams params = new CreateMessageParams();
            params.content = qaContent.getText().toString();
            params.mediaId = mediaID;
            params.userId = UserCache.getInstance().getUserId();
            presenter.requestWithParam(params, CreateMessageLogic.class);
        }
        LoadingDialog.showLoading(activity, "");
    }

    private void bindView(View rootView) {
        leftBtn = rootView.findViewById(R.id.left_btn);
        titleTv = rootView.findViewById(R.id.tv_title);
        rightTv = rootView.findViewById(R.id.tv_confirm);
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        qaContent = rootView.findViewById(R.id.et_qa_content);
        qaLength = rootView.findViewById(R.id.tv_qa_length);
        // These look up the same ids as leftBtn and rightTv, so the listeners below are set on
        // those same views.
        mLeftBtn = rootView.findViewById(R.id.left_btn);
        mTvConfirm = rootView.findViewById(R.id.tv_confirm);

        // The shared listener gets mode 0 for the left button and mode 1 for the confirm button.
        mLeftBtn.setOnClickListener(new com.dravator.basic.subscribe.activity.SendAndReplyMsgClickListener(this, 0));
        mTvConfirm.setOnClickListener(new com.dravator.basic.subscribe.activity.SendAndReplyMsgClickListener(this, 1));
    }

    // Entry points used by the shared click listener
    public static void dispatchConfirmClick(SendAndReplyMsgActivity activity, View view) {
        activity.onTvConfirmClicked(view);
    }

    public static void dispatchLeftBtnClick(SendAndReplyMsgActivity activity, View view) {
        activity.onLeftBtnClicked(view);
    }

    private void onLeftBtnClicked(View view) {
        this.onViewClicked(view);
    }

    private void onTvConfirmClicked(View view) {
        this.onViewClicked(view);
    }

    private View mLeftBtn;
    private View mTvConfirm;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, typing "hello" gives length 5, the theme colour and the label "5/1000";
        // theme code 0 picks the blue resource and any other code the red one, and deleting back
        // to 0 switches to color_99.
        if (s.length() > 0) {
            if (AppThemeInstance.getInstance().getThemeColorCode() == 0) {
                setRightText(R.color.color_theme_blue);
            } else {
                setRightText(R.color.color_theme_red);
            }
        } else {
            setRightText(R.color.color_99);
        }
        qaLength.setText(s.length() + "/1000");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void handleRecord(InputQuestionResponse model) {

    }

    @Override
    public void handleError(boolean isFromLocal, String url, int errorCode,
                            String error) {
        // Resets the screen so the user can retry: the loading dialog closes, the error text is
        // shown and confirm is enabled again, while the typed text stays.
        LoadingDialog.dismissLoading();
        HToast.showToast(error);
        rightTv.setEnabled(true);
    }

    @Override
    public void handleEditAnswerQuestion(CommonResponse response) {

    }

    @Override
    public void handleAnswerQuestion(InputQuestionResponse response) {

    }

    @Override
    public void handleCreateMessage(CommonResponse response) {
        rightTv.setEnabled(true);
        // Only the create path posts this event, with code 4 and no payload, to subscribers on the
        // default EventBus.
        EventBus.getDefault().post(new BaseInfoEvent(4, null));
        HToast.showResToast(R.string.string_submit_success);
        LoadingDialog.dismissLoading();
        finish();
    }

    @Override
    public void handleAnswerMessage(InputQuestionResponse response) {
        rightTv.setEnabled(true);
        HToast.showResToast(R.string.string_submit_success);
        LoadingDialog.dismissLoading();
        finish();
    }

    @Override
    public void handleEditAnswerMessage(CommonResponse response) {
        HToast.showToast(getString(R.string.string_reply_changed));
        rightTv.setEnabled(true);
        LoadingDialog.dismissLoading();
        finish();
    }
}
