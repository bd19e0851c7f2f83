/*
 * A BasePopupWindow that shows the change-location layout. Its inner click listener dismisses the
 * popup and then runs an optional action.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.view.View;

import com.dravator.basic.news.R;

import kotlin.jvm.functions.Function0;
import razerdp.basepopup.BasePopupWindow;

/**
 * Discription 切换地区PopView
 */
public class ChangeLocationPop extends BasePopupWindow {
    public ChangeLocationPop(Context context, int width, int height) {
        super(context, width, height);
        // The content view is set in the constructor, so the popup is ready as soon as it is
        // built.
        setContentView(onCreateContentView());
    }


    public final View onCreateContentView() {
        return createPopupById(R.layout.layout_change_location);
    }

    public void closePopup() {
        dismiss();
    }

    /**
     * Closes the popup, then runs the action if there is one.
     */
    public class OnPopupClickListener implements View.OnClickListener {
        /**
         * A Kotlin no-argument function. When it is null, a click only dismisses.
         */
        public final Function0 action;

        public OnPopupClickListener(Function0 action) {
            this.action = action;
        }

        @Override
        public void onClick(View view) {
            // The class is inner (not static), so each listener belongs to one ChangeLocationPop
            // and dismisses that popup.
            dismiss();
            if (action != null) {
                action.invoke();
            }
        }
    }
}
