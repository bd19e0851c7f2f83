/*
 * A bottom-anchored, full-width dialog for recording a voice message by holding a button. Its
 * constructor requests the microphone permission, sets up the window and views, and registers
 * itself as the speech button's touch listener. onTouch runs the recording: a press starts
 * RecordManager and a countdown timer, dragging above the input area switches to cancel, and
 * release discards, shows an error, or marks the file for sending and dismisses. The helper
 * classes share the board's public fields, and sendResult decides whether
 * VoiceRecordResultListener uploads the file.
 */
package com.dravator.basic.rft.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.fragment.RtfMultiPurposeListener;
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.RecordService;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 发送语音键盘
 */

public class SendVoiceBoard extends Dialog implements View.OnTouchListener {
    public final Activity activity;
    public final LinearLayout cancelRoot;
    public final TextView operationHint;
    public final ImageView speechButton;
    public final TextView resultText;
    public RxPermissions rxPermissions;
    public final RelativeLayout inputRoot;
    /**
     * Screen Y of the top of inputRoot, taken at each press; during a drag, a touch above it means
     * cancel.
     */
    public int inputRootY;
    /**
     * True only when the current recording should be delivered; VoiceRecordResultListener reads it
     * and clears it after handing the file on.
     */
    public boolean sendResult;
    public final ImageView dismissButton;
    public int state = 0;// 0未录音 1录音中 2取消 3无法录音
    /**
     * State held before the last setState call; updateViewState case 1 uses it to clear the result
     * text only when entering recording from state 0 or 3.
     */
    public int previousState = 0;
    public boolean hasPermission;
    /**
     * Time of the press in ms; a release less than 1000 ms later counts as too short.
     */
    public long pressTime = 0L;
    public PermissionApplyInformDialog permissionDialog;
    /**
     * Last state drawn during a drag, so ACTION_MOVE redraws only when the state flips between 1
     * and 2.
     */
    public int lastState = 0;
    public final ImageView loadingIcon;
    public final RotateAnimation rotateAnimation;
    /**
     * Holder whose popWindow receives the recorded file; while it is null, no recording is
     * uploaded.
     */
    public RtfMultiPurposeListener chatHolder;

    // 发送语音结果监听
    public interface OnRecordResult {

    }


    // 录音25s后开始倒计时,倒计时结束自动停止录音
    public int countdown = 6;
    /**
     * Created on a press, then cancelled and set to null by stopRecording; a cancelled
     * java.util.Timer cannot schedule again, so the next press must create a new one.
     */
    public Timer timer;
    public TimerTask timerTask;

