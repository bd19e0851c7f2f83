/*
 * Binds the shared base response to a single nullable conference bean, itself parcelable.
 */
package com.dravator.basic.dao.model.response.xiaoyu

import android.os.Parcelable
import com.dravator.basic.dao.model.response.gyqmp.GyQmpBaseResponse
import kotlinx.parcelize.Parcelize

@Parcelize
class XiaoYuConferenceResponse : GyQmpBaseResponse<XiaoYuConferenceBean?>(), Parcelable
