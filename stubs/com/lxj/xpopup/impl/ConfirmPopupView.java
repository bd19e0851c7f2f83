// Stand-in for XPopup (not served here): a centred dialog with title, content and cancel/confirm buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    public boolean isHideCancel = false;
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * The dialog is built in code from PopupContent here, whereas the library's confirm popup
     * inflates its own layout and can bind one the app supplies, so no layout of the app's own can
     * be used.
     */
    @Override
    protected View createImplView() {
        LinearLayout panel = PopupContent.panel(this);
        if (!TextUtils.isEmpty(title)) panel.addView(PopupContent.text(this, title, 17));
        if (!TextUtils.isEmpty(content)) panel.addView(PopupContent.text(this, content, 15));
        LinearLayout buttons = new LinearLayout(getContext());
        if (!isHideCancel) {
            TextView cancel = PopupContent.text(this, TextUtils.isEmpty(cancelText) ? "取消" : cancelText, 16);
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        TextView confirm = PopupContent.text(this, TextUtils.isEmpty(confirmText) ? "确定" : confirmText, 16);
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            if (Boolean.TRUE.equals(popupInfo.autoDismiss)) dismiss();
        });
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        panel.addView(buttons);
        return panel;
    }
}
