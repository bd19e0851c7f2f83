/*
 * Flattens news, topic, survey, vote, live, media, leader and page-info models into
 * HashMap<String,String> maps keyed by fixed names such as id, title, url, content_type,
 * channel_id and channel_name. Each call builds a fresh map. Several methods take channel
 * arguments, which override the model's own channel only when they are non-empty. Values come
 * straight from the getters, so null values can appear. Only articleDetailToMap and pageInfoToMap
 * tolerate a null model; the others dereference it.
 */
package com.dravator.basic.dao.utils;

import android.text.TextUtils;

import com.dravator.basic.dao.model.others.ShareInfo;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.module_uar.bean.param.PageInfoBean;

import java.util.HashMap;

public class DataConversionUtil {

    /**
     * content_type is the share's numeric type rendered as a string; for example, type 3 becomes
     * "3".
     */
    public static HashMap shareInfoToMap(ShareInfo shareInfo) {
        HashMap<String, String> pars = new HashMap<>();
        pars.put("id", shareInfo.getId());
        pars.put("content_type", String.valueOf(shareInfo.getType()));
        pars.put("title", shareInfo.getShareTitle());
        pars.put("url", shareInfo.getShareUrl());
        pars.put("channel_id", shareInfo.getChannelId());
        pars.put("channel_name", shareInfo.getChannelName());
        return pars;
    }

    /**
     * No content_type key is added. The url comes from the share URL getter.
     */
    public static HashMap liveNewBeanToMap(LiveNewBean liveNewBean) {
        HashMap<String, String> pars = new HashMap<>();
        pars.put("id", liveNewBean.getId());
        pars.put("title", liveNewBean.getTitle());
        pars.put("url", liveNewBean.getShareUrl());
        pars.put("channel_id", liveNewBean.getChannelId());
        pars.put("channel_name", liveNewBean.getChannelName());
        return pars;
    }

    /**
     * content_type is always "6" here, whatever the result holds. Channel values come only from
     * the arguments, with no fallback.
     */
    public static HashMap topicDetailToMap(TopicDetailResult topicDetailResult, String channel_id, String channel_name) {
        HashMap<String, String> pars = new HashMap<>();
        pars.put("id", topicDetailResult.getId());
        pars.put("title", topicDetailResult.getTitle());
        pars.put("url", topicDetailResult.getUrl());
        pars.put("tally", topicDetailResult.getTally());
        pars.put("content_type", String.valueOf(6));
        pars.put("channel_id", channel_id);
        pars.put("channel_name", channel_name);
        return pars;
    }

    /**
     * Produces only id, title and url. The survey, entry and vote maps all share this three-key
     * shape.
     */
    public static HashMap surveyDetailToMap(SurveyDetailResult surveyDetailResult) {
        HashMap<String, String> pars = new HashMap<>();
        pars.put("id", surveyDetailResult.getId());
        pars.put("title", surveyDetailResult.getTitle());
        pars.put("url", surveyDetailResult.getUrl());
        return pars;
    }

    public static HashMap entryDetailToMap(EntryDetailResult entryDetailResult) {
        HashMap<String, String> pars = new HashMap<>();
        pars.put("id", entryDetailResult.getId());
        pars.put("title", entryDetailResult.getTitle());
        pars.put("url", entryDetailResult.getUrl());
        return pars;
    }

    public static HashMap voteDetailToMap(VoteDetailResult voteDetailResult) {
        HashMap<String, String> pars = new HashMap<>();
        pars.put("id", voteDetailResult.getId());
        pars.put("title", voteDetailResult.getTitle());
        pars.put("url", voteDetailResult.getUrl());
        return pars;
    }

    /**
     * content_type is fixed to "7". The comment text is stored as given, null included.
     */
    public static HashMap newsLiveBeanToMap(String channel_id, String channel_name, String comment_content, NewsLiveBean newsLiveBean) {
        HashMap<String, String> pars = new HashMap<>();
        pars.put("id", newsLiveBean.getId());
        pars.put("title", newsLiveBean.getTitle());
        pars.put("url", newsLiveBean.getUrl());
        pars.put("channel_id", channel_id);
        pars.put("channel_name", channel_name);
        pars.put("content_type", String.valueOf(7));
        pars.put("comment_content", comment_content);
        return pars;
    }

    /**
     * This map has a channel_name key but no channel_id key.
     */
    public static HashMap articleToMap(NewsArticleBean articleBean) {
        HashMap<String, String> pars = new HashMap<>();
        pars.put("id", articleBean.getId());
        pars.put("title", articleBean.getTitle());
        pars.put("url", articleBean.getUrl());
        pars.put("channel_name", articleBean.getChannelName());
        pars.put("content_type", String.valueOf(articleBean.getContentType()));
        return pars;
    }

