/*
 * GET endpoints under contentapi/api/topic that all return the raw ResponseBody, leaving parsing
 * and closing to the caller.
 */
package com.dravator.basic.dao.services;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface TopicService {

    @GET("contentapi/api/topic/requestTopicArticleList")
    Call<ResponseBody> requestTopicArticleList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/topic/requestTopicChannelContentList")
    Call<ResponseBody> requestTopicChannelContentList(@QueryMap HashMap<String, String> params);

    @GET
    Call<ResponseBody> requestTopicDetailJsonLogic(@Url String url);

    @GET("contentapi/api/topic/requestTopicChannelArticleList")
    Call<ResponseBody> requestTopicChannelArticleList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/topic/requestTopicList")
    Call<ResponseBody> requestTopicList(@QueryMap HashMap<String, String> params);
}
