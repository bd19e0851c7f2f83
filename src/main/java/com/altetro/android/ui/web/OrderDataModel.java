package com.altetro.android.ui.web;

/**
 * An order created for a payment from a city-service page: its id, the pay way ("2" UnionPay,
 * "3"/"4" wallet app) and, for UnionPay, the transaction number to pay with.
 */
public class OrderDataModel {
    private String orderId;
    private String payType;
    private String uacTn;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getUacTn() {
        return uacTn;
    }

    public void setUacTn(String uacTn) {
        this.uacTn = uacTn;
    }
}
