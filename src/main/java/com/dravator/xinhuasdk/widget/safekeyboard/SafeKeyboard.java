/*
 * In-app keyboard made of buttons in a PopupWindow at the bottom of the activity's window, typing
 * into one EditText at a time. show keeps the system input method closed for the target and
 * creates the popup only if none is open. Each key edits the field's Editable directly at the
 * selection. Key labels are fixed when the popup is built, so shift hides and rebuilds it. The
 * Builder supplies the activity, first field, keyboard type and length limit, and each show call
 * may change the target field.
 */
package com.dravator.xinhuasdk.widget.safekeyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * An in-app keyboard for password fields, so the typed characters never pass through the system
 * input method: digits and letters (or digits only for keyboardType 1), shift, delete and done.
 * It shows at the bottom of the window for the field that was touched.
 */
public class SafeKeyboard {
    /**
     * Each string is one row and each character one key; DIGIT_ROWS is used when keyboardType is
     * 1.
     */
    public static final String[] LETTER_ROWS = {"1234567890", "qwertyuiop", "asdfghjkl", "zxcvbnm"};
    public static final String[] DIGIT_ROWS = {"123", "456", "789", "0"};

    public final Activity activity;
    public final Builder builder;
    public EditText editText;
    public PopupWindow popup;
    /**
     * Shift state, read when key labels are made, so it only takes effect when the keys are
     * rebuilt.
     */
    public boolean upperCase;

    public SafeKeyboard(Builder builder) {
        this.builder = builder;
        this.activity = builder.activity;
        this.editText = builder.editText;
    }

    public static Builder builder(Activity activity) {
        return new Builder(activity);
    }

    /**
     * Same as builder(activity).
     */
    public static Builder newBuilder(Activity activity) {
        return new Builder(activity);
    }

    public boolean isShowing() {
        return popup != null && popup.isShowing();
    }

    /**
     * Shows the keyboard for the given field (the system keyboard stays closed for it).
     */
    public void show(EditText target) {
        // A null target keeps the last field; shift relies on this to re-show for the same field.
        if (target != null) {
            editText = target;
        }
        // Also returns when no field has been set at all.
        if (editText == null || activity.isFinishing()) {
            return;
        }
        // Set on every call, even while the popup is already showing, so a newly touched field
        // also keeps the system keyboard closed.
        editText.setShowSoftInputOnFocus(false);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        // An open popup is kept. Switching fields only changes editText, which the key handlers
        // read at tap time.
        if (isShowing()) {
            return;
        }
        popup = new PopupWindow(buildKeys(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside the popup do not dismiss it; it closes through done or hide().
        popup.setOutsideTouchable(false);
        // Anchored to the decor view so it sits at the bottom of the whole window.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void hide() {
        if (popup != null) {
            // Clearing popup lets the next show build fresh keys in the current case.
            popup.dismiss();
            popup = null;
        }
    }

    public View buildKeys() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#D1D5DB"));
        // keyboardType 1 gives four digit rows; any other value gives the digit row plus three
        // letter rows.
        String[] rows = builder.keyboardType == 1 ? DIGIT_ROWS : LETTER_ROWS;
        for (String row : rows) {
            LinearLayout line = newRow();
            for (char c : row.toCharArray()) {
                // Each key types its own label as displayed, so after shift a letter key inserts
                // the upper-case letter.
                line.addView(key(String.valueOf(c), v -> type(((Button) v).getText().toString())));
            }
            root.addView(line);
        }
        LinearLayout bottom = newRow();
        // The digit keyboard has no shift key, only delete and done.
        if (builder.keyboardType != 1) {
            bottom.addView(key("⇧", v -> {
                upperCase = !upperCase;
                // a showing popup keeps its content view, so the keys come back in the new case
                hide();
                show(editText);
            }));
        }
        bottom.addView(key("⌫", v -> delete()));
        bottom.addView(key("完成", v -> hide()));
        root.addView(bottom);
        return root;
    }

    public LinearLayout newRow() {
        LinearLayout line = new LinearLayout(activity);
        line.setOrientation(LinearLayout.HORIZONTAL);
        line.setGravity(Gravity.CENTER);
        return line;
    }

    public Button key(String label, View.OnClickListener listener) {
        Button button = new Button(activity);
        button.setAllCaps(false);
        // Only single-letter labels change case; digits, ⇧, ⌫ and 完成 keep theirs.
        // setAllCaps(false) stops the button style from upper-casing every label.
        button.setText(label.length() == 1 && Character.isLetter(label.charAt(0)) && upperCase ? label.toUpperCase() : label);
        button.setOnClickListener(listener);
        // Width 0 with weight 1 shares each row evenly, so each of ten keys takes a tenth of the
        // row.
        button.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return button;
    }

    /**
     * Inserts the key at the cursor, up to the length limit when one is set.
     */
    public void type(String text) {
        if (editText == null) {
            return;
        }
        Editable editable = editText.getText();
        // At the limit, further keys are ignored even when they would only replace a selection.
        // With limit 6 and 6 characters in the field, nothing more is typed.
        if (builder.keywordLength > 0 && editable.length() >= builder.keywordLength) {
            return;
        }
        // The selection is -1 when the field has none; clamping makes the key insert at the start.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        // min and max handle a selection made backwards. With a bare cursor, start equals end and
        // the text is inserted there.
        editable.replace(Math.min(start, end), Math.max(start, end), text);
    }

    public void delete() {
        if (editText == null) {
            return;
        }
        Editable editable = editText.getText();
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        // A selection is removed whole; otherwise the character before the cursor is removed, and
        // nothing happens at position 0.
        if (start != end) {
            editable.delete(Math.min(start, end), Math.max(start, end));
        } else if (start > 0) {
            editable.delete(start - 1, start);
        }
    }

    /**
     * Defaults are keyboardType 0 (digits and letters), no length limit and no initial field.
     */
    public static class Builder {
        public final Activity activity;
        public EditText editText;
        /** 1: digits only; any other value: digits and letters. */
        public int keyboardType;
        public int keyboardMode;
        public int keyboardStyle;
        public int inputFormat;
        /** Longest text the keyboard types; 0 for no limit. */
        public int keywordLength;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setKeyboardEditText(EditText editText) {
            this.editText = editText;
            return this;
        }

        public Builder setKeywordLength(int length) {
            this.keywordLength = length;
            return this;
        }

        public Builder setKeyboardType(int type) {
            this.keyboardType = type;
            return this;
        }

        public SafeKeyboard build() {
            return new SafeKeyboard(this);
        }
    }
}
