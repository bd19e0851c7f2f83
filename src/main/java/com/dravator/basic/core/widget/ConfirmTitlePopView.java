package com.dravator.basic.core.widget;

import android.view.View;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup built from the pop_title_confirm layout on the context it is given.
 */
public class ConfirmTitlePopView extends BasePopupWindow {
    protected ConfirmTitlePopView(android.content.Context context) {
        super(context, 0, 0);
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
