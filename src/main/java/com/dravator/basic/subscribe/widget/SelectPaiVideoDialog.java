/*
 * Shows a bottom dialog with pick, take and cancel buttons and reports which one was tapped.
 * initWidget finds the three buttons in the inflated root view, stores an option number in each
 * button's tag and makes the dialog their click listener. onClick reads that tag back and hands it
 * to the PaiFragment held by clickListener.
 */
package com.dravator.basic.subscribe.widget;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dravator.basic.common.base.BaseBottomDialog;
import com.dravator.basic.core.holder.ListenerDispatcher;
import com.dravator.basic.subscribe.fragment.PaiFragment;
import com.dravator.xinhuasdk.R;

public class SelectPaiVideoDialog extends BaseBottomDialog implements View.OnClickListener {

    /**
     * Must be set before a tap for anything to happen; its target is cast to PaiFragment and its
     * payload to this dialog type.
     */
    public ListenerDispatcher clickListener;

    public interface OnDialogItemOnClickListener {

    }

    public Button pickPhotoButton;
    public Button takePhotoButton;
    public Button cancelButton;

    @Override
    public final int getContentLayoutId() {
        return com.dravator.basic.subscribe.R.layout.layout_dialog_select_pai_video;
    }

    @Override
    public final int getBackgroundColorRes() {
        return R.color.transparent;
    }

    @Override
    public final void initWidget(Bundle savedInstanceState) {
        pickPhotoButton = rootView.findViewById(com.dravator.basic.subscribe.R.id.btn_pick_photo);
        takePhotoButton = rootView.findViewById(com.dravator.basic.subscribe.R.id.btn_take_photo);
        cancelButton = rootView.findViewById(com.dravator.basic.subscribe.R.id.btn_cancel);
        // the tag carries the chosen option: 0 pick, 1 take, 2 cancel
        takePhotoButton.setTag(1);
        pickPhotoButton.setTag(0);
        cancelButton.setTag(2);
        pickPhotoButton.setOnClickListener(this);
        takePhotoButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views without a tag are ignored, because the int cast below needs a value.
        if (v.getTag() == null) {
            return;
        }
        int tag = (int) v.getTag();
        if (clickListener != null) {
            ((PaiFragment) clickListener.target).onCameraDialogChoice((SelectPaiVideoDialog) clickListener.payload, tag);
        }
    }
}
