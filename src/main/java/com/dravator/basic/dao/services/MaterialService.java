/*
 * Declares the Retrofit POST endpoints under materialapi/api/material for materials, activities,
 * pictures and videos. Typed parameter objects pass through the Retrofit instance's converter to
 * become the request body. The picture and video uploads instead send a MultipartBody that the
 * caller has built, as it stands. uploadVideoCallback has its own parameter and reply types,
 * separate from those of uploadVideo.
 */
package com.dravator.basic.dao.services;

import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.dao.model.params.material.ActivityListParams;
import com.dravator.basic.dao.model.params.material.MaterialListParams;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.model.params.material.UploadVideoCallbackParams;
import com.dravator.basic.dao.model.response.material.ActivityListResponse;
import com.dravator.basic.dao.model.response.material.MaterialListResponse;
import com.dravator.basic.dao.model.response.material.UploadPictureResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoCallbackResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MaterialService {

    @POST("materialapi/api/material/getActivityList")
    Call<ActivityListResponse> getActivityList(@Body ActivityListParams params);

    @POST("materialapi/api/material/getMaterialList")
    Call<MaterialListResponse> getMaterialList(@Body MaterialListParams params);

    /**
     * uploadMaterial and uploadShotToActivity take the same UploadMaterialParams and return
     * CommonResponse2. They differ only in their endpoint.
     */
    @POST("materialapi/api/material/uploadMaterial")
    Call<CommonResponse2> uploadMaterial(@Body UploadMaterialParams params);

    @POST("materialapi/api/material/uploadPicture")
    Call<UploadPictureResponse> uploadPicture(@Body MultipartBody body);

    @POST("materialapi/api/material/uploadShotToActivity")
    Call<CommonResponse2> uploadShotToActivity(@Body UploadMaterialParams params);

    @POST("materialapi/api/material/uploadVideo")
    Call<UploadVideoResponse> uploadVideo(@Body MultipartBody body);

    @POST("materialapi/api/material/uploadVideoCallback")
    Call<UploadVideoCallbackResponse> uploadVideoCallback(@Body UploadVideoCallbackParams params);
}
