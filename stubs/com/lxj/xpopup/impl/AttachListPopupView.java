// Stand-in for XPopup (not served here): a list popup (attach) whose tapped entry goes to an OnSelectListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    private String title;
    private String[] data;
    private OnSelectListener selectListener;

    public AttachListPopupView(Context context) {
        super(context);
    }

    public AttachListPopupView setStringData(String title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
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
