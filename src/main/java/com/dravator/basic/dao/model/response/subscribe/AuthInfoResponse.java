/*
 * Describes one media review notice: media name and icon, review status and reason, change time,
 * media type, id and read state. In list responses the same class also carries a page of notices
 * in list and a page count in pages. It parcels itself after BaseResponse's part. Because list
 * nests more AuthInfoResponse objects, parceling recurses through each element.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class AuthInfoResponse extends BaseResponse {
    /** Read state of a review notice: unread until its detail page has been opened. */
    public static final String STATUS_UNREAD = "0";
    /**
     * Paired with STATUS_UNREAD. readStatus is a String, so compare it with equals, since ==
     * compares references.
     */
    public static final String STATUS_READ = "1";

    private String mediaIconUrl;
    private String mediaName;
    private String modifyTime;
    private String auditStatus;
    private int mediaType;
    private String auditReason;
    private String id;
    /**
     * Nested notices of this same class; writeList tags each one with its type, and the
     * constructor reads them back using this class's loader.
     */
    private List<AuthInfoResponse> list;
    private int pages;
    private String readStatus;

    public AuthInfoResponse() {
    }

    /**
     * Reads ten values after the base part, in exactly the order writeToParcel writes them. A new
     * field must be added at the same position in both methods.
     */
    protected AuthInfoResponse(Parcel in) {
        super(in);
        this.mediaIconUrl = in.readString();
        this.mediaName = in.readString();
        this.modifyTime = in.readString();
        this.auditStatus = in.readString();
        this.mediaType = in.readInt();
        this.auditReason = in.readString();
        this.id = in.readString();
        this.list = in.readArrayList(AuthInfoResponse.class.getClassLoader());
        this.pages = in.readInt();
        this.readStatus = in.readString();
    }

    public String getMediaIconUrl() {
        return mediaIconUrl;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public String getId() {
        return id;
    }

    public List<AuthInfoResponse> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.mediaIconUrl);
        dest.writeString(this.mediaName);
        dest.writeString(this.modifyTime);
        dest.writeString(this.auditStatus);
        dest.writeInt(this.mediaType);
        dest.writeString(this.auditReason);
        dest.writeString(this.id);
        // A null list goes out as a -1 length and is read back as null rather than as an empty
        // list.
        dest.writeList(this.list);
        dest.writeInt(this.pages);
        // readStatus is written last, so the constructor reads it last; setReadStatus changes only
        // this instance.
        dest.writeString(this.readStatus);
    }

    public static final Creator<AuthInfoResponse> CREATOR = new Creator<AuthInfoResponse>() {
        @Override
        public AuthInfoResponse createFromParcel(Parcel source) {
            return new AuthInfoResponse(source);
        }

        @Override
        public AuthInfoResponse[] newArray(int size) {
            return new AuthInfoResponse[size];
        }
    };
}
