/*
 * Sends a click on one InputQaAdapter item to the adapter's questionActivity listener. One
 * instance is built per view, holding the holder and position it reports, and its type value picks
 * the close callback or the click callback.
 */
package com.dravator.basic.subscribe.adapter;

import android.view.View;

public final class InputQaClickListener implements View.OnClickListener {
    // 0: 关闭，其余: 点击
    public final int type;
    public final InputQaAdapter adapter;
    public final InputQaAdapter.MainHolder holder;
    public final int position;


    /**
     * Argument order differs from field order: the third argument is the position and the fourth
     * is the type.
     */
    public InputQaClickListener(InputQaAdapter inputQaAdapter, InputQaAdapter.MainHolder mainHolder, int n, int n2) {
        this.type = n2;
        this.adapter = inputQaAdapter;
        this.holder = mainHolder;
        this.position = n;
    }

    @Override
    public final void onClick(View view) {
        // With no listener set, nothing happens. The view passed along depends on the case:
        // closeView for type 0 and image for any other value.
        switch (this.type) {
            case 0: {
                InputQaAdapter.OnItemClickListener listener = this.adapter.questionActivity;
                if (listener != null) {
                    listener.itemClose(this.holder.closeView, this.position);
                }
                return;
            }
            default: {
                InputQaAdapter.OnItemClickListener listener = this.adapter.questionActivity;
                if (listener != null) {
                    listener.itemClick(this.holder.image, this.position);
                }
                return;
            }
        }
    }
}
