/*
 * Carries one page of push messages as a typed list plus a noMoreData flag, on top of the
 * BaseResponse fields. The list goes into the parcel before the flag, and the constructor reads
 * them in that order.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class PushMessageResponse extends BaseResponse {
    private List<PushMsgChildEntity> list;
    private boolean noMoreData;

    public PushMessageResponse() {
    }

    protected PushMessageResponse(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(PushMsgChildEntity.CREATOR);
        // A boolean is stored as one byte, so any nonzero byte reads back as true.
        this.noMoreData = in.readByte() != 0;
    }

    public List<PushMsgChildEntity> getList() {
        return list;
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeTypedList stores no class names, so reading needs PushMsgChildEntity.CREATOR passed
        // in; a null list comes back as null.
        dest.writeTypedList(this.list);
        dest.writeByte(this.noMoreData ? (byte) 1 : (byte) 0);
    }

    public static final Creator<PushMessageResponse> CREATOR = new Creator<PushMessageResponse>() {
        @Override
        public PushMessageResponse createFromParcel(Parcel source) {
            return new PushMessageResponse(source);
        }

        @Override
        public PushMessageResponse[] newArray(int size) {
            return new PushMessageResponse[size];
        }
    };
}
