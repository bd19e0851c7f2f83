/*
 * Holds eleven request fields: three identifier strings, a numeric type, five resource values, a
 * text and a phone string. They leave the object in two ways. getMap turns them into string
 * key-value pairs on top of the base entries. writeToParcel and the Parcel constructor copy them
 * through a Parcel. The write and read sequences list the fields in the same order with the same
 * types, base class first; any mismatch would misread every field after it.
 */
package com.dravator.basic.dao.model.params.rft;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class AddRTFCommandParams extends BaseParam {
    public static final Parcelable.Creator<AddRTFCommandParams> CREATOR = new Parcelable.Creator<AddRTFCommandParams>() {
        @Override
        public AddRTFCommandParams createFromParcel(Parcel source) {
            return new AddRTFCommandParams(source);
        }

        @Override
        public AddRTFCommandParams[] newArray(int size) {
            return new AddRTFCommandParams[size];
        }
    };
    private String commentType;
    private String programId;
    private String channelId;
    /**
     * The type and the resource int fields default to 0 when never set, and are then sent as "0".
     */
    private int type;
    private int resourceType;
    private int resourceWidth;
    private int resourceHeight;
    /**
     * A long, not an int. It is parcelled with writeLong/readLong and turned into text with
     * String.valueOf(long), so a value such as 5000000000 survives both paths without truncation.
     */
    private long resourceLength;
    private String resourcePath;
    private String txt;
    private String phone;

    public AddRTFCommandParams() {
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public int getResourceWidth() {
        return resourceWidth;
    }

    public void setResourceWidth(int resourceWidth) {
        this.resourceWidth = resourceWidth;
    }

    public int getResourceHeight() {
        return resourceHeight;
    }

    public void setResourceHeight(int resourceHeight) {
        this.resourceHeight = resourceHeight;
    }

    public long getResourceLength() {
        return resourceLength;
    }

    public void setResourceLength(long resourceLength) {
        this.resourceLength = resourceLength;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base entries are put in first, then these keys, so a key here that matches a base
        // key replaces the base value. String fields left null are stored as null values, which
        // HashMap accepts. Numbers become decimal text, e.g. resourceWidth 1080 becomes "1080".
        super.getMap();
        map.put("commentType", commentType);
        map.put("programId", programId);
        map.put("channelId", channelId);
        map.put("type", String.valueOf(type));
        map.put("resourceType", String.valueOf(resourceType));
        map.put("resourceWidth", String.valueOf(resourceWidth));
        map.put("resourceHeight", String.valueOf(resourceHeight));
        map.put("resourceLength", String.valueOf(resourceLength));
        map.put("resourcePath", resourcePath);
        map.put("txt", txt);
        map.put("phone", phone);
        return map;
    }

    @Override
    public int describeContents() {
        // Zero flags that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data first, then the eleven fields in declaration order; the Parcel constructor
        // reads them back in exactly this sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(this.commentType);
        dest.writeString(this.programId);
        dest.writeString(this.channelId);
        dest.writeInt(this.type);
        dest.writeInt(this.resourceType);
        dest.writeInt(this.resourceWidth);
        dest.writeInt(this.resourceHeight);
        // writeLong here pairs with readLong in the constructor. Changing only one side to an int
        // would misalign every later read.
        dest.writeLong(this.resourceLength);
        dest.writeString(this.resourcePath);
        dest.writeString(this.txt);
        dest.writeString(this.phone);
    }

    /**
     * Reads the base data first so the parcel position is past it before the subclass fields are
     * read. Strings written as null with writeString come back as null.
     */
    public AddRTFCommandParams(Parcel in) {
        super(in);
        this.commentType = in.readString();
        this.programId = in.readString();
        this.channelId = in.readString();
        this.type = in.readInt();
        this.resourceType = in.readInt();
        this.resourceWidth = in.readInt();
        this.resourceHeight = in.readInt();
        this.resourceLength = in.readLong();
        this.resourcePath = in.readString();
        this.txt = in.readString();
        this.phone = in.readString();
    }
}
