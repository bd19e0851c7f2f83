/*
 * Handles taps inside one image-grid cell. The action code chosen at construction decides what a
 * tap does: action 0 deletes that cell's media from the adapter's list, and any other code calls
 * the adapter's add-picture listener.
 */
package com.dravator.basic.main.adapter;

import android.view.View;

public final class ReportImageClickListener implements View.OnClickListener {
    public final int action;
    public final ReportImageAdapter adapter;
    public final ReportImageAdapter.ViewHolder holder;

    public ReportImageClickListener(ReportImageAdapter adapter, ReportImageAdapter.ViewHolder viewHolder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int position;
        int currentAction = this.action;
        final ReportImageAdapter adapter = this.adapter;
        final ReportImageAdapter.ViewHolder viewHolder = this.holder;
        switch (currentAction) {
            case 0:
                position = viewHolder.getAdapterPosition();
                // A position of -1 means the holder is no longer bound to a row, and the size
                // check stops a stale tap from removing past the list's end. For example, with 3
                // medias and a tap on row 1, the row is removed and rows from 1 onward, now 2
                // items, are rebound.
                if (position != -1 && adapter.medias.size() > position) {
                    adapter.medias.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyItemRangeChanged(position, adapter.medias.size());
                    break;
                }
                break;
            default:
                int adapterPosition = viewHolder.getAdapterPosition();
                adapter.addPicListener.onAddPicClick();
                break;
        }
    }
}
