package com.dravator.basic.core.widget;

import android.view.View;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup built from the pop_title_confirm layout. The constructor passes a null context to the
 * superclass.
 */
public class ConfirmTitlePopView extends BasePopupWindow {
    protected ConfirmTitlePopView() {
        super(null, 0, 0);
    }

    // content view of the popup
    @Override
    public final View i() {
        return b(R.layout.pop_title_confirm);
    }

    @Override
    public final void x(View view) {
        throw null;
    }


    /**
     * Declares no methods.
     */
    public interface OnConfirmClickListener {
    }
}
