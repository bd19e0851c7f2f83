/*
 * Runs one of three deferred SearchActivity steps: selector 0 hides the keyboard during
 * initialisation, 1 hides it after the menu, and any other value opens the TTS dialog.
 */
package com.dravator.basic.main.activity;

public final class SearchRunnable implements Runnable {
    public final int selector;
    public final SearchActivity activity;

    public SearchRunnable(SearchActivity searchActivity, int i) {
        this.selector = i;
        this.activity = searchActivity;
    }

    @Override
    public final void run() {
        // Values above 1, and negatives, all open the TTS dialog.
        switch (selector) {
            case 0:
                SearchActivity.hideKeyboardOnInit(activity);
                return;
            case 1:
                SearchActivity.hideKeyboardAfterMenu(activity);
                return;
            default:
                SearchActivity.showTtsDialog(activity);
                return;
        }
    }
}
