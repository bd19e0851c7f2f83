/*
 * Adds nothing to BaseResponse2 except its own CREATOR, so it parcels the transport fields, code
 * and message exactly as its parent does.
 */
package com.dravator.basic.common.base;

import android.os.Parcel;

/**
 * The plain code/message answer of the material and short-video upload steps.
 */
public class CommonResponse2 extends BaseResponse2 {

    public CommonResponse2() {
    }

    public CommonResponse2(Parcel in) {
        super(in);
    }

    public static final Creator<CommonResponse2> CREATOR = new Creator<CommonResponse2>() {
        @Override
        public CommonResponse2 createFromParcel(Parcel source) {
            return new CommonResponse2(source);
        }

        @Override
        public CommonResponse2[] newArray(int size) {
            return new CommonResponse2[size];
        }
    };
}
