package net.dravator.miniprogram;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A click on the row at position of a dialog's list. */
public interface OnItemClickListener2 {
    void onItemClick(RecyclerView.Adapter adapter, View itemView, int position);
}
