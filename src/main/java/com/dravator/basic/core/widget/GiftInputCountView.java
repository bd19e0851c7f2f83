/*
 * Popup built on the BasePopupWindow library whose content comes from the view_gift_input_count
 * layout through createPopupById. The constructor installs that view as the content, and onClick
 * dispatches on the clicked view's id.
 */
package com.dravator.basic.core.widget;

import android.view.View;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

public class GiftInputCountView extends BasePopupWindow implements View.OnClickListener {

    public interface IClickListener{
    }

    protected GiftInputCountView() {
        super((android.content.Context) null, 0, 0);
        setContentView(onCreateContentView());
    }




    /**
     * Called from the constructor to build the popup's content view.
     */
    public final View onCreateContentView() {
        return createPopupById(R.layout.view_gift_input_count);
    }

    @Override
    public void onClick(View v) {
        // Only btn_send is handled; taps on any other id pass through with no effect.
        int vId = v.getId();
        if (vId == R.id.btn_send) {
            // no listener is available for the send button
            throw null;
        }
    }


}
