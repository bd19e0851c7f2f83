// Stand-in for XPopup (not served here): a popup placed just below its anchor view (popupInfo.atView).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View anchor = popupInfo.atView;
        if (anchor != null) {
            int[] at = new int[2];
            anchor.getLocationInWindow(at);
            lp.leftMargin = at[0];
            // The popup always goes below the anchor. XPopup itself moves it above when there is
            // too little room below.
            lp.topMargin = at[1] + anchor.getHeight();
        }
        return lp;
    }
}
