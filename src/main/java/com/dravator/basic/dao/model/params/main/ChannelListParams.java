/*
 * Gathers the options for a channel list request: a parent pid, several codes, a name, source and
 * other-site values, a JSON path, a version number and two flags. getMap writes all eleven fields
 * into the map that BaseParam prepares and turns the booleans and the long into text. The Parcel
 * methods carry the same eleven fields between components. The write order in writeToParcel must
 * match the read order in the Parcel constructor field for field, after the superclass has handled
 * its own part.
 */
package com.dravator.basic.dao.model.params.main;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class ChannelListParams extends BaseParam {
    public static final Parcelable.Creator<ChannelListParams> CREATOR = new Parcelable.Creator<ChannelListParams>() {
        @Override
        public ChannelListParams createFromParcel(Parcel source) {
            return new ChannelListParams(source);
        }

        @Override
        public ChannelListParams[] newArray(int size) {
            return new ChannelListParams[size];
        }
    };
    private String code;
    private String pid;
    private boolean useCache;
    private String jsonPath;
    private boolean useLocalSort;
    private long version;
    private String longCode;
    private String name;
    private String sourceType;
    private String otherChannel;
    private String otherSite;

    /**
     * Every String field starts null, both flags false and version 0.
     */
    public ChannelListParams() {
    }

    /**
     * Sets only pid. A getMap call right after this constructor sends pid, "false" for both flags,
     * "0" for version and null values under the other keys.
     */
    public ChannelListParams(String pid) {
        this.pid = pid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public String getJsonPath() {
        return jsonPath;
    }

    public void setJsonPath(String jsonPath) {
        this.jsonPath = jsonPath;
    }

    public boolean isUseLocalSort() {
        return useLocalSort;
    }

    public void setUseLocalSort(boolean useLocalSort) {
        this.useLocalSort = useLocalSort;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public String getLongCode() {
        return longCode;
    }

    public void setLongCode(String longCode) {
        this.longCode = longCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getOtherChannel() {
        return otherChannel;
    }

    public void setOtherChannel(String otherChannel) {
        this.otherChannel = otherChannel;
    }

    public String getOtherSite() {
        return otherSite;
    }

    public void setOtherSite(String otherSite) {
        this.otherSite = otherSite;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Every key is put unconditionally, so a null String field becomes a key with a null value
        // rather than a missing key.
        super.getMap();
        map.put("code", code);
        map.put("pid", pid);
        // String.valueOf turns a boolean into "true" or "false", and turns a long into its decimal
        // text, for example 0L into "0".
        map.put("useCache", String.valueOf(useCache));
        map.put("jsonPath", jsonPath);
        map.put("useLocalSort", String.valueOf(useLocalSort));
        map.put("version", String.valueOf(version));
        map.put("longCode", longCode);
        map.put("name", name);
        map.put("sourceType", sourceType);
        map.put("otherChannel", otherChannel);
        map.put("otherSite", otherSite);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.code);
        dest.writeString(this.pid);
        // Each flag is written as a byte, 1 for true and 0 for false. The Parcel constructor reads
        // any non-zero byte back as true.
        dest.writeByte(this.useCache ? (byte) 1 : (byte) 0);
        dest.writeString(this.jsonPath);
        dest.writeByte(this.useLocalSort ? (byte) 1 : (byte) 0);
        // version is a long and must be read back with readLong. Reading it with readInt would
        // take the wrong number of bytes and misalign every field after it.
        dest.writeLong(this.version);
        dest.writeString(this.longCode);
        dest.writeString(this.name);
        dest.writeString(this.sourceType);
        dest.writeString(this.otherChannel);
        dest.writeString(this.otherSite);
    }

    /**
     * Mirrors writeToParcel field for field. Adding a field means inserting its write and its read
     * at the same position in both methods.
     */
    public ChannelListParams(Parcel in) {
        super(in);
        this.code = in.readString();
        this.pid = in.readString();
        // Turns the byte written for useCache back into a boolean: 0 gives false, anything else
        // gives true.
        this.useCache = in.readByte() != 0;
        this.jsonPath = in.readString();
        this.useLocalSort = in.readByte() != 0;
        this.version = in.readLong();
        this.longCode = in.readString();
        this.name = in.readString();
        this.sourceType = in.readString();
        this.otherChannel = in.readString();
        this.otherSite = in.readString();
    }
}
