/*
 * Turns the profile map returned by a third-party login into the ThirdLoginParams sent to sign in.
 * Fields are read by fixed keys, the platform picks a short type code, and the gender text becomes
 * a numeric code. The push client id is always added, and for QQ only, an app id read from
 * meta-data.
 */
package com.dravator.basic.core.utils;

import android.content.Context;
import android.text.TextUtils;

import com.igexin.sdk.PushManager;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dravator.basic.common.utils.MetaDataUtils;
import com.dravator.basic.dao.model.params.user.ThirdLoginParams;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.Map;

public class LoginUtil {

    /**
     * 构造第三方登录参数
     */
    public static ThirdLoginParams createThirdLoginParams(Context context, SHARE_MEDIA platform, Map<String, String> map) {
        // The id key depends on site and platform: with SiteUtil.isSiteL() true, WEIXIN and QQ
        // read "openid". SINA, and every platform on other sites, read "uid". A platform other
        // than the three below leaves type as "".
        String openId = map.get(SiteUtil.isSiteL() && platform != SHARE_MEDIA.SINA ? "openid" : "uid");
        String name = map.get("name");
        String sex = map.get("gender");
        String headImg = map.get("iconurl");
        String refreshToken = map.get("refreshToken");
        String accessToken = map.get("accessToken");
        String type = "";
        int genderI = 0;
        if (platform == SHARE_MEDIA.WEIXIN) {
            type = "wx";
        } else if (platform == SHARE_MEDIA.QQ) {
            type = "qq";
        } else if (platform == SHARE_MEDIA.SINA) {
            type = "wb";
        }
        // Gender text 男 gives 1 and 女 gives 2; a missing or other value keeps 0, so setSex
        // receives "0".
        if (TextUtils.equals("男", sex)) {
            genderI = 1;
        } else if (TextUtils.equals("女", sex)) {
            genderI = 2;
        }
        ThirdLoginParams params = new ThirdLoginParams();
        params.setHeadimg(headImg);
        params.setSex(genderI + "");
        params.setUsername(name);
        params.setOpenid(openId);
        params.setType(type);
        params.setDeviceToken(PushManager.getInstance().getClientid(context));
        params.setRefreshToken(refreshToken);
        params.setAccessToken(accessToken);
        if (platform == SHARE_MEDIA.QQ) {
            String qqAppIdKey = "QQ_APPID";
            params.setOauthConsumerKey(MetaDataUtils.getMetaData(qqAppIdKey));
        }
        return params;
    }

}
