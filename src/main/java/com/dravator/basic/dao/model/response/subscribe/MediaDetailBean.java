/*
 * Holds a media's full profile: name, logo, description, type, the owner's real name, phone and
 * identity number, two identity files, organization, contact details, region names and codes,
 * groups and services. Most fields have setters, so an instance can be edited field by field as
 * well as read. It parcels after BaseResponse's part as twenty-four values in a fixed order. The
 * groups and services lists travel as typed lists through their element classes' CREATORs.
 */
package com.dravator.basic.dao.model.response.subscribe;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.user.MediaServiceBean;

import java.util.List;

public class MediaDetailBean extends BaseResponse {
    /**
     * identityFile1 is paired with identityFileId1 just below; identityFile2 has no matching id
     * field in this class.
     */
    private String identityFile1;
    private String identityFileId1;
    private int mediaType;
    private String name;
    private String id;
    private String logo;
    private String phone;
    private String realName;
    /**
     * createWay has a getter but no setter, so outside code receives it only through parceling.
     */
    private int createWay;
    private String description;
    /**
     * getGroups returns this stored list itself, so edits made through the returned list change
     * this object.
     */
    private List<MediaInfoGroupsBean> groups;
    private String province;
    private String city;
    private String county;
    /**
     * These elements are MediaServiceBean from the user package and are rebuilt through that
     * class's CREATOR.
     */
    private List<MediaServiceBean> serviceList;
    private String identityFile2;
    private String idNumber;
    private String orgName;
    private String telephone;
    private String email;
    private String code;
    /**
     * cityCode, countyCode and sourceType have setters and are parceled, but this class offers no
     * getter for them.
     */
    private String cityCode;
    private String countyCode;
    private String sourceType;

    public MediaDetailBean() {
    }

    /**
     * Reads twenty strings, two ints and two typed lists in exactly the order writeToParcel writes
     * them. A swapped or missed string read is not detected and moves text into the wrong field. A
     * slip around an int or a list shifts every later read.
     */
    protected MediaDetailBean(Parcel in) {
        super(in);
        this.identityFile1 = in.readString();
        this.identityFileId1 = in.readString();
        this.mediaType = in.readInt();
        this.name = in.readString();
        this.id = in.readString();
        this.logo = in.readString();
        this.phone = in.readString();
        this.realName = in.readString();
        this.createWay = in.readInt();
        this.description = in.readString();
        // createTypedArrayList calls MediaInfoGroupsBean.CREATOR for each element.
        // AuthGroupListBean carries the same element type with writeList instead, so the two wire
        // formats cannot be mixed.
        this.groups = in.createTypedArrayList(MediaInfoGroupsBean.CREATOR);
        this.province = in.readString();
        this.city = in.readString();
        this.county = in.readString();
        this.serviceList = in.createTypedArrayList(MediaServiceBean.CREATOR);
        this.identityFile2 = in.readString();
        this.idNumber = in.readString();
        this.orgName = in.readString();
        this.telephone = in.readString();
        this.email = in.readString();
        this.code = in.readString();
        this.cityCode = in.readString();
        this.countyCode = in.readString();
        // sourceType is read last because it is written last. A new field must be added at the
        // same position in both methods.
        this.sourceType = in.readString();
    }

    public String getIdentityFile1() {
        return identityFile1;
    }

    public void setIdentityFile1(String identityFile1) {
        this.identityFile1 = identityFile1;
    }

    public String getIdentityFileId1() {
        return identityFileId1;
    }

    public void setIdentityFileId1(String identityFileId1) {
        this.identityFileId1 = identityFileId1;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getCreateWay() {
        return createWay;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<MediaInfoGroupsBean> getGroups() {
        return groups;
    }

    public void setGroups(List<MediaInfoGroupsBean> groups) {
        this.groups = groups;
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

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public List<MediaServiceBean> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<MediaServiceBean> serviceList) {
        this.serviceList = serviceList;
    }

    public String getIdentityFile2() {
        return identityFile2;
    }

    public void setIdentityFile2(String identityFile2) {
        this.identityFile2 = identityFile2;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base part goes first, mirroring super(in) at the start of the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.identityFile1);
        dest.writeString(this.identityFileId1);
        dest.writeInt(this.mediaType);
        dest.writeString(this.name);
        dest.writeString(this.id);
        dest.writeString(this.logo);
        dest.writeString(this.phone);
        dest.writeString(this.realName);
        dest.writeInt(this.createWay);
        dest.writeString(this.description);
        // A null groups list is written as -1 and comes back null, not as an empty list; the same
        // holds for serviceList below.
        dest.writeTypedList(this.groups);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.county);
        // serviceList sits between county and identityFile2, which matches where the constructor
        // reads it.
        dest.writeTypedList(this.serviceList);
        dest.writeString(this.identityFile2);
        dest.writeString(this.idNumber);
        dest.writeString(this.orgName);
        dest.writeString(this.telephone);
        dest.writeString(this.email);
        dest.writeString(this.code);
        dest.writeString(this.cityCode);
        dest.writeString(this.countyCode);
        dest.writeString(this.sourceType);
    }

    public static final Creator<MediaDetailBean> CREATOR = new Creator<MediaDetailBean>() {
        @Override
        public MediaDetailBean createFromParcel(Parcel source) {
            return new MediaDetailBean(source);
        }

        @Override
        public MediaDetailBean[] newArray(int size) {
            return new MediaDetailBean[size];
        }
    };
}
