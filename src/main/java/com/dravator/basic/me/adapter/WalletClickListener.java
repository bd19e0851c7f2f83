/*
 * Opens one of three web pages through ARouterUtils on click, with the adapter serving only as the
 * source of the Context and the page chosen by the position fixed at construction.
 */
package com.dravator.basic.me.adapter;

import android.view.View;

import com.dravator.basic.core.utils.ARouterUtils;

public final class WalletClickListener implements View.OnClickListener {


    public final  int position;

    public final  WalletHuiZhouAdapter adapter;


    public WalletClickListener(WalletHuiZhouAdapter adapter, int position) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        // Position 0 opens the same page as the adapter's default rows, and 1 the same as its 卡券
        // row; any other value, negatives included, gets the 余额 row's page.
        switch (position) {
            case 0:
                ARouterUtils.openUrl(adapter.getContext(), "https://activity.example/statics/hui-coins-h5/#/?appId=YOUR_APP_ID&hideTopView=1&showstatusbar=0&isFullScreen=1");
                break;
            case 1:
                ARouterUtils.openUrl(adapter.getContext(), "https://market.example/statics/cloud-application-o2o-user-h5/pages/ucenter/myCoupon/myCouponTypes/?hideTopView=1&isFullScreen=1");
                break;
            default:
                ARouterUtils.openUrl(adapter.getContext(), "https://market.example/statics/cloud-application-o2o-user-h5/pages/customization/city/wallet/home?hideTopView=1&isFullScreen=1");
                break;
        }
    }
}
