/*
 * Wraps one XhJsUserInfoBean in the field userInfo, which only the setter can fill.
 */
package com.dravator.basic.dao.model.others.jsbridge;

public class XhJsUserParam {
    private XhJsUserInfoBean userInfo;

    public void setUserInfo(XhJsUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
