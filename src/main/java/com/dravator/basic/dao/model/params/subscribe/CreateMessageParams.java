/*
 * Holds the content and mediaId of a message to create as public fields and passes them on after
 * the base class's own data, both as map entries and through Parcels.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class CreateMessageParams extends BaseParam {
    public static final Parcelable.Creator<CreateMessageParams> CREATOR = new Parcelable.Creator<CreateMessageParams>() {
        @Override
        public CreateMessageParams createFromParcel(Parcel source) {
            return new CreateMessageParams(source);
        }

        @Override
        public CreateMessageParams[] newArray(int size) {
            return new CreateMessageParams[size];
        }
    };
    public String content;
    public String mediaId;

    public CreateMessageParams() {
    }

    /**
     * Reads and writes the inherited userId. This class itself neither puts it in the map nor
     * writes it to the parcel.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * A null content or mediaId is stored as a null value, since HashMap accepts nulls.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("content", content);
        map.put("mediaId", mediaId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.mediaId);
    }

    /**
     * Order matches writeToParcel: base state, then content, then mediaId.
     */
    public CreateMessageParams(Parcel in) {
        super(in);
        this.content = in.readString();
        this.mediaId = in.readString();
    }
}
