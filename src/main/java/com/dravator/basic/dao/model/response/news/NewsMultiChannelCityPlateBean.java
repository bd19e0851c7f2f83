/*
 * Holds one id string, exposed only through getId; nothing in this class assigns it.
 */
package com.dravator.basic.dao.model.response.news;

public class NewsMultiChannelCityPlateBean {
    private String id;

    public String getId() {
        return id;
    }
}
