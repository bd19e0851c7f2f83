/*
 * Receives the recorded file from the recorder. It passes the file to
 * RftChatFragment.bridgeUploadVoiceFile only when the board has marked the recording for sending
 * and has a chatHolder; otherwise the file is not passed on.
 */
package com.dravator.basic.rft.widget;

import com.dravator.basic.rft.fragment.RftChatFragment;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;

class VoiceRecordResultListener implements RecordResultListener{
    public final SendVoiceBoard board;

    public VoiceRecordResultListener(SendVoiceBoard sendVoiceBoard) {
        board=sendVoiceBoard;
    }

    @Override
    public void onResult(File result) {
        if (board.sendResult && board.chatHolder != null) {
            // Cleared before the upload call, so a further result is ignored until a new release
            // or countdown sets the flag again.
            board.sendResult = false;
            // chatHolder.popWindow must be a RftChatFragment or the cast throws.
            RftChatFragment.bridgeUploadVoiceFile((RftChatFragment) board.chatHolder.popWindow, result);
        }


    }
}
