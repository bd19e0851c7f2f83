package com.dravator.basic.core.widget;

import android.view.View;

class VerticalBottomLayout$1 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        throw new NullPointerException();
    }
}
