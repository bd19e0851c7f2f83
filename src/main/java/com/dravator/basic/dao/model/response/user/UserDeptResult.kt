/*
 * Holds one user's account and department details as an immutable value that can be parcelled
 * between Android components.
 */
package com.dravator.basic.dao.model.response.user

import android.os.Parcelable
import com.dravator.basic.common.base.BaseResponse
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor's properties alone; btns is the
 * only field that may be null.
 */
@Parcelize
data class UserDeptResult (
    val addr: String,
    val code: String,
    val createtime: String,
    val deptId: String,
    val deptName: String,
    val email: String,
    val headimg: String,
    val id: String,
    val isAdmin: Int,
    val isClose: String,
    val lesseeId: String,
    val passwordTime: String,
    val sex: String,
    val sort: String,
    val telephone: String,
    val username: String,
    val btns: List<String>?
):BaseResponse(),Parcelable
