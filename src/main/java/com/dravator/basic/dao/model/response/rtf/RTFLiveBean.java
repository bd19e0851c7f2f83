/*
 * Represents one live channel entry. It extends BaseLiveBean with share and stream links, names,
 * cover images, type and link flags, a record switch and chat-room identifiers, and parcels them.
 * Every Parcel round trip passes through the base class first: the constructor calls super(in),
 * and writeToParcel calls super.writeToParcel, before either touches this class's nineteen fields
 * in one fixed order. LiveListResult parcels lists of these beans through the CREATOR below.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;

public class RTFLiveBean extends BaseLiveBean {
    private String shareUrl;
    private String channelName;
    private String coverImg;
    private String coverImg_s;
    private int type;
    private String id;
    private String url;
    private int isBroadcastImg;
    private String createtime;
    private String title;
    private int linkType;
    private String otherUrl;
    private int shieldStatus;
    private String liveProgramName;
    /**
     * Stored as a string. isOpenRecord treats only the exact value "1" as on.
     */
    private String recordSwitch;
    private String recordUrl;
    private String roomId;
    private int chatRoomType;
    private int chatType;

    public RTFLiveBean() {
    }

    protected RTFLiveBean(Parcel in) {
        // The base class's fields must be read before this class's own, because writeToParcel puts
        // them first. Reordering either side misaligns every read after it.
        super(in);
        this.shareUrl = in.readString();
        this.channelName = in.readString();
        this.coverImg = in.readString();
        this.coverImg_s = in.readString();
        this.type = in.readInt();
        this.id = in.readString();
        this.url = in.readString();
        this.isBroadcastImg = in.readInt();
        this.createtime = in.readString();
        this.title = in.readString();
        this.linkType = in.readInt();
        this.otherUrl = in.readString();
        this.shieldStatus = in.readInt();
        this.liveProgramName = in.readString();
        this.recordSwitch = in.readString();
        this.recordUrl = in.readString();
        this.roomId = in.readString();
        this.chatRoomType = in.readInt();
        this.chatType = in.readInt();
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns true only when recordSwitch is exactly "1". A null switch, "0", or any other string,
     * including a 1 with spaces around it, gives false. Calling equals on the literal keeps a null
     * switch from throwing.
     */
    public boolean isOpenRecord() {
        return "1".equals(recordSwitch);
    }

    public int getIsBroadcastImg() {
        return isBroadcastImg;
    }

    public void setIsBroadcastImg(int isBroadcastImg) {
        this.isBroadcastImg = isBroadcastImg;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getTitle() {
        return title;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getOtherUrl() {
        return otherUrl;
    }

    public int getShieldStatus() {
        return shieldStatus;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    /**
     * The class exposes no getter for the raw switch, so callers can read it only through
     * isOpenRecord.
     */
    public void setRecordSwitch(String recordSwitch) {
        this.recordSwitch = recordSwitch;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the base class's data first so that RTFLiveBean(Parcel) can read it back with
        // super(in) before its own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(this.shareUrl);
        dest.writeString(this.channelName);
        dest.writeString(this.coverImg);
        dest.writeString(this.coverImg_s);
        dest.writeInt(this.type);
        dest.writeString(this.id);
        dest.writeString(this.url);
        dest.writeInt(this.isBroadcastImg);
        dest.writeString(this.createtime);
        dest.writeString(this.title);
        dest.writeInt(this.linkType);
        dest.writeString(this.otherUrl);
        dest.writeInt(this.shieldStatus);
        dest.writeString(this.liveProgramName);
        dest.writeString(this.recordSwitch);
        dest.writeString(this.recordUrl);
        dest.writeString(this.roomId);
        dest.writeInt(this.chatRoomType);
        dest.writeInt(this.chatType);
    }

    /**
     * LiveListResult passes this creator to createTypedArrayList, which calls createFromParcel
     * once per element.
     */
    public static final Creator<RTFLiveBean> CREATOR = new Creator<RTFLiveBean>() {
        @Override
        public RTFLiveBean createFromParcel(Parcel source) {
            return new RTFLiveBean(source);
        }

        @Override
        public RTFLiveBean[] newArray(int size) {
            return new RTFLiveBean[size];
        }
    };
}
