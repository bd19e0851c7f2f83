/*
 * Holds one city circle plate as parsed, with its posts in contentList. It is not Parcelable, and
 * isJoin is the only field with a setter, so the join state is the one value that can change after
 * parsing.
 */
package com.dravator.basic.dao.model.response.city;

import java.util.List;

public class CityPlateBean {
    private String logo;
    private String name;
    private int isMainPush;
    private int userNum;
    private int isJoin;
    private List<CityPostBean> contentList;
    private String id;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public int getIsMainPush() {
        return isMainPush;
    }

    public int getUserNum() {
        return userNum;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public List<CityPostBean> getContentList() {
        return contentList;
    }

    public String getId() {
        return id;
    }
}
