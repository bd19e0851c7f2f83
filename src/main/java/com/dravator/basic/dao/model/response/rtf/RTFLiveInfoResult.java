/*
 * Holds the details of one live item returned as a full response: share and stream links, names,
 * type, cover, record switch and record link. It parcels these after the base response's fields.
 * Unlike RTFLiveBean, it exposes the record switch as the raw string rather than as a yes-or-no
 * test, and it has no setters.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class RTFLiveInfoResult extends BaseResponse {
    private String shareUrl;
    private String programName;
    private int type;
    private String id;
    private String liveProgramName;
    private String channelName;
    private String url;
    private String coverImg;
    private String recordSwitch;
    private String recordUrl;
    private int isBroadcastImg;

    public RTFLiveInfoResult() {
    }

    /**
     * Reads the eleven fields in the same order writeToParcel writes them, after super(in) has
     * taken the base response's fields.
     */
    protected RTFLiveInfoResult(Parcel in) {
        super(in);
        this.shareUrl = in.readString();
        this.programName = in.readString();
        this.type = in.readInt();
        this.id = in.readString();
        this.liveProgramName = in.readString();
        this.channelName = in.readString();
        this.url = in.readString();
        this.coverImg = in.readString();
        this.recordSwitch = in.readString();
        this.recordUrl = in.readString();
        this.isBroadcastImg = in.readInt();
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getProgramName() {
        return programName;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getLiveProgramName() {
        return liveProgramName;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getUrl() {
        return url;
    }

    public String getCoverImg() {
        return coverImg;
    }

    /**
     * Returns the switch exactly as stored, possibly null. Comparing it with "1".equals(...) gives
     * the same on/off reading that RTFLiveBean.isOpenRecord gives.
     */
    public String getRecordSwitch() {
        return recordSwitch;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public int getIsBroadcastImg() {
        return isBroadcastImg;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.shareUrl);
        dest.writeString(this.programName);
        dest.writeInt(this.type);
        dest.writeString(this.id);
        dest.writeString(this.liveProgramName);
        dest.writeString(this.channelName);
        dest.writeString(this.url);
        dest.writeString(this.coverImg);
        dest.writeString(this.recordSwitch);
        dest.writeString(this.recordUrl);
        dest.writeInt(this.isBroadcastImg);
    }

    public static final Creator<RTFLiveInfoResult> CREATOR = new Creator<RTFLiveInfoResult>() {
        @Override
        public RTFLiveInfoResult createFromParcel(Parcel source) {
            return new RTFLiveInfoResult(source);
        }

        @Override
        public RTFLiveInfoResult[] newArray(int size) {
            return new RTFLiveInfoResult[size];
        }
    };
}
