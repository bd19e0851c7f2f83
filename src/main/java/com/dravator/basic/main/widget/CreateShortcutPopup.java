/*
 * Builds all of its content in the constructor: one padded white TextView on a translucent black
 * background, with the window wrapping that text. showAnchored then drops the popup below the
 * anchor view.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.main.R;

/**
 * Small popup under a channel bar offering to put the channel on the home screen. A tap on the
 * offer calls clickListener (which creates the shortcut) and closes the popup.
 */
public class CreateShortcutPopup extends PopupWindow {
    public OnClickListener clickListener;

    public CreateShortcutPopup(Context context) {
        super(context);
        TextView offer = new TextView(context);
        int padding = (int) DeviceUtils.dpToPxSystem(12F);
        offer.setPadding(padding, padding, padding, padding);
        offer.setTextColor(Color.WHITE);
        offer.setText(R.string.create_shortcut_to_desktop);
        offer.setOnClickListener(v -> {
            // The field is read at tap time, so a listener set after the popup is shown still
            // runs; with none set, the tap only closes the popup.
            if (clickListener != null) {
                clickListener.onClick();
            }
            dismiss();
        });
        setContentView(offer);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xCC000000));
        // Outside-touchable together with focusable lets a touch outside the popup or the back key
        // dismiss it.
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void showAnchored(View anchor) {
        showAsDropDown(anchor);
    }

    public interface OnClickListener {
        void onClick();
    }
}
