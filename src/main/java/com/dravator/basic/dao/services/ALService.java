/*
 * Retrofit interface for the live-streaming endpoints. Most paths sit under liveapi/api/live/ and
 * are resolved against the base URL of the Retrofit instance that creates it. Each method returns
 * a Call that does nothing until the caller executes or enqueues it. POST methods marked
 * FormUrlEncoded send their map as form fields, and GET methods send it as query parameters.
 * alAddInform instead posts a caller-built body. Three methods take a full @Url and return the raw
 * ResponseBody for the caller to parse.
 */
package com.dravator.basic.dao.services;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.ALLiveFinishResponse;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;
import com.dravator.basic.dao.model.response.allive.AlLiveDetailResponse;
import com.dravator.basic.dao.model.response.allive.AlLiveUserSigBean;
import com.dravator.basic.dao.model.response.allive.AvRoomLivingInfoResponse;
import com.dravator.basic.dao.model.response.allive.CreateAVRoomResponse;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.model.response.allive.EnterIMRoomResponse;
import com.dravator.basic.dao.model.response.allive.GiftRecordResponse;
import com.dravator.basic.dao.model.response.allive.InvitationResponse;
import com.dravator.basic.dao.model.response.allive.IsInShutupListResponse;
import com.dravator.basic.dao.model.response.allive.IsSubscribeResponse;
import com.dravator.basic.dao.model.response.allive.OnlineFansResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.RewardGiftRankResponse;
import com.dravator.basic.dao.model.response.allive.SelectShopResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.model.response.allive.SubscribeMediaListResponse;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit checks each method's annotations when that method is first called, so a bad annotation
 * surfaces as an exception at that call, not when the interface is created.
 */
public interface ALService {

