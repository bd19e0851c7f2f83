/*
 * Bundles the signed-in user for a mini program in three forms: four plain fields, the full
 * UserInfoBean in info, and the H5-style XhJsUserInfoBean in userInfo. Every field starts null and
 * has its own setter, so a caller fills each form separately. Nothing keeps the forms in step with
 * each other.
 */
package com.dravator.basic.dao.model.others.jsbridge;

import com.dravator.basic.dao.model.response.user.UserInfoBean;

/**
 * The signed-in user as handed to a mini program: short fields, the whole user and the H5 user
 * info.
 */
public class GetUserInfoBean {
    private String id;
    private String name;
    private String avatar;
    private String phone;
    /**
     * The whole user object, set independently of id, name, avatar and phone.
     */
    private UserInfoBean info;
    /**
     * The H5-shaped copy of the user, filled apart from info and the plain fields.
     */
    private XhJsUserInfoBean userInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public UserInfoBean getInfo() {
        return info;
    }

    public void setInfo(UserInfoBean info) {
        this.info = info;
    }

    public XhJsUserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(XhJsUserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
