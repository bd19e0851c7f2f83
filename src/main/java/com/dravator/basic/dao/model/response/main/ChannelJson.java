/*
 * Records a channel's id, code, JSON path and version and passes them across a Parcel. Equality
 * rests on id and code alone, so collections treat entries for one channel as the same.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

/**
 * Where the device found a channel's list: the channel id, its code, the JSON file and its version.
 * Two entries for the same channel (id and code) are equal, whatever their versions.
 */
public class ChannelJson implements Parcelable {
    private String id;
    private String code;
    private String jsonPath;
    /**
     * Defaults to 0 when the no-argument constructor is used.
     */
    private long version;

    public ChannelJson() {
    }

    public ChannelJson(String id, String code, String jsonPath, long version) {
        this.id = id;
        this.code = code;
        this.jsonPath = jsonPath;
        this.version = version;
    }

    /**
     * Fields are read in the exact order writeToParcel writes them: three strings, then one long.
     */
    protected ChannelJson(Parcel in) {
        this.id = in.readString();
        this.code = in.readString();
        this.jsonPath = in.readString();
        this.version = in.readLong();
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelJson)) {
            return false;
        }
        ChannelJson other = (ChannelJson) o;
        // jsonPath is ignored as well as version, and TextUtils.equals counts two nulls as equal.
        // Example: ("7", "news", "a.json", 3) equals ("7", "news", "b.json", 5), and two entries
        // with null id and null code are also equal.
        return TextUtils.equals(id, other.id) && TextUtils.equals(code, other.code);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal entries get equal hash codes;
        // Objects.hash accepts nulls.
        return Objects.hash(id, code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.code);
        dest.writeString(this.jsonPath);
        dest.writeLong(this.version);
    }

    public static final Creator<ChannelJson> CREATOR = new Creator<ChannelJson>() {
        @Override
        public ChannelJson createFromParcel(Parcel source) {
            return new ChannelJson(source);
        }

        @Override
        public ChannelJson[] newArray(int size) {
            return new ChannelJson[size];
        }
    };
}
