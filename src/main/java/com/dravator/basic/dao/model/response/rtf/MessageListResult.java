/*
 * Wraps a list of messages from a response and parcels it after the base response's fields.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class MessageListResult extends BaseResponse {
    private List<MessageBean> list;

    public MessageListResult() {
    }

    protected MessageListResult(Parcel in) {
        super(in);
        this.list = in.createTypedArrayList(MessageBean.CREATOR);
    }

    public List<MessageBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, matching the constructor, which calls super(in) before it
        // reads the list. A null list is written as a marker and read back as null.
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.list);
    }

    public static final Creator<MessageListResult> CREATOR = new Creator<MessageListResult>() {
        @Override
        public MessageListResult createFromParcel(Parcel source) {
            return new MessageListResult(source);
        }

        @Override
        public MessageListResult[] newArray(int size) {
            return new MessageListResult[size];
        }
    };
}
