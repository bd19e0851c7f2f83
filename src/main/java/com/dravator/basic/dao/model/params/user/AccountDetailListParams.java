/*
 * Gathers the inputs for an account detail list request: a business code, a flow value, a token, a
 * lessee code, a month, a page number and an account id. getMap copies them into the shared string
 * map after BaseParam's step. writeToParcel and the Parcel constructor move the same seven fields
 * through a Parcel in one matching order.
 */
package com.dravator.basic.dao.model.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AccountDetailListParams extends BaseParam {
    public static final Parcelable.Creator<AccountDetailListParams> CREATOR = new Parcelable.Creator<AccountDetailListParams>() {
        @Override
        public AccountDetailListParams createFromParcel(Parcel source) {
            return new AccountDetailListParams(source);
        }

        @Override
        public AccountDetailListParams[] newArray(int size) {
            return new AccountDetailListParams[size];
        }
    };
    private String businessCode;
    /**
     * Because this is an int, the key is always present in the map, and it is sent as "0" when
     * left unset.
     */
    private int flow;
    private String utoken;
    private String lesseeCode;
    /**
     * Stored and sent as a string exactly as given. No format is checked here.
     */
    private String month;
    private int pageNum;
    private String accountId;

    public AccountDetailListParams() {
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public int getFlow() {
        return flow;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public String getUtoken() {
        return utoken;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    public String getLesseeCode() {
        return lesseeCode;
    }

    public void setLesseeCode(String lesseeCode) {
        this.lesseeCode = lesseeCode;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Each put replaces any entry the parent may have placed under the same key, even when this
     * class's value is null. For example, a "utoken" set earlier would be overwritten.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("businessCode", businessCode);
        map.put("flow", String.valueOf(flow));
        map.put("utoken", utoken);
        map.put("lesseeCode", lesseeCode);
        map.put("month", month);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("accountId", accountId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is part of the format: parent data, then String, int, String, String, String, int,
     * String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.businessCode);
        dest.writeInt(this.flow);
        dest.writeString(this.utoken);
        dest.writeString(this.lesseeCode);
        dest.writeString(this.month);
        dest.writeInt(this.pageNum);
        dest.writeString(this.accountId);
    }

    /**
     * Must mirror writeToParcel exactly. Adding a field means inserting its write and its read at
     * the same position in both.
     */
    public AccountDetailListParams(Parcel in) {
        super(in);
        this.businessCode = in.readString();
        this.flow = in.readInt();
        this.utoken = in.readString();
        this.lesseeCode = in.readString();
        this.month = in.readString();
        this.pageNum = in.readInt();
        this.accountId = in.readString();
    }
}
