/*
 * Lets the cottage and street binding screens share one list item click listener. It holds the
 * target as BaseTitleActivity and casts it by kind: 0 to BindingCottageActivity, anything else to
 * BindingStreetActivity. Position and row id pass through unchanged.
 */
package com.dravator.basic.me.activity;

import android.view.View;
import android.widget.AdapterView;

import com.dravator.basic.core.base.BaseTitleActivity;

public final class BindingItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    /**
     * Its class must match kind, or the first item click throws ClassCastException.
     */
    public final BaseTitleActivity target;

    public BindingItemClickListener(BaseTitleActivity baseTitleActivity, int kind) {
        this.kind = kind;
        this.target = baseTitleActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (kind) {
            case 0:
                ((BindingCottageActivity) target).onItemSelected(adapterView, view, position, id);
                break;
            default:
                ((BindingStreetActivity) target).onItemClick(adapterView, view, position, id);
                break;
        }
    }
}
