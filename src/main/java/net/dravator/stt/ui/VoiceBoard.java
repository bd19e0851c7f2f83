/*
 * Runs a press-to-talk dialog as a small state machine: 0 idle, 1 listening, 2 release to cancel,
 * 3 error. Touch events and recognizer errors call changeState and then showState, and subclasses
 * draw each state. The recognizer is created lazily from recognizerProvider, or from
 * DefaultRecognizerProvider when that is null, and only once record-audio permission is known to
 * be granted. activity must be set before show or any touch event, because permission checks and
 * RxPermissions are built from it.
 */
package net.dravator.stt.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.RotateAnimation;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dravator.basic.common.widget.stt.RecognizeSimpleCallback;
import com.dravator.basic.common.widget.stt.RecognizerProvider;
import com.dravator.basic.common.widget.stt.WordRecognizer;
import com.dravator.basic.core.base.ResultCallback;
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import net.dravator.stt.R;

public abstract class VoiceBoard extends Dialog
        implements View.OnTouchListener, RecognizeSimpleCallback {
    /**
     * previousState is read by subclasses, for example to decide whether listening should clear
     * the old text.
     */
    public int state = 0;
    public int previousState = 0;
    public RotateAnimation rotateAnimation;
    /**
     * Screen Y of the board top, captured on each press as the threshold for drag-to-cancel.
     */
    public int touchStartY;
    public long pressTime;
    public WordRecognizer recognizer;
    public Activity activity;
    public PermissionApplyInformDialog permissionDialog;
    public RxPermissions permissions;
    /**
     * Re-read from RxPermissions on show and on every press, and set by the permission request
     * result.
     */
    public boolean hasRecordPermission;
    public ResultCallback resultHolder;
    public RecognizerProvider recognizerProvider;
    /**
     * Last state drawn during a drag, so ACTION_MOVE redraws only when the state actually flips.
     */
    public int lastDragState;

    public VoiceBoard(Context context, int theme) {
        super(context, theme);
    }

    public abstract void resetTextStyle();

    public abstract void showListening();

    public abstract void stopWaveAnimation();

    public abstract void startWaveAnimation();

    public abstract void showNetworkError();


    public abstract int getLocationY();

    public abstract void showMicUnavailable();

    public abstract void showNotHeard();

    public abstract void showPressToSpeak();

    public abstract void showReleaseToCancel();

    /**
     * Only records the transition. The caller must call showState to update the screen.
     */
    public final void changeState(int receivedState) {
        previousState = state;
        state = receivedState;
    }

    // boardState: 1 listening, 2 release to cancel, 3 error (triggerState 16 network, 17 microphone, else not heard), otherwise idle
    public final void showState(int boardState, int triggerState) {
        // triggerState matters only in the error branch, so callers pass 3 as a neutral value. For
        // example, showState(3, 18) resets the text style, shows the not-heard message and stops
        // the wave.
        switch (boardState) {
            default:
                showPressToSpeak();
                stopWaveAnimation();
                break;
            case 1:
                showListening();
                startWaveAnimation();
                break;
            case 2:
                showReleaseToCancel();
                stopWaveAnimation();
                break;
            case 3:
                resetTextStyle();
                switch (triggerState) {
                    case 16: {
                        showNetworkError();
                        stopWaveAnimation();
                        return;
                    }
                    case 17: {
                        showMicUnavailable();
                        stopWaveAnimation();
                        return;
                    }
                    default: {
                        showNotHeard();
                        stopWaveAnimation();
                        return;
                    }
                }
        }
    }

    @Override
    public final void onRecognizeError() {
        // A missing ConnectivityManager, no active network or an unconnected network is reported
        // as a network error (16). Any other failure falls to not-heard, because 18 hits the
        // default case.
        ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo;
        if (connectivityManager == null) {
            networkInfo = null;
        } else {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }
        if (networkInfo == null || !networkInfo.isConnected()) {
            changeState(3);
            showState(state, 16);
            return;
        }
        changeState(3);
        showState(state, 18);
    }

    /**
     * Passing true skips all checks and starts a new recognizer at once. Passing false shows the
     * explanation dialog when the permission is not yet granted, then always asks RxPermissions
     * and continues in onNext.
     */
    public final void requestRecordPermission(boolean hasPermission) {
        Activity activity = this.activity;
        if (hasPermission) {
            if (recognizerProvider == null)
                recognizerProvider = new DefaultRecognizerProvider();
            recognizer = recognizerProvider.createRecognizer(activity);
            recognizer.startRecognize(this);
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            String applyText = activity.getString(R.string.record_audio_permission_apply_tip);
            String rejectText = activity.getString(R.string.record_audio_permission_use_instructions);
            // The explanation dialog is reused while it exists. onNext nulls it after dismissing,
            // so the next request builds a new one.
            if (permissionDialog == null) {
                this.permissionDialog = new PermissionApplyInformDialog(activity, applyText, rejectText);
            }
            if (!permissionDialog.isShowing()) {
                permissionDialog.show();
            }
        }
        if (permissions == null)
            permissions = new RxPermissions(activity);
        permissions.request(Manifest.permission.RECORD_AUDIO).subscribe(new Observer<Boolean>() {
            private final VoiceBoard board = VoiceBoard.this;

            @Override
            public final void onSubscribe(Disposable d) {
            }

            @Override
            public final void onNext(Boolean granted) {
                // The dialog is dismissed before acting on the answer. A grant then starts
                // recognition exactly like the true branch above, and a denial only clears the
                // flag.
                VoiceBoard voiceBoard = board;
                if (board.permissionDialog != null &&
                        board.permissionDialog.isShowing()) {
                    board.permissionDialog.dismiss();
                    board.permissionDialog = null;
                }
                if (granted) {
                    voiceBoard.hasRecordPermission = true;
                    if (voiceBoard.recognizerProvider == null)
                        voiceBoard.recognizerProvider = new DefaultRecognizerProvider();
                    voiceBoard.recognizer = voiceBoard.recognizerProvider.createRecognizer(voiceBoard.activity);
                    voiceBoard.recognizer.startRecognize(voiceBoard);
                } else {
                    voiceBoard.hasRecordPermission = false;
                }
            }

            @Override
            public final void onError(Throwable e) {
            }

            @Override
            public final void onComplete() {
            }
        });
    }

    @Override
    public final void show() {
        // Permission is checked here without prompting, and a recognizer is started only when it
        // is already granted and none exists yet. A denied permission surfaces on the next press
        // as the microphone error.
        if (recognizer == null) {
            if (permissions == null)
                permissions = new RxPermissions(activity);
            hasRecordPermission = permissions.isGranted(Manifest.permission.RECORD_AUDIO);
            if (hasRecordPermission)
                requestRecordPermission(hasRecordPermission);
        }
        // Every show returns to idle, and 3 is ignored outside the error branch.
        changeState(0);
        showState(state, 3);
        super.show();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int touchState = event.getAction();
        Activity activity = this.activity;
        switch (touchState) {
            case MotionEvent.ACTION_DOWN:
                if (permissions == null)
                    permissions = new RxPermissions(activity);
                // Permission is re-checked on every press. When it is denied, the gesture is still
                // consumed (true) but shows the microphone error instead of listening.
                hasRecordPermission = permissions.isGranted(Manifest.permission.RECORD_AUDIO);
                if (!hasRecordPermission) {
                    changeState(3);
                    showState(state, 17);
                }
                if (hasRecordPermission) {
                    // Drawing idle first and then listening means showListening sees previousState
                    // 0 or 3 and clears stale text.
                    touchStartY = getLocationY();
                    showState(0, 3);
                    pressTime = System.currentTimeMillis();
                    changeState(1);
                    lastDragState = 1;
                    showState(state, 3);
                    if (recognizer != null)
                        recognizer.stopRecognize();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Despite its name this holds the release time. The press duration is computed
                // below as this value minus pressTime.
                long upPressDuration = System.currentTimeMillis();
                ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo;
                if (connectivityManager == null) {
                    networkInfo = null;
                } else {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                }
                // Release checks run in order: network, then permission, then a short press, then
                // the cancel zone, and otherwise a pause. For example, a 600 ms press in state 1
                // cancels and shows not-heard (18), while a 2000 ms press in state 1 only calls
                // pauseRecognize and leaves the state unchanged.
                if (networkInfo == null || !networkInfo.isConnected()) {
                    if (recognizer != null)
                        recognizer.cancelRecognize();
                    changeState(3);
                    showState(state, 16);
                    return true;
                } else {
                    if (!hasRecordPermission) {
                        if (recognizer != null)
                            recognizer.cancelRecognize();
                        changeState(3);
                        showState(state, 17);
                        return true;
                    } else if (upPressDuration - pressTime < 1000L) {
                        // In a short press, being in the cancel zone wins, and the board returns
                        // to idle rather than showing an error.
                        if (state == 2) {
                            if (recognizer != null)
                                recognizer.cancelRecognize();
                            changeState(0);
                            showState(state, 3);
                        } else {
                            if (recognizer != null)
                                recognizer.cancelRecognize();
                            changeState(3);
                            showState(state, 18);
                        }
                        return true;
                    } else if (state == 2) {
                        if (recognizer != null)
                            recognizer.cancelRecognize();
                        changeState(0);
                        showState(state, 3);
                        return true;
                    } else if (recognizer != null) {
                        recognizer.pauseRecognize();
                        return true;
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!hasRecordPermission)
                    return true;
                // Both values are screen coordinates. With the board top at 1500, a finger at raw
                // Y 1420 enters state 2 and one at 1550 returns to state 1.
                if (event.getRawY() < touchStartY)
                    changeState(2);
                else
                    changeState(1);
                // changeState runs on every move, so after two moves in the same state
                // previousState equals state. Only a real flip redraws.
                if (lastDragState != state) {
                    lastDragState = state;
                    showState(state, 3);
                    return true;
                }
                return true;
        }
        // Other actions, such as multi-touch pointer events, are not consumed.
        return false;
    }

    public interface OnSpeechResult {}

}
