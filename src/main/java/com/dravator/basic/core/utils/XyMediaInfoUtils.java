/*
 * Copies a news item's media follow flag and media id into a statistics parameter; a null item or
 * null media bean leaves the parameter unchanged.
 */
package com.dravator.basic.core.utils;

import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.module_uar.bean.param.NewsStatisticParam;

/**
 * 获取新媒体关注信息
 */
public class XyMediaInfoUtils {

    public static void fillFromNewsItem(NewsStatisticParam param, NewsItemBean bean) {
        if (bean == null) return;
        fillFromMediaBean(param, bean.getMediaBean());
    }

    public static void fillFromMediaBean(NewsStatisticParam param, MediaBean bean) {
        if (bean == null) return;
        // param must be non-null whenever the bean is non-null.
        param.isFlow = bean.getIsSubScribe();
        param.mediaId = bean.getMediaId();
    }

}
