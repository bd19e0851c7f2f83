/*
 * Pairs a list of NewsMultiChannelCityPlateBean items with a list of CityPlateBean values.
 */
package com.dravator.basic.dao.model.response.news;

import com.dravator.basic.dao.model.response.city.CityPlateBean;

import java.util.List;

public class NewsMultiChannelCityPlateListBean {
    /**
     * Readable only; no method of this class assigns it, unlike cityPlateBeanList.
     */
    private List<NewsMultiChannelCityPlateBean> list;
    private List<CityPlateBean> cityPlateBeanList;

    public List<NewsMultiChannelCityPlateBean> getList() {
        return list;
    }

    public List<CityPlateBean> getCityPlateBeanList() {
        return cityPlateBeanList;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setCityPlateBeanList(List<CityPlateBean> cityPlateBeanList) {
        this.cityPlateBeanList = cityPlateBeanList;
    }
}
