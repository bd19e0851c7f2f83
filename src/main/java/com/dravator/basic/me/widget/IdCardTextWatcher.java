/*
 * Reacts to a single character typed into box index of an IdCardLastFourView. It clears any
 * character outside the allowed set; otherwise it moves focus to the next box or, in the last box,
 * hides the soft keyboard and calls the owner's listener.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class IdCardTextWatcher extends IdCardLastFourView.SimpleTextWatcher {
    public final int index;
    public final EditText et;
    public final IdCardLastFourView owner;

    public IdCardTextWatcher(int index, EditText editText, IdCardLastFourView owner) {
        this.owner = owner;
        this.index = index;
        et = editText;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a length of 1 is handled; deleting the character (length 0) does nothing here.
        if (s.length() == 1) {
            if (index < 3 && !s.toString().matches("[0-9]")) {
                // Clearing the box calls this method again with length 0, which is ignored, so no
                // loop results.
                et.setText("");
                return;
            }
            if (index == 3 && !s.toString().matches("[0-9Xx]")) {
                et.setText("");
                return;
            }
            if (index < 3) {
                owner.editTexts[index + 1].requestFocus();
            } else {
                InputMethodManager imm = (InputMethodManager) et.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
                }
                if (owner.listener != null) {
                    owner.getLastFour();
                    owner.listener.onInputComplete();
                }
            }
        }
    }
}
