/*
 * Handles a tap on one of the two sorting options of CommentSortingPopupWindow. Mode 0 reports
 * true and any other mode reports false. For either option, the window's tab styles are updated
 * first. The window's sorting listener is then told the choice if one is set, and finally the
 * window is dismissed.
 */
package com.dravator.basic.core.widget.comment;

import android.view.View;

public final class SortingOptionClickListener implements View.OnClickListener {
    public final int mode;
    public final CommentSortingPopupWindow popupWindow;

    @Override
    public final void onClick(View view) {
        // The two branches differ only in the boolean passed to updateTabStyles and to the
        // listener.
        switch (this.mode) {
            case 0:
                {
                    CommentSortingPopupWindow window = this.popupWindow;
                    window.updateTabStyles(true);
                    CommentSortingPopupWindow.OnSortingSelectedListener listener = window.sortingListener;
                    if (listener != null) {
                        listener.onSortingSelected(true);
                    }
                    window.dismiss();
                    return;
                }
            default:
                {
                    CommentSortingPopupWindow window = this.popupWindow;
                    window.updateTabStyles(false);
                    CommentSortingPopupWindow.OnSortingSelectedListener listener = window.sortingListener;
                    if (listener != null) {
                        listener.onSortingSelected(false);
                    }
                    window.dismiss();
                    return;
                }
        }
    }

    /**
     * The mode value is kept as given, and only 0 is treated specially.
     */
    public SortingOptionClickListener(CommentSortingPopupWindow window, int i) {
        this.mode = i;
        this.popupWindow = window;
    }
}
