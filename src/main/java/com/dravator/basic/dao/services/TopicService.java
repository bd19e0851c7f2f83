package com.dravator.basic.dao.services;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface TopicService {

    @GET("contentapi/api/topic/requestTopicChannelArticleList")
    Call<ResponseBody> requestTopicChannelArticleList(@QueryMap HashMap<String, String> params);

    @GET("contentapi/api/topic/requestTopicList")
    Call<ResponseBody> requestTopicList(@QueryMap HashMap<String, String> params);
}
