/*
 * Builds a vertical box from the inflated layout and keeps the field's length filter and the count
 * label in step with maxCount. A TextWatcher refreshes the label after every edit, so typing,
 * setText and limit changes all update it.
 */
package com.dravator.xinhuasdk.widget.text;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.xinhuasdk.databinding.FjEdittextCountBinding;

/**
 * An input box with a live "typed/limit" count under it; typing stops at the limit.
 */
public class FJEditTextCount extends LinearLayout {
    public final FjEdittextCountBinding binding;
    public final InputText editText;
    public final TextView countView;
    public int maxCount = 200;

    public FJEditTextCount(Context context) {
        this(context, null);
    }

    public FJEditTextCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflates with attach set to true, so the binding's views become children of this box.
        binding = FjEdittextCountBinding.inflate(LayoutInflater.from(context), this, true);
        editText = binding.etContent;
        countView = binding.tvNum;
        // Applies the default limit of 200, so the filter and the label "0/200" exist before any
        // text arrives.
        setMaxCount(maxCount);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // setFilters replaces every filter on the field, including any set in the layout, with
        // this single LengthFilter.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        updateCount();
    }

    public void updateCount() {
        // Counts UTF-16 chars, e.g. 12 chars with a limit of 200 shows "12/200".
        countView.setText(editText.length() + "/" + maxCount);
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }
}
