/*
 * Runnable that moves focus to the suggestion dialog's edit field and then shows the soft keyboard
 * for that field, once the field exists and can take focus.
 */
package com.dravator.basic.main.widget;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

public final class FeedbackSuggestFocusTask implements Runnable {
    public final FeedbackSuggestDialog suggestDialog;

    public FeedbackSuggestFocusTask(FeedbackSuggestDialog suggestDialog) {
        this.suggestDialog = suggestDialog;
    }

    @Override
    public final void run() {
        View editText = suggestDialog.editText;
        editText.requestFocus();
        KeyboardUtils.showSoftInput(editText);
    }
}
