/*
 * Turns a news content result into raw lists of banner titles and carousel image URLs, walking the
 * result's item list in its order.
 */
package com.dravator.basic.core.utils;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.ArrayList;
import java.util.List;

public class BannerResultUtils {
    public static ArrayList getTitles(NewsContentResult newsContentResult) {
        ArrayList arrayList = new ArrayList();
        List<NewsItemBean> list = newsContentResult.getList();
        for (NewsItemBean newsItemBean : list) {
            // Null items are skipped, so a title's index in the returned list can differ from its
            // item's index in the source list.
            if (newsItemBean != null) {
                arrayList.add(newsItemBean.getTitle());
            }
        }
        return arrayList;
    }

    public static ArrayList getCarouselImgUrls(NewsContentResult newsContentResult) {
        ArrayList arrayList = new ArrayList();
        for (NewsItemBean newsItemBean : newsContentResult.getList()) {
            arrayList.add(newsItemBean.getCarouselImgUrl());
        }
        return arrayList;
    }
}
