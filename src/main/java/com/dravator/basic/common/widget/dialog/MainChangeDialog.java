/*
 * Centred dialog on a transparent background: its positive button runs the caller-assigned
 * changeListener, and its negative button only dismisses. Both buttons go through
 * MainChangeClickListener.
 */
package com.dravator.basic.common.widget.dialog;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dravator.basic.common.R;
import com.dravator.basic.common.base.BaseDialog;
import com.dravator.basic.main.fragment.MainPageClickListener;

public class MainChangeDialog extends BaseDialog {

    /**
     * Public and assigned by the caller; if it stays null, the positive button just closes the
     * dialog.
     */
    public MainPageClickListener changeListener;

    @Override
    public final int getBackgroundColorRes() {
        return R.color.trans;
    }

    @Override
    public final void applyWindowParams(Window window) {
        // Assigned before the super call, so that call sees the wrap-content width.
        this.maxWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        super.applyWindowParams(window);
    }

    @Override
    public final int getContentLayoutId() {
        return R.layout.dialog_main_change;
    }

    @Override
    public final void initWidget(Bundle savedInstanceState) {
        ((TextView) contentView.findViewById(R.id.tv_positive)).setOnClickListener(new MainChangeClickListener(this, 0));
        ((TextView) contentView.findViewById(R.id.tv_negative)).setOnClickListener(new MainChangeClickListener(this, 1));
    }

}
