/*
 * Carries the list of PostFileData from an upload, extends BaseResponse and is Parcelable via
 * @Parcelize.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcelable

import com.dravator.basic.common.base.BaseResponse

import kotlinx.parcelize.Parcelize

@Parcelize
data class UploadFileResponse(val list : List<PostFileData>):BaseResponse(),Parcelable
