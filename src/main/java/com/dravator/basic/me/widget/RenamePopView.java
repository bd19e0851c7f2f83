/*
 * Popup window whose content comes from the pop_rename layout; the constructor installs that view
 * by calling onCreateContentView once.
 */
package com.dravator.basic.me.widget;

import android.view.View;

import com.dravator.basic.me.R;

import razerdp.basepopup.BasePopupWindow;

public class RenamePopView extends BasePopupWindow {

    protected RenamePopView() {
        super((android.content.Context) null, 0, 0);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_rename);
    }

    public interface OnRenameListener {
    }

}
