/*
 * Wraps one NewsItemBean, kept as the same reference the constructor received, with no setter.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class ReadCountEvent {
    private NewsItemBean itemBean;

    public ReadCountEvent(NewsItemBean itemBean) {
        this.itemBean = itemBean;
    }

    public NewsItemBean getItemBean() {
        return itemBean;
    }
}
