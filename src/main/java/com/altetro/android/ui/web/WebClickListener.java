package com.altetro.android.ui.web;

import android.view.View;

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
                XuanChengWebFragment.onBackClick(this._this, view);
                return;
            default:
                XuanChengWebFragment.onFinishClick(this._this, view);
                return;
        }
    }
}
