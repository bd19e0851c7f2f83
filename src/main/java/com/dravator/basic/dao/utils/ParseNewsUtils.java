/*
 * Turns backend HTTP responses and JSON text into the app's response beans for news feeds, topics,
 * live content, ads, gifts, shop items and recommendations. The methods taking a Retrofit
 * Response<ResponseBody> share one pattern: on a 2xx code they read the body once, map it (or its
 * "data" field) to a bean and call statusOK(); on any other code they copy the error body text and
 * HTTP code onto a default bean and set _success to false. The methods taking a String or
 * JSONObject revolve around parseNewsItem, which picks a payload bean by contentType;
 * parseItemList and parseNamedList map JSON arrays through it, and the style-card helpers call
 * back into those list parsers, so nested cards are parsed recursively. There are no fields, so no
 * state is shared between calls.
 */
package com.dravator.basic.dao.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.model.response.city.CityPostBean;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.model.response.live.ADListResponse;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.main.VersionUpdateResult;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CityInfoPortBean;
import com.dravator.basic.dao.model.response.news.LeaderCardBean;
import com.dravator.basic.dao.model.response.news.LifeCircleTopicBean;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.MultiTvChannelBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsItemUrlBean;
import com.dravator.basic.dao.model.response.news.NewsMultiChannelCityPlateListBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselCardBean;
import com.dravator.basic.dao.model.response.news.PhotoCarouselChannelBean;
import com.dravator.basic.dao.model.response.news.PopNewsBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.SourceData;
import com.dravator.basic.dao.model.response.news.StyleCardActivityBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.model.response.news.TelevisionRadioProgramBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeBean;
import com.dravator.basic.dao.model.response.subscribe.SubscribeQABean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Holds only static methods and no fields; because each parser calls body().string(), a given
 * Response can be handed to only one of them.
 */
