/*
 * Carries a region, bucket name, endpoint, access key id, access key secret and security token as
 * strings, plus two string lists, fileUrl and objectName, on top of the response base. None of
 * these values has a setter, so each stays as read from the parcel or as left by construction. The
 * parcel order is the base fields, then fileUrl, then the six strings, then objectName, and the
 * constructor mirrors that order exactly.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.List;

public class OSSConfigBean extends BaseResponse {
    private List<String> fileUrl;
    private String region;
    private String bucketName;
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String endPoint;
    private List<String> objectName;

    public OSSConfigBean() {
    }

    protected OSSConfigBean(Parcel in) {
        super(in);
        // createStringArrayList pairs with writeStringList: a list written as null comes back
        // null, and an empty list comes back empty.
        this.fileUrl = in.createStringArrayList();
        this.region = in.readString();
        this.bucketName = in.readString();
        this.accessKeyId = in.readString();
        this.accessKeySecret = in.readString();
        this.securityToken = in.readString();
        this.endPoint = in.readString();
        // The second string list is read last because it is written last. Any field inserted
        // between the two lists needs the same insertion in writeToParcel.
        this.objectName = in.createStringArrayList();
    }

    public List<String> getFileUrl() {
        return fileUrl;
    }

    public String getRegion() {
        return region;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public List<String> getObjectName() {
        return objectName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.fileUrl);
        dest.writeString(this.region);
        dest.writeString(this.bucketName);
        dest.writeString(this.accessKeyId);
        dest.writeString(this.accessKeySecret);
        dest.writeString(this.securityToken);
        dest.writeString(this.endPoint);
        dest.writeStringList(this.objectName);
    }

    public static final Creator<OSSConfigBean> CREATOR = new Creator<OSSConfigBean>() {
        @Override
        public OSSConfigBean createFromParcel(Parcel source) {
            return new OSSConfigBean(source);
        }

        @Override
        public OSSConfigBean[] newArray(int size) {
            return new OSSConfigBean[size];
        }
    };
}
