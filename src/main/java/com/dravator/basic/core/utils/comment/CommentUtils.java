/*
 * Decides whether the current user may act on a comment as its author: a non-empty id must match
 * the logged-in user's id, and the app configuration must allow deletion.
 */
package com.dravator.basic.core.utils.comment;

import android.text.TextUtils;

import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.utils.ConfigUtils;

public class CommentUtils {

    public static boolean isOwnComment(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        if (!UserCache.getInstance().isLogin()) {
            return false;
        }
        if (!TextUtils.equals(userId, UserCache.getInstance().getUserId())) {
            return false;
        }
        return ConfigUtils.canDeleteComment();
    }

}