public class ParseNewsUtils {
    /**
     * Maps the whole body to PopNewsBean. A null mapping result is replaced by a fresh empty bean,
     * and any exception is printed while the default bean built first is returned, so the caller
     * never receives null.
     */
    public static PopNewsBean parsePopNews(Response<ResponseBody> response) {

        PopNewsBean basePopNews = new PopNewsBean();
        try {
            if (response.isSuccessful()) {
                // OkHttp's body().string() reads and closes the body stream, so the body cannot be
                // read a second time after this call.
                basePopNews = GsonUtils.fromJson(PopNewsBean.class, response.body().string());
                if (basePopNews == null)
                    return new PopNewsBean();
                basePopNews.statusOK();
                return basePopNews;
            } else {
                // On a non-2xx response the same default bean carries the failure: the error body
                // text, the HTTP code, and _success set to false.
                basePopNews._response = response.errorBody().string();
                basePopNews._responseCode = response.code();
                basePopNews._success = false;
                return basePopNews;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception; the bean is returned with whatever fields were set
        // before the throw.
        return basePopNews;
    }

    /**
     * Reads the "list" array and maps each element to a NewsTopicBean with the shared
     * GsonUtils.gson, then wraps it in a NewsItemBean. Null or empty data yields an empty list,
     * and malformed JSON throws JSONException to the caller.
     */
    public static ArrayList<NewsItemBean> parseTopicList(String data) throws JSONException {
        ArrayList<NewsItemBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            JSONObject object2 = new JSONObject(data);
            if (object2.has("list")) {
                JSONArray json = object2.getJSONArray("list");
                if (json != null) {
                    for (int i = 0; i < json.length(); i++) {
                        JSONObject object3 = (JSONObject) json.get(i);
                        String jsonStr = object3.toString();
                        NewsTopicBean topicBean = GsonUtils.gson.fromJson(jsonStr, NewsTopicBean.class);

                        // The carousel and cover lists are re-parsed through parseNamedList so
                        // that each entry goes through parseNewsItem's contentType dispatch
                        // instead of Gson's generic field mapping.
                        if (object3.has("carouselList")) {
                            topicBean.setCarouselList(parseNamedList(object3.toString(), "carouselList"));
                        }
                        if (object3.has("coverList")) {
                            topicBean.setCoverList(parseNamedList(object3.toString(), "coverList"));
                        }
                        if (topicBean != null) {
                            NewsItemBean newsItemBean = new NewsItemBean();
                            newsItemBean.setTopicBean(topicBean);
                            // Content type 6 is the value that parseNewsItem treats as a topic, so
                            // these wrapped topics match topic items that come from a regular
                            // feed.
                            newsItemBean.setContentType(6);
                            newsItemBean.setId(topicBean.getId());
                            list.add(newsItemBean);
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Unwraps body, then "data", then "android" before mapping to VersionUpdateResult. If "data"
     * exists but "android" does not, the empty default bean is still marked with statusOK(). If
     * "data" is missing, control falls through and the unmarked default is returned. Only
     * JSONException and IOException are caught.
     */
    public static VersionUpdateResult parseVersionUpdate(Response<ResponseBody> response) {
        VersionUpdateResult temp = new VersionUpdateResult();
        try {
            if (response.isSuccessful()) {
                JSONObject json = new JSONObject(response.body().string());
                if (json.has("data")) {
                    // getString on an object value returns its JSON text, so it can be parsed
                    // again here; a "data" value that is not an object makes this constructor
                    // throw, which is caught below.
                    JSONObject data = new JSONObject(json.getString("data"));
                    if (data.has("android")) {
                        temp = GsonUtils.fromJson(VersionUpdateResult.class, data.getString("android"));
                        if (temp == null)
                            temp = new VersionUpdateResult();
                    }
                    temp.statusOK();
                    return temp;
                }
            } else {
                temp._response = response.errorBody().string();
                temp._responseCode = response.code();
                temp._success = false;
                return temp;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return temp;

    }


    /**
     * Expects the body to be a bare JSON array of shop items. The anonymous TypeToken subclass
     * keeps the generic type ArrayList<ShopItemBean>, which would otherwise be erased at runtime,
     * so Gson builds typed elements instead of maps.
     */
    public static ShopListResponse parseShopList(Response<ResponseBody> response) {
        ShopListResponse temp = new ShopListResponse();
        try {
            if (response.isSuccessful()) {
                String res = response.body().string();
                // A new default Gson is used here rather than GsonUtils.gson, so any configuration
                // held by GsonUtils does not apply to this mapping.
                Gson gson = new Gson();
                temp.setList(gson.fromJson(res, new TypeToken<ArrayList<ShopListResponse.ShopItemBean>>() {
                }.getType()));
                temp.statusOK();
                return temp;
            } else {
                temp._response = response.errorBody().string();
                temp._responseCode = response.code();
                temp._success = false;
                return temp;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;

    }

    /**
     * Receives the whole item wrapper, not its payload, and reads the topic from its "data" field;
     * it returns null when "data" is absent. The carousel, cover and timeline lists are re-parsed
     * through parseNamedList so that their entries are dispatched by parseNewsItem.
     */
    public static NewsTopicBean parseTopicBean(JSONObject jsonObj) throws JSONException {
        if (jsonObj.has("data")) {
            String jsonStr = jsonObj.getString("data");
            NewsTopicBean topicBean = GsonUtils.gson.fromJson(jsonStr, NewsTopicBean.class);
            topicBean.setCarouselList(parseNamedList(jsonStr, "carouselList"));
            topicBean.setCoverList(parseNamedList(jsonStr, "coverList"));
            List<NewsItemBean> timeLineList = parseNamedList(jsonStr, "timeLineList");
            //列表模式为 17 时只取第一条
            if (topicBean.getMListpattern() == 17 && !timeLineList.isEmpty()) {
                // For list pattern 17 only the head is kept; for example, a timeline [a, b, c]
                // becomes [a]. Collections.singletonList is immutable, so the stored timeline
                // cannot be added to or removed from in that case.
                timeLineList = Collections.singletonList(timeLineList.get(0));
            }
            topicBean.setTimeLineList(timeLineList);
            return topicBean;
        }
        return null;
    }

    /**
     * Follows the same success, null and error handling as parsePopNews, but maps with a
     * default-configured Gson instance.
     */
    public static QueryFansRankResponse parseFansRank(Response<ResponseBody> response) {
        QueryFansRankResponse temp = new QueryFansRankResponse();
        try {
            if (response.isSuccessful()) {
                String jsonStr = response.body().string();
                Gson gson = new Gson();
                temp = gson.fromJson(jsonStr, QueryFansRankResponse.class);
                if (temp == null)
                    return new QueryFansRankResponse();


                temp.statusOK();
                return temp;
            } else {
                temp._response = response.errorBody().string();
                temp._responseCode = response.code();
                temp._success = false;
                return temp;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temp;

    }

    public static GiftListResponse parseGiftList(Response<ResponseBody> response) {

        // The list is filled in before anything is parsed, so callers get a non-null list even on
        // the error path or after an exception.
        GiftListResponse basePopNews = new GiftListResponse();
        basePopNews.setList(new ArrayList<GiftListResponse.GiftBean>());
        Gson gson = new Gson();
        try {
            if (response.isSuccessful()) {
                JSONObject data = new JSONObject(response.body().string());
                if (data.has("list")) {
                    JSONArray array = data.getJSONArray("list");
                    // Elements are mapped one at a time. If, say, the third of five fails, the
                    // catch below returns a bean holding the first two gifts with no success
                    // status set.
                    for (int i = 0; i < array.length(); i++) {
                        basePopNews.getList().add(gson.fromJson(array.get(i).toString(), GiftListResponse.GiftBean.class));
                    }
                }
                // Sets status and _success directly instead of calling statusOK(). A body with no
                // "list" key is still reported as a success with an empty list.
                basePopNews.status = 200;
                basePopNews._success = true;
                return basePopNews;
            } else {
                basePopNews._response = response.errorBody().string();
                basePopNews._responseCode = response.code();
                basePopNews._success = false;
                return basePopNews;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return basePopNews;
    }

    /**
     * Same body-to-bean pattern as parsePopNews, applied to ad details.
     */
    public static ADDetailResponse parseAdDetail(Response<ResponseBody> response) {

        ADDetailResponse basePopNews = new ADDetailResponse();
        try {
            if (response.isSuccessful()) {
                basePopNews = GsonUtils.fromJson(ADDetailResponse.class, response.body().string());
                if (basePopNews == null)
                    return new ADDetailResponse();
                basePopNews.statusOK();
                return basePopNews;
            } else {
                basePopNews._response = response.errorBody().string();
                basePopNews._responseCode = response.code();
                basePopNews._success = false;
                return basePopNews;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return basePopNews;
    }

    /**
     * Maps only the "data" field to SplashADResult. A body without "data", and a null mapping
     * result, both yield a bean on which statusOK() was never called. Only JSON and IO exceptions
     * are caught.
     */
    public static SplashADResult parseSplashAd(Response<ResponseBody> response) {

        SplashADResult baseResult = new SplashADResult();
        try {
            if (response.isSuccessful()) {
                JSONObject jsonObject = new JSONObject(response.body().string());
                if (jsonObject.has("data")) {
                    baseResult = GsonUtils.fromJson(SplashADResult.class, jsonObject.getString("data"));
                } else return baseResult;
                if (baseResult == null)
                    return new SplashADResult();
                baseResult.statusOK();
                return baseResult;
            } else {
                baseResult._response = response.errorBody().string();
                baseResult._responseCode = response.code();
                baseResult._success = false;
                return baseResult;
            }
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        return baseResult;
    }

    /**
     * 广告列表
     */
    public static ADListResponse parseAdList(Response<ResponseBody> response) {

        // Same body-to-bean pattern as parsePopNews, applied to the ad list.
        ADListResponse basePopNews = new ADListResponse();
        try {
            if (response.isSuccessful()) {
                basePopNews = GsonUtils.fromJson(ADListResponse.class, response.body().string());
                if (basePopNews == null)
                    return new ADListResponse();
                basePopNews.statusOK();
                return basePopNews;
            } else {
                basePopNews._response = response.errorBody().string();
                basePopNews._responseCode = response.code();
                basePopNews._success = false;
                return basePopNews;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return basePopNews;
    }

    /**
     * Builds carousel cards from the array stored under the given key, so the same code serves
     * both "list" and "carouselList". Common fields are read with optString and optInt, so missing
     * keys become "" or 0. The "data" payload is then interpreted by sourceType: 1 is a custom
     * content item, 2 is a channel, and 3 is an external link. Any other source type keeps only
     * the common fields.
     */
    public static ArrayList<PhotoCarouselCardBean> parsePhotoCarouselCards(String data, String name) throws JSONException {
        ArrayList<PhotoCarouselCardBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            JSONObject object2 = new JSONObject(data);
            if (object2.has(name)) {
                JSONArray json = object2.getJSONArray(name);
                for (int i = 0; i < json.length(); i++) {
                    JSONObject object3 = (JSONObject) json.get(i);
                    if (object3 != null) {
                        PhotoCarouselCardBean bean = new PhotoCarouselCardBean();
                        bean.setCoverImg(object3.optString("coverImg"));
                        bean.setCoverImg_s(object3.optString("mCoverImg_s"));
                        bean.setSourceType(object3.optInt("sourceType"));

                        // A failed or missing sourceData mapping is replaced with an empty
                        // SourceData on the bean, so readers of the card never see a null here.
                        SourceData sourceData = GsonUtils.fromJson(SourceData.class, object3.optString("sourceData"));
                        if (sourceData != null) {
                            bean.setSourceData(sourceData);
                        } else bean.setSourceData(new SourceData());
                        // optString gives "" when "data" is absent. In case 1 that empty text
                        // makes the JSONObject constructor throw, which leaves this method and,
                        // through parseNewsItem's catch, drops the whole enclosing item.
                        String dataStr = object3.optString("data");
                        switch (bean.getSourceType()) {
                            case 1:
                                JSONObject json1 = new JSONObject(dataStr);
                                //自定义
                                JSONObject object = new JSONObject();
                                object.put("data", json1);
                                object.put("id", json1.opt("id"));
                                object.put("contentId", json1.opt("contentId"));
                                object.put("contentType", json1.opt("contentType"));

                                bean.setNewsItemBean(parseNewsItem(object));
                                break;
                            case 2:
                                //频道
                                PhotoCarouselChannelBean channelBean = GsonUtils.fromJson(PhotoCarouselChannelBean.class, dataStr);
                                if (channelBean != null) {
                                    bean.setChannelCode(channelBean.getChannelCode());
                                    bean.setChannelId(channelBean.getChannelId());
                                    bean.setJsonPath(channelBean.getJsonPath());
                                    bean.setTitle(channelBean.getTitle());
                                } else {
                                    bean.setChannelCode("");
                                    bean.setChannelId("");
                                    bean.setJsonPath("");
                                    bean.setTitle("");
                                }
                                break;
                            case 3:
                                //外链
                                NewsItemUrlBean urlBean = GsonUtils.fromJson(NewsItemUrlBean.class, dataStr);
                                if (urlBean != null) {
                                    bean.setUrl(urlBean.getUrl());
                                } else if (sourceData != null) {
                                    bean.setUrl(sourceData.getUrl());
                                } else bean.setUrl("");
                                break;
                        }
                        list.add(bean);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 解析带样式显示的新闻列表
     */
    public static ArrayList<PhotoCarouselCardBean> parseCardList(String data) throws JSONException {
        // Parses styled multi-channel cards and dispatches on resourceType: 2 is a city plate
        // list, 4 takes its title from the channel name, 5 is a program, and every other value is
        // a channel carrying a short news list. Missing numeric keys read as 0, which falls into
        // the channel branch.
        ArrayList<PhotoCarouselCardBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            JSONObject object2 = new JSONObject(data);
            if (object2.has("list")) {
                JSONArray json = object2.getJSONArray("list");
                for (int i = 0; i < json.length(); i++) {
                    JSONObject object3 = (JSONObject) json.get(i);
                    if (object3 != null) {
                        PhotoCarouselCardBean bean = new PhotoCarouselCardBean();
                        bean.setCoverImg(object3.optString("coverImg"));
                        bean.setCoverImg_s(object3.optString("mCoverImg_s"));
                        bean.setSourceType(object3.optInt("sourceType"));
                        bean.setShowStyle(object3.optInt("showStyle"));
                        bean.setResourceType(object3.optInt("resourceType"));
                        bean.setContentType(object3.optInt("contentType"));
                        bean.setShowMore(object3.optInt("showMore"));
                        bean.setChannelName(object3.optString("channelName"));
                        bean.setChannelUrl(object3.optString("channelUrl"));
                        String dataStr = object3.optString("data");
                        switch (bean.getResourceType()) {
                            case 2:
                                //地市列表
                                NewsMultiChannelCityPlateListBean cityPlateListBean = GsonUtils.fromJson(NewsMultiChannelCityPlateListBean.class, dataStr);
                                if (cityPlateListBean != null)
                                    bean.setCityPlateList(cityPlateListBean);
                                else
                                    bean.setCityPlateList(new NewsMultiChannelCityPlateListBean());
                                break;

                            case 4:
                                bean.setTitle(bean.getChannelName());
                                break;

                            case 5:
                                //节目
                                ProgramBean programBean = GsonUtils.fromJson(ProgramBean.class, dataStr);
                                if (programBean != null) {
                                    bean.setProgramBean(programBean);
                                    // The program name doubles as the card title; if the mapping
                                    // fails, both the program and the title stay unset.
                                    bean.setTitle(programBean.getProgramName());
                                }
                                break;

                            default:
                                PhotoCarouselChannelBean channelBean = GsonUtils.fromJson(PhotoCarouselChannelBean.class, dataStr);
                                if (channelBean != null) {
                                    bean.setChannelCode(channelBean.getChannelCode());
                                    bean.setChannelId(channelBean.getChannelId());
                                    bean.setJsonPath(channelBean.getJsonPath());
                                    bean.setTitle(channelBean.getTitle());
                                    List<NewsItemBean> listNews;
                                    // Resource type 3 holds topics, so its list is built by
                                    // parseTopicList, which wraps each topic as content type 6;
                                    // other types hold ordinary items handled by parseNewsItem.
                                    if (bean.getResourceType() == 3)
                                        listNews = parseTopicList(dataStr);
                                    else
                                        listNews = parseNamedList(dataStr, "list");
                                    // Show style 2 allows up to five items unless the resource is
                                    // a topic list; everything else allows up to three. For
                                    // example, eight items with showStyle 2 and resourceType 1
                                    // keep 5, while resourceType 3 keeps 3, and two items keep 2
                                    // either way.
                                    if (bean.getShowStyle() == 2 && bean.getResourceType() != 3) {
                                        // subList returns a view backed by the full parsed list,
                                        // and Math.min keeps the end index within its size.
                                        listNews = listNews.subList(0, Math.min(listNews.size(), 5));
                                    } else
                                        listNews = listNews.subList(0, Math.min(listNews.size(), 3));
                                    bean.setList(listNews);
                                } else {
                                    bean.setChannelCode("");
                                    bean.setChannelId("");
                                    bean.setJsonPath("");
                                    bean.setTitle("");
                                }
                                break;
                        }
                        list.add(bean);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 解析生活圈专题
     */
    public static ArrayList<LifeCircleTopicBean> parseLifeCircleTopics(String data) throws JSONException {
        // Copies only topicId and topicName from each element of "list"; missing keys become empty
        // strings.
        ArrayList<LifeCircleTopicBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            JSONObject object2 = new JSONObject(data);
            if (object2.has("list")) {
                JSONArray json = object2.getJSONArray("list");
                for (int i = 0; i < json.length(); i++) {
                    JSONObject object3 = (JSONObject) json.get(i);
                    if (object3 != null) {
                        LifeCircleTopicBean bean = new LifeCircleTopicBean();
                        bean.setTopicId(object3.optString("topicId"));
                        bean.setTopicName(object3.optString("topicName"));
                        list.add(bean);
                    }
                }
            }
        }
        return list;
    }


    /**
     * 解析活动列表
     */
    public static ArrayList<StyleCardActivityBean> parseActivityList(String data) throws JSONException {
        // Copies the activity fields one by one from each element of "list"; missing keys become
        // empty strings.
        ArrayList<StyleCardActivityBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            JSONObject object2 = new JSONObject(data);
            if (object2.has("list")) {
                JSONArray json = object2.getJSONArray("list");
                for (int i = 0; i < json.length(); i++) {
                    JSONObject object3 = (JSONObject) json.get(i);
                    if (object3 != null) {
                        StyleCardActivityBean bean = new StyleCardActivityBean();
                        bean.setActivityCover(object3.optString("activityCover"));
                        bean.setActivityId(object3.optString("activityId"));
                        bean.setActivityName(object3.optString("activityName"));
                        bean.setActivityType(object3.optString("activityType"));
                        bean.setUrl(object3.optString("url"));
                        list.add(bean);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 解析领导列表
     */
    public static ArrayList<LeaderCardBean> parseLeaderList(String data) throws JSONException {
        // Leader entries live under the "leaderDetailStr" key as a JSON array, and each element is
        // mapped whole to LeaderCardBean.
        ArrayList<LeaderCardBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            JSONObject object2 = new JSONObject(data);
            if (object2.has("leaderDetailStr")) {
                JSONArray json = object2.getJSONArray("leaderDetailStr");
                for (int i = 0; i < json.length(); i++) {
                    JSONObject object3 = (JSONObject) json.get(i);
                    if (object3 != null) {
                        LeaderCardBean bean = GsonUtils.fromJson(LeaderCardBean.class, object3.toString());
                        list.add(bean);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Dynamic cards dispatch on dynamicCardType: 1 is a channel whose first news entry becomes the
     * card's item, and 3 is a custom item wrapped as in parsePhotoCarouselCards. Any other type
     * keeps only showData, the type and the cover.
     */
    public static ArrayList<PhotoCarouselCardBean> parseDynamicCards(String data) throws JSONException {
        ArrayList<PhotoCarouselCardBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            JSONObject object2 = new JSONObject(data);
            if (object2.has("list")) {
                JSONArray json = object2.getJSONArray("list");
                for (int i = 0; i < json.length(); i++) {
                    JSONObject object3 = (JSONObject) json.get(i);
                    if (object3 != null) {
                        PhotoCarouselCardBean card = new PhotoCarouselCardBean();
                        card.setShowData(object3.optInt("showData"));
                        card.setDynamicCardType(object3.optInt("dynamicCardType"));
                        card.setCoverImg_s(object3.optString("mCoverImg_s"));
                        String dataStr = object3.optString("data");
                        switch (card.getDynamicCardType()) {
                            case 1:
                                PhotoCarouselChannelBean channelBean = GsonUtils.fromJson(PhotoCarouselChannelBean.class, dataStr);
                                if (channelBean != null) {
                                    card.setChannelCode(channelBean.getChannelCode());
                                    card.setChannelId(channelBean.getChannelId());
                                    card.setJsonPath(channelBean.getJsonPath());
                                    card.setTitle(channelBean.getTitle());
                                    // The channel payload is parsed twice: once by Gson for the
                                    // channel fields, and once as a JSONObject so that its first
                                    // "list" entry can go through parseNewsItem. getJSONArray
                                    // throws when "list" is absent, which aborts the whole call.
                                    JSONObject channelJson = new JSONObject(dataStr);
                                    JSONArray array1 = channelJson.getJSONArray("list");
                                    if (array1.length() > 0) {
                                        card.setNewsItemBean(parseNewsItem(array1.getJSONObject(0)));
                                    }
                                } else {
                                    card.setChannelCode("");
                                    card.setChannelId("");
                                    card.setJsonPath("");
                                    card.setTitle("");
                                }
                                break;
                            case 3:
                                JSONObject json1 = new JSONObject(dataStr);
                                //自定义
                                JSONObject object = new JSONObject();
                                object.put("data", json1);
                                object.put("id", json1.opt("id"));
                                object.put("contentId", json1.opt("contentId"));
                                object.put("contentType", json1.opt("contentType"));

                                card.setNewsItemBean(parseNewsItem(object));
                                break;

                            default:
                                break;
                        }
                        list.add(card);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 解析广播列表
     */
    public static ArrayList<MultiTvChannelBean> parseBroadcastList(String data) throws JSONException {
        // Builds broadcast channel beans by hand. The nested "data" object is optional:
        // optJSONObject returns null when it is missing or not an object, and then no channel info
        // is set. Items in its "list" go through parseNewsItem, and nulls, such as disabled or
        // unknown types, are dropped.
        ArrayList<MultiTvChannelBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            JSONObject object2 = new JSONObject(data);
            if (object2.has("list")) {
                JSONArray json = object2.getJSONArray("list");
                for (int i = 0; i < json.length(); i++) {
                    JSONObject object3 = (JSONObject) json.get(i);
                    if (object3 != null) {
                        MultiTvChannelBean bean = new MultiTvChannelBean();
                        bean.setSourceType(object3.optInt("sourceType"));
                        bean.setCoverImg(object3.optString("coverImg"));
                        bean.setmCoverImg_s(object3.optString("mCoverImg_s"));
                        JSONObject object4 = object3.optJSONObject("data");
                        if (object4 != null) {
                            MultiTvChannelBean.ChannelInfoBean channelInfoBean = new MultiTvChannelBean.ChannelInfoBean();
                            channelInfoBean.setChannelCode(object4.optString("channelCode"));
                            channelInfoBean.setChannelId(object4.optString("channelId"));
                            channelInfoBean.setJsonPath(object4.optString("jsonPath"));
                            channelInfoBean.setTitle(object4.optString("title"));
                            JSONArray array1 = object4.optJSONArray("list");
                            // When the nested "list" is missing, the channel info's list is left
                            // unset rather than set to an empty list.
                            if (array1 != null) {
                                ArrayList<NewsItemBean> items = new ArrayList<>();
                                for (int j = 0; j < array1.length(); j++) {
                                    NewsItemBean itemBean = parseNewsItem((JSONObject) array1.get(j));
                                    if (itemBean != null)
                                        items.add(itemBean);
                                }
                                channelInfoBean.setList(items);
                            }
                            bean.setChannelInfo(channelInfoBean);
                        }
                        list.add(bean);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 解析城市信息列表
     */
    public static ArrayList<CityInfoPortBean> parseCityInfoList(String data) throws JSONException {
        // Maps each element of "list" whole into CityInfoPortBean.
        ArrayList<CityInfoPortBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            JSONObject object2 = new JSONObject(data);
            if (object2.has("list")) {
                JSONArray json = object2.getJSONArray("list");
                for (int i = 0; i < json.length(); i++) {
                    JSONObject object3 = (JSONObject) json.get(i);

                    if (object3 != null) {
                        CityInfoPortBean bean = GsonUtils.fromJson(CityInfoPortBean.class, object3.toString());
                        list.add(bean);
                    }
                }
            }
        }
        return list;
    }


    /**
     * Same body-to-bean pattern as parsePopNews, applied to live comments.
     */
    public static LiveCommentListResult parseLiveComments(Response<ResponseBody> response) {
        LiveCommentListResult result = new LiveCommentListResult();
        try {
            if (response.isSuccessful()) {
                result = GsonUtils.fromJson(LiveCommentListResult.class, response.body().string());
                if (result == null)
                    return new LiveCommentListResult();
                result.statusOK();
                return result;
            } else {
                result._response = response.errorBody().string();
                result._responseCode = response.code();
                result._success = false;
                return result;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Maps only the "data" field. A missing "data" returns the unmarked default; a null mapping
     * returns a fresh unmarked bean.
     */
    public static LiveActivityBaseResult parseLiveActivity(Response<ResponseBody> response) {
        LiveActivityBaseResult result = new LiveActivityBaseResult();
        try {
            if (response.isSuccessful()) {
                JSONObject jsonObject = new JSONObject(response.body().string());
                if (jsonObject.has("data")) {
                    result = GsonUtils.fromJson(LiveActivityBaseResult.class, jsonObject.getString("data"));
                    if (result == null)
                        return new LiveActivityBaseResult();
                    result.statusOK();
                    return result;
                } else return result;

            } else {
                result._response = response.errorBody().string();
                result._responseCode = response.code();
                result._success = false;
                return result;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Stores a live detail in the shared NewsDetailResult holder. _success is set to true before
     * parsing, but statusOK() runs only when "data" maps to a bean, so a 2xx body without "data"
     * returns a successful but unmarked result. Unlike parseNewsDetail's type 7 branch, the live
     * bean here is read from "data" and not from the whole body.
     */
    public static NewsDetailResult parseLiveDetail(Response<ResponseBody> response) {
        NewsDetailResult temp = new NewsDetailResult();
        try {
            if (!response.isSuccessful()) {
                temp._response = response.errorBody().string();
                temp._responseCode = response.code();
                temp._success = false;
            } else {
                temp._success = true;
                JSONObject json = new JSONObject(response.body().string());
                if (json.has("data")) {
                    NewsLiveBean liveDetail;
                    liveDetail = GsonUtils.fromJson(NewsLiveBean.class, json.getString("data"));
                    if (liveDetail != null) {
                        temp.statusOK();
                        temp.setLiveDetailResult(liveDetail);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return temp;
    }

    /**
     * Same body-to-bean pattern as parsePopNews, applied to live reports.
     */
    public static LiveReportListResult parseLiveReports(Response<ResponseBody> response) {
        LiveReportListResult result = new LiveReportListResult();
        try {
            if (response.isSuccessful()) {
                result = GsonUtils.fromJson(LiveReportListResult.class, response.body().string());
                if (result == null)
                    return new LiveReportListResult();
                result.statusOK();
                return result;
            } else {
                result._response = response.errorBody().string();
                result._responseCode = response.code();
                result._success = false;
                return result;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Handles only 2xx responses: any other code returns the default MediaBean with no error text
     * or code recorded. On success it sets _success directly, without statusOK(), and re-parses
     * the related content and topic lists through parseNamedList.
     */
    public static MediaBean parseMedia(Response<ResponseBody> response) {
        MediaBean temp = new MediaBean();
        if (response.isSuccessful()) {
            try {
                String ret = response.body().string();
                temp = GsonUtils.fromJson(MediaBean.class, ret);
                if (temp != null) {
                    // _success is set before the two list parses, so a JSONException thrown by
                    // either of them returns this bean flagged as successful, holding whatever
                    // lists were set before the throw.
                    temp._success = true;
                    temp.setRelatedContentList(parseNamedList(ret, "relatedContentList"));
                    temp.setRelatedTopicList(parseNamedList(ret, "relatedTopicList"));
                    return temp;
                }
                return new MediaBean();
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return temp;
    }


    /**
     * Maps the array under itemName through parseNewsItem and drops null results, so the output
     * can be shorter than the input. For example, five elements with one disabled and one of an
     * unknown type give three items. A missing key yields an empty list, and a non-array value
     * makes getJSONArray throw.
     */
    public static ArrayList<NewsItemBean> parseItemList(String itemName, JSONObject object1) throws JSONException {
        ArrayList<NewsItemBean> list = new ArrayList<>();
        if (object1.has(itemName)) {
            JSONArray json = object1.getJSONArray(itemName);
            if (json != null) {
                for (int i = 0; i < json.length(); i++) {
                    JSONObject object = (JSONObject) json.get(i);
                    NewsItemBean item = parseNewsItem(object);
                    if (item != null) {
                        list.add(item);
                    }
                }
            }
        }
        return list;
    }

    /**
     * String entry point to parseItemList. Null or empty text gives an empty list, and malformed
     * text throws JSONException. Several parsers use it to re-parse nested lists that a plain Gson
     * mapping would not dispatch by contentType.
     */
    public static List<NewsItemBean> parseNamedList(String data, String itemName) throws JSONException {
        List<NewsItemBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            JSONObject object = new JSONObject(data);
            list = parseItemList(itemName, object);
        }
        return list;
    }


    /**
     * Calls statusOK() first, then copies paging metadata and the item list from the body when the
     * keys are present. If reading or parsing fails, the already-marked bean is returned without a
     * list; for example, a truncated body gives a statusOK result with no items.
     */
    public static NewsContentResult parseNewsContent(ResponseBody body) {
        NewsContentResult temp = new NewsContentResult();
        try {
            temp.statusOK();
            String res = body.string();
            JSONObject json = new JSONObject(res);
            // A status and msg sent by the server overwrite whatever statusOK() set, so the body's
            // own status is what callers see.
            if (json.has("status"))
                temp.status = json.getInt("status");
            if (json.has("msg"))
                temp.msg = json.getString("msg");
            if (json.has("pages"))
                temp.setPages(json.getInt("pages"));
            if (json.has("pageNum"))
                temp.setPageNum((json.getInt("pageNum")));
            if (json.has("pageSize"))
                temp.setPageSize(json.getInt("pageSize"));
            if (json.has("version"))
                temp.setVersion(json.getLong("version"));
            if (json.has("total"))
                temp.setTotal(json.getInt("total"));
            if (json.has("jsonPresetSize"))
                temp.setJsonPresetSize(json.getInt("jsonPresetSize"));
            if (json.has("channelId"))
                temp.setChannelId(json.getString("channelId"));

            // Runs even when "list" is absent, in which case parseItemList returns an empty list
            // rather than leaving the list unset.
            temp.setList(parseItemList("list", json));
        } catch (JSONException | IOException e) {
            e.printStackTrace();
        }
        return temp;
    }

    public static NewsContentResult parseNewsContentResponse(Response<ResponseBody> response) {

        // Three outcomes. A 2xx response with a body is parsed normally. A 404, or a 2xx response
        // without a body, becomes an empty successful page. Anything else becomes an error; for
        // example, code 500 gives _success false and _responseCode 500.
        if (response.isSuccessful() && response.body() != null) {
            return parseNewsContent(response.body());
        } else if (response.code() == 404 || (response.isSuccessful() && response.body() == null)) {
            NewsContentResult result = new NewsContentResult();
            result.statusOK();
            result.setList(new ArrayList<>());
            return result;
        } else {
            NewsContentResult result = new NewsContentResult();
            try {
                // The error body may be null on some responses, so it is read only when present. A
                // read failure still leaves the code and the failure flag set below.
                if (response.errorBody() != null)
                    result._response = response.errorBody().string();
            } catch (Exception e) {
                e.printStackTrace();
            }
            result._responseCode = response.code();
            result._success = false;
            return result;
        }
    }

    /**
     * The contentType passed by the caller decides which detail bean is built from the body.
     * _success is set to true before parsing. A non-2xx response returns an empty bean with no
     * error text or code captured.
     */
    public static NewsDetailResult parseNewsDetail(Response<ResponseBody> response, int contentType) {
        NewsDetailResult temp = new NewsDetailResult();
        try {
            if (response.isSuccessful()) {
                temp._success = true;
                String jsonStr = response.body().string();
                // Worked cases: contentType 3 or 9 is parsed as an article, 6 as a topic, and 7 as
                // a live detail. A value such as 11 matches neither inner branch, so no detail is
                // set and statusOK() is never called.
                if (contentType >= 6 && contentType != 8 && contentType != 9 && contentType != 10) {
                    if (contentType == 6) {
                        TopicDetailResult topicDetail;
                        topicDetail = GsonUtils.fromJson(TopicDetailResult.class, jsonStr);
                        if (topicDetail != null) {
                            temp.statusOK();
                            // Topic and article sub-lists are re-parsed from the raw JSON so that
                            // each entry passes through parseNewsItem's type dispatch.
                            topicDetail.setCarouselList(parseNamedList(jsonStr, "carouselList"));
                            topicDetail.setCoverList(parseNamedList(jsonStr, "coverList"));
                            temp.setTopicDetailResult(topicDetail);
                        }
                    } else if (contentType == 7) {
                        NewsLiveBean liveDetail;
                        liveDetail = GsonUtils.fromJson(NewsLiveBean.class, jsonStr);
                        if (liveDetail != null) {
                            temp.statusOK();
                            temp.setLiveDetailResult(liveDetail);
                        }
                    }
                } else {
                    ArticleDetailResult articleDetail;
                    articleDetail = GsonUtils.fromJson(ArticleDetailResult.class, jsonStr);
                    if (articleDetail != null) {
                        temp.statusOK();
                        articleDetail.setRelateNews(parseNamedList(jsonStr, "relateNews"));
                        articleDetail.setRelateTopic(parseNamedList(jsonStr, "relateTopic"));
                        temp.setArticleDetailResult(articleDetail);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return temp;
    }


    /**
     * Converts one feed entry into a NewsItemBean, or returns null. It returns null when "id" is
     * missing, when isDisable is "1", when the content type is unhandled, or when any exception is
     * thrown. Top-level metadata is copied first; the payload is then taken from "data" if
     * present, or from the whole object otherwise, and mapped to a bean chosen by contentType. The
     * style-card branch calls the list parsers, which call back into this method.
     */
    public static NewsItemBean parseNewsItem(JSONObject object) {
        try {
            NewsItemBean itemBean = new NewsItemBean();
            if (object.has("id")) {
                // getString also turns a numeric id into text, so ids arrive as strings whatever
                // their JSON type.
                String id = object.getString("id");
                itemBean.setId(id);
                if (object.has("isDisable")) {
                    // getString coerces numbers, so both "1" and 1 disable the item; any other
                    // value, including "0" or "", keeps it.
                    String isDisable = object.getString("isDisable");
                    //"1"为禁用
                    if (!TextUtils.isEmpty(isDisable) && TextUtils.equals("1", isDisable))
                        return null;
                }
                if (object.has("contentId")) {
                    itemBean.setContentId(object.getString("contentId"));
                }

                // Without a contentType the value stays 0, which reaches the default case and
                // returns null, so entries lacking it are discarded.
                int itemContentType = 0;
                if (object.has("contentType")) {
                    itemContentType = object.getInt("contentType");
                }
                itemBean.setContentType(itemContentType);

                if (object.has("carouselImgUrl")) {
                    itemBean.setCarouselImgUrl(object.getString("carouselImgUrl"));
                }
                if (object.has("carouselColor")) {
                    String carouselColor = object.getString("carouselColor");
                    // getString on a JSON null yields the text "null", so that literal is rejected
                    // together with empty strings; the color then stays unset.
                    if (!TextUtils.isEmpty(carouselColor) && !carouselColor.equalsIgnoreCase("null")) {
                        itemBean.setCarouselColor(carouselColor);
                    }
                }
                if (object.has("carouselPicRatio")) {
                    String picRatio = object.getString("carouselPicRatio");
                    if (!TextUtils.isEmpty(picRatio) && !picRatio.equalsIgnoreCase("null")) {
                        itemBean.setCarouselPicRatio(picRatio);
                    }
                }
                if (object.has("channelCoverImgs")) {
                    // The map is stored even when the value is not a JSON object, in which case it
                    // is empty.
                    HashMap<String, String> map = new HashMap<>();
                    JSONObject jsonObject = object.optJSONObject("channelCoverImgs");
                    if (jsonObject != null) {
                        final Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            final String key = keys.next();
                            map.put(key, jsonObject.getString(key));
                        }
                    }

                    itemBean.setChannelCoverImgs(map);
                }
                if (object.has("isTop")) {
                    String data1 = object.getString("isTop");
                    // Parsing through Double accepts "1", "1.0" and 1 alike, and intValue
                    // truncates, so "2.7" becomes 2. Empty text gives 0. Non-numeric text throws
                    // NumberFormatException, which the outer catch turns into a null item.
                    itemBean.setIsTop(TextUtils.isEmpty(data1) ? 0 : Double.valueOf(data1).intValue());
                }
                if (object.has("sort")) {
                    String data1 = object.getString("sort");
                    itemBean.setSort(TextUtils.isEmpty(data1) ? 0 : Double.valueOf(data1).intValue());
                }
                if (object.has("isFreeze")) {
                    String data1 = object.getString("isFreeze");
                    itemBean.setIsFreeze(TextUtils.isEmpty(data1) ? 0 : Double.valueOf(data1).intValue());
                }
                if (object.has("siteId")) {
                    itemBean.setSiteId(object.getString("siteId"));
                }
                if (object.has("notShowCarouseTitle")) {
                    // getBoolean accepts true and false, or their string forms; any other value
                    // throws and the item is dropped.
                    itemBean.setNotShowCarouseTitle(object.getBoolean("notShowCarouseTitle"));
                }
                if (object.has("mediaContent")) {
                    itemBean.setMediaContent(object.getString("mediaContent"));
                }

                if (object.has("mediaId")) {
                    itemBean.setMediaId(object.getString("mediaId"));
                }
                if (object.has("mediaName")) {
                    itemBean.setMediaName(object.getString("mediaName"));
                }
                if (object.has("mediaLogo")) {
                    itemBean.setMediaLogo(object.getString("mediaLogo"));
                }

                if (object.has("fixed")) {
                    itemBean.setFixed(object.getBoolean("fixed"));
                }

                // optString returns "" when the key is missing, and the media branch below then
                // leaves the bean's creatorType unchanged.
                String creatorType=object.optString("creatorType");
                String data1;
                // Feed entries normally nest the payload under "data"; flat entries without it are
                // mapped from the whole object, so the same object supplies both the metadata and
                // the payload.
                if (object.has("data")) {
                    data1 = object.getString("data");
                } else {
                    data1 = object.toString();
                }
                // Types 1 to 5 share the article bean, as do 8 to 10 in the switch below.
                if (itemContentType > 0 && itemContentType < 6) {
                    NewsArticleBean articleBean;
                    articleBean = GsonUtils.gson.fromJson(data1, NewsArticleBean.class);
                    itemBean.setArticleBean(articleBean);
                } else {
                    switch (itemContentType) {
                        case 6:
                            //专题模式
                            NewsTopicBean topicBean = parseTopicBean(object);
                            itemBean.setTopicBean(topicBean);
                            break;
                        case 7:
                            //直播
                            itemBean.setLiveBean(GsonUtils.gson.fromJson(data1, NewsLiveBean.class));
                            break;
                        case 53:
                            //新直播
                            itemBean.setNewLiveBean(GsonUtils.gson.fromJson(data1, LiveNewBean.class));
                            break;
                        case 8:
                        case 9:
                        case 10:
                            itemBean.setArticleBean(GsonUtils.gson.fromJson(data1, NewsArticleBean.class));
                            break;
                        case 11:
                        case 13:
                        case 14:
                        case 15:
                        case 17:
                        case 18:
                            //媒体模式
                            MediaBean mediaBean = GsonUtils.gson.fromJson(data1, MediaBean.class);
                            if(mediaBean!=null) {
                                if(!TextUtils.isEmpty(creatorType))
                                mediaBean.setCreatorType(creatorType);
                                if(TextUtils.isEmpty(mediaBean.getId()))
                                    mediaBean.setId(id);
                            }
                            itemBean.setMediaBean(mediaBean);
                            break;
                        case 20:
                            //样式卡模式
                            StyleCardBean cardBean = GsonUtils.gson.fromJson(data1, StyleCardBean.class);
                            switch (cardBean.getCardType()) {
                                case 1: {
                                    List<NewsItemBean> list = parseNamedList(data1, "list");
                                    //只保留发布时间在48小时内的新闻
                                    if (SiteUtil.isStaleNewsFiltered()) {
                                        long now = System.currentTimeMillis();
                                        list = list.stream().filter(item -> (now - DateUtils.parseToMillis(item.getPublishTime(), "yyyy-MM-dd HH:mm:ss") <= 2 * 24 * 60 * 60 * 1000)).collect(Collectors.toList());
                                    }
                                    cardBean.setContentList(list);
                                }
                                break;
                                case 9: {
                                    cardBean.setCityInfoPortBeans(parseCityInfoList(data1));
                                }
                                break;
                                case 10:
                                case 11: {
                                    List<PhotoCarouselCardBean> photoCardList = parsePhotoCarouselCards(data1, "list");
                                    cardBean.setPhotoCarouselCardBeans(photoCardList);
                                }
                                break;
                                // Card type 12 has no body of its own and falls through to 21, so
                                // both are parsed as a styled channel list plus a carousel.
                                case 12:
                                    //多频道新闻模式
                                case 21: {
                                    List<PhotoCarouselCardBean> photoCardList = parseCardList(data1);
                                    cardBean.setPhotoCarouselCardBeans(photoCardList);
                                    List<PhotoCarouselCardBean> carouselCardBeans = parsePhotoCarouselCards(data1, "carouselList");
                                    cardBean.setCarouselList(carouselCardBeans);
                                }
                                break;
                                case 13: {
                                    List<LifeCircleTopicBean> topicBeans = parseLifeCircleTopics(data1);
                                    cardBean.setLifeCircleTopicBeanList(topicBeans);
                                }
                                break;
                                case 16: {
                                    List<StyleCardActivityBean> activityBeans = parseActivityList(data1);
                                    cardBean.setActivityList(activityBeans);
                                }
                                break;
                                case 17: {
                                    // Leader cards carry a leader list and a separate carousel
                                    // under "carouselList".
                                    List<LeaderCardBean> leaderList = parseLeaderList(data1);
                                    cardBean.setLeaderList(leaderList);
                                    List<PhotoCarouselCardBean> carouselCardBeans = parsePhotoCarouselCards(data1, "carouselList");
                                    cardBean.setCarouselList(carouselCardBeans);
                                }
                                break;
                                case 18: {
                                    // Types 18 and 19 parse identically; they are kept as separate
                                    // labels.
                                    List<PhotoCarouselCardBean> photoCarouselCardBeans = parsePhotoCarouselCards(data1, "list");
                                    cardBean.setPhotoCarouselCardBeans(photoCarouselCardBeans);
                                }
                                break;
                                case 19: {
                                    List<PhotoCarouselCardBean> photoCarouselCardBeans = parsePhotoCarouselCards(data1, "list");
                                    cardBean.setPhotoCarouselCardBeans(photoCarouselCardBeans);
                                }
                                break;
                                case 22: {
                                    List<PhotoCarouselCardBean> photoCarouselCardBeans = parseDynamicCards(data1);
                                    cardBean.setPhotoCarouselCardBeans(photoCarouselCardBeans);
                                }
                                break;
                                case 30: {
                                    List<MultiTvChannelBean> broadcastBeans = parseBroadcastList(data1);
                                    cardBean.setBroadcastBeanList(broadcastBeans);
                                }
                                break;
                                // Any other card type is treated as a plain list of news items
                                // under "list".
                                default: {
                                    List<NewsItemBean> list = parseNamedList(data1, "list");
                                    cardBean.setContentList(list);
                                }
                                break;
                            }
                            itemBean.setStyleCardBean(cardBean);
                            break;
                        case 21:
                            //服务
                            itemBean.setServiceBean(GsonUtils.gson.fromJson(data1, ServiceBean.class));
                            break;
                        case 55:
                            //小程序
                            itemBean.setMiniProgramBean(GsonUtils.gson.fromJson(data1, MiniProgramBean.class));
                            break;
                        case 22:
                        case 23:
                        case 26:
                        case 27:
                            // Four radio and TV content types share one bean, and two program
                            // types share another below.
                            itemBean.setRadioTelevisionBean(GsonUtils.gson.fromJson(data1, RadioTelevisionBean.class));
                            break;
                        case 24:
                        case 25:
                            itemBean.setTvRadioProgramBean(GsonUtils.gson.fromJson(data1,TelevisionRadioProgramBean.class));
                            break;
                        case 30:
                            itemBean.setUarDataBean(GsonUtils.gson.fromJson(data1, UarDataBean.class));
                            break;
                        case 46:
                            itemBean.setSubscribeBean(GsonUtils.gson.fromJson(data1, SubscribeBean.class));
                            break;
                        case 42:
                            itemBean.setSubscribeQABean(GsonUtils.gson.fromJson(data1, SubscribeQABean.class));
                            break;
                        case 51:
                        case 52:
                            itemBean.setCityPostBean(GsonUtils.gson.fromJson(data1, CityPostBean.class));
                            break;
                        // Unknown content types produce null, which makes parseItemList and the
                        // other list parsers skip the entry.
                        default:
                            return null;
                    }
                }
                // channelId from the wrapper is copied last, after the payload has been chosen, so
                // every kept type carries it.
                if (itemBean != null && object.has("channelId")) {
                    itemBean.setChannelId(object.getString("channelId"));
                }
                return itemBean;
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses the recommendation service response. "recomandStatus" and "result_list" must both
     * exist, because getInt and getJSONArray throw otherwise. Status 1 yields a list that mixes
     * on-site items parsed from "nativeData" with off-site entries; any other status becomes a
     * failure carrying the server's errorMessage.
     */
    public static NewsContentResult parseRecommendResponse(Response<ResponseBody> response) {
        NewsContentResult temp = new NewsContentResult();
        if (response.isSuccessful()) {
            try {
                String res = response.body().string();
                JSONObject json = new JSONObject(res);

                ArrayList<NewsItemBean> list = new ArrayList<>();
                int recomandStatus;
                json.toString();

                recomandStatus = json.getInt("recomandStatus");

                JSONArray itemArray = json.getJSONArray("result_list");

                if (recomandStatus == 1) {
                    if (itemArray != null) {
                        if (itemArray.length() > 0) {
                            for (int j = 0; j < itemArray.length(); j++) {
                                JSONObject jsonObject = itemArray.getJSONObject(j);
                                JSONObject nativeData = null;
                                // nativeData counts only when it is present, non-blank, and
                                // actually a JSON object. A blank string, a JSON null (read as
                                // "null"), or a plain string all leave nativeData null, so the
                                // entry is treated as off-site.
                                if (jsonObject.has("nativeData") && !TextUtils.isEmpty(jsonObject.getString("nativeData")) &&
                                        !TextUtils.isEmpty(jsonObject.getString("nativeData").trim()))
                                    nativeData = jsonObject.optJSONObject("nativeData");
                                //站内新闻
                                NewsItemBean newItem = null;
                                // The recommendation metadata is mapped from the whole entry with
                                // a default Gson instance and attached in both branches.
                                NewsRecommBean recommBean = new Gson().fromJson(jsonObject.toString(), NewsRecommBean.class);
                                if (nativeData != null) {
                                    newItem = parseNewsItem(nativeData);
                                    // If the native data parses to null, for example because it is
                                    // disabled or of an unknown type, the entry is dropped instead
                                    // of falling back to an off-site item.
                                    if (newItem != null)
                                        newItem.setNewsRecommBean(recommBean);
                                } else {
                                    //站外文章
                                    newItem = new NewsItemBean();
                                    newItem.setId(recommBean.getItemId());
                                    // 999 marks an off-site recommendation; it is identified only
                                    // by the recommendation's item id.
                                    newItem.setContentType(999);
                                    newItem.setNewsRecommBean(recommBean);
                                }
                                if (newItem != null)
                                    list.add(newItem);
                            }
                        }
                    }

                    temp.statusOK();
                    temp.setList(list);
                    return temp;
                } else {
                    // A missing errorMessage makes getString throw, which leads to the fixed
                    // parse-failure message below.
                    temp._response = json.getString("errorMessage");
                    // Code 0 separates service-level and parsing failures from HTTP failures,
                    // which carry the real status code.
                    temp._responseCode = 0;
                    temp._success = false;
                    return temp;
                }
            } catch (JSONException | IOException e) {
                // A fixed message replaces the exception text, so callers cannot tell a read
                // failure from a JSON failure.
                temp._response = "大数据接口数据解析异常";
                temp._responseCode = 0;
                temp._success = false;
                return temp;
            }
        } else {
            try {
                // If reading the error body fails, _response stays unset, but the HTTP code and
                // the failure flag are still recorded below.
                temp._response = response.errorBody().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
            temp._responseCode = response.code();
            temp._success = false;
            return temp;
        }
    }


}
