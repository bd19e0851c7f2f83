/*
 * Builds a centred two-button popup from a layout, filling its title, body and left label from the
 * constructor arguments, and hands both buttons one shared click handler that tells them apart by
 * view id.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.core.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centred popup explaining why a permission is needed: a title, the explanation, a cancel button
 * labelled by the caller and "去设置", which leads on to the system settings.
 */
public class ConfirmPopTitleView extends BasePopupWindow {

    public interface OnConfirmClickListener {
        void onConfirm();

        void onCancel();
    }

    public ConfirmPopTitleView(Context context, String title, String content, String cancelText,
                               OnConfirmClickListener listener) {
        super(context);
        setContentView(createPopupById(R.layout.pop_confirm_title));
        setPopupGravity(Gravity.CENTER);
        // Tapping outside and pressing back are both turned off, so the two buttons are the only
        // way out while a listener is set.
        setOutSideDismiss(false);
        setBackPressEnable(false);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvLeft = findViewById(R.id.tv_left);
        TextView tvRight = findViewById(R.id.tv_right);
        tvTitle.setText(title);
        tvContent.setText(content);
        tvLeft.setText(cancelText);
        tvRight.setText("去设置");
        View.OnClickListener click = view -> {
            // Without a listener either button simply closes the popup. With a listener nothing
            // here closes it, so onConfirm or onCancel has to dismiss it.
            if (listener == null) {
                dismiss();
            } else if (view.getId() == R.id.tv_right) {
                listener.onConfirm();
            } else {
                listener.onCancel();
            }
        };
        tvLeft.setOnClickListener(click);
        tvRight.setOnClickListener(click);
    }
}
