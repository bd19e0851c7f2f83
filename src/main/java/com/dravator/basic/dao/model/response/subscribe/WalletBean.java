package com.dravator.basic.dao.model.response.subscribe;

public class WalletBean {
    private String name;
    private int payType;
    private String money;

    public String getName() {
        return name;
    }

    public int getPayType() {
        return payType;
    }

    public String getMoney() {
        return money;
    }
}
