/*
 * Declares Retrofit endpoints under mpapi/api/mp/paipai for creating, listing, deleting and
 * publishing paipai items, plus three media upload calls. Form posts send their HashMap as
 * url-encoded fields, and the list call sends it as query parameters. Uploads send a multipart
 * body the caller builds as the whole request.
 */
package com.dravator.basic.dao.services;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface RecordService {

    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/creatALPaipai")
    Call<CreatPaipaiResponse> creatALPaipai(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/deleteMyPaiPai")
    Observable<BaseResponse> deleteMyPaiPai(@FieldMap HashMap<String, String> params);

    /**
     * Returns the raw body, which the caller must parse and close itself.
     */
    @GET("mpapi/api/mp/paipai/getMyPaipaiList")
    Call<ResponseBody> getMyPaipaiList(@QueryMap HashMap<String, String> params);

    @POST("mpapi/api/mp/paipai/mediaUpload")
    Call<MediaUploadResponse> mediaUpload(@Body MultipartBody body);

    @POST("mpapi/api/mp/paipai/mediaUploadFile")
    Call<InputFileResponse> mediaUploadFile(@Body MultipartBody body);

    @POST("mpapi/api/mp/paipai/mediaUploadPPFile")
    Call<InputFileResponse> mediaUploadPPFile(@Body MultipartBody body);

    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/publishPaiPai")
    Call<CommonResponse> publishPaiPai(@FieldMap HashMap<String, String> params);
}
