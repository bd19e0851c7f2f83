/*
 * Holds one comment as a Parcelable data class, with its counters, praise state, author fields and
 * location parts, and nests replies of the same type in childrenComment. The region property turns
 * those location parts into a display label. It consults the app-wide AppThemeInstance singleton
 * on every read: it gives null when region display is off, and otherwise picks the province, city
 * or county by the configured level, with a fallback text when that part is missing.
 */
package com.dravator.basic.dao.model.response.strait

import android.os.Parcelable
import android.text.TextUtils

import com.dravator.basic.dao.appConfig.AppThemeInstance

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so region is never parceled; isPraise and
 * praiseCount are var and can be changed in place.
 */
@Parcelize
data class PostCommentData(val commentCount: Int,
                           val content: String,
                           val contentId: String,
                           val title: String,
                           val createtime: String,
                           val headImage: String,
                           val id: String,
                           var isPraise: Int,
                           val pid: String,
                           val plateId: String,
                           var praiseCount: Long,
                           val publishTime: String,
                           val replyName: String,
                           val siteId: String,
                           val sort: Int,
                           val sourceType: Int,
                           val state: Int,
                           val userId: String,
                           val userImg: String? = "",
                           val userName: String? = "",
                           val childrenComment: List<PostCommentData>? = null,
                           val commentNum: Int,
                           val province: String? = "",
                           val city: String? = "",
                           val county: String? = "",
) : Parcelable {
    /**
     * There is no backing field, so the label is recomputed from the current config on each
     * access.
     */
    val region: String?
        get() {
            if (!AppThemeInstance.getInstance().isShowCommentRegion()) {
                return null
            }
            // Levels 1, 2 and 3 select province, city and county; any other level yields null. For
            // example, level 3 with county "X" gives "X区县".
            return when (AppThemeInstance.getInstance().getCommentRegionLevel()) {
                1 -> {
                    if (TextUtils.isEmpty(province)) {
                        "未知"
                    } else {
                        // Province is returned as stored, without the suffix that city and county
                        // get.
                        province
                    }
                }
                2 -> {
                    // An empty city or "内网IP" becomes "未知".
                    if (TextUtils.isEmpty(city) || TextUtils.equals(city, "内网IP")) {
                        "未知"
                    } else city + "市"
                }
                3 -> {
                    // TextUtils.isEmpty treats null as empty, so the default "" and an explicit
                    // null both take the fallback.
                    if (TextUtils.isEmpty(county)) {
                        "未知"
                    } else county + "区县"
                }
                else -> null
            }
        }
}
