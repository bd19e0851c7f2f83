/*
 * Popup based on BasePopupWindow whose content is inflated from the pop_confirm_count layout and
 * set in the constructor.
 */
package com.dravator.basic.me.widget;

import android.view.View;

import com.dravator.basic.me.R;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmPopView extends BasePopupWindow {

    protected ConfirmPopView() {
        super((android.content.Context) null, 0, 0);
        setContentView(onCreateContentView());
    }

    /**
     * createPopupById inflates the given layout through the popup library; the constructor calls
     * this method directly.
     */
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_confirm_count);
    }

    @Override
    public final void showPopupWindow(View contentView) {
        throw null;
    }

    public interface OnConfirmClickListener {
    }
}
