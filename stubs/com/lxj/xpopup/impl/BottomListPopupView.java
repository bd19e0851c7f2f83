// Stand-in for XPopup (not served here): a list popup (bottom) whose tapped entry goes to an OnSelectListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private String title;
    private String[] data;
    private OnSelectListener selectListener;

    public BottomListPopupView(Context context) {
        super(context);
    }

    public BottomListPopupView setStringData(String title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /**
     * Rows are plain TextViews from PopupContent here, with no icons or checked mark as in the
     * library.
     */
    @Override
    protected View createImplView() {
        return PopupContent.list(this, title, data, selectListener);
    }
}
