/*
 * Maps each click on the EerDuoSiSearchActivity screen to one of eight static handlers, chosen by
 * the selector fixed when the listener is built. Selectors 0 to 6 select delete-all, clear-text,
 * search-button, search-type, search-bar, history-clear and speech. Every other value goes to the
 * finish handler.
 */
package com.dravator.basic.main.activity;

import android.view.View;

public final class EerDuoSiSearchClickListener implements View.OnClickListener {
    public final int selector;
    public final EerDuoSiSearchActivity activity;

    public EerDuoSiSearchClickListener(EerDuoSiSearchActivity eerDuoSiSearchActivity, int i) {
        this.selector = i;
        this.activity = eerDuoSiSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        // The default branch catches everything outside 0 to 6. A listener built with a value such
        // as 9 or -1 therefore behaves exactly like the finish button.
        switch (selector) {
            case 0:
                EerDuoSiSearchActivity.handleDeleteAllClick(activity, view);
                return;
            case 1:
                EerDuoSiSearchActivity.handleClearTextClick(activity, view);
                return;
            case 2:
                EerDuoSiSearchActivity.handleSearchButtonClick(activity, view);
                return;
            case 3:
                EerDuoSiSearchActivity.handleSearchTypeClick(activity, view);
                return;
            case 4:
                EerDuoSiSearchActivity.handleSearchBarClick(activity, view);
                return;
            case 5:
                EerDuoSiSearchActivity.handleHistoryClearClick(activity, view);
                return;
            case 6:
                EerDuoSiSearchActivity.handleSpeechClick(activity, view);
                return;
            default:
                EerDuoSiSearchActivity.handleFinishClick(activity, view);
                return;
        }
    }
}
