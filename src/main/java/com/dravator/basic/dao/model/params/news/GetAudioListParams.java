/*
 * Request parameters holding three strings on top of BaseParam: an audio id, a channel id and a
 * channel code. getMap adds all three to the inherited map. The Parcel write and the Parcel
 * constructor move them in one fixed order after the superclass data.
 */
package com.dravator.basic.dao.model.params.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetAudioListParams extends BaseParam {
    public static final Parcelable.Creator<GetAudioListParams> CREATOR = new Parcelable.Creator<GetAudioListParams>() {
        @Override
        public GetAudioListParams createFromParcel(Parcel source) {
            return new GetAudioListParams(source);
        }

        @Override
        public GetAudioListParams[] newArray(int size) {
            return new GetAudioListParams[size];
        }
    };
    private String audioId;
    private String channelId;
    private String channelCode;

    public GetAudioListParams() {
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        // All three keys are put on every call, so any field left unset appears with a null value
        // instead of being omitted.
        map.put("audioId", audioId);
        map.put("channelId", channelId);
        map.put("channelCode", channelCode);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order audioId, channelId, channelCode here must match the reads in the Parcel
        // constructor. All three are strings, so swapping two writes would silently swap the
        // restored values.
        dest.writeString(this.audioId);
        dest.writeString(this.channelId);
        dest.writeString(this.channelCode);
    }

    public GetAudioListParams(Parcel in) {
        super(in);
        this.audioId = in.readString();
        this.channelId = in.readString();
        this.channelCode = in.readString();
    }
}
