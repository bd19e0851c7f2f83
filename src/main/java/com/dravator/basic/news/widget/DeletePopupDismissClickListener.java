/*
 * Click handler that dismisses its RecommentDeletePopupWindow; the popup attaches it to the view
 * with id rootMain, so a tap there closes the popup without reporting anything.
 */
package com.dravator.basic.news.widget;

import android.view.View;

class DeletePopupDismissClickListener implements View.OnClickListener {
    public final RecommentDeletePopupWindow popupWindow;

    public DeletePopupDismissClickListener(RecommentDeletePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        this.popupWindow.dismiss();
    }
}
