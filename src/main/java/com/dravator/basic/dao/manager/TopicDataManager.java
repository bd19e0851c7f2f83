/*
 * Fetches topic article lists, topic detail JSON and topic channel article lists through the
 * injected TopicService, blocking on each call, and turns the raw JSON bodies into response beans.
 * The load methods run the request synchronously and pass the response to ParseNewsUtils or to
 * parseTopicDetail. An IOException yields an empty result object. The static parsers share one
 * pattern: an unsuccessful HTTP status records the error body and code; otherwise each known key
 * is copied only when present. parseChannelList builds the channel beans that both parsers use,
 * and paginateTopicDetail slices an already loaded detail response into pages in memory.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;

import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse;
import com.dravator.basic.dao.model.response.topic.TopicChannelBean;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailResult;
import com.dravator.basic.dao.services.TopicService;
import com.dravator.basic.dao.utils.ParseNewsUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class TopicDataManager extends BaseDataManager<TopicService> {
    public HashMap paramMap;
    public TopicDetailJsonResponse topicDetailResponse;

    public TopicDataManager(Context context, Class classService) {
        super(context, classService);
    }


    /**
     * 专题文章列表
     *
     * @param topicArticleParams 参数
     * @return 文章列表
     */
    public final NewsContentResult loadTopicArticles(TopicArticleParams topicArticleParams) {
        // The params bean supplies only its non-null entries as the query map. execute() blocks
        // the calling thread until the server answers.
        Call<ResponseBody> requester = service.requestTopicArticleList(topicArticleParams.getMapNotNull());
        try {
            Response<ResponseBody> response = requester.execute();
            return ParseNewsUtils.parseNewsContentResponse(response);
        } catch (IOException e) {
            e.printStackTrace(); return new NewsContentResult();
        }
    }


    /**
     * 获取专题详情 json 数据并解析
     */
    public final TopicDetailJsonResponse loadTopicDetail(TopicArticleParams topicArticleParams) {
        // Unlike the list loaders, this request is addressed by a path taken from the params
        // rather than by a query map, and its body is parsed here by parseTopicDetail.
        final Call<ResponseBody> requester = service.requestTopicDetailJsonLogic(topicArticleParams.getDetailJsonPath());
        try {
            final Response<ResponseBody> response = requester.execute();
            return parseTopicDetail(response);
        } catch (IOException e) {
            e.printStackTrace();
            return new TopicDetailJsonResponse();
        }
    }


    /**
     * If a JSONException or IOException is thrown after some keys were copied, those fields stay
     * set and the partly filled object is still returned, never null.
     */
    public static TopicDetailJsonResponse parseTopicDetail(Response response) {
        TopicDetailJsonResponse returnObj = new TopicDetailJsonResponse();
        try {
            // For a non-2xx status the error body text and the status code are stored, and nothing
            // is parsed.
            if (!response.isSuccessful()) {
                returnObj._response = response.errorBody().string();
                returnObj._responseCode = response.code();
                returnObj._success = false;
                return returnObj;
            }
            returnObj.statusOK();
            // An OkHttp body can be read only once, so its text is kept in returnJson and reused
            // for the named-list parsing below.
            String returnJson = ((ResponseBody) response.body()).string();
            JSONObject jobj = new JSONObject(returnJson);

            if (jobj.has("status")) {
                returnObj.status = jobj.getInt("status");
            }
            if (jobj.has("msg")) {
                returnObj.msg = jobj.getString("msg");
            }
            if (jobj.has("contentType")) {
                returnObj.setContentType(jobj.getInt("contentType"));
            }
            if (jobj.has("isHasChild")) {
                returnObj.setHasChild(jobj.getBoolean("isHasChild"));
            }
            if (jobj.has("total")) {
                returnObj.setTotal(jobj.getInt("total"));
            }
            if (jobj.has("jsonSize")) {
                returnObj.setJsonSize(jobj.getInt("jsonSize"));
            }
            if (jobj.has("topicDetail")) {
                TopicDetailResult topicDetail = GsonUtils.fromJson(TopicDetailResult.class, jobj.getJSONObject("topicDetail").toString());
                // Gson maps the topicDetail object first. Its carouselList is then parsed again
                // with ParseNewsUtils and replaces whatever Gson put there; getString on an object
                // key yields that object's JSON text.
                if (topicDetail != null && jobj.getJSONObject("topicDetail").has("carouselList")) {
                    topicDetail.setCarouselList(ParseNewsUtils.parseNamedList(jobj.getString("topicDetail"), "carouselList"));
                }
                returnObj.setTopicDetail(topicDetail);
            }
            if (jobj.has("channelList")) {
                returnObj.setChannelList(parseChannelList(jobj));
            }
            if (jobj.has("carouselList")) {
                returnObj.setCarouseList(ParseNewsUtils.parseNamedList(returnJson, "carouselList"));
            }
            // This runs after the jsonSize key is read, so when dataList is present jsonSize ends
            // up as the parsed item count. For example, 12 items override a jsonSize of 50.
            if (jobj.has("dataList")) {
                List contentList = ParseNewsUtils.parseNamedList(returnJson, "dataList");
                returnObj.setContentList(contentList);
                returnObj.setJsonSize(contentList.size());
            }
        } catch (JSONException je) {
            je.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return returnObj;
    }

    /**
     * Each channelList element must be a JSON object and must carry a contentList array. A channel
     * without contentList throws a JSONException that aborts the whole list, and in
     * parseTopicDetail that leaves channelList unset.
     */
    public static ArrayList parseChannelList(JSONObject jobj) throws JSONException {
        final JSONArray cArray = jobj.getJSONArray("channelList");
        if (cArray != null) {
            final ArrayList clArray = new ArrayList();
            for (int i = 0; i < cArray.length(); ++i) {
                final JSONObject cObj = (JSONObject) cArray.get(i);
                TopicChannelBean topicChannel = new TopicChannelBean();
                // The scalar fields are optional and keep the bean's defaults when absent.
                if (cObj.has("groupDesc")) {
                    topicChannel.setGroupDesc(cObj.getString("groupDesc"));
                }
                if (cObj.has("id")) {
                    topicChannel.setId(cObj.getString("id"));
                }
                if (cObj.has("name")) {
                    topicChannel.setName(cObj.getString("name"));
                }
                if (cObj.has("topicid")) {
                    topicChannel.setTopicid(cObj.getString("topicid"));
                }
                if (cObj.has("groupJsonUrl")) {
                    topicChannel.setGroupJsonUrl(cObj.getString("groupJsonUrl"));
                }
                if (cObj.has("topicGroupType")) {
                    topicChannel.setTopicGroupType(cObj.getInt("topicGroupType"));
                }
                if (cObj.has("version")) {
                    topicChannel.setVersion(cObj.getLong("version"));
                }
                JSONArray contentList = cObj.getJSONArray("contentList");
                ArrayList<NewsItemBean> contentArray = new ArrayList<>();
                for (int j = 0; j < contentList.length(); j++) {
                    final JSONObject aItem = contentList.getJSONObject(j);
                    // Content items are parsed by ParseNewsUtils in array order, so the list keeps
                    // the server's order.
                    NewsItemBean item = ParseNewsUtils.parseNewsItem(aItem);
                    contentArray.add(item);
                }
                topicChannel.setContentList(contentArray);
                clArray.add(topicChannel);
            }
            return clArray;
        }
        return null;
    }


    /**
     * 获取专题栏目下的文章列表
     *
     * @param topicArticleParams 请求参数
     * @return 文章列表
     */
    public final NewsContentResult loadChannelContent(TopicChildrenArticleParams topicArticleParams) {
        // Same flow as loadTopicArticles: a blocking call, the shared news parser, and an empty
        // NewsContentResult on IOException.
        final Call<ResponseBody> requester = service.requestTopicChannelContentList(topicArticleParams.getMapNotNull());
        try {
            final Response<ResponseBody> response = requester.execute();
            return ParseNewsUtils.parseNewsContentResponse(response);
        } catch (IOException ioe) {
            ioe.printStackTrace(); return new NewsContentResult();
        }
    }

    public static TopicChannelArticleListResponse parseChannelArticleList(Response response) {
        TopicChannelArticleListResponse returnObj = new TopicChannelArticleListResponse();
        try {
            if (!response.isSuccessful()) {
                returnObj._response = response.errorBody().string();
                returnObj._responseCode = response.code();
                returnObj._success = false;
                return returnObj;
            }
            String returnJson = ((ResponseBody) response.body()).string();
            // Success is marked directly once the body is read, where parseTopicDetail calls
            // statusOK(). Only status, msg and channelList are copied.
            returnObj._success = true;
            JSONObject jobj = new JSONObject(returnJson);
            if (jobj.has("status")) {
                returnObj.status = jobj.getInt("status");
            }
            if (jobj.has("msg")) {
                returnObj.msg = jobj.getString("msg");
            }
            if (jobj.has("channelList")) {
                returnObj.setChannelList(parseChannelList(jobj));
            }
        } catch (JSONException je) {
            je.printStackTrace();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return returnObj;
    }

    /**
     * Works only in memory on a response that is already loaded; no request is made.
     */
    public static TopicDetailJsonResponse paginateTopicDetail(TopicArticleParams aParams,
                                                              TopicDetailJsonResponse topicDetailResponse) {
        TopicDetailJsonResponse data = (TopicDetailJsonResponse) topicDetailResponse.clone();
        // Page numbers below 1 become 1, and a page size of 0 or less becomes 10. These normalized
        // values are written back onto the result.
        int pn = Math.max(1, aParams.getPageNum()),
                toIndex = aParams.getPageSize() <= 0 ? 10 : aParams.getPageSize();
        List<NewsItemBean> paginateList = new ArrayList<>(),
                dataSource = data.getContentList();
        if (dataSource != null && !dataSource.isEmpty()) {
            // Example with 25 items and size 10: page 3 gives from 20 and to min(30, 25) = 25, so
            // 5 items. Page 4 gives from min(30, 25) = 25 and to 25, so an empty page.
            int from = (pn - 1) * toIndex;
            from = Math.min(from, dataSource.size());
            int to = Math.min(pn * toIndex, dataSource.size());
            // addAll copies the subList elements into a new list, so the page does not remain a
            // view of the source list.
            if (from < to) {
                paginateList.addAll(dataSource.subList(from, to));
            }
        }
        // A null or empty source list also ends up as an empty, non-null content list.
        data.setContentList(paginateList);
        data.setPageNum(pn);
        data.setPageSize(toIndex);
        return data;
    }
}
