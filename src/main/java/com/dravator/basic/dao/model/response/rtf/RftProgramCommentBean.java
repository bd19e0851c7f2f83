/*
 * Holds one comment on a program: its text, id, author icon, author name, author id and creation
 * time. All six are strings, parcelled in declaration order. It has only getters, and
 * RftProgramCommentResult carries lists of it.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class RftProgramCommentBean implements Parcelable {
    private String txt;
    private String id;
    private String userIcon;
    private String userName;
    private String createtime;
    private String userId;

    public RftProgramCommentBean() {
    }

    /**
     * Because all six fields are strings, only their order keeps them apart in the Parcel. Reading
     * userName before userIcon, for example, would silently swap the two values instead of
     * failing.
     */
    protected RftProgramCommentBean(Parcel in) {
        this.txt = in.readString();
        this.id = in.readString();
        this.userIcon = in.readString();
        this.userName = in.readString();
        this.createtime = in.readString();
        this.userId = in.readString();
    }

    public String getTxt() {
        return txt;
    }

    public String getId() {
        return id;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.txt);
        dest.writeString(this.id);
        dest.writeString(this.userIcon);
        dest.writeString(this.userName);
        dest.writeString(this.createtime);
        dest.writeString(this.userId);
    }

    public static final Creator<RftProgramCommentBean> CREATOR = new Creator<RftProgramCommentBean>() {
        @Override
        public RftProgramCommentBean createFromParcel(Parcel source) {
            return new RftProgramCommentBean(source);
        }

        @Override
        public RftProgramCommentBean[] newArray(int size) {
            return new RftProgramCommentBean[size];
        }
    };
}
