/*
 * Holds an app key and user token and derives an upper-case MD5 signature from them for e-card
 * requests.
 */
package com.dravator.basic.dao.model.params.hz;

import com.dravator.basic.common.utils.MD5Utils;
import com.dravator.basic.dao.constants.HZHttpConstants;

import java.util.Locale;

public class ECardParam {

    private String appKey = "YOUR_HZ_APP_KEY";
    private String userToken = HZHttpConstants.buildEncryptedToken();
    /**
     * Field initialisers run in declaration order, so appKey and userToken are already set when
     * getSignature runs here.
     */
    private String signature = getSignature();


    public ECardParam() {
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSignature() {
        // Recomputed on each call from the current appKey and userToken.
        return MD5Utils.md5("appKey="+appKey+"&userToken="+userToken+"&key=" + "YOUR_HZ_SIGN_KEY")
                .toUpperCase(Locale.ROOT);
    }

    public String getUserToken() {
        return userToken;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }


}
