/*
 * Collects request parameters: three strings, fileNames, channelType and ossType, and an int
 * resourceType. getMap turns them into four map entries after the base call, and writeToParcel and
 * the Parcel constructor move them in one fixed order.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class OSSConfigParams extends BaseParam {
    public static final Parcelable.Creator<OSSConfigParams> CREATOR = new Parcelable.Creator<OSSConfigParams>() {
        @Override
        public OSSConfigParams createFromParcel(Parcel source) {
            return new OSSConfigParams(source);
        }

        @Override
        public OSSConfigParams[] newArray(int size) {
            return new OSSConfigParams[size];
        }
    };
    /**
     * Kept as one string; the class neither splits nor joins names, so any list format is up to
     * the caller.
     */
    private String fileNames;
    private String channelType;
    private String ossType;
    private int resourceType;

    public OSSConfigParams() {
    }

    public String getFileNames() {
        return fileNames;
    }

    public void setFileNames(String fileNames) {
        this.fileNames = fileNames;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getOssType() {
        return ossType;
    }

    public void setOssType(String ossType) {
        this.ossType = ossType;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("fileNames", fileNames);
        map.put("channelType", channelType);
        map.put("ossType", ossType);
        // resourceType is the only number here and is sent as text, so an unset value goes out as
        // "0" rather than being left out.
        map.put("resourceType", String.valueOf(resourceType));
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The three strings and the int are written in the same order the Parcel constructor reads
        // them; reordering either side without the other shifts every later value.
        dest.writeString(this.fileNames);
        dest.writeString(this.channelType);
        dest.writeString(this.ossType);
        dest.writeInt(this.resourceType);
    }

    public OSSConfigParams(Parcel in) {
        super(in);
        this.fileNames = in.readString();
        this.channelType = in.readString();
        this.ossType = in.readString();
        this.resourceType = in.readInt();
    }
}
