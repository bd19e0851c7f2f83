/*
 * Holds one wallet entry as money text, a name and an int payType; it is a plain value holder with
 * no Parcel support.
 */
package com.dravator.basic.dao.model.response.subscribe;

public class WalletBean {
    private String name;
    private int payType;
    private String money;

    public WalletBean(String money, String name) {
        // Sets payType to 0; note that money comes before name in both constructors.
        this(money, name, 0);
    }

    public WalletBean(String money, String name, int payType) {
        this.money = money;
        this.name = name;
        this.payType = payType;
    }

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