    /**
     * A null result gives an empty map instead of throwing. offset is written as a double string,
     * so 0.5 becomes "0.5" and 1 becomes "1.0".
     */
    public static HashMap articleDetailToMap(double offset, String channel_id, String channel_name, ArticleDetailResult articleDetailResult) {
        HashMap<String, String> pars = new HashMap<>();
        if (articleDetailResult != null) {
            pars.put("id", articleDetailResult.getId());
            pars.put("title", articleDetailResult.getTitle());
            pars.put("url", articleDetailResult.getUrl());
            pars.put("video_url", articleDetailResult.getPlayUrl());
            pars.put("tally", articleDetailResult.getTally());
            pars.put("content_type", String.valueOf(articleDetailResult.getContentType()));
            // Null or empty arguments fall back to the result's own channel id and name.
            pars.put("channel_id", TextUtils.isEmpty(channel_id) ? articleDetailResult.getChannelId() : channel_id);
            pars.put("channel_name", TextUtils.isEmpty(channel_name) ? articleDetailResult.getChannelName() : channel_name);
            pars.put("detail_scroll_percent", String.valueOf(offset));
        }
        return pars;
    }

    /**
     * Delegates with offset 1 and null channels, so detail_scroll_percent is "1.0" and the channel
     * comes from the result.
     */
    public static HashMap articleDetailToMap(ArticleDetailResult articleDetailResult) {
        HashMap<String, String> pars = articleDetailToMap(1, null, null, articleDetailResult);
        return pars;
    }

    /**
     * The channel falls back to channelBean only when the argument is empty and channelBean is
     * non-null. Otherwise the argument is kept, even if it is empty or null. The title is the
     * leader's name.
     */
    public static HashMap leaderToMap(String channel_id, String channel_name, ChannelBean channelBean, LeaderBean leaderBean) {
        HashMap<String, String> pars = new HashMap<>();
        pars.put("id", leaderBean.getId());
        pars.put("title", leaderBean.getLeaderName());
        channel_id = TextUtils.isEmpty(channel_id) && channelBean != null ? channelBean.getId() : channel_id;
        channel_name = TextUtils.isEmpty(channel_name) && channelBean != null ? channelBean.getName() : channel_name;
        pars.put("channel_id", channel_id);
        pars.put("channel_name", channel_name);
        return pars;
    }

    public static HashMap newsItemToMap(String channel_id, String channel_name, NewsItemBean newsItemBean) {
        HashMap<String, String> pars = new HashMap<>();
        pars.put("id", newsItemBean.getId());
        pars.put("title", newsItemBean.getTitle());
        pars.put("url", newsItemBean.getUrl());
        pars.put("video_url", newsItemBean.getPlayUrl());
        pars.put("content_type", String.valueOf(newsItemBean.getContentType()));
        // Uses the same fallback as articleDetailToMap, but newsItemBean itself is not
        // null-checked.
        channel_id = TextUtils.isEmpty(channel_id) ? newsItemBean.getChannelId() : channel_id;
        channel_name = TextUtils.isEmpty(channel_name) ? newsItemBean.getChannelName() : channel_name;
        pars.put("channel_id", channel_id);
        pars.put("channel_name", channel_name);
        pars.put("tally", newsItemBean.getTally());
        pars.put("thumbnail", newsItemBean.getMCoverImg_s());
        pars.put("publish_date", newsItemBean.getPublishTime());
        // The scroll percent is fixed at "1.0" here instead of being taken from an argument.
        pars.put("detail_scroll_percent", String.valueOf(1.0));
        return pars;
    }

    /**
     * The channel comes only from the bean; no argument can override it.
     */
    public static HashMap mediaToMap(double offset, MediaBean mediaBean) {
        HashMap<String, String> pars = new HashMap<>();
        pars.put("id", mediaBean.getId());
        pars.put("title", mediaBean.getTitle());
        pars.put("url", mediaBean.getUrl());
        pars.put("video_url", mediaBean.getPlayUrl());
        pars.put("content_type", String.valueOf(mediaBean.getContentType()));
        pars.put("channel_id", mediaBean.getChannelId());
        pars.put("channel_name", mediaBean.getChannelName());
        pars.put("detail_scroll_percent", String.valueOf(offset));
        // Stores the key with a null value, so containsKey("comment_content") is true while get
        // returns null.
        pars.put("comment_content", null);
        pars.put("tally", mediaBean.getTally());
        return pars;
    }

    /**
     * Reads the bean's public fields directly. A null bean gives an empty map, and empty channel
     * arguments fall back to the bean's fields.
     */
    public static HashMap pageInfoToMap(String channel_id, String channel_name, PageInfoBean pageInfoBean) {
        HashMap<String, String> pars = new HashMap<>();
        if (pageInfoBean != null) {
            pars.put("id", pageInfoBean.id);
            pars.put("title", pageInfoBean.title);
            pars.put("url", pageInfoBean.url);
            pars.put("content_type", String.valueOf(pageInfoBean.contentType));
            channel_id = TextUtils.isEmpty(channel_id) ? pageInfoBean.channelId : channel_id;
            channel_name = TextUtils.isEmpty(channel_name) ? pageInfoBean.channelName : channel_name;
            pars.put("channel_id", channel_id);
            pars.put("channel_name", channel_name);
        }
        return pars;
    }

    /** articleDetailToMap with its defaults (offset 1, the result's own channel), typed for Kotlin callers. */
    public static HashMap<String, String> articleDetailToMapWithDefaults(ArticleDetailResult articleDetailResult) {
        return articleDetailToMap(articleDetailResult);
    }
}
