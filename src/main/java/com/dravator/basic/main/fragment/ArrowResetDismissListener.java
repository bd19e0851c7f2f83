/*
 * Animates an arrow view back to zero rotation when a popup window is dismissed, and does nothing
 * if no arrow view was given.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import razerdp.basepopup.BasePopupWindow;

/**
 * Fragment弹窗关闭时箭头旋转动画重置监听器
 */
class ArrowResetDismissListener extends BasePopupWindow.OnDismissListener {

    public final View arrowView;

    public ArrowResetDismissListener(View arrowView) {
        this.arrowView = arrowView;
    }

    @Override
    public void onDismiss() {
        if (arrowView != null) {
            arrowView.animate().rotation(0);
        }
    }
}
