/*
 * Key listener for one box in IdCardLastFourView's row of EditTexts, which knows its own position
 * through index. When backspace is pressed on an empty box, focus moves back one box and that
 * box's text is cleared, so repeated backspaces erase from right to left.
 */
package com.dravator.basic.me.widget;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public final class IdCardBackspaceListener implements View.OnKeyListener {
    public final IdCardLastFourView owner;
    public final EditText editText;
    public final int index;

    public IdCardBackspaceListener(int index, EditText editText, IdCardLastFourView idCardLastFourView) {
        this.owner = idCardLastFourView;
        this.editText = editText;
        this.index = index;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        IdCardLastFourView lastFourView = this.owner;
        lastFourView.getClass();
        // Backspace on an empty box moves focus to the previous box and clears it
        if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN && this.editText.getText().length() == 0) {
            int position = this.index;
            // Index 0 has no earlier box, so backspace on an empty first box does nothing here.
            if (position > 0) {
                int previous = position - 1;
                EditText[] editTexts = lastFourView.editTexts;
                editTexts[previous].requestFocus();
                editTexts[previous].setText("");
            }
        }
        // Returning false leaves the key unconsumed, so the EditText still handles it as usual.
        return false;
    }
}
