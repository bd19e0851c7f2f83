/*
 * Holds one application record for a media account: its type, location names and codes, source
 * type, icon url, ids, the applicant's identity and contact details, an introduction, organization
 * contacts, a media code, attached MediaFileBean files, group id and names, and a service
 * authority string. It copies itself through an Android Parcel, and all twenty-one fields must be
 * read back in the exact order they are written.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ApplyRecordBean implements Parcelable {
    /**
     * The numeric type code. Every other field except files is a string.
     */
    private int mediaType;
    private String city;
    private String cityCode;
    private String province;
    private String country;
    private String countryCode;
    private String sourceType;
    private String mediaIconUrl;
    private String mediaId;
    private String idcard;
    private String realName;
    private String mediaName;
    private String mediaPhone;
    private String introduction;
    private String organizationEmail;
    private String organizationPhone;
    private String mediaCode;
    private List<MediaFileBean> files;
    private String groupId;
    private String groupNames;
    private String serviceAuthority;

    public ApplyRecordBean() {
    }

    /**
     * Order: mediaType, then sixteen strings from city to mediaCode, then files, then groupId,
     * groupNames and serviceAuthority. Because most fields are strings, swapping two reads does
     * not fail; it quietly puts one value into another field, so change both methods together.
     */
    protected ApplyRecordBean(Parcel in) {
        this.mediaType = in.readInt();
        this.city = in.readString();
        this.cityCode = in.readString();
        this.province = in.readString();
        this.country = in.readString();
        this.countryCode = in.readString();
        this.sourceType = in.readString();
        this.mediaIconUrl = in.readString();
        this.mediaId = in.readString();
        this.idcard = in.readString();
        this.realName = in.readString();
        this.mediaName = in.readString();
        this.mediaPhone = in.readString();
        this.introduction = in.readString();
        this.organizationEmail = in.readString();
        this.organizationPhone = in.readString();
        this.mediaCode = in.readString();
        // The files list is rebuilt with MediaFileBean.CREATOR and stays null if null was written.
        // It must stay at the same position as writeTypedList below.
        this.files = in.createTypedArrayList(MediaFileBean.CREATOR);
        this.groupId = in.readString();
        this.groupNames = in.readString();
        this.serviceAuthority = in.readString();
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getMediaIconUrl() {
        return mediaIconUrl;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getRealName() {
        return realName;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaPhone() {
        return mediaPhone;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getOrganizationEmail() {
        return organizationEmail;
    }

    public String getOrganizationPhone() {
        return organizationPhone;
    }

    public String getMediaCode() {
        return mediaCode;
    }

    /**
     * May be null after a parcel round trip if a null list was written.
     */
    public List<MediaFileBean> getFiles() {
        return files;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupNames() {
        return groupNames;
    }

    public String getServiceAuthority() {
        return serviceAuthority;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mediaType);
        dest.writeString(this.city);
        dest.writeString(this.cityCode);
        dest.writeString(this.province);
        dest.writeString(this.country);
        dest.writeString(this.countryCode);
        dest.writeString(this.sourceType);
        dest.writeString(this.mediaIconUrl);
        dest.writeString(this.mediaId);
        dest.writeString(this.idcard);
        dest.writeString(this.realName);
        dest.writeString(this.mediaName);
        dest.writeString(this.mediaPhone);
        dest.writeString(this.introduction);
        dest.writeString(this.organizationEmail);
        dest.writeString(this.organizationPhone);
        dest.writeString(this.mediaCode);
        // Sits between mediaCode and groupId, and the Parcel constructor reads it at exactly this
        // spot.
        dest.writeTypedList(this.files);
        dest.writeString(this.groupId);
        dest.writeString(this.groupNames);
        dest.writeString(this.serviceAuthority);
    }

    public static final Creator<ApplyRecordBean> CREATOR = new Creator<ApplyRecordBean>() {
        @Override
        public ApplyRecordBean createFromParcel(Parcel source) {
            return new ApplyRecordBean(source);
        }

        @Override
        public ApplyRecordBean[] newArray(int size) {
            return new ApplyRecordBean[size];
        }
    };
}
