/*
 * Wraps a list of PopDataBean, kept as the same reference the constructor got, with no setter.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.PopDataBean;
import java.util.List;

public class FloatSpacialEvent {
    private List<PopDataBean> bean;

    public FloatSpacialEvent(List<PopDataBean> bean) {
        this.bean = bean;
    }

    public List<PopDataBean> getBean() {
        return bean;
    }
}
