package com.altetro.android.ui.web;

import android.view.View;

/**
 * The web page's title bar: kind 0 goes back (a page back, or out), any other closes the page.
 */
public final class WebClickListener implements View.OnClickListener {
    public final int kind;
    public final XuanChengWebFragment _this;

    public WebClickListener(XuanChengWebFragment xuanChengWebFragment, int kind) {
        this.kind = kind;
        this._this = xuanChengWebFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this._this.onBackPressed();
                return;
            default:
                this._this.requireActivity().finish();
                return;
        }
    }
}
