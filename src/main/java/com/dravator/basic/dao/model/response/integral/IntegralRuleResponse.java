/*
 * Carries the points rule text on top of the shared BaseResponse fields and parcels it. The base
 * part is written and read first, then ruleDescribe.
 */
package com.dravator.basic.dao.model.response.integral;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class IntegralRuleResponse extends BaseResponse {
    private String ruleDescribe;

    public IntegralRuleResponse() {
    }

    /**
     * super(in) has to run before ruleDescribe is read, because writeToParcel writes the base
     * fields ahead of it.
     */
    protected IntegralRuleResponse(Parcel in) {
        super(in);
        this.ruleDescribe = in.readString();
    }

    public String getRuleDescribe() {
        return ruleDescribe;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.ruleDescribe);
    }

    public static final Creator<IntegralRuleResponse> CREATOR = new Creator<IntegralRuleResponse>() {
        @Override
        public IntegralRuleResponse createFromParcel(Parcel source) {
            return new IntegralRuleResponse(source);
        }

        @Override
        public IntegralRuleResponse[] newArray(int size) {
            return new IntegralRuleResponse[size];
        }
    };
}
