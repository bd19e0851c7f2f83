package com.dravator.certification.widget;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class MyOptionsPickerBuilder {
    /**
     * The constructor stores the context in g and the listener in a. MyOptionsPickerView takes its
     * context from g and calls a on submit.
     */
    public final PickerOptions pickerOptions = new PickerOptions(1);

    public MyOptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        pickerOptions.g = context;
        pickerOptions.a = listener;
    }

}
