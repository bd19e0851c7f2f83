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
        super((android.content.Context) null, 0, 0);
        setContentView(onCreateContentView());
    }

    // content view of the popup
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_title_confirm);
    }

    @Override
    public final void showPopupWindow(View view) {
        throw null;
    }


    /**
     * Declares no methods.
     */
    public interface OnConfirmClickListener {
    }
}
