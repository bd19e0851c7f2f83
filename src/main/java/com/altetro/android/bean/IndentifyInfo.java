/*
 * Carries one user's verified identity as a response object: it extends CommonResponse and adds
 * five string fields, each read and written through a plain getter and setter.
 */
package com.altetro.android.bean;

import com.dravator.basic.common.base.CommonResponse;

/**
 * The identity a user verified: name, ID number, phone and the two ID-card photos (base64).
 */
public class IndentifyInfo extends CommonResponse {
    private String idName;
    private String idCard;
    private String phone;
    private String cardFront;
    private String cardBack;

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCardFront() {
        return cardFront;
    }

    /**
     * The value is stored as given, with no check or decoding, so a null or empty photo string
     * passes through unchanged.
     */
    public void setCardFront(String cardFront) {
        this.cardFront = cardFront;
    }

    public String getCardBack() {
        return cardBack;
    }

    public void setCardBack(String cardBack) {
        this.cardBack = cardBack;
    }
}
