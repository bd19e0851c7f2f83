/*
 * Plain data holder for one prize entry, offering getters only and not Parcelable. Nothing in the
 * class assigns its fields, so each stays null, or false for expire, unless something outside the
 * class sets it.
 */
package com.dravator.basic.dao.model.response.user;

public class PrizeListData {
    private String imgPath;
    private String itemCode;
    private String objName;
    private String createTime;
    private String lotteryName;
    private boolean expire;
    private String phone;

    public String getImgPath() {
        return imgPath;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getObjName() {
        return objName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public boolean isExpire() {
        return expire;
    }

    public String getPhone() {
        return phone;
    }
}