    @FormUrlEncoded
    @POST("liveapi/api/live/InviteConfirm")
    Call<CommonResponse> InviteConfirm(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/addShowLivePraise")
    Call<CommonResponse> addShowLivePraise(@FieldMap HashMap<String, String> params);

    /**
     * There is no form encoding here: the RequestBody is sent as built, so the caller sets its
     * media type and content.
     */
    @POST("liveapi/api/live/alAddInform")
    Call<CommonResponse> alAddInform(@Body RequestBody body);

    @FormUrlEncoded
    @POST("liveapi/api/live/alCanLive")
    Call<CommonResponse> alCanLive(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/canComment")
    Call<CommonResponse> canComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/cancel")
    Call<CommonResponse> cancel(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/cancelLiveAppraise")
    Call<CommonResponse> cancelLiveAppraise(@FieldMap HashMap<String, String> params);

    /**
     * The response here is CreateLiveResponse, the same type getPushUrl returns, so one parser
     * handles both.
     */
    @FormUrlEncoded
    @POST("liveapi/api/live/creatLive")
    Call<CreateLiveResponse> creatLive(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/createAvRoom")
    Call<CreateAVRoomResponse> createAvRoom(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/deleteLive")
    Call<CommonResponse> deleteLive(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/enterIMRoom")
    Call<EnterIMRoomResponse> enterIMRoom(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/fansJoinAvRoom")
    Call<CommonResponse> fansJoinAvRoom(@FieldMap HashMap<String, String> params);

    /**
     * finishLive and gitLiveInfo both return ALLiveFinishResponse, although one is named for
     * ending a live and the other for fetching live info.
     */
    @FormUrlEncoded
    @POST("liveapi/api/live/finishLive")
    Call<ALLiveFinishResponse> finishLive(@FieldMap HashMap<String, String> params);

    /**
     * The three live list endpoints share ALLiveListResponse, so the same list handling works for
     * all live, media and own lists. Each is told apart only by the query map.
     */
    @GET("liveapi/api/live/getALLiveList")
    Call<ALLiveListResponse> getALLiveList(@QueryMap HashMap<String, String> params);

    @GET("liveapi/api/live/getALMediaLiveList")
    Call<ALLiveListResponse> getALMediaLiveList(@QueryMap HashMap<String, String> params);

    @GET("liveapi/api/live/getALMyLiveList")
    Call<ALLiveListResponse> getALMyLiveList(@QueryMap HashMap<String, String> params);

    @GET("liveapi/api/live/getAlLiveDetail")
    Call<AlLiveDetailResponse> getAlLiveDetail(@QueryMap HashMap<String, String> params);

    /**
     * The anchor shop and customer shop lists share ShopListResponse. selectingShop returns a
     * different type.
     */
    @GET("liveapi/api/live/getAnchorShop")
    Call<ShopListResponse> getAnchorShop(@QueryMap HashMap<String, String> params);

    @GET("liveapi/api/live/getAvRoomLivingInfo")
    Call<AvRoomLivingInfoResponse> getAvRoomLivingInfo(@QueryMap HashMap<String, String> params);

    @GET("liveapi/api/live/getCustomerShop")
    Call<ShopListResponse> getCustomerShop(@QueryMap HashMap<String, String> params);

    @GET
    Call<ResponseBody> getGiftJsonList(@Url String url);

    @GET("liveapi/api/live/getIMRequestAddr")
    Call<ALImAddrResponse> getIMRequestAddr(@QueryMap HashMap<String, String> params);

    @GET("liveapi/api/live/getOnlineFans")
    Call<OnlineFansResponse> getOnlineFans(@QueryMap HashMap<String, String> params);

    /**
     * Playback comments use the CommentListResponse type from the txlive package, not a type from
     * this package's allive group.
     */
    @GET("liveapi/api/live/getPlayBackCommentList")
    Call<CommentListResponse> getPlayBackCommentList(@QueryMap HashMap<String, String> params);

    @GET("liveapi/api/live/getPushUrl")
    Call<CreateLiveResponse> getPushUrl(@QueryMap HashMap<String, String> params);

    @GET("liveapi/api/live/getRechargePreset")
    Call<RechargePresetResponse> getRechargePreset(@QueryMap HashMap<String, String> params);

    @GET("liveapi/api/live/getSubscribeMedia")
    Call<SubscribeMediaListResponse> getSubscribeMedia(@QueryMap HashMap<String, String> params);

    @GET("liveapi/api/live/getUserSig")
    Call<AlLiveUserSigBean> getUserSig(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/gitLiveInfo")
    Call<ALLiveFinishResponse> gitLiveInfo(@FieldMap HashMap<String, String> params);

    @GET("liveapi/api/live/isInShutupList")
    Call<IsInShutupListResponse> isInShutupList(@QueryMap HashMap<String, String> params);

    @GET("liveapi/api/live/isSubscribe")
    Call<IsSubscribeResponse> isSubscribe(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/kickMember")
    Call<CommonResponse> kickMember(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/kickMemberCancel")
    Call<CommonResponse> kickMemberCancel(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/linkSignOut")
    Call<CommonResponse> linkSignOut(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/liveAppraise")
    Call<CommonResponse> liveAppraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/pkClose")
    Call<CommonResponse> pkClose(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/pkend")
    Call<CommonResponse> pkend(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/pkinto")
    Call<CommonResponse> pkinto(@FieldMap HashMap<String, String> params);

    /**
     * queryFansRank is parsed by Retrofit into QueryFansRankResponse, while queryFansRankJson
     * below fetches an arbitrary URL and leaves parsing to the caller.
     */
    @GET("liveapi/api/live/queryFansRank")
    Call<QueryFansRankResponse> queryFansRank(@QueryMap HashMap<String, String> params);

    @GET
    Call<ResponseBody> queryFansRankJson(@Url String url);

    @GET("liveapi/api/live/queryGiftRank")
    Call<RewardGiftRankResponse> queryGiftRank(@QueryMap HashMap<String, String> params);

    /**
     * This QueryMyAccountResponse is from the allive package and is a separate type from the user
     * package's MyAccountResponse.
     */
    @GET("liveapi/api/live/queryMyAccount")
    Call<QueryMyAccountResponse> queryMyAccount(@QueryMap HashMap<String, String> params);

    /**
     * Like getGiftJsonList, this takes the full address from the caller and returns an unparsed
     * body.
     */
    @GET
    Call<ResponseBody> requestShopList(@Url String url);

    @FormUrlEncoded
    @POST("liveapi/api/live/selectingShop")
    Call<SelectShopResponse> selectingShop(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/sendComment")
    Call<CommonResponse> sendComment(@FieldMap HashMap<String, String> params);

    /**
     * sendGift and sendPkPresent both return SendGiftResponse. sendGiftRecord returns
     * GiftRecordResponse.
     */
    @FormUrlEncoded
    @POST("liveapi/api/live/sendGift")
    Call<SendGiftResponse> sendGift(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/sendGiftRecord")
    Call<GiftRecordResponse> sendGiftRecord(@FieldMap HashMap<String, String> params);

    /**
     * The invitation is sent here and answered through InviteConfirm, which returns only a
     * CommonResponse.
     */
    @FormUrlEncoded
    @POST("liveapi/api/live/sendInvite")
    Call<InvitationResponse> sendInvite(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/sendPkPresent")
    Call<SendGiftResponse> sendPkPresent(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/signOut")
    Call<CommonResponse> signOut(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/startExplain")
    Call<CommonResponse> startExplain(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/stopExplain")
    Call<CommonResponse> stopExplain(@FieldMap HashMap<String, String> params);

    /**
     * Like most POST methods here, this returns only CommonResponse, so the caller reads any
     * answer from that common shape.
     */
    @FormUrlEncoded
    @POST("liveapi/api/live/whoIsLiving")
    Call<CommonResponse> whoIsLiving(@FieldMap HashMap<String, String> params);
}
