/*
 * Wraps one PopDataBean, stored as given and exposed through getBean with no setter.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.PopDataBean;

public class PopEvent {
    private PopDataBean bean;

    public PopEvent(PopDataBean bean) {
        this.bean = bean;
    }

    public PopDataBean getBean() {
        return bean;
    }
}
