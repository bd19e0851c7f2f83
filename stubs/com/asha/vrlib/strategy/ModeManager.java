// Stand-in for MD360Player4Android (not served here): one mode (display, interactive or projection) and switching it.
package com.asha.vrlib.strategy;

import android.content.Context;

public class ModeManager {
    private int mMode;

    public ModeManager(int mode) {
        mMode = mode;
    }

    public int getMode() {
        return mMode;
    }

    /** Sets the mode; false when it already was that mode. */
    public boolean switchMode(Context context, int mode) {
        if (mode == mMode) return false;
        mMode = mode;
        return true;
    }
}
