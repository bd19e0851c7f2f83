/*
 * Popup showing pop_basic_functions that consumes the back key instead of dismissing.
 */
package com.dravator.basic.main.widget;

import android.view.View;

import com.dravator.basic.main.R;

import razerdp.basepopup.BasePopupWindow;

public class CloseBasicFunctionsPop extends BasePopupWindow {

    protected CloseBasicFunctionsPop() {
        // Built with a null context; this protected constructor is reachable only from subclasses
        // and this package.
        super((android.content.Context) null, 0, 0);
        setContentView(onCreateContentView());
    }

    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_basic_functions);
    }


    @Override
    public final boolean onBackPressed() {
        return true;
    }

    public interface OnPrivacyListener {
    }
}
