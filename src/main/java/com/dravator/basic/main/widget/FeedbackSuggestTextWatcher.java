/*
 * Keeps the suggest dialog's counter label in step with the EditText by rewriting it on each text
 * change.
 */
package com.dravator.basic.main.widget;

import android.text.Editable;
import android.text.TextWatcher;

class FeedbackSuggestTextWatcher implements TextWatcher {
    public final FeedbackSuggestDialog suggestDialog;

    public FeedbackSuggestTextWatcher(FeedbackSuggestDialog suggestDialog) {
        this.suggestDialog = suggestDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Shows the current length over a fixed 300; for example, 42 typed characters give
        // "42/300". This watcher only displays the count and does not limit the input.
        suggestDialog.lengthText.setText(String.format("%d/%d", charSequence.length(), 300));
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
