/*
 * Click handler that opens a news item through ARouterUtils.openNewsWithAudio, using the holder's
 * context and the bean captured when the listener was built; the third argument is passed as null.
 */
package com.dravator.basic.core.holder;

import android.view.View;

import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

class HorVideoStyle1ClickListener implements View.OnClickListener {
    public final NewsItemBean bean;
    public final XYBaseViewHolder holder;

    public HorVideoStyle1ClickListener(XYBaseViewHolder xYBaseViewHolder, NewsItemBean newsItemBean) {
        this.holder = xYBaseViewHolder;
        this.bean = newsItemBean;
    }

    @Override
    public void onClick(View v) {
        ARouterUtils.openNewsWithAudio(this.holder.getContext(), this.bean, null);
    }
}
