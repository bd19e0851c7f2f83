// Stand-in for XPopup (not served here): builds the content of the built-in confirm and list popups.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

final class PopupContent {
    static int textColor(BasePopupView popup) {
        return popup.popupInfo.isDarkTheme ? 0xffeeeeee : 0xff333333;
    }

    static LinearLayout panel(BasePopupView popup) {
        Context context = popup.getContext();
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(popup.popupInfo.isDarkTheme ? 0xff222222 : 0xffffffff);
        bg.setCornerRadius(10 * context.getResources().getDisplayMetrics().density);
        panel.setBackground(bg);
        return panel;
    }

    static TextView text(BasePopupView popup, CharSequence text, float sizeSp) {
        Context context = popup.getContext();
        TextView tv = new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(sizeSp);
        tv.setTextColor(textColor(popup));
        tv.setText(text);
        return tv;
    }

    /**
     * Each row is a plain TextView added to one vertical LinearLayout, with no scrolling
     * container, icons or checked mark. The library's list popups show their rows in a
     * RecyclerView instead.
     */
    static LinearLayout list(final BasePopupView popup, String title, final String[] data, final OnSelectListener listener) {
        LinearLayout panel = panel(popup);
        if (!TextUtils.isEmpty(title)) panel.addView(text(popup, title, 16));
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView item = text(popup, data[i], 15);
                item.setOnClickListener(v -> {
                    if (listener != null) listener.onSelect(position, data[position]);
                    if (Boolean.TRUE.equals(popup.popupInfo.autoDismiss)) popup.dismiss();
                });
                panel.addView(item);
            }
        }
        return panel;
    }
}
