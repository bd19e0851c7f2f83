/*
 * Handles a click on an advert in a DetailAvertView by reporting the click for the bound
 * AdvertBean and then opening the advert's URL with the view's context. FastClickUtil can turn a
 * rapid repeat click into a no-op. Both switch branches run the same steps, so the result is the
 * same for any type value.
 */
package com.dravator.basic.news.widget;

import android.text.TextUtils;
import android.view.View;

import com.dravator.basic.common.utils.FastClickUtil;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.advert.AdvertBean;
import com.dravator.basic.dao.utils.AdvertManager;

public final class AdvertClickListener implements View.OnClickListener {
    public final int type;
    public final DetailAvertView view;
    public final AdvertBean bean;

    public AdvertClickListener(DetailAvertView view, AdvertBean bean, int type) {
        this.type = type;
        this.view = view;
        this.bean = bean;
    }

    @Override
    public final void onClick( View v) {
        switch (this.type) {
            case 0: {
                final DetailAvertView view = this.view;
                final AdvertBean bean = this.bean;
                // When FastClickUtil flags the click as a fast repeat, both the report and the
                // navigation are skipped.
                if (!FastClickUtil.isFastClick()) {
                    AdvertManager.reportAdvertClick(bean);
                    final String advertUrl = bean.getAdvertUrl();
                    // The click is reported before this check, so an advert with an empty or null
                    // URL is still counted; only the navigation is skipped.
                    if (!TextUtils.isEmpty(advertUrl)) {
                        ARouterUtils.openUrl(view.context, advertUrl);
                    }
                }
                break;
            }
            default: {
                final DetailAvertView view = this.view;
                final AdvertBean bean = this.bean;
                if (!FastClickUtil.isFastClick()) {
                    AdvertManager.reportAdvertClick(bean);
                    final String advertUrl = bean.getAdvertUrl();
                    if (!TextUtils.isEmpty(advertUrl)) {
                        ARouterUtils.openUrl(view.context, advertUrl);
                    }
                }
                break;
            }
        }
    }
}
