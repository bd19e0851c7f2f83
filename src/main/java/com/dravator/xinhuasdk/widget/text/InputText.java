/*
 * An AppCompatEditText that adds nothing of its own; FJEditTextCount's binding exposes it as
 * etContent and attaches the count watcher and length filter to it.
 */
package com.dravator.xinhuasdk.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of the SDK's input box ({@link FJEditTextCount}).
 */
public class InputText extends AppCompatEditText {
    public InputText(Context context) {
        super(context);
    }

    public InputText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
