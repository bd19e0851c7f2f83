/*
 * Keeps comments created on this device in a map that is loaded from, and saved back to, shared
 * preferences under USER_COMMENT_MAP as Gson JSON. The map is read once, when the object is first
 * used. createComment builds a CommentBean from the posting params and the cached user info,
 * stores it, and rewrites the whole saved map.
 */
package com.dravator.basic.dao.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dravator.basic.common.utils.SPUtils
import com.dravator.basic.common.utils.Utils
import com.dravator.basic.dao.appConfig.UserCache
import com.dravator.basic.dao.model.params.news.AddCommentParams
import com.dravator.basic.dao.model.response.news.CommentBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommentCacheManager {

    /**
     * Keys have the form userId_contentId_commentId, e.g. u1_c9_42; a repeated key replaces the
     * older entry.
     */
    lateinit var commentMap: HashMap<String, CommentBean>

    init {
        val commentMapString = SPUtils.getString(Utils.getContext(), "USER_COMMENT_MAP")
        if (TextUtils.isEmpty(commentMapString)) {
            commentMap = hashMapOf()
        } else {
            // If parsing throws, commentMap starts as an empty map.
            try {
                val commentMapEntityType = object : TypeToken<HashMap<String, CommentBean>>() {}.type
                commentMap = Gson().fromJson(commentMapString, commentMapEntityType)
            } catch (e: Exception) {
                e.printStackTrace()
                commentMap = hashMapOf()
            }
        }
    }

    @JvmStatic
    fun createComment(commentId: String, params: AddCommentParams): CommentBean {
        val userInfo = UserCache.getInstance().userInfo
        val temp = CommentBean()
        temp.id = commentId
        temp.txt = params.txt
        temp.username = userInfo.username
        temp.headImg = userInfo.headimg
        temp.contentId = params.contentId
        temp.firstCommentId = params.firstCommentId
        temp.replyId = params.replyId
        temp.replyUsername = params.replyName
        val date = Date(System.currentTimeMillis())
        // The pattern gives local time as year-month-day hours:minutes:seconds. If formatting
        // throws, createTime is stored as null.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        var format: String? = null
        try {
            format = simpleDateFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        temp.createTime = format
        commentMap["${UserCache.getInstance().userId}_${temp.contentId}_${commentId}"] = temp
        // Every call serializes and saves the entire map, so its cost grows with the number of
        // cached comments.
        SPUtils.putString2(Utils.getContext(), "USER_COMMENT_MAP", Gson().toJson(commentMap))
        return temp
    }

}
