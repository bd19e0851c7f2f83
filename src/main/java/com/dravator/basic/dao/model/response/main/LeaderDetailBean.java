/*
 * Holds a leader's details: name, level, icon, a detail-display flag, a job introduction, a source
 * number, the linked channel's id and code, detail HTML and a code. It extends the base response
 * and parcels all ten values after the base fields.
 */
package com.dravator.basic.dao.model.response.main;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

public class LeaderDetailBean extends BaseResponse {
    private String leaderName;
    private String administrativeLevel;
    private String leaderIcon;
    /**
     * isShowDetail and source are ints, not booleans, and both are parceled with writeInt.
     */
    private int isShowDetail;
    private String jobIntroduction;
    private int source;
    /**
     * channelId and channelCode are kept as separate strings, and nothing here checks that they
     * belong to the same channel.
     */
    private String channelId;
    private String channelCode;
    private String detailHtml;
    private String code;

    public LeaderDetailBean() {
    }

    protected LeaderDetailBean(Parcel in) {
        // Base fields are read first, then ten values in writeToParcel's order. The two ints are
        // the fourth and sixth values among the strings, so moving one line misreads everything
        // after it.
        super(in);
        this.leaderName = in.readString();
        this.administrativeLevel = in.readString();
        this.leaderIcon = in.readString();
        this.isShowDetail = in.readInt();
        this.jobIntroduction = in.readString();
        this.source = in.readInt();
        this.channelId = in.readString();
        this.channelCode = in.readString();
        this.detailHtml = in.readString();
        this.code = in.readString();
    }

    public String getLeaderName() {
        return leaderName;
    }

    public String getAdministrativeLevel() {
        return administrativeLevel;
    }

    public String getLeaderIcon() {
        return leaderIcon;
    }

    public int getIsShowDetail() {
        return isShowDetail;
    }

    public String getJobIntroduction() {
        return jobIntroduction;
    }

    public int getSource() {
        return source;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getDetailHtml() {
        return detailHtml;
    }

    public String getCode() {
        return code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Matches the constructor's read order field for field, so a new field must be added at
        // the same position in both methods.
        super.writeToParcel(dest, flags);
        dest.writeString(this.leaderName);
        dest.writeString(this.administrativeLevel);
        dest.writeString(this.leaderIcon);
        dest.writeInt(this.isShowDetail);
        dest.writeString(this.jobIntroduction);
        dest.writeInt(this.source);
        dest.writeString(this.channelId);
        dest.writeString(this.channelCode);
        dest.writeString(this.detailHtml);
        dest.writeString(this.code);
    }

    public static final Creator<LeaderDetailBean> CREATOR = new Creator<LeaderDetailBean>() {
        @Override
        public LeaderDetailBean createFromParcel(Parcel source) {
            return new LeaderDetailBean(source);
        }

        @Override
        public LeaderDetailBean[] newArray(int size) {
            return new LeaderDetailBean[size];
        }
    };
}
