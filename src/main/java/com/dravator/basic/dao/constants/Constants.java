/*
 * Holds app-wide static values: the app files directory path, a changeable base URL, and route
 * templates for circle pages whose single %s takes one id. It also keeps the id of the last opened
 * topic.
 */
package com.dravator.basic.dao.constants;

import com.dravator.basic.common.utils.Utils;

public class Constants {

    /**
     * Evaluated once when the class loads. When getFilesDir() returns null the path becomes an
     * empty string instead of throwing.
     */
    public static final String filesDirPath = Utils.getApp().getFilesDir() == null ? "" : Utils.getApp().getFilesDir().getPath();
    public static String baseUrl = "";

    public static final String circleName = "Circle";
    public static final String circlePageUrl =
            "MediaConvergenceXinhua-Circle#/pages/circle/circle?hideTopView=1&showstatusbar=0";
    /**
     * Each detail route has exactly one %s, so String.format(postDetailUrl, id) places the id
     * right after "id=" and leaves the other query flags unchanged.
     */
    public static final String postDetailUrl =
            "MediaConvergenceXinhua-Circle#/pages/postDetail/postDetail"
                    + "?id=%s&hideTopView=1&showstatusbar=0&showBack=1";
    public static final String topicHomeUrl =
            "MediaConvergenceXinhua-Circle#/pages/topicHome/topicHome"
                    + "?topicId=%s&hideTopView=1&showstatusbar=0&showBack=1";
    public static final String circleHomeUrl =
            "MediaConvergenceXinhua-Circle#/pages/circleHome/circleHome"
                    + "?id=%s&hideTopView=1&showstatusbar=0&showBack=1";
    public static final String personalCenterUrl =
            "MediaConvergenceXinhua-Circle#/pages/personalCenter/personalCenter"
                    + "?id=%s&hideTopView=1&showstatusbar=0&showBack=1";

    /** Id of the topic whose item the news list opened last. */
    public static String currentTopicId;
}
