/*
 * A Runnable posted by FeedbackSuggestDialog's constructor that opens the soft keyboard for the
 * dialog's EditText when it runs, 100 ms after posting.
 */
package com.dravator.basic.main.widget;

import com.blankj.utilcode.util.KeyboardUtils;

class FeedbackSuggestKeyboardTask implements Runnable {

    public final FeedbackSuggestDialog suggestDialog;

    public FeedbackSuggestKeyboardTask(FeedbackSuggestDialog suggestDialog) {
        this.suggestDialog = suggestDialog;
    }

    @Override
    public void run() {
        KeyboardUtils.showSoftInput(suggestDialog.editText);
    }

}
