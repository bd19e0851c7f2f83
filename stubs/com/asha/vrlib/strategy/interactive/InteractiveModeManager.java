// Stand-in for MD360Player4Android (not served here): the interactive mode, paused and resumed with the host.
package com.asha.vrlib.strategy.interactive;

import android.content.Context;

import com.asha.vrlib.strategy.ModeManager;

public class InteractiveModeManager extends ModeManager {
    private boolean mIsResumed;

    public InteractiveModeManager(int mode) {
        super(mode);
    }

    public void onResume(Context context) {
        mIsResumed = true;
    }

    public void onPause(Context context) {
        mIsResumed = false;
    }

    public boolean isResumed() {
        return mIsResumed;
    }
}
