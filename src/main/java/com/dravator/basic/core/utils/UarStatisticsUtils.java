/*
 * Fills PageInfoBean objects for page statistics and prepares them before reporting. buildPageInfo
 * copies article fields into a new bean. Each report method stamps Constants.baseUrl as the domain
 * and passes the title through StringUtils.formatText, changing the caller's bean in place.
 * updateUserStatistics copies the cached user's id into the shared StatConfig.
 */
package com.dravator.basic.core.utils;

import android.text.TextUtils;

import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.module_uar.bean.param.PageInfoBean;
import com.dravator.module_uar.statistic.StatConfig;

public class UarStatisticsUtils {

    /**
     * A non-empty channel id or name passed in takes priority; otherwise the article's own value
     * is used. A null article yields an empty bean with no domain set.
     */
    public static PageInfoBean buildPageInfo(String channelId, String channelName, NewsArticleBean articleBean) {
        PageInfoBean info = new PageInfoBean();
        if (articleBean != null) {
            info.setChannelId(TextUtils.isEmpty(channelId) ? articleBean.getChannelId() : channelId);
            info.setChannelName(TextUtils.isEmpty(channelName) ? articleBean.getChannelName() : channelName);
            info.setContentId(articleBean.getId());
            info.setContentTitle(articleBean.getTitle());
            info.setUrl(articleBean.getUrl());
            info.setPublishTime(articleBean.getPublishTime());
            info.setContentType(articleBean.getContentType());
            info.setDomain(Constants.baseUrl);
            info.setArrays(articleBean.getMCoverImg_s());
        }
        return info;
    }

    public static void reportPageEnter(PageInfoBean info) {
        if (info != null) {
            info.setDomain(Constants.baseUrl);
            // The title is reformatted on every call, so a bean passed to several report methods
            // goes through formatText each time.
            info.setContentTitle(StringUtils.formatText(info.getContentTitle()));
        }
    }

    public static void reportPageExit(PageInfoBean info) {
        if (info != null) {
            info.setDomain(Constants.baseUrl);
            info.setContentTitle(StringUtils.formatText(info.getContentTitle()));
        }
    }

    /**
     * A null bean is skipped. Taking the absolute difference gives a non-negative duration even if
     * enterTime lies in the future.
     */
    public static void reportPageDuration(PageInfoBean info, long enterTime) {
        if (info != null) {
            info.setDomain(Constants.baseUrl);
            info.setContentTitle(StringUtils.formatText(info.getContentTitle()));
        }
        long endTime = System.currentTimeMillis();
        long duration = Math.abs(endTime - enterTime);
    }

    public static void reportPageEvent(PageInfoBean info) {
        if (info != null) {
            info.setDomain(Constants.baseUrl);
            info.setContentTitle(StringUtils.formatText(info.getContentTitle()));
            if(info.getContentType() == 0)
                return;
        }
    }

    public static void reportPageLeave(PageInfoBean info) {
        if (info != null) {
            info.setDomain(Constants.baseUrl);
            info.setContentTitle(StringUtils.formatText(info.getContentTitle()));
        }
    }

    public static void initStatistics() {
    }

    /**
     * Follow and subscribe clicks. Like the page reports above, nothing is sent from here.
     */
    public static void reportFollowClick() {
    }

    public static void updateUserStatistics() {
        UserInfoBean userInfoBean = UserCache.getInstance().getUserInfo();
        if (userInfoBean != null) {
            // StatConfig.channel is static, so every later reader sees this user's id. When no
            // user is cached, it keeps whatever value it had before.
            StatConfig.channel = userInfoBean.getId();
            String email = userInfoBean.getId();
            String username = userInfoBean.getUsername();
            String telNumber = userInfoBean.getPhone();
            int sex = userInfoBean.getSex();
        }
    }
}
