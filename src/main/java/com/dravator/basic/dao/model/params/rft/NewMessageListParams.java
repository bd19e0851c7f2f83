/*
 * Holds a channel id and a program id for a request. getMap adds both over the base entries, and
 * the Parcel methods store them after the base data in channelId-then-programId order, which is
 * the reverse of the order MessageListParams uses.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class NewMessageListParams extends BaseParam {
    public static final Parcelable.Creator<NewMessageListParams> CREATOR = new Parcelable.Creator<NewMessageListParams>() {
        @Override
        public NewMessageListParams createFromParcel(Parcel source) {
            return new NewMessageListParams(source);
        }

        @Override
        public NewMessageListParams[] newArray(int size) {
            return new NewMessageListParams[size];
        }
    };
    private String channelId;
    private String programId;

    public NewMessageListParams() {
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // Both ids are put as given; a null id is kept as a null value in the map.
        map.put("channelId", channelId);
        map.put("programId", programId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.channelId);
        dest.writeString(this.programId);
    }

    /**
     * Reads channelId before programId, the order writeToParcel uses. A mismatch would swap the
     * two strings without raising any error.
     */
    public NewMessageListParams(Parcel in) {
        super(in);
        this.channelId = in.readString();
        this.programId = in.readString();
    }
}
