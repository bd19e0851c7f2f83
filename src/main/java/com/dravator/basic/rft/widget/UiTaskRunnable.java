/*
 * Carries a kind and a target and, when run, performs the UI step for that kind. Kind 0 writes the
 * board's current countdown into its result text; RecordCountdownTask posts this to the UI thread.
 * Any other kind clicks a player's start button.
 */
package com.dravator.basic.rft.widget;

import com.dravator.basic.rft.R;

public final class UiTaskRunnable implements Runnable{
    public final int kind;
    public final Object target;

    public UiTaskRunnable(int i, Object o) {
        kind=i;
        target=o;
    }

    @Override
    public void run() {
        switch(kind){
            case 0:
                // For kind 0 the target must be a RecordCountdownTask; any other kind needs a
                // RadioDetailPlayer.
                SendVoiceBoard board=((RecordCountdownTask)target).board;
                // countdown is read when this runs, not when it was posted, and is passed as the
                // argument of the record_audio_count_down string resource.
                board.resultText.setText(board.activity.getString(R.string.record_audio_count_down, board.countdown));
                break;
            default:
                ((RadioDetailPlayer) target).getStartButton().performClick();
                break;
        }
    }
}
