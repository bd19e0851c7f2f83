package com.dravator.certification.widget;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class MyOptionsPickerBuilder {
    /**
     * The constructor stores the context and the listener. MyOptionsPickerView takes its
     * context from there and calls the listener on submit.
     */
    public final PickerOptions pickerOptions = new PickerOptions(1);

    public MyOptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        pickerOptions.context = context;
        pickerOptions.optionsSelectListener = listener;
    }

}
