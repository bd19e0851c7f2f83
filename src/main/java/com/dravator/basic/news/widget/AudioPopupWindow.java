/*
 * Shows an AudioListAdapter in a vertical RecyclerView inside a PopupWindow shown at the bottom of
 * the screen. init must run before showPop, which uses popupWindow without a null check. The top
 * bar, dismissPopup and closePop all close the popup only when it is showing.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.AudioListAdapter;

public class AudioPopupWindow {
    public PopupWindow popupWindow;
    public AudioListAdapter adapter;
    public View anchorView;

    /**
     * Dismisses only when the popup is showing. The result is true whenever init has run, whether
     * or not anything was dismissed.
     */
    public final boolean dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        return popupWindow != null;
    }

    /**
     * Builds the playlist popup over the given list adapter; its top bar closes it.
     */
    public void init(Context context, AudioListAdapter adapter) {
        this.adapter = adapter;
        View view = LayoutInflater.from(context).inflate(R.layout.popuwindow_audio, null);
        RecyclerView listView = view.findViewById(R.id.rcv_audio_list);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        view.findViewById(R.id.tv_pop_top).setOnClickListener(v -> dismissPopup());
        // Focusable, with outside touches enabled, so back presses and taps outside also close it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Shows the playlist at the bottom of the anchor's window.
     */
    public void showPop(View anchorView) {
        this.anchorView = anchorView;
        // BOTTOM gravity with offsets 0,0 places it flush with the bottom of the anchor's window.
        // This throws NullPointerException if init was never called.
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    public void closePop() {
        dismissPopup();
    }
}
