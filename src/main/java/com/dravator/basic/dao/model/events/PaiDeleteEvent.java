/*
 * Built either from an id alone or from a list with a page number.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import java.util.List;

public class PaiDeleteEvent {
    private String id;
    private List<NewsItemBean> list;
    private int pageNo;

    /**
     * Here list stays null and pageNo 0; the list form leaves id null, so a null check tells the
     * two apart.
     */
    public PaiDeleteEvent(String id) {
        this.id = id;
    }

    public PaiDeleteEvent(List<NewsItemBean> list, int pageNo) {
        this.list = list;
        this.pageNo = pageNo;
    }

    public String getId() {
        return id;
    }

    public List<NewsItemBean> getList() {
        return list;
    }

    public int getPageNo() {
        return pageNo;
    }
}
