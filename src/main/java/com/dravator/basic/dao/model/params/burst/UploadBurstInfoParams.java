/*
 * Combines a list of strings with five string fields on top of BaseParam. getMap adds phone,
 * title, content, area and lonLat under keys named after the fields, while files gets no map entry
 * and travels only through the parcel. The parcel layout is the base fields, then the list, then
 * the five strings in declaration order.
 */
package com.dravator.basic.dao.model.params.burst;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class UploadBurstInfoParams extends BaseParam {
    public static final Parcelable.Creator<UploadBurstInfoParams> CREATOR = new Parcelable.Creator<UploadBurstInfoParams>() {
        @Override
        public UploadBurstInfoParams createFromParcel(Parcel source) {
            return new UploadBurstInfoParams(source);
        }

        @Override
        public UploadBurstInfoParams[] newArray(int size) {
            return new UploadBurstInfoParams[size];
        }
    };
    /**
     * Parcelled with writeStringList; a null list comes back as null from createStringArrayList,
     * and a non-null one comes back as a new ArrayList.
     */
    private List<String> files;
    private String phone;
    private String title;
    private String content;
    private String area;
    /**
     * Stored as one opaque string; no coordinate format is parsed or checked here.
     */
    private String lonLat;

    public UploadBurstInfoParams() {
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getLonLat() {
        return lonLat;
    }

    public void setLonLat(String lonLat) {
        this.lonLat = lonLat;
    }

    @Override
    public HashMap<String, String> getMap() {
        // The base entries are put first, so the five puts below replace any base entry with the
        // same key.
        super.getMap();
        map.put("phone", phone);
        map.put("title", title);
        map.put("content", content);
        map.put("area", area);
        map.put("lonLat", lonLat);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The list follows the base data; its element count is written before the elements so that
        // the reader knows how many strings to take.
        dest.writeStringList(this.files);
        dest.writeString(this.phone);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.area);
        dest.writeString(this.lonLat);
    }

    public UploadBurstInfoParams(Parcel in) {
        super(in);
        // Creates a fresh list from the parcel, so the receiving instance never shares the list
        // that was passed to setFiles on the sending side.
        this.files = in.createStringArrayList();
        this.phone = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.area = in.readString();
        this.lonLat = in.readString();
    }
}
