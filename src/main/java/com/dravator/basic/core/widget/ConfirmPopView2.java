/*
 * Shows a two-button confirmation popup built from the pop_confirm2 layout. The constructor fills
 * in the message and both button labels, then routes clicks on both buttons through one handler:
 * the left button only closes the popup, and the right one closes it and then calls the listener.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmPopView2 extends BasePopupWindow {

    /**
     * Set to true in the constructor and final, so both buttons always dismiss the popup.
     */
    public final boolean dismissOnClick;

    public final OnConfirmClickListener listener;

    public ConfirmPopView2(Context context, String content, OnConfirmClickListener listener) {
        super(context, 0, 0);
        // The content view must be set before the findViewById calls below, because they look the
        // views up inside it.
        setContentView(onCreateContentView());
        dismissOnClick = true;
        this.listener = listener;
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvLeft = findViewById(R.id.tv_left);
        TextView tvRight = findViewById(R.id.tv_right);
        View vLine = findViewById(R.id.v_line);
        tvContent.setText(content);
        if (TextUtils.isEmpty("再想想")) {
            tvLeft.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        } else {
            tvLeft.setText("再想想");
        }
        tvRight.setText("确定");
        setViewClickListener(view -> {
            int i = view.getId();
            if (i == R.id.tv_left) {
                if (dismissOnClick) {
                    dismiss();
                }
            } else if (i == R.id.tv_right) {
                if (dismissOnClick) {
                    dismiss();
                }
                // Dismiss runs before the callback. The listener is called without a null check,
                // so callers must pass a non-null one.
                listener.onConfirm();
            }
        }, tvLeft, tvRight);
    }


    // content view of the popup
    public final View onCreateContentView() {
        return createPopupById(R.layout.pop_confirm2);
    }

    @Override
    public final void showPopupWindow(View view) {
        throw null;
    }


    public interface OnConfirmClickListener {

        void onConfirm();
    }
}
