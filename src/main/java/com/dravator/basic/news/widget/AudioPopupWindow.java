package com.dravator.basic.news.widget;

import android.view.View;
import android.widget.PopupWindow;

import com.dravator.basic.news.adapter.AudioListAdapter;

public class AudioPopupWindow {
    public PopupWindow popupWindow;
    public AudioListAdapter adapter;
    public View anchorView;

    /**
     * Returns whether a popup exists, not whether one was showing or was dismissed by this call.
     */
    public final boolean dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        return popupWindow != null;
    }
}
