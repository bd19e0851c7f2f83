package com.dravator.xinhuasdk.widget.safekeyboard;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Opens the safe keyboard for the touched field instead of the system keyboard.
 */
public class KeyboardEditTextTouchListener implements View.OnTouchListener {
    public final SafeKeyboard safeKeyboard;

    public KeyboardEditTextTouchListener(SafeKeyboard safeKeyboard) {
        this.safeKeyboard = safeKeyboard;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v instanceof EditText) {
            EditText editText = (EditText) v;
            editText.setShowSoftInputOnFocus(false);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                editText.requestFocus();
                safeKeyboard.show(editText);
            }
        }
        // The field still handles the touch (focus, cursor).
        return false;
    }
}
