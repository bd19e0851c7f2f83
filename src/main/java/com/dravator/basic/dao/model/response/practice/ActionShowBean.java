/*
 * Subtype of BaseResponse with no state of its own; the Parcel constructor and writeToParcel
 * simply pass through to the base.
 */
package com.dravator.basic.dao.model.response.practice;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class ActionShowBean extends BaseResponse {
    public ActionShowBean() {
    }

    protected ActionShowBean(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * The platform looks this static field up by name when unparceling this type; without it,
     * reading fails.
     */
    public static final Creator<ActionShowBean> CREATOR = new Creator<ActionShowBean>() {
        @Override
        public ActionShowBean createFromParcel(Parcel source) {
            return new ActionShowBean(source);
        }

        @Override
        public ActionShowBean[] newArray(int size) {
            return new ActionShowBean[size];
        }
    };
}
