/*
 * Parcelable response whose only content is what BaseResponse holds; all parceling is delegated,
 * and CREATOR turns a parcel back into this type through the protected constructor.
 */
package com.dravator.basic.dao.model.response.allive;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class IsInShutupListResponse extends BaseResponse {
    public IsInShutupListResponse() {
    }

    /**
     * Reads nothing after the parent, matching writeToParcel, which writes nothing after super.
     */
    protected IsInShutupListResponse(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    public static final Creator<IsInShutupListResponse> CREATOR = new Creator<IsInShutupListResponse>() {
        @Override
        public IsInShutupListResponse createFromParcel(Parcel source) {
            return new IsInShutupListResponse(source);
        }

        @Override
        public IsInShutupListResponse[] newArray(int size) {
            return new IsInShutupListResponse[size];
        }
    };
}
