/*
 * Packs three string identifiers, for an audio item, a group and a channel, into request
 * parameters: getMap appends them to the inherited map and the Parcelable methods serialise them
 * after the parent's own fields. The three strings travel through the parcel in the fixed order
 * audioId, groupId, channelId.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class GetTopicAudioAroundParams extends BaseParam {
    public static final Parcelable.Creator<GetTopicAudioAroundParams> CREATOR = new Parcelable.Creator<GetTopicAudioAroundParams>() {
        @Override
        public GetTopicAudioAroundParams createFromParcel(Parcel source) {
            return new GetTopicAudioAroundParams(source);
        }

        @Override
        public GetTopicAudioAroundParams[] newArray(int size) {
            return new GetTopicAudioAroundParams[size];
        }
    };
    private String audioId;
    private String groupId;
    private String channelId;

    public GetTopicAudioAroundParams() {
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("audioId", audioId);
        map.put("groupId", groupId);
        map.put("channelId", channelId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.audioId);
        dest.writeString(this.groupId);
        dest.writeString(this.channelId);
    }

    public GetTopicAudioAroundParams(Parcel in) {
        super(in);
        this.audioId = in.readString();
        this.groupId = in.readString();
        this.channelId = in.readString();
    }
}
