/*
 * Click listener binding a ChannelBean to QinLaiNavigationFragment and opening it as a top or a
 * bottom channel, depending on kind.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.dravator.basic.dao.model.response.ChannelBean;

public final class QinLaiChannelClickListener implements View.OnClickListener {

    public final int kind;
    public final QinLaiNavigationFragment fragment;
    public final ChannelBean bean;

    public QinLaiChannelClickListener(QinLaiNavigationFragment fragment, ChannelBean bean, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // kind 0 opens a top channel; every other value opens a bottom channel. The clicked view
        // is not passed on.
        switch (kind) {
            case 0:
                fragment.openTopChannel(bean);
                return;
            default:
                fragment.openBottomChannel(bean);
                return;
        }
    }
}
