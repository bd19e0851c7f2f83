// Stand-in for Android-PickerView (not served here): a bottom panel with up to three option wheels, reporting the picked indexes on submit.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView implements View.OnClickListener {
    private final WheelOptions<T> wheelOptions;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initViews();
        // Always inflates layoutRes, where the library uses its default layout when no custom
        // listener is set.
        View view = LayoutInflater.from(context).inflate(pickerOptions.layoutRes, contentContainer);
        if (pickerOptions.customListener != null) pickerOptions.customListener.customLayout(view);
        PickerTopBar.bind(this, view, pickerOptions);
        View picker = findViewById(R.id.optionspicker);
        picker.setBackgroundColor(pickerOptions.bgColorWheel);
        // Ignores the options' restore-item flag.
        wheelOptions = new WheelOptions<>(picker, false);
        PickerTopBar.style(pickerOptions, wheelOptions.wv_option1, wheelOptions.wv_option2, wheelOptions.wv_option3);
        setOutSideCancelable(pickerOptions.cancelable);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        wheelOptions.setPicker(options1Items, options2Items, options3Items);
    }

    @Override
    public void onClick(View v) {
        if ("submit".equals(v.getTag()) && mPickerOptions.optionsSelectListener != null) {
            int[] items = wheelOptions.getCurrentItems();
            mPickerOptions.optionsSelectListener.onOptionsSelect(items[0], items[1], items[2], v);
        }
        // Never calls a cancel listener, unlike the library.
        dismiss();
    }
}
