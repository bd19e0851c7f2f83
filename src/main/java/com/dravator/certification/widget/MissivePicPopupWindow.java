package com.dravator.certification.widget;

import android.content.Context;
import android.view.View;

import com.dravator.modle_media_certification.R;

import razerdp.basepopup.BasePopupWindow;

public class MissivePicPopupWindow extends BasePopupWindow {

    /**
     * Protected, so only this package or subclasses can create it. It is built on the given context
     * with zero sizes.
     */
    protected MissivePicPopupWindow(Context context) {
        super(context, 0, 0);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.item_missive_pic_pop);
    }

}
