/*
 * Collects a submission made of a list of file strings plus phone, title, content and address.
 * getMap sends only the four text fields, after the base call. The files list never enters the map
 * and travels only through the parcel. writeToParcel and the Parcel constructor keep the list
 * first, then the strings in one fixed order.
 */
package com.dravator.basic.dao.model.params.shot;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class ShotSubmitParams extends BaseParam {
    public static final Parcelable.Creator<ShotSubmitParams> CREATOR = new Parcelable.Creator<ShotSubmitParams>() {
        @Override
        public ShotSubmitParams createFromParcel(Parcel source) {
            return new ShotSubmitParams(source);
        }

        @Override
        public ShotSubmitParams[] newArray(int size) {
            return new ShotSubmitParams[size];
        }
    };
    /**
     * This field has no initial value, so it stays null until setFiles is called. setFiles keeps
     * the caller's list itself.
     */
    private List<String> files;
    private String phone;
    private String title;
    private String content;
    private String address;

    public ShotSubmitParams() {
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * files gets no entry here, so the list is carried only by the parcel, not by this map.
     */
    @Override
    public HashMap<String, String> getMap() {
        super.getMap();
        map.put("phone", phone);
        map.put("title", title);
        map.put("content", content);
        map.put("address", address);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeStringList accepts null, and createStringArrayList then returns null. An unset list
     * therefore survives the round trip as null, not as an empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(this.files);
        dest.writeString(this.phone);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.address);
    }

    /**
     * createStringArrayList builds a new list, so after unparceling files is not the instance that
     * was passed to setFiles.
     */
    public ShotSubmitParams(Parcel in) {
        super(in);
        this.files = in.createStringArrayList();
        this.phone = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.address = in.readString();
    }
}
