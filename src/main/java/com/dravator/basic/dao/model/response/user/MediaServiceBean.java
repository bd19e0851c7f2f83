/*
 * Parcelable record of one media service: a selection flag, a code, a list of RuleBean entries, a
 * name and an id. The constructor reads the fields in the order writeToParcel writes them: byte,
 * string, typed list, string, string. The selection flag and code have setters; the rest are fixed
 * once read.
 */
package com.dravator.basic.dao.model.response.user;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MediaServiceBean implements Parcelable {
    private boolean selsect;
    private String code;
    private List<RuleBean> rule;
    private String name;
    private String id;

    public MediaServiceBean() {
    }

    protected MediaServiceBean(Parcel in) {
        // The boolean is carried as a byte. It is written as 1 or 0, and any nonzero byte restores
        // true.
        this.selsect = in.readByte() != 0;
        this.code = in.readString();
        // Each RuleBean is rebuilt through RuleBean.CREATOR. A null list written by writeTypedList
        // comes back null.
        this.rule = in.createTypedArrayList(RuleBean.CREATOR);
        this.name = in.readString();
        this.id = in.readString();
    }

    public boolean isSelsect() {
        return selsect;
    }

    /**
     * Lets callers toggle selection after parsing; the new value is parcelled on the next
     * writeToParcel.
     */
    public void setSelsect(boolean selsect) {
        this.selsect = selsect;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<RuleBean> getRule() {
        return rule;
    }

    public String getName() {
        return name;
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
        dest.writeByte(this.selsect ? (byte) 1 : (byte) 0);
        dest.writeString(this.code);
        dest.writeTypedList(this.rule);
        dest.writeString(this.name);
        dest.writeString(this.id);
    }

    public static final Creator<MediaServiceBean> CREATOR = new Creator<MediaServiceBean>() {
        @Override
        public MediaServiceBean createFromParcel(Parcel source) {
            return new MediaServiceBean(source);
        }

        @Override
        public MediaServiceBean[] newArray(int size) {
            return new MediaServiceBean[size];
        }
    };
}