    /**
     * Before asking for the microphone, an explanation dialog is shown only if the permission is
     * missing; RecordPermissionObserver closes it when the request answers.
     */
    public SendVoiceBoard(@NonNull Context context) {
        super(context, R.style.send_voice_dialog);
        // The context must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) context;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            String permissionsText = activity.getString(R.string.record_audio_permission_apply_tip);
            String permissionsInstructions = activity.getString(R.string.record_audio_permission_use_instructions);
            if (permissionDialog == null) {
                permissionDialog = new PermissionApplyInformDialog(activity, permissionsText, permissionsInstructions);
            }
            if (!permissionDialog.isShowing()) {
                permissionDialog.show();
            }
        }
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(activity);
        }
        // hasPermission is also re-read with isGranted on every press, so a press is judged by the
        // current grant even if this answer has not arrived yet.
        rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(new RecordPermissionObserver(this));
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);// 底部显示
        window.setWindowAnimations(R.style.dialog_anim);//弹出和收回的动画
        window.getDecorView().setPadding(0, 0, 0, 0);//左右下都全屏（无边距）  不设置左右全屏，某些屏幕会显示内容两边有边距
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setContentView(R.layout.layout_send_voice_board);
        cancelRoot = findViewById(R.id.ll_speech_cancel_root);
        inputRoot = findViewById(R.id.rl_voice_input_root);
        dismissButton = findViewById(R.id.iv_dismiss);
        speechButton = findViewById(R.id.iv_speech_btn);
        operationHint = findViewById(R.id.tv_speech_operation_hint);
        resultText = findViewById(R.id.tv_speech_result);
        loadingIcon = findViewById(R.id.iv_speech_loading);
        this.dismissButton.setOnClickListener(new DialogClickListener(this, 2));
        // Full turn about the icon's centre every 500 ms, restarting 500 times, so it spins for
        // about 250 s. It starts in state 1 and is cleared in the other states.
        rotateAnimation = new RotateAnimation(0, 359, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(500);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        this.speechButton.setOnTouchListener(this);
    }

    /**
     * Cancels and clears the timer and its task before the RecordManager.getInstance().stop() call.
     */
    public void stopRecording() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        RecordManager.getInstance().stop();
    }


    @Override
    public void show() {
        // Every show starts idle: setState(0) then a render with requestCode 3, which state 0
        // ignores.
        setState(0);
        updateViewState(state, 3);
        super.show();

    }

    /**
     * The state picks the views to set, and requestCode matters only in state 3. For state 3, 16
     * shows the network error and 17 the microphone error. Any other code, such as 18 for a
     * too-short press, only hides the loading icon and keeps the previous text. Unknown states
     * fall into the default branch with state 0.
     */
    public void updateViewState(int state, int requestCode) {
        switch (state) {
            default: {
                resultText.setText("按住说话");
                resultText.setTextColor(Color.parseColor("#999999"));
                resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                operationHint.setText("");
                speechButton.setImageResource(R.drawable.rft_ic_search_btn_right);
                cancelRoot.setVisibility(View.INVISIBLE);
                loadingIcon.setVisibility(View.INVISIBLE);
                loadingIcon.clearAnimation();
            }
            break;
            case 1: {
                // Coming from cancel (state 2), the text is kept; only a fresh start from idle or
                // unable clears it.
                if (previousState == 0 || previousState == 3) {
                    resultText.setText("");
                }
                resultText.setTextColor(Color.parseColor("#1C1C1C"));
                resultText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                operationHint.setText("松开结束,上滑取消");
                speechButton.setImageResource(R.drawable.rft_ic_voice_btn_ing);
                cancelRoot.setVisibility(View.INVISIBLE);
                loadingIcon.setVisibility(View.VISIBLE);
                loadingIcon.startAnimation(rotateAnimation);
            }
            break;
            // The cancel state leaves resultText and its style as they were.
            case 2: {
                operationHint.setText("松开结束,上滑取消");
                speechButton.setImageResource(R.drawable.rft_ic_search_btn_right);
                cancelRoot.setVisibility(View.VISIBLE);
                loadingIcon.setVisibility(View.INVISIBLE);
                loadingIcon.clearAnimation();
            }
            break;
            case 3: {
                if (requestCode == 16) {
                    resultText.setText("网络无法连接");
                    operationHint.setText("请查看网络连接或稍后重试");
                    speechButton.setImageResource(R.drawable.rft_ic_search_btn_dark);
                    cancelRoot.setVisibility(View.INVISIBLE);
                    loadingIcon.setVisibility(View.INVISIBLE);
                    loadingIcon.clearAnimation();
                } else if (requestCode == 17) {
                    resultText.setText("麦克风不可用");
                    operationHint.setText("请允许访问您的麦克风");
                    speechButton.setImageResource(R.drawable.rft_ic_search_btn_dark);
                    cancelRoot.setVisibility(View.INVISIBLE);
                    loadingIcon.setVisibility(View.INVISIBLE);
                    loadingIcon.clearAnimation();
                } else {
                    loadingIcon.setVisibility(View.INVISIBLE);
                    loadingIcon.clearAnimation();
                }
            }
            break;
        }
    }

    /**
     * previousState always takes the value before this call, even if it is the same. After two
     * moves in state 1, both fields are 1.
     */
    public void setState(int state) {
        this.previousState = this.state;
        this.state = state;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Cleared on every press, so only this gesture's release or countdown can mark a
                // file for sending.
                sendResult = false;
                if (rxPermissions == null) {
                    rxPermissions = new RxPermissions(activity);
                }
                // 判断麦克风声音权限
                hasPermission = rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO);
                if (!hasPermission) {
                    setState(3);
                    updateViewState(state, 17);
                }
                // Returning true still consumes the press, so the later MOVE and UP events for
                // this gesture keep arriving here.
                if (!hasPermission) {
                    return true;
                }
                int[] speechWindowLocation = new int[2];
                inputRoot.getLocationOnScreen(speechWindowLocation);
                // Index 1 of getLocationOnScreen holds the Y coordinate.
                inputRootY = speechWindowLocation[1];
                // Draws the idle look first, then the recording look over it; because setState(1)
                // records the prior state, case 1 clears the text only after 0 or 3.
                updateViewState(0, 3);
                pressTime = System.currentTimeMillis();
                setState(1);
                lastState = 1;
                updateViewState(state, 3);
                // Reset on each press, so a new recording always gets the full six ticks.
                countdown = 6;
                // Reused if still present; after stopRecording both are null, so a fresh Timer and
                // task are made.
                if (timer == null) {
                    timer = new Timer();
                }
                if (timerTask == null) {
                    timerTask = new RecordCountdownTask(this);
                }
                // First run 25000 ms after the press, then every 1000 ms until stopRecording
                // cancels it.
                timer.schedule(timerTask, 25000, 1000);
                // 开始录音
                RecordManager.getInstance().init(activity.getApplication(), false);
                // 录音文件保存目录
                RecordService.changeRecordDir(activity.getCacheDir().getPath());
                // 录音结果回调
                RecordHelper.getInstance().setRecordResultListener(new VoiceRecordResultListener(this));
                // The result listener is installed before start, so the file from this recording
                // goes to this board.
                RecordManager.getInstance().start();
                return true;
            }
            // Checks run in order: network, then permission, then duration. With neither mobile
            // nor Wi-Fi connected, even a long, valid recording is stopped and shown as a network
            // error.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                long pressEndTime = System.currentTimeMillis();
                ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo gprs = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wlan = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if ((gprs == null || !gprs.isConnected()) && (wlan == null || !wlan.isConnected())) {
                    stopRecording();
                    setState(3);
                    updateViewState(state, 16);
                } else if (!hasPermission) {
                    // Without permission the press returned early, so no timer exists and only the
                    // recorder is stopped.
                    RecordManager.getInstance().stop();
                    setState(3);
                    updateViewState(state, 17);
                } else if ((pressEndTime - pressTime) < 1000) {
                    if (state == 2) {
                        stopRecording();
                        setState(0);
                        updateViewState(state, 3);
                    } else {
                        stopRecording();
                        setState(3);
                        updateViewState(state, 18);
                    }
                } else {
                    if (state == 2) {
                        stopRecording();
                        setState(0);
                        updateViewState(state, 3);
                    } else {
                        // The flag is set before stopping, so it is already true when the recorder
                        // reports the file.
                        sendResult = true;
                        stopRecording();
                        setState(0);
                        updateViewState(state, 3);
                        this.dismiss();
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                // Without permission, drags are consumed and ignored.
                if (!hasPermission) {
                    return true;
                }
                float oy = event.getRawY();
                // getRawY is in screen coordinates, the same frame as inputRootY from
                // getLocationOnScreen, so the two can be compared directly.
                if (oy < inputRootY) {//上移动
                    setState(2);
                } else {
                    setState(1);
                }
                if (lastState != this.state) {
                    updateViewState(state, 3);
                    lastState = state;
                }
                return true;
            }
        }
        // Other actions, such as extra pointer events, are not consumed.
        return false;
    }

}
