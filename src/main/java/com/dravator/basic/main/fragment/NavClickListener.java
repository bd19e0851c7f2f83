/*
 * Click listener binding a NavListBean to MainAiYiWuFragment, so a navigation entry goes to either
 * the out-link handler or the AI navigation handler.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.dravator.basic.dao.model.response.config.NavListBean;

public final class NavClickListener implements View.OnClickListener {

    public final int kind;
    public final MainAiYiWuFragment fragment;
    public final NavListBean bean;

    public NavClickListener(MainAiYiWuFragment fragment, NavListBean bean, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 uses outLinkNavClick; any other value uses aiNavClick, with the same bean and
        // view either way.
        switch (kind) {
            case 0:
                fragment.outLinkNavClick(bean, v);
                return;
            default:
                fragment.aiNavClick(bean, v);
                return;
        }
    }
}
