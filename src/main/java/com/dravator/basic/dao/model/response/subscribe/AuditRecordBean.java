/*
 * Holds one audit record: an int audit status, an id, an operator phone string and an int media
 * type. Every field has a getter and a setter, and the four fields pass through an Android Parcel
 * as int, string, string, int.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

public class AuditRecordBean implements Parcelable {
    private int auditStatus;
    private String id;
    private String operatorPhone;
    private int mediaType;

    public AuditRecordBean() {
    }

    /**
     * Read order must match writeToParcel. The record starts and ends with an int, so swapping the
     * auditStatus and mediaType reads would not fail but would exchange their values.
     */
    protected AuditRecordBean(Parcel in) {
        this.auditStatus = in.readInt();
        this.id = in.readString();
        this.operatorPhone = in.readString();
        this.mediaType = in.readInt();
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.auditStatus);
        dest.writeString(this.id);
        dest.writeString(this.operatorPhone);
        dest.writeInt(this.mediaType);
    }

    public static final Creator<AuditRecordBean> CREATOR = new Creator<AuditRecordBean>() {
        @Override
        public AuditRecordBean createFromParcel(Parcel source) {
            return new AuditRecordBean(source);
        }

        @Override
        public AuditRecordBean[] newArray(int size) {
            return new AuditRecordBean[size];
        }
    };
}
