/*
 * Wraps one NewsItemBean, held as the same reference passed in and read through getBean.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class VideoShareEvent {
    private NewsItemBean bean;

    public VideoShareEvent(NewsItemBean bean) {
        this.bean = bean;
    }

    public NewsItemBean getBean() {
        return bean;
    }
}
