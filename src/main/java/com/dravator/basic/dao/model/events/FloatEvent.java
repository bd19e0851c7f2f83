/*
 * Carries one PopDataBean together with a list of them; both are stored by reference, so later
 * changes to the list by its owner show through the getter.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.PopDataBean;
import java.util.List;

public class FloatEvent {
    private PopDataBean bean;
    private List<PopDataBean> popDataBeans;

    public FloatEvent(PopDataBean bean, List<PopDataBean> popDataBeans) {
        this.bean = bean;
        this.popDataBeans = popDataBeans;
    }

    public PopDataBean getBean() {
        return bean;
    }

    public List<PopDataBean> getPopDataBeans() {
        return popDataBeans;
    }
}
