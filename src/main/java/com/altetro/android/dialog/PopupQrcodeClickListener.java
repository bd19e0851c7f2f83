/*
 * Maps each action code given by PopupQrcodeView to one popup method: code selection, ride-code
 * reload or closing. The listener holds only the popup and the code and reaches the popup's public
 * methods, so one class serves every button in that layout.
 */
package com.altetro.android.dialog;

import android.view.View;

import com.altetro.android.ui.buscenter.BusCenterHomeActivity;

/**
 * Actions are assigned in PopupQrcodeView.o(). Values 1, 3, 4, 9 and any unlisted value, such as
 * 10 from mode 2, all call dismiss().
 */
public final class PopupQrcodeClickListener implements View.OnClickListener {
    public final int action;
    public final PopupQrcodeView view;

    public PopupQrcodeClickListener(PopupQrcodeView popupQrcodeView, int v) {
        this.action = v;
        this.view = popupQrcodeView;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // Action 0 is the citizen-code tile; the fetched code is shown as TYPE_SHIMINMA.
                this.view.showShiMinMa(PopupQrcodeView.CODE_TYPE.TYPE_SHIMINMA);
                return;
            case 1:
                this.view.dismiss();
                return;
            case 2:
                // Action 2 is the ride panel's refresh icon; it reruns the full verification and
                // balance check rather than only the code fetch.
                this.view.reloadTrafficQrcode();
                return;
            case 3:
                this.view.dismiss();
                return;
            case 4:
                this.view.dismiss();
                return;
            case 5:
                this.view.onTrafficClick(v);
                return;
            // Opens the bus center screen without calling dismiss().
            case 6:
                BusCenterHomeActivity.Companion.start(this.view.getContext());
                return;
            case 7:
                this.view.onAnKangMaClick(v);
                return;
            case 8:
                this.view.onSheBaoMaClick(v);
                return;
            case 9:
                this.view.dismiss();
                return;
            default:
                this.view.dismiss();
                return;
        }
    }
}
