/*
 * Click handler for a PopupHomeCenterView, built from the popup and an action code that onClick
 * switches on; action codes other than 0 and 1 leave the click without effect.
 */
package com.altetro.android.dialog;

import android.view.View;

public final class PopupHomeCenterClickListener implements View.OnClickListener {
    public final int action;
    public final PopupHomeCenterView view;

    public PopupHomeCenterClickListener(PopupHomeCenterView popupHomeCenterView, int v) {
        this.action = v;
        this.view = popupHomeCenterView;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                throw new NullPointerException();
            case 1:
                throw new NullPointerException();
            default:
                break;
        }
    }
}
