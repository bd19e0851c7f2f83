/*
 * Popup that lets the user pick full-text or title search and reports the choice through
 * OnMenuClickListener as a boolean. The constructor inflates the menu layout, sends both options'
 * clicks to this popup, and sizes the window to its content.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dravator.basic.main.R;

public class SearchTypePopMenu extends PopupWindow implements View.OnClickListener {
    public OnMenuClickListener listener;

    public SearchTypePopMenu(Context context) {
        // Outside touches, focus and a non-null background drawable together let a tap outside the
        // popup close it.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        View view = LayoutInflater.from(context).inflate(R.layout.layout_search_types, null);
        setContentView(view);
        view.findViewById(R.id.tv_full_text_search).setOnClickListener(this);
        view.findViewById(R.id.tv_title_search).setOnClickListener(this);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        // Full-text search sends false and title search sends true. With no listener set the click
        // is dropped, and this method never dismisses the popup itself.
        int id = v.getId();
        if (id == R.id.tv_full_text_search) {
            if (listener != null) {
                listener.onTypeSelected(false);
            }
        } else if (id == R.id.tv_title_search) {
            if (listener != null) {
                listener.onTypeSelected(true);
            }
        }
    }

    public interface OnMenuClickListener {
        void onTypeSelected(boolean isTitleSearch);
    }
}
