/*
 * Limits an EditText to at most six characters of numeric password input and calls the registered
 * OnTextFinishListener whenever the text reaches exactly six. The listener is optional and can be
 * set at any time; text entered before it is set fires nothing afterwards.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input of a six-digit numeric password; tells its listener once all six digits are entered.
 */
public class PasswordEditText extends AppCompatEditText {
    private static final int PASSWORD_LENGTH = 6;
    private OnTextFinishListener onTextFinishListener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Number class with the password variation asks for a digit keypad and masks the
        // characters.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // setFilters replaces any filters set in XML, so the length cap is the only filter, and
        // longer pasted input is cut to six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every change that leaves exactly six characters, so deleting one digit
                // and typing it again calls the listener a second time.
                if (s.length() == PASSWORD_LENGTH && onTextFinishListener != null) {
                    onTextFinishListener.onTextFinish();
                }
            }
        });
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        // Passing null removes the listener; afterTextChanged checks for null before calling it.
        this.onTextFinishListener = listener;
    }

    public interface OnTextFinishListener {
        void onTextFinish();
    }
}
