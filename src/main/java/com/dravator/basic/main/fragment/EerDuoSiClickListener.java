/*
 * Click listener that sends a click to either the robot handler or onMkClick of
 * MainEerDuoSiFragment, depending on kind.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

public final class EerDuoSiClickListener implements View.OnClickListener {

    public final int kind;
    public final MainEerDuoSiFragment fragment;

    public EerDuoSiClickListener(MainEerDuoSiFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only kind 0 reaches onRobotClick; all other values go to onMkClick.
        switch (kind) {
            case 0:
                fragment.onRobotClick(v);
                return;
            default:
                fragment.onMkClick(v);
                return;
        }
    }
}
