/*
 * Posted by RecommendSuggestDialog.initWidget with a 100 ms delay to open the soft keyboard on the
 * dialog's suggestion field after the dialog is shown.
 */
package com.dravator.basic.news.widget;

import com.blankj.utilcode.util.KeyboardUtils;

class ShowSuggestKeyboardRunnable implements Runnable {
    public final RecommendSuggestDialog dialog;

    public ShowSuggestKeyboardRunnable(RecommendSuggestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        KeyboardUtils.showSoftInput(dialog.suggestInput);
    }
}
