/*
 * Describes one program: its open and live flags, channel and chat-room identifiers, cover images,
 * share link, a selection flag and a type, and it parcels all of these. The selection flag, name,
 * id, channel and share link have setters and can change after the object is built; the other
 * fields have no setter. The Parcel constructor and writeToParcel handle the fourteen fields in
 * the same order. The type field comes last even though it is declared below the creator.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgramBean implements Parcelable {
    private String programName;
    private int isClose;
    private int isLiving;
    private String channelId;
    private String roomId;
    private int chatRoomType;
    private int chatType;
    private String id;
    private String cover;
    private String shareUrl;
    /**
     * Kept as a boolean, but parcelled as a single byte: 1 for true and 0 for false.
     */
    private boolean select;
    private String cover_s;
    private String code;

    public ProgramBean() {
    }

    protected ProgramBean(Parcel in) {
        this.programName = in.readString();
        this.isClose = in.readInt();
        this.isLiving = in.readInt();
        this.channelId = in.readString();
        this.roomId = in.readString();
        this.chatRoomType = in.readInt();
        this.chatType = in.readInt();
        this.id = in.readString();
        this.cover = in.readString();
        this.shareUrl = in.readString();
        // Any non-zero byte reads as true, so the 1 written for a selected program round-trips as
        // true.
        this.select = in.readByte() != 0;
        this.cover_s = in.readString();
        this.code = in.readString();
        // Read last, after code, to mirror writeToParcel, where type is the final write.
        this.type = in.readInt();
    }

    public String getProgramName() {
        return programName;
    }

    public int getIsClose() {
        return isClose;
    }

    public int getIsLiving() {
        return isLiving;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getChatRoomType() {
        return chatRoomType;
    }

    public int getChatType() {
        return chatType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCover() {
        return cover;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Changes only this object. Because select is parcelled, the value also carries over to a copy
     * made through a Parcel.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCover_s() {
        return cover_s;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.programName);
        dest.writeInt(this.isClose);
        dest.writeInt(this.isLiving);
        dest.writeString(this.channelId);
        dest.writeString(this.roomId);
        dest.writeInt(this.chatRoomType);
        dest.writeInt(this.chatType);
        dest.writeString(this.id);
        dest.writeString(this.cover);
        dest.writeString(this.shareUrl);
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeString(this.cover_s);
        dest.writeString(this.code);
        dest.writeInt(this.type);
    }

    public static final Creator<ProgramBean> CREATOR = new Creator<ProgramBean>() {
        @Override
        public ProgramBean createFromParcel(Parcel source) {
            return new ProgramBean(source);
        }

        @Override
        public ProgramBean[] newArray(int size) {
            return new ProgramBean[size];
        }
    };

    /** 2 for a radio program; other values are TV programs. */
    private int type;

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getType() {
        return type;
    }
}
