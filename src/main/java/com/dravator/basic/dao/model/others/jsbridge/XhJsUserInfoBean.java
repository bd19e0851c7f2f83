/*
 * Holds the user's profile under the field names a web page reads, with plain names such as
 * username alongside member_ names such as member_name. It has setters only, so code fills it and
 * nothing here reads the fields back. Every field is a string and stays null until it is set.
 */
package com.dravator.basic.dao.model.others.jsbridge;

public class XhJsUserInfoBean {
    private String id;
    /**
     * id and userid are separate fields, and setting one leaves the other untouched.
     */
    private String userid;
    private String m2ouid;
    private String picurl;
    private String username;
    private String telephone;
    private String real_name;
    /**
     * The certificate field is a string, not a boolean; whatever text the caller passes is kept.
     */
    private String real_name_certificate;
    private String member_avatar;
    private String member_mobile;
    private String member_name;
    private String member_nickname;
    /**
     * member_status is a string, so any status code travels as text.
     */
    private String member_status;
    private String userTokenKey;
    private String user_identification;

    public void setId(String id) {
        this.id = id;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setM2ouid(String m2ouid) {
        this.m2ouid = m2ouid;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setReal_name_certificate(String real_name_certificate) {
        this.real_name_certificate = real_name_certificate;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setMember_nickname(String member_nickname) {
        this.member_nickname = member_nickname;
    }

    public void setMember_status(String member_status) {
        this.member_status = member_status;
    }

    public void setUserTokenKey(String userTokenKey) {
        this.userTokenKey = userTokenKey;
    }

    public void setUser_identification(String user_identification) {
        this.user_identification = user_identification;
    }
}
