/*
 * Represents one on-demand program episode: file name, ids, titles, cover images, play link, type,
 * period and length. It also keeps a selection flag and two locally held values, the played
 * position and the last play time. The Parcel constructor and writeToParcel handle fifteen fields
 * in one fixed order ending with length. progress and readTime are not among them, so a copy read
 * from a Parcel starts with both at 0.
 */
package com.dravator.basic.dao.model.response.rtf;

import android.os.Parcel;
import android.os.Parcelable;

public class VodProgramBean implements Parcelable {
    private String fileName;
    private String id;
    private String shareUrl;
    private String title;
    private String summary;
    private String coverImg;
    private String playUrl;
    private boolean select;
    private int type;
    private String createtime;
    private String programId;
    private String pid;
    private String period;
    private String coverImg_s;

    public VodProgramBean() {
    }

    protected VodProgramBean(Parcel in) {
        this.fileName = in.readString();
        this.id = in.readString();
        this.shareUrl = in.readString();
        this.title = in.readString();
        this.summary = in.readString();
        this.coverImg = in.readString();
        this.playUrl = in.readString();
        // select is stored as one byte. Any non-zero value reads back as true, and 1 is what
        // writeToParcel writes for true.
        this.select = in.readByte() != 0;
        this.type = in.readInt();
        this.createtime = in.readString();
        this.programId = in.readString();
        this.pid = in.readString();
        this.period = in.readString();
        this.coverImg_s = in.readString();
        // length is a long and is read last, after coverImg_s, to mirror the final writeLong.
        // Reading it as an int would take only half of its eight bytes.
        this.length = in.readLong();
    }

    public String getFileName() {
        return fileName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getProgramId() {
        return programId;
    }

    public String getPid() {
        return pid;
    }

    public String getPeriod() {
        return period;
    }

    public String getCoverImg_s() {
        return coverImg_s;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.fileName);
        dest.writeString(this.id);
        dest.writeString(this.shareUrl);
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.coverImg);
        dest.writeString(this.playUrl);
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeString(this.createtime);
        dest.writeString(this.programId);
        dest.writeString(this.pid);
        dest.writeString(this.period);
        dest.writeString(this.coverImg_s);
        dest.writeLong(this.length);
    }

    public static final Creator<VodProgramBean> CREATOR = new Creator<VodProgramBean>() {
        @Override
        public VodProgramBean createFromParcel(Parcel source) {
            return new VodProgramBean(source);
        }

        @Override
        public VodProgramBean[] newArray(int size) {
            return new VodProgramBean[size];
        }
    };

    /** Program length in milliseconds, as the server sends it. */
    private long length;
    /** Played position in milliseconds, kept in the local listening history. */
    private long progress;
    /** When the program was last played (epoch milliseconds), kept in the local listening history. */
    private long readTime;

    public long getLength() {
        return length;
    }

    public long getProgress() {
        return progress;
    }

    /**
     * Changes only this in-memory object. The value is not written by writeToParcel, so it must be
     * set again after the bean passes through a Parcel. For a 1,800,000 ms program, a progress of
     * 900,000 marks the halfway point.
     */
    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getReadTime() {
        return readTime;
    }

    /**
     * Like progress, this value is kept out of the Parcel, so a parcelled copy reads 0 until it is
     * set again.
     */
    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }
}
