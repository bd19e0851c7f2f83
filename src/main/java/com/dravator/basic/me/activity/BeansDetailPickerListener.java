/*
 * Acts as both the option-picker and the date-picker callback for BeansDetailActivity, so one
 * instance can be handed to both pickers. It passes the chosen option indexes or the chosen date
 * to the activity's static dispatch methods and drops the picker's view argument.
 */
package com.dravator.basic.me.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

public final class BeansDetailPickerListener implements OnOptionsSelectListener, OnTimeSelectListener {
    public final BeansDetailActivity target;

    public BeansDetailPickerListener(BeansDetailActivity beansDetailActivity) {
        this.target = beansDetailActivity;
    }

    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        BeansDetailActivity.dispatchTypeSelected(target, options1, options2, options3);
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        BeansDetailActivity.dispatchTimePicked(target, date);
    }
}
