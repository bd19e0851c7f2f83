/*
 * Click handler for the suggestion row of the delete popup: it closes the popup and opens
 * RecommendSuggestDialog, which reports the typed feedback to the same listener the popup uses.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

class RecommendSuggestClickListener implements View.OnClickListener {
    public final RecommentDeletePopupWindow popupWindow;
    /**
     * Must be a FragmentActivity, because onClick casts it to reach the support fragment manager;
     * any other Context throws ClassCastException there.
     */
    public final Context context;

    public RecommendSuggestClickListener(RecommentDeletePopupWindow popupWindow, Context context) {
        this.popupWindow = popupWindow;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        this.popupWindow.dismiss();
        RecommendSuggestDialog recommendSuggestDialog = new RecommendSuggestDialog();
        // The listener is read from the popup at click time, so one set on the popup after
        // construction still reaches the dialog.
        recommendSuggestDialog.listener = this.popupWindow.onBtnClickListener;
        recommendSuggestDialog.showDialog(((FragmentActivity) this.context).getSupportFragmentManager());
    }
}
