/*
 * Holds a report against a content item: a file list, a title, an int type, an accusation type and
 * reason, and a content id. getMap sends every field except files, so the list travels only inside
 * the parcel. The parcel holds the parent's fields first and then these six. The Parcel
 * constructor reads them back in exactly that sequence, so the two must change together.
 */
package com.dravator.basic.dao.model.params.allive;

import android.os.Parcel;
import android.os.Parcelable;

import com.dravator.basic.dao.model.params.BaseParam;

import java.util.HashMap;
import java.util.List;

public class ALAddInformParams extends BaseParam {
    public static final Parcelable.Creator<ALAddInformParams> CREATOR = new Parcelable.Creator<ALAddInformParams>() {
        @Override
        public ALAddInformParams createFromParcel(Parcel source) {
            return new ALAddInformParams(source);
        }

        @Override
        public ALAddInformParams[] newArray(int size) {
            return new ALAddInformParams[size];
        }
    };
    /**
     * Not added by getMap; it is carried only in the parcel through writeStringList.
     */
    private List<String> files;
    private String title;
    private int type;
    private String accusationType;
    private String accusationReason;
    private String contentId;

    public ALAddInformParams() {
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAccusationType() {
        return accusationType;
    }

    public void setAccusationType(String accusationType) {
        this.accusationType = accusationType;
    }

    public String getAccusationReason() {
        return accusationReason;
    }

    public void setAccusationReason(String accusationReason) {
        this.accusationReason = accusationReason;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public HashMap<String, String> getMap() {
        // Uses the inherited map field filled by the parent and ignores the returned value.
        super.getMap();
        map.put("title", title);
        // type is sent as decimal text, "0" when it was never set.
        map.put("type", String.valueOf(type));
        map.put("accusationType", accusationType);
        map.put("accusationReason", accusationReason);
        map.put("contentId", contentId);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list written with writeStringList comes back as null from createStringArrayList.
        dest.writeStringList(this.files);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.accusationType);
        dest.writeString(this.accusationReason);
        dest.writeString(this.contentId);
    }

    /**
     * Reads the parent's fields first, then files, title, type, accusationType, accusationReason
     * and contentId, the same sequence writeToParcel writes.
     */
    public ALAddInformParams(Parcel in) {
        super(in);
        this.files = in.createStringArrayList();
        this.title = in.readString();
        this.type = in.readInt();
        this.accusationType = in.readString();
        this.accusationReason = in.readString();
        this.contentId = in.readString();
    }
}
