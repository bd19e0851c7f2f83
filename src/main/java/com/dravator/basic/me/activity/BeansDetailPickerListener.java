package com.dravator.basic.me.activity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public final class BeansDetailPickerListener implements OnOptionsSelectListener, OnTimeSelectListener {
    public final BeansDetailActivity target;

    public BeansDetailPickerListener(BeansDetailActivity beansDetailActivity) {
        this.target = beansDetailActivity;
    }

    @Override
    public void onOptionsSelect(int i, int i2, int i3) {
        BeansDetailActivity.dispatchTypeSelected(target, i, i2, i3);
    }
}
