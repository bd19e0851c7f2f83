/*
 * Holds the eight text fields of a material upload request and exposes them two ways. getMap
 * writes each one into the inherited map under a key equal to its field name, and the parcel
 * methods carry them through a Parcel. Setters are the only way to fill the fields, since the
 * no-arg constructor leaves them all null. The Parcel constructor reads the base fields and then
 * the eight strings in the same order writeToParcel wrote them.
 */
package com.dravator.basic.dao.model.params.material;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;

public class UploadMaterialParams extends BaseParam {
    public static final Parcelable.Creator<UploadMaterialParams> CREATOR = new Parcelable.Creator<UploadMaterialParams>() {
        @Override
        public UploadMaterialParams createFromParcel(Parcel source) {
            return new UploadMaterialParams(source);
        }

        @Override
        public UploadMaterialParams[] newArray(int size) {
            return new UploadMaterialParams[size];
        }
    };
    /**
     * All eight fields are plain strings with no checks; any that are never set stay null.
     */
    private String activityId;
    private String info;
    private String source;
    private String uploaderId;
    private String uploaderName;
    private String orgId;
    private String orgName;
    private String attach;

    public UploadMaterialParams() {
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUploaderId() {
        return uploaderId;
    }

    public void setUploaderId(String uploaderId) {
        this.uploaderId = uploaderId;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public void setUploaderName(String uploaderName) {
        this.uploaderName = uploaderName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getAttach() {
        return attach;
    }

    public void setAttach(String attach) {
        this.attach = attach;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The entries below are put after the base call, so any same-named key already in the map
        // ends up holding this class's value.
        super.getMap();
        // Every key is put even when its value is null, so after this method the map holds all
        // eight keys.
        map.put("activityId", activityId);
        map.put("info", info);
        map.put("source", source);
        map.put("uploaderId", uploaderId);
        map.put("uploaderName", uploaderName);
        map.put("orgId", orgId);
        map.put("orgName", orgName);
        map.put("attach", attach);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, and the Parcel constructor must call super(in) first to read them
        // back before these strings.
        super.writeToParcel(dest, flags);
        dest.writeString(this.activityId);
        dest.writeString(this.info);
        dest.writeString(this.source);
        dest.writeString(this.uploaderId);
        dest.writeString(this.uploaderName);
        dest.writeString(this.orgId);
        dest.writeString(this.orgName);
        dest.writeString(this.attach);
    }

    public UploadMaterialParams(Parcel in) {
        super(in);
        // Reads must mirror writeToParcel exactly. Swapping info and source here would not fail;
        // it would silently give each field the other's value, since both are strings.
        this.activityId = in.readString();
        this.info = in.readString();
        this.source = in.readString();
        this.uploaderId = in.readString();
        this.uploaderName = in.readString();
        this.orgId = in.readString();
        this.orgName = in.readString();
        this.attach = in.readString();
    }
}
