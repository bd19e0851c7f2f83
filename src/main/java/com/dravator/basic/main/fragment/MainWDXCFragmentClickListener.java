/*
 * Click listener that routes a view click to MainWDXCFragment by the type code fixed at
 * construction: 0 calls the title bar's left-click handler, and any other value calls the
 * more-button handler.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

public final class MainWDXCFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final MainWDXCFragment fragment;

    public MainWDXCFragmentClickListener(MainWDXCFragment mainWDXCFragment, int i) {
        this.type = i;
        this.fragment = mainWDXCFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.handleTitleLeftClick(view);
                return;
            default:
                this.fragment.handleTitleMoreClick(view);
                return;
        }
    }
}
