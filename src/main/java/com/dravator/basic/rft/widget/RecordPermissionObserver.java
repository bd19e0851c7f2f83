/*
 * Receives the answer to the RECORD_AUDIO request made in the SendVoiceBoard constructor. On the
 * answer, it closes and clears the explanation dialog if it is still showing, then stores the
 * grant in board.hasPermission. Subscription, error and completion are ignored, so a failed
 * request leaves hasPermission unchanged.
 */
package com.dravator.basic.rft.widget;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RecordPermissionObserver implements Observer<Boolean>{
    public final SendVoiceBoard board;

    public RecordPermissionObserver(SendVoiceBoard sendVoiceBoard) {
        board=sendVoiceBoard;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean granted) {
        if (board.permissionDialog != null&&board.permissionDialog.isShowing()) {
            board.permissionDialog.dismiss();
            // Cleared after dismissing, so the board no longer refers to a closed dialog.
            board.permissionDialog = null;
        }
        board.hasPermission = granted;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
