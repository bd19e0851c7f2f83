/*
 * Describes one person record by name, author type, face image path, member id and id, parcelled
 * as a string, an int, then three strings.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;
import android.os.Parcelable;

public class DGReporterBean implements Parcelable {
    private String name;
    private int authorType;
    private String faceImgPath;
    private String memberId;
    private String id;

    public DGReporterBean() {
    }

    /**
     * The int authorType sits second, between name and faceImgPath; reading it anywhere else would
     * shift every later string, so keep this order identical to writeToParcel.
     */
    protected DGReporterBean(Parcel in) {
        this.name = in.readString();
        this.authorType = in.readInt();
        this.faceImgPath = in.readString();
        this.memberId = in.readString();
        this.id = in.readString();
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the int as received; this class defines no constants for its values.
     */
    public int getAuthorType() {
        return authorType;
    }

    public String getFaceImgPath() {
        return faceImgPath;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.authorType);
        dest.writeString(this.faceImgPath);
        dest.writeString(this.memberId);
        dest.writeString(this.id);
    }

    /**
     * Android's required factory; createFromParcel delegates to the protected Parcel constructor.
     */
    public static final Creator<DGReporterBean> CREATOR = new Creator<DGReporterBean>() {
        @Override
        public DGReporterBean createFromParcel(Parcel source) {
            return new DGReporterBean(source);
        }

        @Override
        public DGReporterBean[] newArray(int size) {
            return new DGReporterBean[size];
        }
    };
}
