/*
 * Click handler that opens a route through ARouterUtils, chosen by type: 0 navigates by code, and
 * any other value navigates by params with two empty strings.
 */
package com.dravator.basic.core.widget.carousel;

import android.content.Context;
import android.view.View;

import com.dravator.basic.core.utils.ARouterUtils;

public final class CarouselNavClickListener implements View.OnClickListener {

    public final int type;
    public final Context context;

    public CarouselNavClickListener(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ARouterUtils.navigateByCode(context, "zdnews");
                break;
            default:
                ARouterUtils.navigateByParams(context, "", "", "gy_jzzz");
                break;
        }
    }
}
