/*
 * Item-click handler for the reason list in RecommentDeletePopupWindow: it closes the popup first,
 * then reports the tapped reason to the popup's submit listener.
 */
package com.dravator.basic.news.widget;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class DeleteReasonClickListener implements OnItemClickListener {
    public final RecommentDeletePopupWindow popupWindow;

    public DeleteReasonClickListener(RecommentDeletePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        this.popupWindow.dismiss();
        if (this.popupWindow.onBtnClickListener != null) {
            // The item is cast to RecommendDeleteData, so the adapter must hold only that type.
            // The false flag tells onSubmit this is a preset reason label, not typed text. Nothing
            // is reported when no listener was set.
            this.popupWindow.onBtnClickListener.onSubmit(((RecommentDeletePopupWindow.RecommendDeleteData) baseQuickAdapter.getItem(position)).reason, false);
        }
    }
}
