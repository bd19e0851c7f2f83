/*
 * Day-wheel listener with an empty body; the chosen day is read from the wheel only when confirm
 * is clicked.
 */
package com.dravator.basic.core.widget.dialog;

import com.contrarywind.listener.OnItemSelectedListener;

class ReleaseDaySelectedListener implements OnItemSelectedListener {
    @Override
    public final void onItemSelected(int i) {
    }

    public ReleaseDaySelectedListener() {
    }
}
