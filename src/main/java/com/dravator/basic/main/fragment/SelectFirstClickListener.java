/*
 * Click listener tying SelectFirstFragment to its SelectFirstFragmentAdapter, so the confirm and
 * back actions both receive the same adapter.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.dravator.basic.main.adapter.SelectFirstFragmentAdapter;

public final class SelectFirstClickListener implements View.OnClickListener {

    public final int kind;
    public final SelectFirstFragment fragment;
    public final SelectFirstFragmentAdapter adapter;

    public SelectFirstClickListener(SelectFirstFragment fragment, SelectFirstFragmentAdapter adapter, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 confirms; any other value goes back. The clicked view is dropped and only the
        // adapter captured at construction is passed.
        switch (kind) {
            case 0:
                fragment.onConfirmClick(adapter);
                return;
            default:
                fragment.onBackClick(adapter);
                return;
        }
    }
}
