package com.dravator.basic.core.widget.dialog;

import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Day changes need no handling because the day is read only on confirm.
 */
class SelectReleaseDateDialog$3 implements OnItemSelectedListener {
    @Override
    public final void onItemSelected(int i) {
    }

    public SelectReleaseDateDialog$3() {
    }
}
