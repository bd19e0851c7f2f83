/*
 * Declares the Retrofit endpoints under cityapi/api/community for community content, followed
 * streets, comments and praise. Writes are form-encoded POSTs whose map entries become body
 * fields. Reads are GETs whose map entries become query parameters, and the upload takes a body
 * the caller has built. Every method returns a Call, so nothing is sent until the caller executes
 * or enqueues it, and each Call can run only once. The paths have no leading slash, so they
 * resolve beneath the base URL's own path.
 */
package com.dravator.basic.dao.services;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.community.CommunityDetailResponse;
import com.dravator.basic.dao.model.response.community.CommunityListBean;
import com.dravator.basic.dao.model.response.community.NeighborDetailedBean;
import com.dravator.basic.dao.model.response.community.SpecifyStreetResponse;
import com.dravator.basic.dao.model.response.community.StreetGroupListResponse;
import com.dravator.basic.dao.model.response.community.StreetListResponse;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface CommunityService {

    /**
     * Shares its reply type with delCommentPraiseLogic and neighborDetailedComment, so one
     * NeighborDetailedBean model parses all three replies.
     */
    @FormUrlEncoded
    @POST("cityapi/api/community/addCommentPraiseLogic")
    Call<NeighborDetailedBean> addCommentPraiseLogic(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("cityapi/api/community/addFollowStreet")
    Call<CommonResponse> addFollowStreet(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("cityapi/api/community/cancelFollowStreet")
    Call<CommonResponse> cancelFollowStreet(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("cityapi/api/community/delCommentPraiseLogic")
    Call<NeighborDetailedBean> delCommentPraiseLogic(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("cityapi/api/community/neighborAddComment")
    Call<CommonResponse> neighborAddComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("cityapi/api/community/neighborDetailedComment")
    Call<NeighborDetailedBean> neighborDetailedComment(@FieldMap HashMap<String, String> params);

    @GET("cityapi/api/community/requestChildPlateList")
    Call<CommunityChannelBean> requestChildPlateList(@QueryMap HashMap<String, String> params);

    @GET("cityapi/api/community/requestCommunityChannelList")
    Call<CommunityChannelBean> requestCommunityChannelList(@QueryMap HashMap<String, String> params);

    @GET("cityapi/api/community/requestCommunityList")
    Call<CommunityListBean> requestCommunityList(@QueryMap HashMap<String, String> params);

    /**
     * The group and personal street lists both convert to StreetListResponse, so either reply
     * fills the same list model.
     */
    @GET("cityapi/api/community/requestGroupStreetList")
    Call<StreetListResponse> requestGroupStreetList(@QueryMap HashMap<String, String> params);

    @GET("cityapi/api/community/requestMyStreetList")
    Call<StreetListResponse> requestMyStreetList(@QueryMap HashMap<String, String> params);

    @GET("cityapi/api/community/requestNeighborDetailedInfo")
    Call<CommunityDetailResponse> requestNeighborDetailedInfo(@QueryMap HashMap<String, String> params);

    @GET("cityapi/api/community/requestSearchCommunity")
    Call<CommunityListBean> requestSearchCommunity(@QueryMap HashMap<String, String> params);

    @GET("cityapi/api/community/requestSpecifyStreets")
    Call<SpecifyStreetResponse> requestSpecifyStreets(@QueryMap HashMap<String, String> params);

    @GET("cityapi/api/community/requestStreetGroupList")
    Call<StreetGroupListResponse> requestStreetGroupList(@QueryMap HashMap<String, String> params);

    @POST("cityapi/api/community/uploadCommunityInfo")
    Call<CommonResponse> uploadCommunityInfo(@Body RequestBody body);
}
