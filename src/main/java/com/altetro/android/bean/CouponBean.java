/*
 * Holds one coupon or activity entry as plain strings with getters and setters and no logic of its
 * own. Fields that look numeric (discount type, step amount, discount value, level number) start
 * as "0", and the other fields start as "". A freshly built instance therefore returns no nulls
 * until a setter stores one.
 */
package com.altetro.android.bean;

public class CouponBean {
    private String deadline = "";
    /**
     * Numeric-looking values are kept as text, so any caller doing arithmetic must parse them
     * itself and handle text that is not a number.
     */
    private String discountType = "0";
    private String effective = "";
    private String interestName = "";
    private String stepAmount = "0";
    private String discountValue = "0";
    private String verificationCode = "";
    private String activityNum = "";
    private String activityName = "";
    private String activityStatus = "";
    private String levelNum = "0";
    /**
     * points starts as an empty string, so an unset value reads as "" rather than "0".
     */
    private String points = "";

    public String getActivityName() {
        return activityName;
    }

    public String getActivityNum() {
        return activityNum;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getDeadline() {
        return deadline;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public String getEffective() {
        return effective;
    }

    public String getInterestName() {
        return interestName;
    }

    public String getLevelNum() {
        return levelNum;
    }

    public String getPoints() {
        return points;
    }

    public String getStepAmount() {
        return stepAmount;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    /**
     * Setters store their argument as given, with no null or format check, and so can replace the
     * non-null defaults.
     */
    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityNum(String activityNum) {
        this.activityNum = activityNum;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public void setEffective(String effective) {
        this.effective = effective;
    }

    public void setInterestName(String interestName) {
        this.interestName = interestName;
    }

    public void setLevelNum(String levelNum) {
        this.levelNum = levelNum;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setStepAmount(String stepAmount) {
        this.stepAmount = stepAmount;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
