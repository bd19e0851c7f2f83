/*
 * Holds a user's available points count plus a grade name and a grade string, and round-trips them
 * through an Android Parcel after the BaseResponse fields. The constructor and writeToParcel must
 * keep the same order: base fields, then the int, then the two strings.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class PersonalIntegralResponse extends BaseResponse {
    private int availableIntegral;
    private String gradeName;
    private String grade;

    public PersonalIntegralResponse() {
    }

    /**
     * Reading out of order would shift every later value, for example loading the gradeName text
     * into grade.
     */
    protected PersonalIntegralResponse(Parcel in) {
        super(in);
        this.availableIntegral = in.readInt();
        this.gradeName = in.readString();
        this.grade = in.readString();
    }

    public int getAvailableIntegral() {
        return availableIntegral;
    }

    public String getGradeName() {
        return gradeName;
    }

    public String getGrade() {
        return grade;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // These fields follow the base data because the constructor calls super(in) before reading
        // them.
        dest.writeInt(this.availableIntegral);
        dest.writeString(this.gradeName);
        dest.writeString(this.grade);
    }

    public static final Creator<PersonalIntegralResponse> CREATOR = new Creator<PersonalIntegralResponse>() {
        @Override
        public PersonalIntegralResponse createFromParcel(Parcel source) {
            return new PersonalIntegralResponse(source);
        }

        @Override
        public PersonalIntegralResponse[] newArray(int size) {
            return new PersonalIntegralResponse[size];
        }
    };
}
