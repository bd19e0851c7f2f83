/*
 * Routes clicks inside a PopupLiteQrcodeView by the action code fixed at construction. It reads
 * the popup's clickListener, binding and onIvBgClick directly, so those members must be set before
 * a click arrives.
 */
package com.altetro.android.dialog;

import android.view.View;

public final class PopupLiteQrcodeClickListener implements View.OnClickListener {
    public final int action;
    public final PopupLiteQrcodeView view;

    public PopupLiteQrcodeClickListener(PopupLiteQrcodeView popupLiteQrcodeView, int v) {
        this.action = v;
        this.view = popupLiteQrcodeView;
    }

    @Override
    public final void onClick(View v) {
        // Actions 1 and 2 run identical steps; any other value goes to the popup's
        // background-click handler instead of dismissing here.
        switch (this.action) {
            // The popup's clickListener runs before dismiss() is called.
            case 0:
                // The clicked view, not the popup, is passed on to clickListener.
                this.view.clickListener.onClick(v);
                this.view.dismiss();
                break;
            case 1:
                // Both code panels and their frame are hidden before dismiss(), so nothing stays
                // visible.
                this.view.binding.qrcodeView1.getRoot().setVisibility(View.GONE);
                this.view.binding.qrcodeView2.getRoot().setVisibility(View.GONE);
                this.view.binding.flQrcode.setVisibility(View.GONE);
                this.view.dismiss();
                break;
            case 2:
                this.view.binding.qrcodeView1.getRoot().setVisibility(View.GONE);
                this.view.binding.qrcodeView2.getRoot().setVisibility(View.GONE);
                this.view.binding.flQrcode.setVisibility(View.GONE);
                this.view.dismiss();
                break;
            default:
                this.view.onIvBgClick(v);
                break;
        }
    }
}
