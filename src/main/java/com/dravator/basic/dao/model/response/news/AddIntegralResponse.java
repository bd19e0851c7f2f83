/*
 * Extends the base response with four values: time and code as strings, power and integral as
 * ints. They are parceled after the base fields, and the class offers only getters.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class AddIntegralResponse extends BaseResponse {
    private String time;
    private int power;
    private int integral;
    private String code;

    public AddIntegralResponse() {
    }

    protected AddIntegralResponse(Parcel in) {
        // After super, reads time, power, integral and code in that order, the same order
        // writeToParcel uses. On an instance made with the empty constructor the two ints are 0.
        super(in);
        this.time = in.readString();
        this.power = in.readInt();
        this.integral = in.readInt();
        this.code = in.readString();
    }

    public String getTime() {
        return time;
    }

    public int getPower() {
        return power;
    }

    public int getIntegral() {
        return integral;
    }

    public String getCode() {
        return code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.time);
        dest.writeInt(this.power);
        dest.writeInt(this.integral);
        dest.writeString(this.code);
    }

    public static final Creator<AddIntegralResponse> CREATOR = new Creator<AddIntegralResponse>() {
        @Override
        public AddIntegralResponse createFromParcel(Parcel source) {
            return new AddIntegralResponse(source);
        }

        @Override
        public AddIntegralResponse[] newArray(int size) {
            return new AddIntegralResponse[size];
        }
    };
}
