/*
 * A timer task that counts down SendVoiceBoard.countdown once per run and posts a label update to
 * the UI thread. When the count reaches zero, it marks the recording for sending, stops it and
 * closes the board.
 */
package com.dravator.basic.rft.widget;

import java.util.TimerTask;

class RecordCountdownTask extends TimerTask {
    public final SendVoiceBoard board;

    public RecordCountdownTask(SendVoiceBoard sendVoiceBoard) {
        board=sendVoiceBoard;
    }

    @Override
    public void run() {
        // The label is updated through runOnUiThread because run() executes on the Timer's
        // background thread.
        board.activity.runOnUiThread(new UiTaskRunnable(0,this));
        board.countdown--;
        if (board.countdown == 0) {
            board.sendResult = true;
            board.stopRecording();
            board.dismiss();
        }
    }
}
