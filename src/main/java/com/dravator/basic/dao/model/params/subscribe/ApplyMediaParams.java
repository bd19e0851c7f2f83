/*
 * Gathers an application form: a list of file strings and twenty-four further fields, twenty-three
 * of them strings and one the int mediaType. getMap flattens every field except files into the
 * inherited string map after the base call. writeToParcel and the Parcel constructor write and
 * read all twenty-five fields, files first, in one long fixed order. Adding a field means touching
 * the declarations, the accessors, getMap and both parcel methods at matching positions.
 */
package com.dravator.basic.dao.model.params.subscribe;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ApplyMediaParams extends BaseParam {
    /**
     * Android rebuilds instances through this creator, which delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ApplyMediaParams> CREATOR = new Parcelable.Creator<ApplyMediaParams>() {
        @Override
        public ApplyMediaParams createFromParcel(Parcel source) {
            return new ApplyMediaParams(source);
        }

        @Override
        public ApplyMediaParams[] newArray(int size) {
            return new ApplyMediaParams[size];
        }
    };
    /**
     * Starts as an empty ArrayList, so getFiles returns a usable list on a fresh instance.
     * setFiles replaces it with the caller's list, null included.
     */
    private List<String> files = new ArrayList<>();
    private String serviceAuthority;
    private String realName;
    private String mediaIconUrl;
    private String proposerName;
    private String groupId;
    private String province;
    private String city;
    private String country;
    /**
     * This is the only int among the fields. If never set it is 0, and getMap sends "0".
     */
    private int mediaType;
    private String organizationName;
    private String mediaPhone;
    private String missiveId;
    private String mediaId;
    private String mediaCode;
    private String idcard;
    private String mediaName;
    private String introduction;
    private String inputCode;
    private String operatorPhone;
    private String proposerPhone;
    private String proposerId;
    private String organizationCode;
    private String organizationPhone;
    private String organizationEmail;

    public ApplyMediaParams() {
    }

    /**
     * Returns the stored list itself, not a copy. Items a caller adds are therefore what
     * writeToParcel later writes.
     */
    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public String getServiceAuthority() {
        return serviceAuthority;
    }

    public void setServiceAuthority(String serviceAuthority) {
        this.serviceAuthority = serviceAuthority;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMediaIconUrl() {
        return mediaIconUrl;
    }

    public void setMediaIconUrl(String mediaIconUrl) {
        this.mediaIconUrl = mediaIconUrl;
    }

    public String getProposerName() {
        return proposerName;
    }

    public void setProposerName(String proposerName) {
        this.proposerName = proposerName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getMediaPhone() {
        return mediaPhone;
    }

    public void setMediaPhone(String mediaPhone) {
        this.mediaPhone = mediaPhone;
    }

    public String getMissiveId() {
        return missiveId;
    }

    public void setMissiveId(String missiveId) {
        this.missiveId = missiveId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getInputCode() {
        return inputCode;
    }

    public void setInputCode(String inputCode) {
        this.inputCode = inputCode;
    }

    public String getOperatorPhone() {
        return operatorPhone;
    }

    public void setOperatorPhone(String operatorPhone) {
        this.operatorPhone = operatorPhone;
    }

    public String getProposerPhone() {
        return proposerPhone;
    }

    public void setProposerPhone(String proposerPhone) {
        this.proposerPhone = proposerPhone;
    }

    public String getProposerId() {
        return proposerId;
    }

    public void setProposerId(String proposerId) {
        this.proposerId = proposerId;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationPhone() {
        return organizationPhone;
    }

    public void setOrganizationPhone(String organizationPhone) {
        this.organizationPhone = organizationPhone;
    }

    public String getOrganizationEmail() {
        return organizationEmail;
    }

    public void setOrganizationEmail(String organizationEmail) {
        this.organizationEmail = organizationEmail;
    }

    /**
     * Puts twenty-four keys, in the order the fields are declared, skipping files. Each key equals
     * its field name. Strings go in unchanged, so a field never set is put as a null value, and
     * mediaType 2 would give "2". Any same-named key from the base call is overwritten.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("serviceAuthority", serviceAuthority);
        map.put("realName", realName);
        map.put("mediaIconUrl", mediaIconUrl);
        map.put("proposerName", proposerName);
        map.put("groupId", groupId);
        map.put("province", province);
        map.put("city", city);
        map.put("country", country);
        map.put("mediaType", String.valueOf(mediaType));
        map.put("organizationName", organizationName);
        map.put("mediaPhone", mediaPhone);
        map.put("missiveId", missiveId);
        map.put("mediaId", mediaId);
        map.put("mediaCode", mediaCode);
        map.put("idcard", idcard);
        map.put("mediaName", mediaName);
        map.put("introduction", introduction);
        map.put("inputCode", inputCode);
        map.put("operatorPhone", operatorPhone);
        map.put("proposerPhone", proposerPhone);
        map.put("proposerId", proposerId);
        map.put("organizationCode", organizationCode);
        map.put("organizationPhone", organizationPhone);
        map.put("organizationEmail", organizationEmail);
        return map;
    }

    /**
     * 0 means no special objects such as file descriptors are flattened. The file entries are
     * plain strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * files is written first with writeStringList, then the strings, with mediaType placed between
     * country and organizationName. The constructor must keep this exact sequence. Because nearly
     * all values are strings, an out-of-order read would swap values without any error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as null. After unparceling, files can therefore be null even
        // though a fresh instance starts with an empty list.
        dest.writeStringList(this.files);
        dest.writeString(this.serviceAuthority);
        dest.writeString(this.realName);
        dest.writeString(this.mediaIconUrl);
        dest.writeString(this.proposerName);
        dest.writeString(this.groupId);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.country);
        // This is the single writeInt in the run. It must line up with the single readInt in the
        // constructor.
        dest.writeInt(this.mediaType);
        dest.writeString(this.organizationName);
        dest.writeString(this.mediaPhone);
        dest.writeString(this.missiveId);
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaCode);
        dest.writeString(this.idcard);
        dest.writeString(this.mediaName);
        dest.writeString(this.introduction);
        dest.writeString(this.inputCode);
        dest.writeString(this.operatorPhone);
        dest.writeString(this.proposerPhone);
        dest.writeString(this.proposerId);
        dest.writeString(this.organizationCode);
        dest.writeString(this.organizationPhone);
        dest.writeString(this.organizationEmail);
    }

    /**
     * Field initializers run after super(in) and before this body, so the empty list is created
     * first and then replaced below.
     */
    public ApplyMediaParams(Parcel in) {
        super(in);
        // createStringArrayList returns a new ArrayList, or null when a null list was written.
        this.files = in.createStringArrayList();
        this.serviceAuthority = in.readString();
        this.realName = in.readString();
        this.mediaIconUrl = in.readString();
        this.proposerName = in.readString();
        this.groupId = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.country = in.readString();
        // Read with readInt at the same position mediaType was written. Every later field depends
        // on this slot being right.
        this.mediaType = in.readInt();
        this.organizationName = in.readString();
        this.mediaPhone = in.readString();
        this.missiveId = in.readString();
        this.mediaId = in.readString();
        this.mediaCode = in.readString();
        this.idcard = in.readString();
        this.mediaName = in.readString();
        this.introduction = in.readString();
        this.inputCode = in.readString();
        this.operatorPhone = in.readString();
        this.proposerPhone = in.readString();
        this.proposerId = in.readString();
        this.organizationCode = in.readString();
        this.organizationPhone = in.readString();
        this.organizationEmail = in.readString();
    }
}
