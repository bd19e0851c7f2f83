/*
 * Carries a channel's id, name, thumb and jsonPath on top of the base response fields, and moves
 * them across a Parcel so the object can pass between Android components.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

/**
 * A channel's own information: its name, icon and the address of its JSON file.
 */
public class ChannelInfoResponse extends BaseResponse {
    /**
     * There are no setters, so apart from the parcel constructor nothing in this class assigns
     * these four strings, and each may be null.
     */
    private String id;
    private String name;
    private String thumb;
    private String jsonPath;

    public ChannelInfoResponse() {
    }

    protected ChannelInfoResponse(Parcel in) {
        // The base fields come first in the parcel because writeToParcel writes them before this
        // class's own values.
        super(in);
        this.id = in.readString();
        this.name = in.readString();
        this.thumb = in.readString();
        this.jsonPath = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order id, name, thumb, jsonPath must match the read order in the parcel
        // constructor, or each value lands in the wrong field.
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.thumb);
        dest.writeString(this.jsonPath);
    }

    public static final Creator<ChannelInfoResponse> CREATOR = new Creator<ChannelInfoResponse>() {
        @Override
        public ChannelInfoResponse createFromParcel(Parcel source) {
            return new ChannelInfoResponse(source);
        }

        @Override
        public ChannelInfoResponse[] newArray(int size) {
            return new ChannelInfoResponse[size];
        }
    };
}
